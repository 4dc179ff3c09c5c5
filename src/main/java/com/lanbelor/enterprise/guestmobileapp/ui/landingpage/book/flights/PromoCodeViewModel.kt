/*
 * Turns a promo code message and its type into display values, namely whether the message is shown
 * and which warning icon goes with it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoCodeMessageType

data class PromoCodeViewModel(
    val type: PromoCodeMessageType?,
    val message: String?
) {
    /**
     * A null or empty message hides the promo code whatever its type.
     */
    val showPromoCode: Boolean = message?.isNotEmpty() == true
    val icon: Int
        get() = when (type) {
            PromoCodeMessageType.ERROR -> R.drawable.icons_warning_red
            PromoCodeMessageType.WARNING -> R.drawable.icons_warning_orange
            else -> 0
        }
}
