package com.free.movie.tube.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a TV list (popular, top rated, airing today, discover).
 */
public class TVResults extends BaseResults {

    @SerializedName("results")
    private ArrayList<TV> mTVs;

    public ArrayList<TV> getTVs() {
        return mTVs;
    }
}
