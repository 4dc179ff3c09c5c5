/*
 * Gson target for one message object with eight fields, each left null when its JSON key is
 * absent.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Message {

    @SerializedName("kind")
    @Expose
    public String kind;
    /**
     * Plain header and body are mapped from their own keys, apart from localizedHeader and
     * localizedBody. Gson fills each pair on its own, so either may be set without the other.
     */
    @SerializedName("header")
    @Expose
    public String header;
    @SerializedName("body")
    @Expose
    public String body;
    @SerializedName("localizedHeader")
    @Expose
    public LocalizedHeader localizedHeader;
    @SerializedName("localizedBody")
    @Expose
    public LocalizedBody localizedBody;
    @SerializedName("displayInterval")
    @Expose
    public DisplayInterval displayInterval;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("messageType")
    @Expose
    public String messageType;
}
