/*
 * Callback for a chosen Place: only click must be implemented, and the other two methods do
 * nothing by default.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin;

import com.google.android.libraries.places.api.model.Place;

public interface PlacesClickListener {

    default void toggleVisibility() {

    }

    default void onFailSnackBar(String message) {

    }

    void click(Place place);
}
