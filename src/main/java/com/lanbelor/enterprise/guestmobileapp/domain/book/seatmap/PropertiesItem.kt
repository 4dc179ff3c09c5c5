/*
 * Holds a code and value pair of nullable strings, with only code exposed as a @JvmField.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class PropertiesItem(@JvmField var code: String? = "", var value: String? = "")
