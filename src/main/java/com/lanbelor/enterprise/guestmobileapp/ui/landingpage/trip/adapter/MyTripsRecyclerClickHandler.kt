/*
 * Callback contract for click events from the trip screen's items. Of its fifteen methods, most
 * take no data; the share, travel-more and trip-item callbacks pass the itinerary text, URL or
 * selected MyTripItem.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripItem

interface MyTripsRecyclerClickHandler {
    fun onCheckInClicked()
    fun onWifiUpsellCardClicked()
    fun onBalanceDueClicked()
    fun onPnrShareClicked(itineraryDetails: String)
    fun onWifiServiceMenuClicked()
    fun onFlyFreeCardClicked()
    fun onTravelMoreCardClicked(url: String)
    fun onBookTripClicked()
    fun onFlightMenuClicked()
    fun onMessageViewIropTapped()
    fun onMessageViewAnnouncementTapped()
    fun onFlightCardTripDetailsClicked()
    fun onUpComingTripItemClicked(selectedTrip: MyTripItem)
    fun onRecentTripItemClicked(selectedTrip: MyTripItem)
    fun onFsMcUpSellClicked()
}
