/*
 * Gson model combining a passenger key, two Boolean flags, string-keyed Group entries and optional
 * LoyaltyType data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import com.google.gson.annotations.SerializedName

/**
 * JSON key "passengerKey" fills paxKey; groups and loyalty default to null, not empty.
 */
data class InfoModel(
    @SerializedName("passengerKey")
    var paxKey: String? = "",
    @JvmField var isWithinThreeHours: Boolean = false,
    @JvmField var withinCheckInWindow: Boolean = false,
    @JvmField var groups: HashMap<String, Group>? = null,
    @JvmField var loyalty: LoyaltyType? = null
)
