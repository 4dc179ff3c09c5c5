/*
 * Record locator data. Untyped fields default to null, and the parent fields default to zero and
 * empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Locators(
    val numericRecordLocator : Any? = null,
    val recordLocators : List<Any?>? = null,
    val parentId : Int? = 0,
    val parentRecordLocator : String? = ""
)
