/*
 * Plain pair of required text and type strings, without serialization support.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.domain

data class Item(
    val text: String,
    val type: String
)
