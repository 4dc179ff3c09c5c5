/*
 * Wraps a string map and reads its entries as flags.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

import androidx.collection.ArrayMap

data class PaymentSubstitution(var map: ArrayMap<String, String>? = ArrayMap()) {
	fun getBoolean(key: String): Boolean {
		// A missing key or a null map gives false. toBoolean ignores case, so "TRUE" gives true,
		// while "yes" gives false.
		return map?.getOrDefault(key, "false")?.toBoolean() ?: false
	}
}
