package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.content.Intent
import android.widget.TextView
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentPassportInformationBottomsheetDialogBinding
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.PassportScanInfo
import com.lanbelor.enterprise.guestmobileapp.ui.scanner.PassportScannerActivity
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.ValidateDocumentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorMessage
import kotlinx.coroutines.launch

fun PassportInformationBottomSheetDialogFragment.observeValidateDocument(binding: FragmentPassportInformationBottomsheetDialogBinding,
                                                                         viewModel: PassportInformationBottomSheetViewModel,
                                                                         logger: ILogger) {

    lifecycleScope.launch {
        // Repeat the collection when the lifecycle is at least STARTED
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.passportValidationState.collect { validationState ->
                // Show the progress dialog while the document validation api call is loading, otherwise dismiss it
                if (validationState.isLoading) {
                    showProgressDialog()
                    // Skips only the rest of this emission; the progress dialog stays up and
                    // collection continues with the next state.
                    return@collect
                }
                // Runs for every non-loading state, even one with neither an error nor a result.
                dismissDialog()

                // Handle error if validation fails
                validationState.error?.let {
                    showErrorMessage(it)
                    // Reset only the error state after it has been consumed
                    viewModel.errorShown()
                }

                // Process and show result if validation result exists
                validationState.validationResult?.let { validationResult ->
                    logger.d("PassportInformationBottomSheetDialogFragment", "Document validation successful: $validationResult")
                    // A state carrying both an error and a result shows the error message first,
                    // then processes the result.
                    checkAndShowReviewPassportInfoBottomSheet(binding, validationResult, viewModel, logger)
                }
            }
        }
    }
}

/**
 * Determines whether to show the "Review Passport Info" bottom sheet based on the passport validation result.
 *
 * @param data The validation result returned from the passport validation API containing [ValidateDocumentResponseInfo].
 * - If `documentDataInfo.isErrorOccurred == false`, the bottom sheet should be shown.
 * - If `documentDataInfo.isErrorOccurred == true`, an error message should be displayed.
 *
 * @see ValidateDocumentResponseInfo
 */
private fun PassportInformationBottomSheetDialogFragment.checkAndShowReviewPassportInfoBottomSheet(
    binding: FragmentPassportInformationBottomsheetDialogBinding,
    data: ValidateDocumentResponseInfo?,
    viewModel: PassportInformationBottomSheetViewModel,
    logger: ILogger
) {
    val documentDataInfo = data?.documentDataInfo
    // With no else branch, a null result, a null documentDataInfo or a null isErrorOccurred does
    // nothing and leaves showPassportInfoBottomSheet unchanged.
    when {
        // isErrorOccurred is compared to false and true explicitly, so a null value matches
        // neither branch.
        documentDataInfo != null && documentDataInfo.isErrorOccurred == false -> {
            logger.d("PassportInformationBottomSheetDialogFragment","Showing Review Passport Info Bottom Sheet")
            // The data is stored and the flag set before the sheet is built, because the compose
            // content reads the flag when it runs.
            viewModel.setReviewPassportInfoData(data)
            viewModel.showPassportInfoBottomSheet = true
            showReviewPassportInfoBottomSheet(binding, viewModel)
        }
        documentDataInfo != null && documentDataInfo.isErrorOccurred == true -> {
            viewModel.showPassportInfoBottomSheet = false
            // Falls back to an empty message when the response has no body text.
            showErrorMessage(data.documentDataInfo?.uiConfig?.body?.text ?: "")
        }
    }
}

/**
 * Displays the "Review Passport Info" bottom sheet using Jetpack Compose.
 *
 * This function updates the compose UI with the provided data and handles user interactions
 * for confirming or hiding the bottom sheet.
 */
