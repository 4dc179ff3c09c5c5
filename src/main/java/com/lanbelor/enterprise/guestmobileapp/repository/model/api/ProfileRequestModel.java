/*
 * Gson request body that wraps one LoginCredentialsModel under the JSON key "credentials", with a
 * getter and a setter.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRequestModel {

    @SerializedName("credentials")
    @Expose
    private LoginCredentialsModel credentials;

    public LoginCredentialsModel getCredentials() {
        return credentials;
    }

    public void setCredentials(LoginCredentialsModel credentials) {
        this.credentials = credentials;
    }

}
