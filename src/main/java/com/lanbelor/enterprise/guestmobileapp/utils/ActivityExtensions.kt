/*
 * Extension helpers that let activities report failures and messages. The snackbar helpers build a
 * SpiritSnackbar from a string resource or plain text plus a status icon and show it at once. The
 * error-message variant always uses the failure icon. showErrorDialog chooses the reaction from
 * the exception type, and the permission dialog ends the activity whichever button is pressed.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException

private const val TAG = "ActivityExtension"

/**
 * Reads the logger from the application singleton on every call instead of caching it.
 */
fun logger(): ILogger = SpiritMobileApplication.getInstance().logger

fun AppCompatActivity.showServerGenericError() {
    SpiritSnackbar.create(this, getString(R.string.generic_error_message), R.drawable.failure).show()

}

fun AppCompatActivity.showOfflineError() {
    SpiritSnackbar.create(
        this,
        getString(R.string.offline_error_on_cta),
        R.drawable.failure
    ).show()
}

fun ComponentActivity.showSpiritSnackBarMessage(message: Int, statusIcon: Int) {
    SpiritSnackbar.create(
        this,
        getString(message),
        statusIcon
    ).show()
}

fun ComponentActivity.showSpiritSnackBarMessage(message: String, statusIcon: Int) {
    SpiritSnackbar.create(
        this,
        message,
        statusIcon
    ).show()
}
fun ComponentActivity.showSpiritSnackBarErrorMessage(
    message: String
) {
    showSpiritSnackBarMessage(message, R.drawable.failure)
}

fun AppCompatActivity.showBookingTimeoutErrorDialog(renewUserToken: Boolean = false) {
    DialogHelper.showTimeoutGenericErrorDialog(this, renewUserToken)
        .show(supportFragmentManager, "timeout_dialog_tag")
}

fun AppCompatActivity.showErrorDialog(exception: Exception, renewUserToken: Boolean = false) {
    // Unauthorized and booking-timeout errors share the timeout dialog and pass renewUserToken
    // through; any other exception only shows the generic snackbar.
    when (exception) {
        is UnauthorizedException, is BookingTimeoutException -> {
            showBookingTimeoutErrorDialog(renewUserToken)
        }

        else -> {
            showServerGenericError()
        }
    }

}

fun AppCompatActivity.showPermissionDeniedDialog(title: String, message: String) {
    // The dialog is not cancelable, so back presses and outside taps cannot dismiss it, and each
    // button calls finish().
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("Settings") { dialog, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A "package" URI with this app's own package name opens the settings screen on this
            // app's details page.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
            dialog.dismiss()
            finish()
        }
        .setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        .setCancelable(false)
        .show()
}
