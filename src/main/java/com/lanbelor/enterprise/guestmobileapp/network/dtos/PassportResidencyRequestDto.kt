/*
 * Gson request body for a passport or residency document: a nested name plus document, issuer,
 * date and holder fields.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and dates are plain strings, so the caller sets their format; by default
 * Gson leaves null fields out of the output.
 */
data class PassportResidencyRequestDto(
        @SerializedName("name")
        val name: PassportNameRequestDto?,
        @SerializedName("documentTypeCode")
        val documentTypeCode: String?,
        @SerializedName("expirationDate")
        val expirationDate: String?,
        @SerializedName("number")
        val number: String?,
        @SerializedName("issuedByCode")
        val issuedByCode: String?,
        @SerializedName("issuedDate")
        val issuedDate: String?,
        @SerializedName("birthCountry")
        val birthCountry: String?,
        @SerializedName("nationality")
        val nationality: String?,
        @SerializedName("dateOfBirth")
        val dateOfBirth: String?,
        @SerializedName("gender")
        val gender: String?
)
