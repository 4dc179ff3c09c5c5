package com.lanbelor.enterprise.guestmobileapp.data.repositories.drsubmission

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import kotlinx.coroutines.flow.Flow

/**
 * Sends the DR fee choice for a journey and reports the outcome as a flow of ObjResult.
 */
interface IDrSubmissionRepository {
    /**
     * Passes user selections on the DR fee section to the API.
     *
     * @param journeyKey of the current flights
     * @param applyTax for the selected passengers
     */
    fun submitDrFeeSelection(
        journeyKey: String,
        applyTax: Boolean
    ): Flow<ObjResult<Boolean>>
}
