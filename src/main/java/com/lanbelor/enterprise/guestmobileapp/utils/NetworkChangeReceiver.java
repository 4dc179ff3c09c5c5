/*
 * Reacts to each broadcast it receives by checking connectivity. When offline it shows a "No
 * Connection" dialog, and when back online it dismisses the dialog it last showed. The dialog
 * reference lives in a field of this receiver instance and is shared between broadcasts.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = NetworkChangeReceiver.class.getSimpleName();
    private CustomAlertDialog dialog;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        executeCheck(context);
    }

    private void executeCheck(final Context context) {
        try {
            if (Connectivity.isConnected(context)) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            showCustomDialog(context);
        } catch (Exception e) {
            // Any failure in the connectivity check or while building the dialog is logged and not
            // rethrown.
            Logger.e(this.getClass().getSimpleName(), "ExceptionOnCatch", e);
        }

    }

    private void showCustomDialog(Context context) {

        // Build the alert dialog, closing any one already shown
        if (dialog != null) {
            dialog.dismiss();
        }
        // A new dialog is built on every offline broadcast, tied to the Context passed to
        // onReceive.
        dialog = new CustomAlertDialog(context, 4);
        dialog.setTitleText("No Connection")
                .setContentText("Please check your internet connectivity and try again.")
                .setCustomImage(R.drawable.ic_signal_wifi_off_black_24dp)
                .show();
    }

}
