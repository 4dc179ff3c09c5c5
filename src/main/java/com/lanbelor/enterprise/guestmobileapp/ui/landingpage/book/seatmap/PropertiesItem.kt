/*
 * Holds one code and value pair, both nullable, defaulting to empty strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

data class PropertiesItem(@JvmField var code: String? = "", var value: String? = "")
