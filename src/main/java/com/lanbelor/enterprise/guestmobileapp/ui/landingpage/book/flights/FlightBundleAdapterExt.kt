/*
 * Tints the top of a flight card for a bundle. A premium bundle with a discounted flight and a
 * given hat view shows the hat in offer text and colors and hides the gradient. Otherwise the
 * gradient shows, tinted with the header color.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView

import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.utils.toColorIntOrNull

fun FlightCardNew.setupHatColor(
  bundlesInfo: FlightResponseBundleInfo,
  offerHat: TextView? = null,
  gradientTop: View,
) {
  // hasPremiumBundleDiscount is nullable, so a null counts the same as no discount.
  val hasDiscount = bundlesInfo.isPremium && flight.hasPremiumBundleDiscount == true
  val hasOffer = hasDiscount && offerHat != null

  offerHat?.visibility = if (hasOffer) View.VISIBLE else View.GONE
  gradientTop.visibility = if (hasOffer) View.GONE else View.VISIBLE

  if (hasOffer) {
    // With no bogoOfferInfo, the hat stays visible but keeps whatever text and colors it already
    // had.
    flight.bogoOfferInfo?.let {
      offerHat?.text = it.hat
      offerHat?.setTextColor(it.fontColor.toColorIntOrNull(Color.BLACK))
      offerHat?.backgroundTintList = ColorStateList.valueOf(
        it.bgColor.toColorIntOrNull(Color.parseColor("#20AEBC"))
      )
    }
  } else {
    updateGradientColor(
      gradientTop,
      bundlesInfo.gridBundleHeaderBgColor.toColorIntOrNull(Color.BLACK)
    )
  }
}

@Suppress("DEPRECATION")
private fun updateGradientColor(view: View, color: Int) {
  // BlendModeColorFilter exists only from API 29 (Q), so older versions fall back to the
  // deprecated PorterDuff call, hence the suppression.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    view.background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
  } else {
    view.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
  }
}
