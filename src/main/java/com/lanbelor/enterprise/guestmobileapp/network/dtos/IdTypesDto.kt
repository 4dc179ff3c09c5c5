/*
 * One identity document type, keyed by a required id. Display text, document type code,
 * required-field error message, country code and country name may each be null and default to
 * null, so any of them can be left out when building it.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class IdTypesDto(
    @SerializedName("id")val id: String,
    @SerializedName("displayText")val displayText: String? = null,
    @SerializedName("documentTypeCode")val documentTypeCode: String? = null,
    @SerializedName("requiredFieldErrorMessage")val requiredFieldErrorMessage: String? = null,
    @SerializedName("countryCode")val countryCode: String? = null,
    @SerializedName("countryName")val countryName: String? = null
)
