/*
 * Publishes a balance-due result to the bags view model's state.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult

internal suspend fun BagsViewModel.updateBookingBalanceDue(result: ObjResult<Boolean>) {
    _bookingBalanceDue.value = result
}
