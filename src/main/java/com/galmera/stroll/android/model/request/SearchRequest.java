/*
 * Request body with one search_name string, set in the constructor and sent unchanged.
 */
package com.galmera.stroll.android.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchRequest {

    @SerializedName("search_name")
    @Expose
    private String searchName;

    public SearchRequest(String searchName) {
        this.searchName = searchName;
    }

}
