package com.free.movie.tube.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Response of movie/{id}/videos and tv/{id}/videos: the videos under "results".
 */
public class VideoResults {

    @SerializedName("results")
    private ArrayList<Video> mVideos;

    public ArrayList<Video> getVideos() {
        return mVideos;
    }
}
