package com.free.movie.tube.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "networks" list of a TV detail response.
 */
public class Network {

    @SerializedName("name")
    private String mName;

    public String getName() {
        return mName;
    }
}
