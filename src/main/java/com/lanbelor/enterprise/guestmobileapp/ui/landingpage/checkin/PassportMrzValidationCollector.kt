/*
 * Turns each result of a passport document validation flow into an update of the view model's
 * validation state. The view model collects a flow with this object, and each result rewrites
 * _passportValidationState through copy, keeping the fields it does not name. Success, error and
 * connection error all clear isLoading. Only a success without an error flag stores the response;
 * the failure paths set validationResult to null so an earlier response is not shown.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.ValidateDocumentResponseInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PassportMrzValidationCollector(
    private val viewModel: PassportInformationBottomSheetViewModel
) : FlowCollector<ObjResult<ValidateDocumentResponseInfo>> {

    override suspend fun emit(value: ObjResult<ValidateDocumentResponseInfo>) {
        when (value) {
            is ObjResult.Success -> {
                val docInfo = value.data
                val documentDataInfo = docInfo.documentDataInfo
                // A successful call can still carry an error flag; the body text then becomes the
                // error, and it is null if any part of that chain is missing.
                if (documentDataInfo?.isErrorOccurred == true) {
                    // update reruns the lambda if another writer changes the state at the same
                    // time, so the copy always starts from the current value.
                    viewModel._passportValidationState.update {
                        it.copy(
                            isLoading = false,
                            error = documentDataInfo.uiConfig?.body?.text,
                            validationResult = null
                        )
                    }
                } else {
                    // This branch also runs when documentDataInfo is null; it clears any earlier
                    // error and stores the whole response.
                    viewModel._passportValidationState.update {
                        it.copy(
                            isLoading = false,
                            error = null,
                            validationResult = docInfo
                        )
                    }
                }
            }
            is ObjResult.Error -> {
                // The exception message can be null, which leaves no error text.
                viewModel._passportValidationState.update {
                    it.copy(isLoading = false, error = value.exception.message, validationResult = null)
                }
            }
            is ObjResult.ConnectionError -> {
                // A connection failure gets a fixed message instead of an exception text.
                viewModel._passportValidationState.update {
                    it.copy(isLoading = false, error = "Connection error", validationResult = null)
                }
            }
            is ObjResult.Loading -> {
                // Nothing to update while loading
            }
        }
    }
}
