/*
 * Nested credentials object of ChangePasswordRequestModel; Gson writes the two fields under
 * "username" and "password", and the accessors store values unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user name and current password that authorise a password change.
 */
public class ChangePwdCredentialModel {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Distinct from ChangePasswordRequestModel.newPassword; both are sent in the same request.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
