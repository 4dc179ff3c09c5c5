/*
 * Gson wrapper that reads the JSON "data" object into a WebAuthTokenData.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.SerializedName;

public class WebAuthToken {

    @SerializedName("data")
    public WebAuthTokenData data;
}
