/*
 * Closed set of image keys that ImageComposable turns into drawable resources.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

sealed class ImageDrawable {
    object MTUpsellCombo:ImageDrawable()
    object PremiumEconomy:ImageDrawable()
    object SpiritBig:ImageDrawable()
}
