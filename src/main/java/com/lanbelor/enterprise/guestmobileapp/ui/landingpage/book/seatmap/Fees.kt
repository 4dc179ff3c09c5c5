package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.ServiceCharge

/**
 * One fee of a seat group, read by Gson from the seat map's "fees" groups; its service charges
 * add up to the seat price.
 */
class Fees {
    @SerializedName("serviceCharges")
    var serviceChargeList: Array<ServiceCharge>? = null
}
