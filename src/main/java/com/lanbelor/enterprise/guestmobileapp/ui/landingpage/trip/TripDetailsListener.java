/*
 * Host callbacks for navigation, errors and progress; navigation defaults to doing nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.content.Intent;

public interface TripDetailsListener {
    default void startNextActivity(Intent intent) {
    }

    void showError(String message);

    void dismissProgressDialog();
}
