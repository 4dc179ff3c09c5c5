/*
 * Fixed set of two constants, each carrying a lowercase string in type.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

enum class EquipmentSeatConfigType(val type: String) {
    STRETCH("stretch"),
    DEFAULT("default")
}
