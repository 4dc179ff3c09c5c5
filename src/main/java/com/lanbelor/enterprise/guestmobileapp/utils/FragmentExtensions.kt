/*
 * Fragment and DialogFragment extensions that show user-facing feedback: SpiritSnackbar messages,
 * a toast, a booking-timeout dialog, or the soft keyboard. Most error helpers pass the failure
 * icon to showSpiritSnackBarMessage or SpiritSnackbar.create. showErrorDialog picks the timeout
 * dialog or the generic snackbar by exception type. Fragment variants usually pass
 * requireActivity(), which throws if the fragment is detached. DialogFragment variants pass the
 * dialog itself to SpiritSnackbar.create.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException

/**
 * Show failure message
 */
fun Fragment.showErrorMessage(message: Int) {
    showSpiritSnackBarMessage(message, R.drawable.failure)
}

fun Fragment.showKeyboard() {
    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.showToast(messageResource: Int) {
    Toast.makeText(activity, getString(messageResource), Toast.LENGTH_LONG).show()
}
/**
 * For UnauthorizedException or BookingTimeoutException, show booking timeout dialog
 *
 */
fun Fragment.showErrorDialog(exception: Exception, renewUserToken: Boolean = false) {
    // Both exception types lead to the same dialog; any other exception gets the generic server
    // snackbar.
    if(exception is UnauthorizedException || exception is BookingTimeoutException) {
        showBookingTimeoutErrorDialog(renewUserToken)
    } else {
        showServerGenericError()
    }
}

/**
 * Show Booking timeout error dialog
 * @param renewUserToken flag to indicate if the user token needs to be refreshed
 *
 */
fun Fragment.showBookingTimeoutErrorDialog(renewUserToken: Boolean = false) {
    // renewUserToken is passed through to DialogHelper unchanged; the default false means no token
    // renewal is requested.
    val failureDialog = DialogHelper.showTimeoutGenericErrorDialog(
        requireActivity(),
        renewUserToken
    )
    // The dialog goes on the activity's support fragment manager under a fixed tag, not the
    // fragment's child manager.
    failureDialog.show(
        requireActivity().supportFragmentManager,
        "timeout_dialog_tag"
    )
}

fun Fragment.showErrorMessage(message: String) {
    showSpiritSnackBarMessage(message, R.drawable.failure)
}

/**
 * Passes the nullable activity property, unlike the requireActivity() calls in
 * showSpiritSnackBarMessage.
 */
fun Fragment.showServerGenericError() = SpiritSnackbar.create(
    activity,
    getString(R.string.generic_error_message),
    R.drawable.failure
).show()

@Deprecated("Use the Fragment.showServerGenericError() method instead.", ReplaceWith("showServerGenericError()"))
fun Fragment.showGenericError() {
    // This uses the generic_error_msg resource, which differs from the generic_error_message
    // resource used by showServerGenericError.
    val messageToDisplay = getString(R.string.generic_error_msg)
    SpiritSnackbar.create(
        activity,
        messageToDisplay,
        R.drawable.failure
    ).show()
}

/*This function is to show dynamic custom message using SpiritSnackbar
message -> message to be shown
statusIcon -> success or failure icon */
fun Fragment.showSpiritSnackBarMessage(message: String, statusIcon: Int, location: String="") {
    // location is forwarded to SpiritSnackbar.create; the default is an empty string.
    SpiritSnackbar.create(requireActivity(), message, statusIcon, location).show()
}

fun Fragment.showSpiritSnackBarMessage(message: Int, statusIcon: Int, location: String="") {
    // The string resource is resolved here, so callers can pass an id instead of text.
    SpiritSnackbar.create(requireActivity(), getString(message), statusIcon, location).show()
}

fun Fragment.showFeatureUnavailableOfflineMessage() {
    SpiritSnackbar.create(requireActivity(), getString(R.string.offline_error_on_cta), R.drawable.failure).show()
}

// DialogFragments
fun DialogFragment.showServerGenericError() = SpiritSnackbar.create(
    this,
    getString(R.string.generic_error_message),
    R.drawable.failure
).show()

@Deprecated(
    "Use the showServerGenericError() method instead.",
    ReplaceWith("DialogFragment.showServerGenericError()")
)
fun DialogFragment.showGenericError() {
    // This uses the generic_error_msg resource, unlike the DialogFragment showServerGenericError.
    val messageToDisplay = getString(R.string.generic_error_msg)
    SpiritSnackbar.create(
        this,
        messageToDisplay,
        R.drawable.failure
    ).show()
}

fun DialogFragment.showErrorMessage(message: Int) {
    showSpiritSnackBarMessage(message, R.drawable.failure)
}

fun DialogFragment.showErrorMessage(message: String) {
    showSpiritSnackBarMessage(message, R.drawable.failure)
}

/**
 * DialogFragment overloads take no location argument and pass the dialog itself as the snackbar
 * host.
 */
fun DialogFragment.showSpiritSnackBarMessage(message: String, statusIcon: Int) = SpiritSnackbar
    .create(this, message, statusIcon)
    .show()

fun DialogFragment.showSpiritSnackBarMessage(message: Int, statusIcon: Int) = SpiritSnackbar
    .create(this, getString(message), statusIcon)
    .show()

fun DialogFragment.showFeatureUnavailableOfflineMessage() = SpiritSnackbar
    .create(this, getString(R.string.offline_error_on_cta), R.drawable.failure)
    .show()
