/*
 * Gson reads three per-passenger option flags into this; an absent key yields false, never null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class OptionsDto (
    @SerializedName("shortcutSecurity") val shortcutSecurity: Boolean,
    @SerializedName("shortcutBoarding") val shortcutBoarding: Boolean,
    @SerializedName("flightFlex") val flightFlex: Boolean
)
