package com.free.movie.tube.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Paged search response whose "results" array Gson maps to MultiSearchItem entries, with page
 * fields inherited from BaseResults.
 */
public class MultiSearch extends BaseResults {

    @SerializedName("results")
    private ArrayList<MultiSearchItem> mMultiSearchItems;

    public ArrayList<MultiSearchItem> getMultiSearchItems() {
        return mMultiSearchItems;
    }

    public void setMultiSearchItems(ArrayList<MultiSearchItem> multiSearchItems) {
        mMultiSearchItems = multiSearchItems;
    }
}
