/*
 * Callback contract through which passport and address lookups report back to a check-in passenger
 * row.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder.CheckinPassengerViewHolder

import org.json.JSONObject

interface PassportResponseListener {
    /**
     * Every callback receives the row's holder, so the implementer can update that specific row
     * directly.
     */
    fun updatePassportDetails(position: Int, data: JSONObject,holder: CheckinPassengerViewHolder,passengerKey:String)
    fun noTempAddressGiven(position: Int, holder: CheckinPassengerViewHolder)
    fun updateTempAddress(position: Int, addressDetails: JSONObject, holder: CheckinPassengerViewHolder)
    fun hideProgressBar(holder: CheckinPassengerViewHolder)
    /**
     * Infant counterpart of updatePassportDetails, taking the same parameters.
     */
    fun updateInfantPassportDetails(position: Int, data: JSONObject, holder: CheckinPassengerViewHolder,passengerKey:String)
}
