/*
 * Builds an OriginDestinationView from this layout's context, with origin, destination and
 * round-trip flag set. It does not add the view to the layout, so the caller must do that.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.widget.LinearLayout

fun LinearLayout.createOriginDestinationView(origin:String, destination:String, isAllJourneysOutsideOrWithin24hours: Boolean) = OriginDestinationView(context).apply {
    this.originText = origin
    this.destinationText = destination
    this.setIsRoundTrip(isAllJourneysOutsideOrWithin24hours)
}
