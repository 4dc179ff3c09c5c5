/*
 * Looks up the station entity for an origin string through stationsRepository.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

suspend fun PassportInformationBottomSheetViewModel.stationEntityCallForOrigin(origin: String) =
    stationsRepository.getStationEntity(origin)
