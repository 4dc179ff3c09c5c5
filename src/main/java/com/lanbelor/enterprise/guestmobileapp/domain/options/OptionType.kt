package com.lanbelor.enterprise.guestmobileapp.domain.options

/**
 * Lists the possible types of options available to passengers.
 */
enum class OptionType {
    SHORTCUT_BOARDING,
    SHORTCUT_SECURITY
}
