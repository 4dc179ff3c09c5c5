/*
 * Holds the Gson-mapped fields of an account screen: body content, title, button texts and message
 * and modal types.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves keys absent from the JSON as null.
 */
data class AccountScreenDto(
    @SerializedName("body")
    val body: UIBodyDto?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isError")
    val isError: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("primaryButtonText")
    val primaryButtonText: String?,
    @SerializedName("secondaryButtonText")
    val secondaryButtonText: String?,
    @SerializedName("analytics")
    val analytics: String?,
    @SerializedName("messageType")
    val messageType: String?,
    @SerializedName("modalType")
    val modalType: String?
)
