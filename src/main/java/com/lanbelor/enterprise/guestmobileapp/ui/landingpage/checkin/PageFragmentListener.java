/*
 * Declares one no-argument callback with no result, onSwitchToNextFragment, for listeners to
 * implement.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin;

public interface PageFragmentListener {
    void onSwitchToNextFragment();
}
