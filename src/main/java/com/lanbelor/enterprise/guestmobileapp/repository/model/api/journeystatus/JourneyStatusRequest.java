/*
 * Request body that nests a JourneyStatusRequestModel under the JSON key "status", giving
 * {"status":{"segmentKey":...,"journeyKey":...}}; the field stays null until the setter is called.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.journeystatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JourneyStatusRequest {

    @SerializedName("status")
    @Expose
    private JourneyStatusRequestModel journeyStatusRequestModel;

    public JourneyStatusRequestModel getJourneyStatusRequestModel() {
        return journeyStatusRequestModel;
    }

    public void setJourneyStatusRequestModel(JourneyStatusRequestModel journeyStatusRequestModel) {
        this.journeyStatusRequestModel = journeyStatusRequestModel;
    }
}
