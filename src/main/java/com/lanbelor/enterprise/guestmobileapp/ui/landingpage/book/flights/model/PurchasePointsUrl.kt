package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.net.Uri

/**
 * A data class that represent the url call for purchase points url based on params
 *
 * @property url the URL for the user to purchase points
 */
data class PurchasePointsUrl(
    val url: Uri
)
