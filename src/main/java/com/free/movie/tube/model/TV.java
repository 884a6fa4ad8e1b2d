/*
 * Holds one TV show as Gson fills it from JSON: each private field is bound to its JSON key by
 * @SerializedName and read back through a plain getter. The name is the only field with a setter.
 * A key missing from the response leaves the field at its Java default, so list getters can return
 * null and the vote numbers 0.
 */
package com.free.movie.tube.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A TV show, both as a list "results" entry and as the tv/{id} response (genres, networks and
 * episode runtimes come only with the latter). The numeric "id" is read into a String.
 */
public class TV {

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("vote_count")
    private int mVoteCount;

    /**
     * Average score as sent, kept as a float; it stays 0 when the key is absent.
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
     * One value per listed runtime. A show can carry several, or an empty list.
     */
    @SerializedName("episode_run_time")
    private List<Integer> mEpisodeRunTime;

    /**
     * Kept as the raw date string; nothing here parses it.
     */
    @SerializedName("first_air_date")
    private String mFirstAirDate;

    @SerializedName("genres")
    private List<Genre> mGenres;

    @SerializedName("networks")
    private List<Network> mNetworks;

    /**
     * Country codes as strings, such as "US", not country names.
     */
    @SerializedName("origin_country")
    private List<String> mOriginCountry;

    @SerializedName("original_language")
    private String mOriginalLanguage;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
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

    public List<Integer> getEpisodeRunTime() {
        return mEpisodeRunTime;
    }

    public String getFirstAirDate() {
        return mFirstAirDate;
    }

    public List<Genre> getGenres() {
        return mGenres;
    }

    public List<Network> getNetworks() {
        return mNetworks;
    }

    public List<String> getOriginCountry() {
        return mOriginCountry;
    }

    public String getOriginalLanguage() {
        return mOriginalLanguage;
    }
}
