/*
 * Nullable, defaulted fields; the two Any-typed locator fields take values of any type.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class Locators(
    val numericRecordLocator: Any? = null,
    val recordLocators: List<Any?>? = null,
    val parentId: Int? = 0,
    val parentRecordLocator: String? = ""
)
