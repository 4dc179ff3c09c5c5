/*
 * Callback asking an implementer to refresh a header for a filter string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage;

public interface UpdateHeaderCallback {

    void updateHeader(String filter);
}
