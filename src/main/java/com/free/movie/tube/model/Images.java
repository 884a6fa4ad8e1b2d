package com.free.movie.tube.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped holder for the "profiles" JSON array; the list stays null when the key is absent.
 */
public class Images {

    @SerializedName("profiles")
    private ArrayList<ProfilePhoto> profiles = null;

    public ArrayList<ProfilePhoto> getProfiles() {
        return profiles;
    }

    public void setProfiles(ArrayList<ProfilePhoto> profiles) {
        this.profiles = profiles;
    }

}
