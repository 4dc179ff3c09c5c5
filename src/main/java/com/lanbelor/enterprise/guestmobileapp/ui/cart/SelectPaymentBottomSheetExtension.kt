/*
 * Adds two helpers to the payment selection sheet: a delete-card confirmation dialog built from
 * server-supplied UI config text, and warning snackbars whose message is the receiver string. The
 * dialog's primary button asks the sheet's viewModel to delete the stored payment by its key. The
 * snackbar helpers differ only in their host, a Context or a DialogFragment.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Context

import androidx.fragment.app.DialogFragment

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentMethodsResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar

/**
 * @function showDeleteCardDialog
 * This method sets up the delete card dialog modal
 * */
fun SelectPaymentBottomSheet.showDeleteCardDialog(
    paymentMethodResponse: PaymentMethodsResponseInfo? = null,
    storedPaymentData:StoredPaymentResponseInfo,
) {
    // If any link in this chain is null, including when no response is passed, no dialog is shown
    // and nothing is deleted.
    paymentMethodResponse?.paymentResponse?.uiConfig?.selectPaymentScreen?.cardNotAcceptedMessage?.let {
        // Missing texts fall back to empty strings, and a missing body falls back to a default
        // Body.
        val title = it.title ?: ""
        val body = it.body ?: Body()
        val btnRegular = it.primaryButtonText ?: ""
        val btnDanger = it.secondaryButtonText ?: ""
        // The primary button calls deletePaymentMethod only when storedPaymentKey is non-null. The
        // secondary button has no listener, and outside touches do not dismiss the dialog.
        val dialogFragment = GenericErrorDialogModal(
            titleString = title,
            body = body,
            closeContinueDeleteButtonDescription = btnRegular,
            additionalOrCancelButtonDescription = btnDanger,
            closeContinueDeleteClickListener = {
                storedPaymentData.storedPaymentKey?.let { paymentKey ->
                    viewModel.deletePaymentMethod(
                        paymentKey
                    )
                }
            },
            additionalOrCancelButtonClickListener = null,
            dismissOnOutsideTouch = false,)
        // The dialog is shown on the activity's fragment manager under the tag "DeleteCardDialog".
        dialogFragment.show(
            requireActivity().supportFragmentManager,
            "DeleteCardDialog"
        )
    }
}

/**
 * @function showDiscoverOrJCBWarningSnackbar
 * This method show Discover and JCB warning snackbar Popup
 * */
fun String.showDiscoverOrJCBWarningSnackbar(context: Context) {
    SpiritSnackbar.create(
        context,
        this,
        R.drawable.warning_amber
    ).show()
}

/**
 * This overload attaches the same warning snackbar to a DialogFragment instead of a Context.
 */
fun String.showDiscoverOrJCBWarningSnackbar(fragment: DialogFragment) {
    SpiritSnackbar.create(
        fragment,
        this,
        R.drawable.warning_amber
    ).show()
}
