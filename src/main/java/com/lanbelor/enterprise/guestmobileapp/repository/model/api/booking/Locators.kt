/*
 * Holds booking locator values; every property is nullable with a default, so `Locators()` needs
 * no arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class Locators(

	val numericRecordLocator: Any? = null,

	val recordLocators: List<Any?>? = null,

	val parentId: Int? = 0,

	val parentRecordLocator: Any? = null
)
