package com.lanbelor.enterprise.guestmobileapp.repository.model.api.helpdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the help content route; its "data" holds the help entries.
 */
public class HelpDataResponseModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
