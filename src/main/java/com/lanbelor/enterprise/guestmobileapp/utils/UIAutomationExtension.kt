/*
 * Builds an identifier from the lowercased enum name and the position, so SHORTCUT_BOARDING at
 * position 2 gives "shortcut_boarding_2".
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.domain.options.OptionType

fun OptionType.getOptionIdentifier(position: Int) = when (this) {
    OptionType.SHORTCUT_BOARDING -> "${OptionType.SHORTCUT_BOARDING.name.lowercase()}_$position"
    OptionType.SHORTCUT_SECURITY -> "${OptionType.SHORTCUT_SECURITY.name.lowercase()}_$position"
}
