/*
 * Gson maps JSON to this immutable travel-document shape, with each JSON key matching its property
 * name.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Kotlin callers must pass all ten; when Gson reads JSON, absent keys
 * leave fields null.
 */
data class TravelDocumentDto(
    @SerializedName("documentTypeCode")
     val documentTypeCode: String?,
    @SerializedName("birthCountry")
     val birthCountry: String?,
    @SerializedName("issuedByCode")
    var issuedByCode: String?,
    @SerializedName("name")
     val name: NameDto?,
    @SerializedName("nationality")
     val nationality: String?,
    @SerializedName("expirationDate")
     val expirationDate: String?,
    @SerializedName("number")
     val number: String?,
    @SerializedName("issuedDate")
     val issuedDate: String?,
    @SerializedName("gender")
     val gender: Gender?,
    @SerializedName("dateOfBirth")
     val dateOfBirth: String?,
)
