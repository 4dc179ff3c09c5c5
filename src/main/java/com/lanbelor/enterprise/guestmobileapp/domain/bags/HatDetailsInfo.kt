/*
 * Holds a title and four integer colours; only earColor is nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class HatDetailsInfo(
    val title: String,
    val borderColor: Int,
    val bgColor: Int,
    val fontColor: Int,
    val earColor: Int?
)
