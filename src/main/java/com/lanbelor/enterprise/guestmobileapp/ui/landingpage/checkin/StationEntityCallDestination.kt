/*
 * Looks up the station entity for a destination string through stationsRepository.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

suspend fun PassportInformationBottomSheetViewModel.stationEntityCallForDestination(destination: String) =
    stationsRepository.getStationEntity(destination)
