/*
 * Sends itinerary text to other apps as plain text through the system share chooser, callable on
 * any Context.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

private const val TAG = "ItineraryShareUtils"

fun Context.shareItineraryDetails(itineraryDetails: String) {
	// Blank text, including an empty string, is logged and dropped without opening the chooser.
	if (itineraryDetails.isBlank()) {
		logger().d(TAG, "Itinerary details are blank.")
		return
	}
	val shareIntent = Intent().apply {
		action = Intent.ACTION_SEND
		putExtra(Intent.EXTRA_TEXT, itineraryDetails)
		type = "text/plain"
	}
	val shareIntentChooser = Intent.createChooser(shareIntent, null)
	// When no activity can take the chooser, a short toast is shown instead of letting the
	// exception escape.
	try {
		startActivity(shareIntentChooser)
	} catch (e: ActivityNotFoundException) {
		Toast.makeText(
			this, "No App found to share the Itinerary details", Toast.LENGTH_SHORT
		).show()
	}
}
