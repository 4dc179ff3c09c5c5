/*
 * Groups two optional screen configurations from a JSON payload; each stays null when its key is
 * absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class UiConfigDto(
    @SerializedName("createAccountScreen") val createAccountScreen: CreateAccountScreenDto? = null,
    @SerializedName("passportScan") val passportScanDto: PassportScanDto? = null
)
