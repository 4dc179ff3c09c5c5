/*
 * Holds one seat-map unit that Gson fills from the JSON keys named in its annotations, plus five
 * unannotated fields (four flags and a price) with defaults. Sorting these units orders them by
 * the digits in their designator.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import com.google.gson.annotations.SerializedName

data class UnitsItem(

    @SerializedName("allowedSsrs")
	var allowedSsrs: List<String>? = emptyList(),

    @SerializedName("availability")
	var availability: Int? = 0,

    @SerializedName("type")
	var type: Int? = 0,

    @SerializedName("assignable")
	var assignable: Boolean? = false,

    @SerializedName("travelClassCode")
	var travelClassCode: String? = "",

    @SerializedName("unitKey")
	var unitKey: String? = "",

    @SerializedName("designator")
	var designator: String? = "",

    @SerializedName("zone")
	var zone: Int? = 0,

    @SerializedName("properties")
	var properties: List<PropertiesItem>? = emptyList(),

    @SerializedName("group")
	var group: Int? = 0,

    @SerializedName("height")
	var height: Int? = 0,

    @SerializedName("seatType")
	var seatType: String? = "",

	var isExitRow: Boolean? = false,

	var isBFS: Boolean? = false,

	var seatPrice: Double? = 0.0,

	var hasBeenAssigned: Boolean? = false,

	var isRestricted: Boolean? = false
) : Comparable<UnitsItem> {

	// Orders seats by the numeric row part of the designator
	override fun compareTo(other: UnitsItem): Int {
		// Drops every non-digit, so 12C and 12A both give 12 and compare equal; a null designator
		// throws at !!, and one with no digits throws on toInt of an empty string.
		val otherRow = other.designator!!.replace(Regex("[^\\d]"), "").toInt()
		return this.designator!!.replace(Regex("[^\\d]"), "").toInt().compareTo(otherRow)
	}
}
