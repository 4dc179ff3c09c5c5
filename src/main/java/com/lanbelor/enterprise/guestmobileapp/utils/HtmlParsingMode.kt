/*
 * Names two HTML parsing modes, COMPACT and LEGACY, for callers to choose.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

enum class HtmlParsingMode {
    COMPACT,
    LEGACY
}
