/*
 * Renders ReviewPassportInfoContent in the Compose preview with fixed sample passport data and
 * callbacks that do nothing. The sample DocumentDataInfo is flattened by toDisplayMap into
 * labelled rows, the form the content composable takes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.DocumentDataInfo
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.UiBodyInfo
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.ValidateDocumentUiConfigInfo

@Preview(showBackground = true)
@Composable
fun PreviewReviewPassportInfoContent() {
    ReviewPassportInfoContent(
        passportInfoMap = getSampleDocumentDataInfo().toDisplayMap(),
        onConfirm = {},
        onCancel = {},
    )
}

/**
 * Sample with no error set. The unnamed arguments to ValidateDocumentUiConfigInfo bind by their
 * position in its constructor.
 */
private fun getSampleDocumentDataInfo() = DocumentDataInfo(
    isErrorOccurred = false,
    errorCode = null,
    uiConfig = ValidateDocumentUiConfigInfo(
        id = "validate_document_ui_01",
        false,
        title = "Review Passport Info",
        primaryButtonText = "Confirm",
        null,
        null,
        null,
        null,
        body = UiBodyInfo(
            text = "Please confirm that the passport information below is correct.",
        ),
    ),
    title = "Ms",
    firstName = "Dexter",
    lastName = "Gad",
    middleName = "Morgan",
    dateOfBirth = "Aug/12/1989",
    gender = "Male",
    nationality = "US",
    issuingAuthority = "US",
    documentNumber = "J1238849",
    expiryDate = "2028-10-18T00:00:00",
)

/**
 * buildMap keeps insertion order, so the rows appear in the order of these puts. A null field is
 * skipped, so its row is left out rather than shown blank. The title field is not put, so it never
 * shows.
 */
private fun DocumentDataInfo.toDisplayMap(): Map<String, String> =
    buildMap {
        firstName?.let { put("First Name", it) }
        middleName?.let { put("Middle Name", it) }
        lastName?.let { put("Last Name", it) }
        dateOfBirth?.let { put("Date of Birth", it) }
        gender?.let { put("Sex", it) }
        documentNumber?.let { put("Passport Number", it) }
        expiryDate?.let { put("Expiration Date", it) }
        nationality?.let { put("Country of Citizenship", it) }
        nationality?.let { put("Issuing Authority", it) }
    }
