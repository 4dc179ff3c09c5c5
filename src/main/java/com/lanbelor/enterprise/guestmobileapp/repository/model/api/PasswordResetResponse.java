/*
 * Gson model for a single string read from and written to the JSON "data" field, with a getter and
 * a setter.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordResetResponse {

    @SerializedName("metadata")
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Expose
    @SerializedName("data")
    private String data;

}
