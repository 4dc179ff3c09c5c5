/*
 * Stores each Fsn validation result, whatever its state, in the view model's validation response
 * holder.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateFsnResponse

class ValidateFsnResultHandler(private val model: TravelerInformationViewModel) {

    suspend fun handle(it: ObjResult<ValidateFsnResponse>) {
        model._validateFsnResponse.value = it
    }

}
