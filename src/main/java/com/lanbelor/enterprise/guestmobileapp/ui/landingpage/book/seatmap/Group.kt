/*
 * Gson model: a group number plus a fees array read from "fees".
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import com.google.gson.annotations.SerializedName

data class Group(var group: Int = 0, @SerializedName("fees") @JvmField var feesModel: Array<SeatsFeeModel>? = emptyArray())
