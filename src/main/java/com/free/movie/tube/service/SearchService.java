package com.free.movie.tube.service;

import com.free.movie.tube.model.MultiSearch;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Multi search (movies, TV shows and people in one list) of the movie database v3 API.
 */
public interface SearchService {

    @GET("search/multi")
    Call<MultiSearch> multiSearch(@Query("api_key") String apiKey, @Query("language") String language, @Query("query") String query, @Query("page") int page);
}
