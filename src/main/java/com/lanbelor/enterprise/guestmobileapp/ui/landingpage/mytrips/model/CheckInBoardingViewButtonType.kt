/*
 * Chooses whether the trip button offers check-in or boarding.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

enum class CheckInBoardingViewButtonType {
   CheckIn,
   Boarding
}
