/*
 * Listener for trip row clicks; implementing the details click is optional, since its default does
 * nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks;

import android.view.View;

public interface TripClickedCallback {
    void onRecentTripClicked(int position);
    default void viewTripDetailsClick(View c, int position ){

    }

}
