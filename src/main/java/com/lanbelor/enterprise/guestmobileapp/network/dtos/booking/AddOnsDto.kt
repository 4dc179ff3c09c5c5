/*
 * Wraps one untyped field; lacking @SerializedName, Gson matches it to the JSON key any.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

data class AddOnsDto(
    val any: Any? = null
)
