/*
 * Login request body that Gson writes with the application name and a nested credentials object
 * under "applicationName" and "credentials".
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestModel {
    @SerializedName("applicationName")
    @Expose
    private String applicationName = "customerMobileApp";

    @SerializedName("credentials")
    @Expose
    private LoginCredentialsModel credentials;

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public LoginCredentialsModel getCredentials() {
        return credentials;
    }

    public void setCredentials(LoginCredentialsModel credentials) {
        this.credentials = credentials;
    }
}
