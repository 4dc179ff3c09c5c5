/*
 * Mutable bag SSR record whose fields start as zero or null; the class is open, so other classes
 * may extend it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model

open class BagSSRs {
    @JvmField
    var count: Int = 0
    @JvmField
    var feeCode: String? = null
    @JvmField
    var hasCarryOn: Boolean = false
    @JvmField
    var journeyIndex: Int = 0
    @JvmField
    var journeyKey: String? = null
    var passengerKey: String? = null
    var paxKey: String? = null
    @JvmField
    var price: Double = 0.0
    @JvmField
    var pricePerPax: Double = 0.0
    @JvmField
    var ssrCode: String? = null
    @JvmField
    var ssrKey: String? = null

}
