package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

/**
 * Receives a find-trip request only after both inputs pass validation.
 */
interface MyTripFindTripListener {
    /**
     * Called when the find trip button is clicked and all
     * input values ([validLastName] & [validRecordLocator]) are valid.
     */
    fun onFindTripButtonClicked(validRecordLocator: String, validLastName: String)

}
