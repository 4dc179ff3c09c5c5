/*
 * Handles the outcome of a traveler-document update inside
 * PassportInformationBottomSheetViewModel. It logs the documentsToUpdate request, passes the
 * result to processResult, then saves the document built from model with dob as its date of birth.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.checkIn.CheckInRepository

suspend fun PassportInformationBottomSheetViewModel.postPassportInfoResult(
    documentsToUpdate: CheckInRepository.PassengerTravelerDocumentsToUpdate,
    passengerKey: String,
    model: PassportResidencyRequestInfo,
    dob: String?,
    result: ObjResult<Boolean>,
) {
    logger.d(
        "PassportInformationBottomSheetViewModel",
        "updateTravelerDocumentInfo called with request $documentsToUpdate"
    )
    processResult(result)
    // isLapInfant is not passed here, so saveValidDocument uses its own default value.
    saveValidDocument(
        result = result,
        passengerKey = passengerKey,
        travelDocKey = "",
        passportRequestModel = model
            .toTravelDocumentsBookingReviewTempStayInfo().copy(
                dateOfBirth = dob
            ),
    )
}
