/*
 * Screen callbacks; startNextActivity does nothing unless overridden, the other two must be
 * implemented.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails;

import android.content.Intent;

public interface TripDetailsListener {
    default void startNextActivity(Intent intent) {}

    void showError(String message);

    void dismissProgressDialog();
}
