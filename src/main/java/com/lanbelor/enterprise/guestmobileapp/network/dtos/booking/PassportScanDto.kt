/*
 * Groups the strings and alert that Gson reads for a passport scan screen; each field is null when
 * its key is missing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto

data class PassportScanDto(
    @SerializedName("bottomInformationMessage") val bottomInformationMessage: String? = null,
    @SerializedName("confirmationAlert") val confirmationAlert: AlertDataDto? = null,
    @SerializedName("cameraCloseWarning") val cameraCloseWarning: String? = null,
    @SerializedName("headerTitle") val headerTitle: String? = null
)
