/*
 * Lets implementers receive header title updates; the default implementation ignores them.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage;

public interface ToolbarTitleListener {

    default void updateTitle(String headerTitle) { }

}
