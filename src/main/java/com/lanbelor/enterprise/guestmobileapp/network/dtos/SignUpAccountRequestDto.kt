/*
 * Sign-up request body that Gson serializes, with each property under the JSON key named in its
 * annotation. Only firstName, lastName, emailAddress, password and dateOfBirth have to be passed.
 * Every other field has a default, so callers can give just those five and the rest are still sent
 * with their default values.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Defaults are empty strings, false, or "-1" for freeSpiritNumber, and all types are non-null, so
 * no field is written as null. redCarpetEnrolled and redCarpetEnrolledSpecified are independent
 * flags, and each stays false unless passed. All properties are val, so changing a request needs
 * copy().
 */
data class SignUpAccountRequestDto(
    @SerializedName("freeSpiritNumber")
    val freeSpiritNumber: String = "-1",

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("middleName")
    val middleName: String = "",

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("emailAddress")
    val emailAddress: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("address1")
    val address1: String = "",

    @SerializedName("address2")
    val address2: String = "",

    @SerializedName("city")
    val city: String = "",

    @SerializedName("state")
    val state: String = "",

    @SerializedName("country")
    val country: String = "",

    @SerializedName("postalCode")
    val postalCode: String = "",

    @SerializedName("dateOfBirth")
    val dateOfBirth: String,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("gender")
    val gender: String = "",

    @SerializedName("ccAccountId")
    val ccAccountId: String = "",

    @SerializedName("partnerCode")
    val partnerCode: String = "",

    @SerializedName("ccProductCode")
    val ccProductCode: String = "",

    @SerializedName("redCarpetEnrolled")
    val redCarpetEnrolled: Boolean = false,

    @SerializedName("redCarpetEnrolledSpecified")
    val redCarpetEnrolledSpecified: Boolean = false,

    @SerializedName("homePhone")
    val homePhone: String = "",

    @SerializedName("workPhone")
    val workPhone: String = "",

    @SerializedName("primaryAirport")
    val primaryAirport: String = "",

    @SerializedName("secondaryAirport")
    val secondaryAirport: String = "",

    @SerializedName("suffix")
    val suffix: String = ""

)
