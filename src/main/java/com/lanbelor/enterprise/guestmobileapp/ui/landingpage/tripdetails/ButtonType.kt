/*
 * Lists the two button kinds, CHECK_IN and BOARDING_PASS, which carry no extra data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

enum class ButtonType {
    CHECK_IN,
    BOARDING_PASS
}
