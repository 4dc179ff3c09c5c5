/*
 * Ties each seat benefit icon to its string key; one icon exists.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

enum class SeatBenefitIcon(val value: String) {
    GREY_CHECK_MARK("greyCheckMark"),
}
