package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

/**
 * A data class that contains info for a promo code message
 *
 * @property message message For the promo codes that displays below the FFC
 * @property type type of promo messages based on promo code entry or selection
 * @property isVisible determine if promo code message is visible or not
 */
data class PromoCodeMessageInfo(
    val message: String?,
    val type: PromoCodeMessageType?,
    val isVisible: Boolean?
)
