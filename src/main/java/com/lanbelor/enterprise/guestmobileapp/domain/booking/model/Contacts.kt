/*
 * Holds two optional values of types P and A, both null unless supplied.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Contacts(
    val P: P?=null,
    val A: A?=null
)
