/*
 * Bean that Gson serializes into the change-password body, with the credentials as a nested object
 * under "credentials" and the new password as a plain string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the change-password route: the signed-in user's credentials and the new password.
 */
public class ChangePasswordRequestModel {

    @SerializedName("credentials")
    @Expose
    private ChangePwdCredentialModel credentials;
    /**
     * Only a string; nothing here checks its length or content.
     */
    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    public ChangePwdCredentialModel getCredentials() {
        return credentials;
    }

    public void setCredentials(ChangePwdCredentialModel credentials) {
        this.credentials = credentials;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
