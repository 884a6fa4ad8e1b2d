package com.free.movie.tube.service;

import com.free.movie.tube.model.Person;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Person endpoint of the movie database v3 API.
 */
public interface PeopleService {

    @GET("person/{id}")
    Call<Person> peopleDetails(@Path("id") String id, @Query("api_key") String apiKey, @Query("language") String language);
}
