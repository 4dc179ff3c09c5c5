/*
 * Nullable text row for one passenger charge: name, unit, amount.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class Passengers(var name: String? = "", var unit: String? = "", var amount: String? = "")
