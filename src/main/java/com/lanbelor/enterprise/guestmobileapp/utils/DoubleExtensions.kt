/*
 * Extension helpers that turn Float and Double amounts into display strings. They use either a
 * fixed two-decimal pattern or a string resource chosen by whether the value is whole.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.Context
import com.lanbelor.enterprise.guestmobileapp.R
import java.util.Locale
import kotlin.math.abs

/**
 * Formats a Double value to a currency string with two decimal places.
 * For example, 3.0 -> "3.00", 3.10 -> "3.10", 3.12345 -> "3.12"
 */
fun Double.toCurrencyString(): String {
    // Locale.US keeps a dot as the decimal separator whatever the device locale is.
    return String.format(Locale.US, "%.2f", this)
}

@Suppress("SpellCheckingInspection")
fun Float.toIntOrFloat(context: Context): String {
    return String.format(context.resources.getString(this.getIntOrFloatFormat()), this)
}

@Suppress("SpellCheckingInspection")
fun Double.getTwoDecimalFormatAmount(): String {
    return try {
        // abs drops the sign, so -3.456 becomes "3.46".
        String.format(Locale.ENGLISH, "%.2f", abs(this))
    } catch (e: NumberFormatException) {
        "0.00"
    }
}

fun Float.getIntOrFloatFormat(): Int {
    // 5.0f % 1 is 0, so price_string is picked; 5.5f picks decimal_string_format.
    return if (this % 1 == 0F) {
        R.string.price_string
    } else {
        R.string.decimal_string_format
    }
}
