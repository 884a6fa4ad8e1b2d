package com.free.movie.tube.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of paging fields from a JSON response; only the page number has accessors.
 */
public class BaseResults {

    @SerializedName("total_pages")
    private int mTotalPages;

    @SerializedName("total_results")
    private int mTotalResults;

    @SerializedName("page")
    private int mPage;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
