/*
 * Gson model for a document validation reply: an error flag and code, an optional UI
 * configuration, and the holder's name, birth, nationality and document details.
 */
package com.lanbelor.enterprise.guestmobileapp.network.validatedocument

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings with no parsing here, and the error flag is nullable, so callers handle
 * null too.
 */
data class ValidateDocumentData(
    @SerializedName("isErrorOccurred")
    val isErrorOccurred: Boolean?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("uiConfig")
    val uiConfig: ValidateDocumentUiConfig?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("issuingAuthority")
    val issuingAuthority: String?,
    @SerializedName("documentNumber")
    val documentNumber: String?,
    @SerializedName("expiryDate")
    val expiryDate: String?
)
