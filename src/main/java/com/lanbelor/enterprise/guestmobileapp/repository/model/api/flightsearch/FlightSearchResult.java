/*
 * Maps a JSON object whose "results" key holds a list of search payloads.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightSearchResult {

    @SerializedName("results")
    @Expose
    private List<BookSearchResponseDataModel> resultList;

    /**
     * Returns the stored list itself with no null guard or copy. It is null when "results" is
     * absent, and changes made through it alter this object.
     */
    public List<BookSearchResponseDataModel> getResultList() {
        return resultList;
    }

    public void setResultList(List<BookSearchResponseDataModel> resultList) {
        this.resultList = resultList;
    }
}
