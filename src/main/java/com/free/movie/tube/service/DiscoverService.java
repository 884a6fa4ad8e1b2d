package com.free.movie.tube.service;

import com.free.movie.tube.model.MovieResults;
import com.free.movie.tube.model.TVResults;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Discover endpoints of the movie database v3 API, filtered by a date window: the first date is
 * the later bound (lte), the second the earlier one (gte).
 */
public interface DiscoverService {

    @GET("discover/movie")
    Call<MovieResults> inTheaters(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page,
                                  @Query("sort_by") String sortBy, @Query("release_date.lte") String releaseDateLte,
                                  @Query("release_date.gte") String releaseDateGte);

    @GET("discover/tv")
    Call<TVResults> onTv(@Query("air_date.lte") String airDateLte, @Query("air_date.gte") String airDateGte,
                         @Query("sort_by") String sortBy, @Query("language") String language, @Query("page") int page,
                         @Query("api_key") String apiKey);
}
