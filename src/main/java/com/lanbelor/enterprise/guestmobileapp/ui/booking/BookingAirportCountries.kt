package com.lanbelor.enterprise.guestmobileapp.ui.booking

import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

private suspend fun BookingFragment.loadAirportCountries(departureCode: String, arrivalCode: String) {
    // Each country is set only when its airport has location details, so an unknown code leaves
    // the previous value unchanged.
    if (UtilityMethods.getAirportModel(context, departureCode)?.locationDetails != null) {
        this.deptCountry = UtilityMethods.getAirportModel(this.context, departureCode)?.locationDetails?.countryCode.orEmpty()
    }

    if (UtilityMethods.getAirportModel(context, arrivalCode)?.locationDetails != null) {
        this.arrCountry = UtilityMethods.getAirportModel(this.context, arrivalCode)?.locationDetails?.countryCode.orEmpty()
    }

    this.viewModel.clearPreviouslySelectedBundleFromDB()
}

/**
 * The work the search tap starts off the main thread: the countries of the chosen airports, which
 * the one-way international and unaccompanied-minor checks and the traveller screen read, and the
 * clearing of a bundle kept from an earlier search.
 */
internal suspend fun BookingFragment.runSearchRequest(departureCode: String?, arrivalCode: String?) =
    loadAirportCountries(departureCode.orEmpty(), arrivalCode.orEmpty())