fun PassportInformationBottomSheetDialogFragment.showReviewPassportInfoBottomSheet(binding: FragmentPassportInformationBottomsheetDialogBinding,
                                                                                   viewModel: PassportInformationBottomSheetViewModel) {
    binding.composeBottomSheet.setContent {
        if (viewModel.showPassportInfoBottomSheet) {
            val reviewPassportInfoString = requireContext().getString(R.string.review_passport_info)
            // Sent once each time the sheet enters the composition, not on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.sendReviewPassportScreenViewEvent(reviewPassportInfoString)
            }
            ReviewPassportInfoBottomSheet(
                isVisible = viewModel.showPassportInfoBottomSheet,
                onDismiss = {
                    viewModel.showPassportInfoBottomSheet = false
                    viewModel.consumePassportValidationResult()
                },
                onConfirm = { documentDataInfo ->
                    viewModel.showPassportInfoBottomSheet = false
                    // Just Show the toast message and status of tvScanPassport
                    showToastAndUpdateScanPassportStatus(binding.tvScanPassport, documentDataInfo.uiConfig?.body?.text)

                    // Set up pre-filled passport fields
                    setupPassportPreFilledFields(documentDataInfo)
                }
                , viewModel = viewModel)
        }
    }
}

/**
 * Displays a toast message and disables the scan passport button.
 *
 * @param tvScanPassport The scan passport button to disable and dim.
 * @param toastMessage The message to display in the toast.
 */
private fun PassportInformationBottomSheetDialogFragment.showToastAndUpdateScanPassportStatus(tvScanPassport: TextView,
                                                                                              toastMessage: String?) {
    // toastMessage may be null when the confirmed data has no body text.
    SpiritSnackbar.create(this, toastMessage, R.drawable.success).show()
    // Disabled after confirmation so the passport cannot be scanned again once the fields are
    // pre-filled; alpha 0.5 dims the button to show this.
    tvScanPassport.isEnabled = false
    tvScanPassport.isClickable = false
    tvScanPassport.alpha = 0.5f
}

/**
 * Displays an alert for scanning a passport using a confirmation dialog.
 * The alert is shown only if the [PassportScanInfo] object contains a non-null 
 * [confirmationAlertInfo]. The dialog provides options to either navigate to 
 * the passport scan activity or dismiss the alert.
 *
 * @param passportScanInfo Contains information required to configure and display the alert,
 * including the confirmation alert title, body, and button text.
 */
fun PassportInformationBottomSheetDialogFragment.showScanYourPassportAlert(passportScanInfo: PassportScanInfo) {
    // No dialog is shown when confirmationAlertInfo is null.
    passportScanInfo.confirmationAlertInfo?.let { info ->
        GenericErrorDialogModal(
            titleString = info.title.toString(),
            body = info.body?.text,
            closeContinueDeleteButtonDescription = info.primaryButtonText.toString(),
            additionalOrCancelButtonDescription = info.secondaryButtonText ?: "",
            closeContinueDeleteClickListener = {
                navigateToPassportScanActivity(passportScanInfo)
            },
            additionalOrCancelButtonClickListener = null
        ).show(requireActivity().supportFragmentManager, "show_scan_passport_scan_dialog_tag")
    }
}

/**
 * Navigates to the passport scan activity for capturing or scanning a passport.
 * This method launches the passport scanner activity and passes relevant data
 * retrieved from the [PassportScanInfo] object as extras to the activity.
 *
 * @param passportScanInfo Contains the necessary information to initialize the passport scanner,
 *                          such as the header title, bottom information message, and camera close warning message.
 */
private fun PassportInformationBottomSheetDialogFragment.navigateToPassportScanActivity(passportScanInfo: PassportScanInfo) {
    // These extra keys must match the ones PassportScannerActivity reads, or the scanner receives
    // no configuration.
    activityLauncher.launch(
        Intent(requireContext(), PassportScannerActivity::class.java).apply {
            // Send all the required configuration data to the scanner
            putExtra("headerTitle", passportScanInfo.headerTitle)
            putExtra("bottomInformationMessage", passportScanInfo.bottomInformationMessage)
            putExtra("cameraCloseWarning", passportScanInfo.cameraCloseWarning)
        }
    )
}
