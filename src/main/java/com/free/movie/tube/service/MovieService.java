/*
 * Declares Retrofit calls for three movie lists, one movie's details and its videos. Each returns
 * a Call that does nothing until it is executed or enqueued. Every method sends the API key and
 * the language as query parameters, and the three list methods also send a page number.
 */
package com.free.movie.tube.service;

import com.free.movie.tube.model.Movie;
import com.free.movie.tube.model.MovieResults;
import com.free.movie.tube.model.VideoResults;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Movie endpoints of the movie database v3 API.
 */
public interface MovieService {

    @GET("movie/popular")
    Call<MovieResults> popular(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page);

    @GET("movie/top_rated")
    Call<MovieResults> topRated(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page);

    @GET("movie/upcoming")
    Call<MovieResults> upcoming(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page);

    /**
     * The id fills the {id} path segment: id "550" requests movie/550, with the key and language
     * appended as the query string.
     */
    @GET("movie/{id}")
    Call<Movie> movieDetails(@Path("id") String id, @Query("api_key") String apiKey, @Query("language") String language);

    @GET("movie/{id}/videos")
    Call<VideoResults> movieVideos(@Path("id") String id, @Query("api_key") String apiKey, @Query("language") String language);
}
