/*
 * Gson model of a promo code message, holding its text, a type string and a visibility flag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

data class PromoCodeMessageDto(
    @SerializedName("message")
    val message: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("isVisible")
    val isVisible: Boolean
)
