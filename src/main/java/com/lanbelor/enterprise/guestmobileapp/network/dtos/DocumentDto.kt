/*
 * Holds one travel document as Gson reads it from or writes it to JSON, with each field bound to
 * its key by @SerializedName. Dates stay unparsed strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor that Gson can use. Keys
 * missing from the JSON then keep an empty string, false, a null name or a gender of -1.
 */
data class DocumentDto(
        @SerializedName( "personTravelDocumentKey")
        var personTravelDocumentKey: String = "",
        @SerializedName( "default")
        var default: Boolean = false,
        @SerializedName( "documentTypeCode")
        var documentTypeCode: String = "",
        @SerializedName( "birthCountry")
        var birthCountry: String = "",
        @SerializedName( "issuedByCode")
        var issuedByCode: String = "",
        @SerializedName( "name" )
        var name: NameInfoDto? = null,
        @SerializedName( "nationality")
        var nationality: String = "",
        @SerializedName( "expirationDate")
        var expirationDate: String = "",
        @SerializedName( "number")
        var number: String = "",
        @SerializedName( "issuedDate")
        var issuedDate: String = "",
        @SerializedName( "gender")
        var gender: Int = -1,
        @SerializedName( "dateOfBirth")
        var dateOfBirth: String = ""
)
