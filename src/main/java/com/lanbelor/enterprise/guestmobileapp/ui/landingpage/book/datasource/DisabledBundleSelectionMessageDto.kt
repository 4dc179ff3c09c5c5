/*
 * Holds a message's title, id and body, all nullable, so missing JSON keys stay null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

data class DisabledBundleSelectionMessageDto(
    @SerializedName("title") val title: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("body") val body: String?
)
