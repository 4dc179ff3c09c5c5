/*
 * Holds fixed dp sizes for the upgrade modal's cards, carousel, pager, dialog and button, so the
 * layout code reads them from one place.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.compose.ui.unit.dp

object UpgradeYourFlightModalDimens {
    val cornerRadius = 10.dp
    val cardElevation = 7.dp
    val perPersonViewHeight = 110.dp
    val perPersonViewWidth = 106.dp
    val carouselImageWidth = 225.dp
    val carouselImageHeight = 240.dp
    val contentPaddingHorizontalPager = 65.dp
    val dialogContentVerticalPadding = 24.dp
    val dialogContentHorizontalPadding = 16.dp
    val primaryBtnHeight = 49.dp
    val spacerDimen = 8.dp
}
