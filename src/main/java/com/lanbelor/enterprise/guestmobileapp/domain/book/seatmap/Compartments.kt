/*
 * Holds one mutable, nullable Y value that starts as null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class Compartments(

	var Y: Y? = null
)
