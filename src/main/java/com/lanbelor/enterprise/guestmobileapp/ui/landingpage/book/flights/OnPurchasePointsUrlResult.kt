/*
 * Passes the purchase-points URL result, success or failure, straight to its live data for
 * observers to handle.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrl

internal fun FlightAvailabilityViewModel.onPurchasePointsUrlResult(
    result: ObjResult<PurchasePointsUrl>
) {
    _purchasePointsUrlLiveData.value = result
}
