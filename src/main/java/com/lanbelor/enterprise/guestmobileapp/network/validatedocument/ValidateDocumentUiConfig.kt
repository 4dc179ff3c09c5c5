/*
 * Gson-mapped display settings: an id, an error flag, a title, primary and secondary button text,
 * analytics, message and modal types, and a UiBody. Every property is nullable, so a key missing
 * from the JSON is left null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.validatedocument

import com.google.gson.annotations.SerializedName

data class ValidateDocumentUiConfig(
    @SerializedName("id") val id: String?,
    @SerializedName("isError") val isError: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("primaryButtonText") val primaryButtonText: String?,
    @SerializedName("secondaryButtonText") val secondaryButtonText: String?,
    @SerializedName("analytics") val analytics: String?,
    @SerializedName("messageType") val messageType: String?,
    @SerializedName("modalType") val modalType: String?,
    @SerializedName("body") val body: UiBody?
)
