package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

/**
 * Private, so only code in this file can use it.
 */
private enum class IdTypeEnum {
    DOT_ID,
    LINE_ID,
    TEXT_ID
}
