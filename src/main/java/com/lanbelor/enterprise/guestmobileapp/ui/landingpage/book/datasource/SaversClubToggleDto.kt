/*
 * Gson model of a Savers Club toggle call to action, where every field is nullable, so absent keys
 * read as null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

data class SaversClubToggleDto(
    @SerializedName("ctaLabel")
    val ctaLabel: String?,
    @SerializedName("ctaLink")
    val ctaLink: String?,
    @SerializedName("ctaOffLabel")
    val ctaOffLabel: String?
)
