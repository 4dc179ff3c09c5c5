/*
 * Wraps one nullable Y value, which @JvmField exposes to Java as a public field.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.Y

data class Compartments(
    @JvmField
    var Y: Y? = null
)
