package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

/**
 * Ties a unit key and passenger key to a price, plus delta seat types.
 */
data class SeatPricing(@JvmField var unitKey : String? = "", @JvmField var passengerKey : String? = "",
                       @JvmField var price : Double = 0.0, var seatType : List<DeltaPricingSeatType>? = emptyList() )
