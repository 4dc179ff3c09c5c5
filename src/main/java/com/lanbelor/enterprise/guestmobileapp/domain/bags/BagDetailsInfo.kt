/*
 * Pairs a title with border and background colors, both held as integers.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class BagDetailsInfo(
    val title: String,
    val borderColor: Int,
    val bgColor: Int
)
