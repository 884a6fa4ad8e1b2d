package com.free.movie.tube.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "profiles" list of a person's images.
 */
public class ProfilePhoto {

    @SerializedName("file_path")
    private String mFilePath;

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }
}
