/*
 * Declares how passport and residency details are sent for adult and infant passengers. Each call
 * returns a Flow of ObjResult<Boolean> that reports progress and then the outcome, instead of
 * returning a value directly.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.passport

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PassportResidencyRequestInfo
import kotlinx.coroutines.flow.Flow

interface IPassengerPassportRepository {

    /**
     * Only the adult variant accepts nullable keys; the infant methods require non-null ones.
     */
    fun updateAdultPassportDocumentInfo(passengerKey: String?, travelDocumentKey: String?, requestModel: PassportResidencyRequestInfo): Flow<ObjResult<Boolean>>
    fun updateInfantPassportDocumentInfo(passengerKey: String, travelDocumentKey: String, requestModel: PassportResidencyRequestInfo): Flow<ObjResult<Boolean>>
    fun postInfantPassport(passengerKey: String, requestModel: PassportResidencyRequestInfo): Flow<ObjResult<Boolean>>
}
