/*
 * Gson model whose "serverContext" object is read into a ServerContext that holds the token
 * string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.SerializedName;

public class WebAuthTokenData {

    @SerializedName("serverContext")
    public ServerContext serverContext;
}
