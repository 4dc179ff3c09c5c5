package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

/**
 * The kinds of view the flight progress builder gives each station an id for.
 */
internal enum class IdTypeEnum {
    DOT_ID,
    LINE_ID,
    TEXT_ID
}
