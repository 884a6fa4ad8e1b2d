/*
 * Gson sets each field from the JSON key in its SerializedName. A missing or null key leaves the
 * field null. There are no setters, so the values stay as parsed.
 */
package com.free.movie.tube.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of person/{id}.
 */
public class Person {

    @SerializedName("name")
    private String mName;

    @SerializedName("profile_path")
    private String mProfilePath;

    /**
     * Kept as the raw JSON string, not parsed into a date.
     */
    @SerializedName("birthday")
    private String mBirthday;

    @SerializedName("place_of_birth")
    private String mPlaceOfBirth;

    @SerializedName("homepage")
    private String mHomepage;

    @SerializedName("biography")
    private String mBiography;

    public String getName() {
        return mName;
    }

    public String getProfilePath() {
        return mProfilePath;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public String getPlaceOfBirth() {
        return mPlaceOfBirth;
    }

    public String getHomepage() {
        return mHomepage;
    }

    public String getBiography() {
        return mBiography;
    }
}
