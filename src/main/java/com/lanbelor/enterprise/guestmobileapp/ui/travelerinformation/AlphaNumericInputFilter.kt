/*
 * Filters text entering a field so that only letters and digits get through, checking each
 * inserted character and leaving the existing text in dest as it is.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.text.InputFilter
import android.text.Spanned

class AlphaNumericInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Keep only letters and digits; null accepts the input unchanged
        val builder = StringBuilder()
        for (i in start until end) {
            val charAt = source[i]
            // Character.isLetterOrDigit accepts Unicode letters and digits, not only ASCII.
            if (Character.isLetterOrDigit(charAt)) {
                builder.append(charAt)
            }
        }
        // For example, inserting "a-1" keeps "a1", two of three characters, so "a1" replaces the
        // insertion.
        return if (builder.length == end - start) null else builder.toString()
    }
}
