package com.free.movie.tube.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a movie list (popular, top rated, upcoming, discover).
 */
public class MovieResults extends BaseResults {

    @SerializedName("results")
    private ArrayList<Movie> mMovies;

    public ArrayList<Movie> getMovies() {
        return mMovies;
    }
}
