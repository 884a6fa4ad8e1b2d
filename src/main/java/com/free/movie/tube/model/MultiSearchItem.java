package com.free.movie.tube.model;

import com.google.gson.annotations.SerializedName;

/**
 * One multi-search result: a movie (title, release_date), a TV show (name, first_air_date read as
 * the release date) or a person (name, profile_path), told apart by "media_type". The numeric "id"
 * is read into a String.
 */
public class MultiSearchItem {

    @SerializedName("id")
    private String mId;

    @SerializedName("media_type")
    private String mMediaType;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("name")
    private String mName;

    @SerializedName("poster_path")
    private String mPosterPath;

    @SerializedName("profile_path")
    private String mProfilePath;

    @SerializedName(value = "release_date", alternate = "first_air_date")
    private String mReleaseDate;

    @SerializedName("vote_count")
    private int mVoteCount;

    @SerializedName("vote_average")
    private double mVoteAverage;

    public String getId() {
        return mId;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPosterPath() {
        return mPosterPath;
    }

    public String getProfilePath() {
        return mProfilePath;
    }

    public String getReleaseDate() {
        return mReleaseDate;
    }

    public int getVoteCount() {
        return mVoteCount;
    }

    public double getVoteAverage() {
        return mVoteAverage;
    }
}
