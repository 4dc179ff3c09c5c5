/*
 * Value type that pairs an ssrCode with its ssrKey, compared on both fields.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

data class Ssrs(
    val ssrCode: String,
    val ssrKey: String
)
