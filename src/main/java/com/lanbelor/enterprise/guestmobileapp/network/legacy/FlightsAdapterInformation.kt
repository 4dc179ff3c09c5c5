/*
 * Flight summary block holding header, amount, tax text, and collapsed and expanded detail lists.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class FlightsAdapterInformation(var header: String? = "",
                                     var amount: String? = "",
                                     var collapsed: List<Collapsed>? = listOf(),
                                     var expand: List<Expand>? = listOf(),
                                     var taxesAndFees: String? = "")
