/*
 * Gson fills this holder of booking record locators from JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class LocatorsDto(
	@SerializedName("numericRecordLocator") val numericRecordLocator: Any? = null,
	@SerializedName("recordLocators") val recordLocators: List<Any?>? = null,
	@SerializedName("parentId") val parentId: Int? = 0,
	@SerializedName("parentRecordLocator") val parentRecordLocator: String? = ""
)
