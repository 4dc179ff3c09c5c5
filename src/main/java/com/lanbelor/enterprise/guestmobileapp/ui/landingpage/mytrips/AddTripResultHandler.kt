/*
 * Maps each state of an add-trip request onto the trip screen: Loading shows the progress dialog,
 * the error and success branches dismiss it, failures show an error message, and a non-expired
 * trip triggers a trip refresh.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiConnectionTimeout
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.AddTripInfo
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorMessage
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError

fun MyTripFragment.handleAddTripResult(result: ObjResult<AddTripInfo>) {
    logger().d("TripFragment", "viewModel.addTripToList(validRecordLocator, validLastName).onEach called with result: $result")
    if (result is ObjResult.Error) {
        dismissProgressDialog()
        // A timeout gets the generic server error; any other error is reported as the trip not
        // being found.
        if (result.exception is ApiConnectionTimeout) {
            showServerGenericError()
        } else {
            showErrorMessage(R.string.trip_could_not_found)
        }
    } else if (result == ObjResult.ConnectionError) {
        dismissProgressDialog()
        showServerGenericError()
    } else if (result == ObjResult.Loading) {
        showProgressDialog()
    } else if (result is ObjResult.Success) {
        dismissProgressDialog()
        // Expired trips skip the refresh and only show an expiry message.
        if (result.data.isExpired) {
            showErrorMessage(R.string.trip_expired)
        } else {
            refreshTrips(true)
        }
    }
}
