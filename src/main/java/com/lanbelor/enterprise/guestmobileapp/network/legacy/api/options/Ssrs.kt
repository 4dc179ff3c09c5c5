/*
 * Links an Ssrs key and code to one journey, by index and key, and to a passenger key, with a
 * carry-on flag.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.options

data class Ssrs(
    @JvmField var ssrKey: String? = "",
    @JvmField var ssrCode: String? = "",
    @JvmField var journeyIndex: Int = 0,
    @JvmField var journeyKey: String? = "",
    @JvmField var paxKey: String? = "",
    @JvmField var hasCarryOn: Boolean = false
)
