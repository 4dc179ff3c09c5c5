/*
 * Collects the result of posting passenger passport data and hands it to
 * PassportInformationBottomSheetViewModel. The result goes to _updatePassengerPassportResponse
 * rather than _updatePassportInfoResult, then the document is saved with isLapInfant = true and an
 * empty travel document key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult

import kotlinx.coroutines.flow.FlowCollector

internal class PostPassportInfoCollector(
    private val viewModel: PassportInformationBottomSheetViewModel,
    private val passengerKey: String,
    private val model: PassportResidencyRequestInfo,
    private val dob: String?,
) : FlowCollector<ObjResult<Boolean>> {

    override suspend fun emit(result: ObjResult<Boolean>) {
        viewModel._updatePassengerPassportResponse.postValue(result)
        // Nothing is logged here, unlike the adult and infant collectors.
        viewModel.saveValidDocument(
            result = result,
            passengerKey = passengerKey,
            travelDocKey = "",
            isLapInfant = true,
            passportRequestModel = model.toTravelDocumentsBookingReviewTempStayInfo().copy(
                dateOfBirth = dob
            )
        )
    }
}
