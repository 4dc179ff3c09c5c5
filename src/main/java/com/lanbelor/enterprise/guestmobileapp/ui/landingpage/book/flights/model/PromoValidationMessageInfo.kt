package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

/**
 * A data class that contains info for a promo code message
 *
 * @property type type of promo messages based on promo code entry or selection
 * @property message message For the promo codes that displays below the FFC
 */
data class PromoValidationMessageInfo(
    val type: PromoCodeMessageType?,
    val message: String?
)
