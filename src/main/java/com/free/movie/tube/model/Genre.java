package com.free.movie.tube.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "genres" list of a movie or TV detail response.
 */
public class Genre {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    /** The name, as the detail screens join the genres into one line (g3_2.i). */
    @Override
    public String toString() {
        return mName;
    }
}
