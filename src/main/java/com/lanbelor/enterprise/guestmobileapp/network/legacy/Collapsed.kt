/*
 * Collapsed flight summary: route and date strings, empty by default.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class Collapsed(var origin: String? = "",
                     var destination: String? = "",
                     var flightDate: String? = "")
