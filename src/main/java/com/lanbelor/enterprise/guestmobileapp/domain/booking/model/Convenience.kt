/*
 * Pairs a total with its ChargesItem list; adjustments and taxes stay untyped.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Convenience(
    val total: Double?=0.0,
    val charges: List<ChargesItem>?= listOf<ChargesItem>(),
    val adjustments: Any?=null,
    val taxes: Any?=null
)
