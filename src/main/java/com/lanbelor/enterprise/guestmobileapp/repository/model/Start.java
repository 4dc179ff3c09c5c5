/*
 * Gson target holding a date, kept as the raw JSON string without parsing.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Start {

    @SerializedName("date")
    @Expose
    public String date;
}
