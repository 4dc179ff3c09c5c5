/*
 * Holds the bundle name that Gson reads from the "bundleName" key; it is null if that key is
 * absent.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip;

import com.google.gson.annotations.SerializedName;

public class Bundle {

    @SerializedName("bundleName")
    public String bundleName;

}
