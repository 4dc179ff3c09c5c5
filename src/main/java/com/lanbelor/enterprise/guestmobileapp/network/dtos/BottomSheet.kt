/*
 * Gson-mapped content for a bottom sheet: several text fields plus four lists of BoaItemDto
 * entries, all declared non-null with no default values.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is fixed by SerializedName, so renaming a property here leaves deserialization
 * unchanged.
 */
data class BottomSheet(
    @SerializedName("boaUrl")  val boaUrl: String,
    @SerializedName("bodyHeader") val bodyHeader: String,
    @SerializedName("cta") val cta: String,
    @SerializedName("footnoteAboveCTA") val footnoteAboveCTA: String,
    @SerializedName("footnotesBelowCTA") val footnotesBelowCTA: List<BoaItemDto>,
    @SerializedName("loginMessage") val loginMessage: String,
    @SerializedName("statementCredit") val statementCredit: String,
    @SerializedName("majorList") val majorList: List<BoaItemDto>,
    @SerializedName("minorList") val minorList: List<BoaItemDto>,
    @SerializedName("whiteSubTitle") val whiteSubTitle: List<BoaItemDto>,
    @SerializedName("yellowTitle") val yellowTitle: String
)
