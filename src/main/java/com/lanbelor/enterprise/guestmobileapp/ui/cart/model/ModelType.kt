/*
 * Maps an integer code to a display style. An unmatched code falls back to INLINE.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

enum class ModelType(val value: Int) {
    INLINE(0),
    TOAST(1),
    POPUP(2);

    companion object {
        /**
         * For example, from(null) or from(5) returns INLINE.
         */
        fun from(findValue: Int?): ModelType = entries.firstOrNull { it.value == findValue } ?: INLINE
    }
}
