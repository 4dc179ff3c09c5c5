package com.lanbelor.enterprise.guestmobileapp.ui.booking

import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

private suspend fun BookingFragment.loadAirportCountries(departureCode: String, arrivalCode: String) {
    // Each country is set only when its airport has location details, so an unknown code leaves
    // the previous value unchanged.
    if (UtilityMethods.getAirportModel(context, departureCode)?.locationDetails != null) {
        this.deptCountry = UtilityMethods.getAirportModel(this.context, departureCode)?.locationDetails?.countryCode
    }

    if (UtilityMethods.getAirportModel(context, arrivalCode)?.locationDetails != null) {
        this.arrCountry = UtilityMethods.getAirportModel(this.context, arrivalCode)?.locationDetails?.countryCode
    }

    this.viewModel.clearPreviouslySelectedBundleFromDB()
}
