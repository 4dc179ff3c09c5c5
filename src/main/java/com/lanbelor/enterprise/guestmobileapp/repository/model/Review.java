/*
 * Gson target holding a single comments string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Review {

    @SerializedName("comments")
    @Expose
    public String comments;
}
