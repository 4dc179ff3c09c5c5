/*
 * Bean that Gson writes as the credentials object of a login request, one JSON key per field. The
 * accessors store and return values unchanged and enforce nothing, so the caller chooses between
 * username and alternateIdentifier; if both are set, both are sent.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The credentials of a login request (LoginRequestModel): the login goes in username or, when it is
 * a number, in alternateIdentifier, sent under the key the token service reads ("alternativeIdentifier").
 */
public class LoginCredentialsModel {
    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * domain, location and channelType are passed through as given; this class sets no defaults
     * for them.
     */
    @SerializedName("domain")
    @Expose
    private String domain;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("channelType")
    @Expose
    private String channelType;

    /**
     * Java code uses alternateIdentifier while the JSON key stays alternativeIdentifier, so
     * renaming the field does not change the request.
     */
    @SerializedName("alternativeIdentifier")
    @Expose
    private String alternateIdentifier;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getAlternateIdentifier() {
        return alternateIdentifier;
    }

    public void setAlternateIdentifier(String alternateIdentifier) {
        this.alternateIdentifier = alternateIdentifier;
    }
}
