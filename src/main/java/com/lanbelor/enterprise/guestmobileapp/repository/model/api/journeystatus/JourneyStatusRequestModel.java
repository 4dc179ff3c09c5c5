/*
 * Inner object of a journey status request, carrying the segment and journey keys serialized as
 * segmentKey and journeyKey. Both start null, and with Gson's default settings a null field is
 * left out of the JSON instead of being sent as null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.journeystatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JourneyStatusRequestModel {

    @SerializedName("segmentKey")
    @Expose
    private String segmentKey;
    @SerializedName("journeyKey")
    @Expose
    private String journeyKey;

    public String getJourneyKey() {
        return journeyKey;
    }

    public void setJourneyKey(String journeyKey) {
        this.journeyKey = journeyKey;
    }

    public String getSegmentKey() {
        return segmentKey;
    }

    public void setSegmentKey(String segmentKey) {
        this.segmentKey = segmentKey;
    }


}
