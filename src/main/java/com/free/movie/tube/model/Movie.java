/*
 * Gson fills each field by reflection from the JSON key in its SerializedName. A missing key
 * leaves the default (null, 0 or 0f), so a list entry has null genres and runtime 0. Only the
 * title can be changed after parsing.
 */
package com.free.movie.tube.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A movie, both as a list "results" entry and as the movie/{id} response (genres and runtime come
 * only with the latter). The numeric "id" is read into a String.
 */
public class Movie {

    /**
     * A JSON number is read as its text: an id of 550 becomes "550".
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("release_date")
    private String mReleaseDate;

    @SerializedName("vote_count")
    private int mVoteCount;

    /**
     * vote_average is a float here and a double in MultiSearchItem, so the same score can differ
     * in its low digits.
     */
    @SerializedName("vote_average")
    private float mVoteAverage;

    @SerializedName("overview")
    private String mOverview;

    @SerializedName("poster_path")
    private String mPosterPath;

    @SerializedName("backdrop_path")
    private String mBackdropPath;

    /**
     * Null when the response has no genres key, as in list entries.
     */
    @SerializedName("genres")
    private List<Genre> mGenres;

    /**
     * 0 both when the key is missing and when the runtime really is 0.
     */
    @SerializedName("runtime")
    private int mRuntime;

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getReleaseDate() {
        return mReleaseDate;
    }

    public int getVoteCount() {
        return mVoteCount;
    }

    public float getVoteAverage() {
        return mVoteAverage;
    }

    public String getOverview() {
        return mOverview;
    }

    public String getPosterPath() {
        return mPosterPath;
    }

    public String getBackdropPath() {
        return mBackdropPath;
    }

    public List<Genre> getGenres() {
        return mGenres;
    }

    public int getRuntime() {
        return mRuntime;
    }
}
