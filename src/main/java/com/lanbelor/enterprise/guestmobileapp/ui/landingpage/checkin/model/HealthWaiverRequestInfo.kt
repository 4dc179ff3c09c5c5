/*
 * Carries one journey key, which Gson writes and reads under the JSON name "journeyKey".
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model

import com.google.gson.annotations.SerializedName

data class HealthWaiverRequestInfo(
        @SerializedName("journeyKey")
        var journeyKey: String
)
