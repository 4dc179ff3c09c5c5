/*
 * Fragment extensions that check, request and follow up runtime permissions for storage (PDF
 * download) and notifications. checkStoragePermission requests WRITE_EXTERNAL_STORAGE with a
 * private request code. handleStoragePermissionResultForDownLoadPDF must then be called from the
 * fragment's permission-result handler with the same code to finish the flow. It either reports
 * the outcome through the callback or shows a dialog that links to the app's settings. The
 * notification pair works the same way with a caller-supplied code. Both dialogs open the
 * app-details settings screen and log, instead of crashing, when no activity can handle that
 * intent.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.permissions

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.utils.logger

/**
 * Ties a storage request to handleStoragePermissionResultForDownLoadPDF, which acts only on
 * results carrying this code.
 */
private const val STORAGE_PERMISSION_CODE = 2

/**
 * Title and message for the settings dialog shown when storage is denied but a rationale is still
 * expected.
 */
private const val NEED_STORAGE_PERMISSION_TITLE = "Need Storage Permission"
private const val PDF_DOWNLOAD_MESSAGE =
    "Allows you to download and open PDF on your device."

private const val TAG = "AppPermissionExtensions"

/**
 * Simplified permission checker for DownLoadPDF
 * Use the permissionGranted callback to take further action if needed.
 *
 * @receiver Fragment
 * @param permission String
 */
fun Fragment?.checkStoragePermission(
    permission: String,
    permissionGranted: (Boolean) -> Unit
) {
    // On a null fragment the check and request are skipped entirely, and control falls through to
    // the final branch. The context!! throws if the fragment is not attached.
    this?.let {
        // Returns the integer constant PackageManager.PERMISSION_GRANTED when granted or
        // PackageManager.PERMISSION_DENIED when denied
        if (ContextCompat.checkSelfPermission(
                it.context!!,
                permission
            ) ==
            PackageManager.PERMISSION_DENIED
        ) {
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            val requestCode =
                if (permission.equals(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        ignoreCase = true
                    )
                ) {
                    STORAGE_PERMISSION_CODE
                } else {
                    // Any other permission is requested with code 0, which
                    // handleStoragePermissionResultForDownLoadPDF ignores.
                    0
                }
            it.requestPermissions(arrayOf(permission), requestCode)
            // Returning here leaves the callback uncalled, so the grant outcome arrives later
            // through the permission-result path.
            return
        }
    }
    // The callback fires only for WRITE_EXTERNAL_STORAGE, matched case-insensitively, and always
    // with true. An already granted other permission produces no callback.
    if (permission.equals(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ignoreCase = true
        )
    ) {
        permissionGranted(true)
    }
}

fun Fragment?.showUserCredentialDialogForSettings(titleToDisplay: String, message: String) {
    // The builder is null for a null fragment, so every later builder?. call does nothing and no
    // dialog appears.
    val builder: androidx.appcompat.app.AlertDialog.Builder? =
        this?.let { androidx.appcompat.app.AlertDialog.Builder(it.context!!) }
    builder?.setTitle(titleToDisplay)

    builder?.setMessage(message)

    builder?.setPositiveButton("Settings") { dialog, _ ->
        dialog.cancel()
        try {

            // The "package" scheme with this app's name targets its details screen. The name is
            // null when the fragment has no activity.
            val uri: Uri = Uri.fromParts("package", this@showUserCredentialDialogForSettings?.activity?.packageName, null)

            val applicationSettingsIntent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                uri
            )
            this?.startActivity(applicationSettingsIntent)
        } catch (e: ActivityNotFoundException) {
            logger().e(
                TAG,
                e,
                "Error trying to find activity to open Application Settings"
            )
        }

    }
    // Neither button reports anything back, so the caller gets no result from this dialog.
    builder?.setNegativeButton("Cancel") { dialog, _ ->
        dialog.cancel()
    }
    builder?.show()
}

fun Fragment?.handleStoragePermissionResultForDownLoadPDF(
    requestCode: Int,
    grantResults: IntArray,
    permissionGranted: (Boolean) -> Unit
) {
    // Any request code other than STORAGE_PERMISSION_CODE falls through silently, with no
    // callback.
    when (requestCode) {
        STORAGE_PERMISSION_CODE -> {
            // Only the first entry is checked because a single permission was requested. An empty
            // array, as after an interrupted request, counts as not granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                permissionGranted(true)
            } else if (this?.shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == true
            ) {
                // This branch shows the dialog but never calls permissionGranted, so the caller
                // receives no result here.
                this.showUserCredentialDialogForSettings(
                    NEED_STORAGE_PERMISSION_TITLE,
                    PDF_DOWNLOAD_MESSAGE
                )
            } else {
                // A denial with no rationale expected reports false.
                permissionGranted(false)
            }

        }
    }
}

fun Fragment.checkNotificationPermission(
    requestPermissionCode: Int,
    onNotificationPermissionUpdate: (Boolean) -> Unit
) {
    // requireContext throws IllegalStateException when the fragment is not attached.
    if (ContextCompat.checkSelfPermission(
            this.requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        onNotificationPermissionUpdate(true)
    } else {
        // No callback on this path. The result must be handled for requestPermissionCode in the
        // fragment's permission-result handler.
        this.requestPermissions(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            requestPermissionCode
        )
    }
}

fun Fragment.showDialogForDeviceSettings(
    titleToDisplay: String,
    message: String,
    onNotificationPermissionUpdate: (Boolean) -> Unit
) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this.requireContext())
    builder.setTitle(titleToDisplay)

    builder.setMessage(message)

    builder.setPositiveButton(getString(R.string.action_settings)) { dialog, _ ->
        dialog.cancel()
        try {
            val applicationSettingsIntent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", this.activity?.packageName, null)
            )
            // The Settings button reports nothing through onNotificationPermissionUpdate.
            this.startActivity(applicationSettingsIntent)
        } catch (e: ActivityNotFoundException) {
            logger().e(
                TAG,
                e,
                "Error trying to find activity to open Application Settings"
            )
        }
    }

    builder.setNegativeButton(getString(R.string.action_cancel)) { dialog, _ ->
        dialog.cancel()
        // Cancel is the only path in this dialog that reports a result, and it is always false.
        onNotificationPermissionUpdate(
            false
        )
    }
    builder.show()
}
