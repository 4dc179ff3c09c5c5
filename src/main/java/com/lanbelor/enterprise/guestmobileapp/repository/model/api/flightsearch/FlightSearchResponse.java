/*
 * Wraps the top-level JSON object, whose only mapped key is "data", holding the search payload.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightSearchResponse {

    @SerializedName("data")
    @Expose
    private BookSearchResponseDataModel dataModel;

    /**
     * Null when the reply had no "data" key or that key was JSON null.
     */
    public BookSearchResponseDataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(BookSearchResponseDataModel dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public String toString() {
        return "FlightSearchResponse{" +
                "dataModel=" + dataModel +
                '}';
    }
}
