/*
 * Wraps nullable PricingData in a data field that @JvmField makes public to Java.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

data class DeltaPricingResponse(
    @JvmField
    var data: PricingData? = null
)
