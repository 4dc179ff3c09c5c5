/*
 * Gson model that reads the JSON "token" string into a public field.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.SerializedName;

public class ServerContext {
    @SerializedName("token")
    public String token;
}
