/*
 * Declares a package-private callback that hands one string value to its implementer.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

interface SendDataToActivity {
    public void passDataToActivity(String someValue);
}
