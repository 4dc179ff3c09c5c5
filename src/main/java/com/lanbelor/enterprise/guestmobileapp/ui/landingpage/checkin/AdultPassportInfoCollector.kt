/*
 * Forwards each passport-update result from a flow into PassportInformationBottomSheetViewModel
 * for an adult passenger. It publishes the result, has the view model save the document built from
 * the captured request, then logs the call. The passenger key, travel document key, request and
 * date of birth are all fixed when the collector is built.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult

import kotlinx.coroutines.flow.FlowCollector

internal class AdultPassportInfoCollector(
    private val viewModel: PassportInformationBottomSheetViewModel,
    private val passengerKey: String,
    private val travelDocumentKey: String,
    private val requestModel: PassportResidencyRequestInfo,
    private val dob: String?,
): FlowCollector<ObjResult<Boolean>> {

    override suspend fun emit(result: ObjResult<Boolean>) {
        viewModel._updatePassportInfoResult.postValue(result)
        // The dob passed in replaces the converted model's date of birth, so a null dob gives a
        // null dateOfBirth.
        viewModel.saveValidDocument(
            result = result,
            passengerKey = passengerKey,
            travelDocKey = travelDocumentKey,
            passportRequestModel = requestModel.toTravelDocumentsBookingReviewTempStayInfo().copy(
                dateOfBirth = dob
            ),
        )

        viewModel.logger.d(
            "PassportInformationBottomSheetViewModel",
            "putPassportInfo() for Adult called with request $passengerKey, $travelDocumentKey and $requestModel"
        )
    }
}
