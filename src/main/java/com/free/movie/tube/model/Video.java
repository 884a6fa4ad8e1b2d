package com.free.movie.tube.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a videos response. The key is the YouTube video id.
 */
public class Video {

    @SerializedName("key")
    private String mKey;

    @SerializedName("name")
    private String mName;

    public String getKey() {
        return mKey;
    }

    public String getName() {
        return mName;
    }
}
