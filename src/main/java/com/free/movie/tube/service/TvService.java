/*
 * Declares Retrofit calls for three TV lists, one show's details and its videos. Each Call runs
 * only when executed or enqueued. Every method passes the API key and the language as query
 * parameters, and the list methods also pass a page.
 */
package com.free.movie.tube.service;

import com.free.movie.tube.model.TV;
import com.free.movie.tube.model.TVResults;
import com.free.movie.tube.model.VideoResults;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * TV endpoints of the movie database v3 API.
 */
public interface TvService {

    @GET("tv/popular")
    Call<TVResults> popular(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page);

    @GET("tv/top_rated")
    Call<TVResults> topRated(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page);

    @GET("tv/airing_today")
    Call<TVResults> airingToday(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page);

    /**
     * The {id} segment takes the show id string as it is, for example tv/1399.
     */
    @GET("tv/{id}")
    Call<TV> tvDetails(@Path("id") String id, @Query("api_key") String apiKey, @Query("language") String language);

    /**
     * Shares the VideoResults reply type with MovieService.movieVideos.
     */
    @GET("tv/{id}/videos")
    Call<VideoResults> tvVideos(@Path("id") String id, @Query("api_key") String apiKey, @Query("language") String language);
}
