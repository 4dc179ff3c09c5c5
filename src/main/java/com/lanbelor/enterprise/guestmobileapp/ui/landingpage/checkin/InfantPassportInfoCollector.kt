/*
 * Collects passport-update results for a lap infant and routes each one into
 * PassportInformationBottomSheetViewModel, publishing it on _updatePassportInfoResult before
 * saving the document and logging.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Infant twin of AdultPassportInfoCollector; differs only in isLapInfant = true and the log text.
 */
internal class InfantPassportInfoCollector(
    private val viewModel: PassportInformationBottomSheetViewModel,
    private val passengerKey: String,
    private val travelDocumentKey: String,
    private val requestModel: PassportResidencyRequestInfo,
    private val dob: String?,
): FlowCollector<ObjResult<Boolean>> {

    override suspend fun emit(result: ObjResult<Boolean>) {
        viewModel._updatePassportInfoResult.postValue(result)
        // Passes isLapInfant = true to saveValidDocument. The date of birth comes from dob, not
        // from requestModel, and is overwritten even when dob is null.
        viewModel.saveValidDocument(
            result = result,
            passengerKey = passengerKey,
            travelDocKey = travelDocumentKey,
            isLapInfant = true,
            passportRequestModel = requestModel.toTravelDocumentsBookingReviewTempStayInfo().copy(
                dateOfBirth = dob
            ),
        )

        // Logging runs only after the save call returns.
        viewModel.logger.d(
            "PassportInformationBottomSheetViewModel",
            "putPassportInfo() for Infant called with request $passengerKey, $travelDocumentKey and $requestModel"
        )
    }
}
