/*
 * Screen names as plain strings, in the shape of TravelersAnalytics location arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

const val LOCATION_WHO_S_FLYING = "Who's Flying"

const val LOCATION_TRAVELER_DETAILS = "Traveler details"
