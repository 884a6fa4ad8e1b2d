package com.free.movie.tube.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a country with its ISO 3166-1 code and display name.
 */
public class ProductionCountry {

    @SerializedName("iso_3166_1")
    private String mIsoCode;

    @SerializedName("name")
    private String mName;

    public String getIsoCode() {
        return mIsoCode;
    }

    public void setIsoCode(String isoCode) {
        mIsoCode = isoCode;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
