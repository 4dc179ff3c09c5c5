/*
 * Holds a fee's type, override flag, flight reference and its service charges.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key serviceCharges into charges.
 */
data class SeatsFeeModel(var type:Int = 0, var override :  Boolean = false, var flightReference: String?="", @SerializedName("serviceCharges") @JvmField var charges : Array<ServiceCharges> = emptyArray())
