package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.PassengersItem

/**
 * Lets a passenger row open its details dialog or ask for a trip refresh.
 */
public interface TripDetailsPaxDetailsListener {

     fun startPaxDetailsDialogFragment(position: Int,
                                       passengersItem: PassengersItem
     )

     fun refreshTripDetails()

}
