/*
 * Passes any purchase-points URL result, whatever its kind, straight into the view model's live
 * data for observers.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.flights

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrl

internal suspend fun FlightsViewModel.handlePurchasePointsResult(
    result: ObjResult<PurchasePointsUrl>
) {
    _purchasePointsUrlLiveData.value = result
}
