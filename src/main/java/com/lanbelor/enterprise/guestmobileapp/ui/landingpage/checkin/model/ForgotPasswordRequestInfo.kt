/*
 * Both fields are required, and Gson serializes them under the JSON keys username and domainCode.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequestInfo(
    @SerializedName("username")
    var username: String,
    @SerializedName("domainCode")
    var domainCode: String,
)
