/*
 * Formats numbers with US-locale symbols, so output uses a dot decimal separator whatever the
 * device locale. Nullable overloads return null for null input, and the Float overloads widen to
 * Double and reuse the Double path.
 */
package com.lanbelor.enterprise.guestmobileapp.locale

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object SpiritLocaleHelper {

    private const val TAG = "SpiritLocaleHelper"

    /**
     * Read once when the object is first used, so the application instance must already exist at
     * that point.
     */
    private val logger: ILogger = SpiritMobileApplication.getInstance().logger

    val defaultLocale : Locale = Locale.US

    /**
     * Always two decimals, with no grouping separators or currency sign.
     */
    fun formatWithTwoDecimalPlaces(value: Float): String{
        val amount = DecimalFormat("0.00", DecimalFormatSymbols(SpiritLocaleHelper.defaultLocale)).format(value)
        return amount ?: ""
    }
    fun formatWithTwoDecimalPlaces(value: Double): Double{
        // Rounds by formatting and then parsing back: 3.14159 becomes "3.14" and then 3.14.
        return DecimalFormat("0.00", DecimalFormatSymbols(SpiritLocaleHelper.defaultLocale)).format(value).toDouble()
    }

    fun formatWithNoCurrency(value: Float?): String? =
        formatWithNoCurrency(value?.toDouble())

    fun formatWithNoCurrency(value: Double?): String? {
        logger.d(TAG, "format() called with value: $value")
        if (value == null) return null
        // Same two-decimal text as the Float formatter, but with no separate null check needed by
        // callers.
        return String.format(SpiritLocaleHelper.defaultLocale, "%.2f", value)
            .also { logger.d(TAG, "format() called with result: $it") }
    }

    fun formatWithCurrency(value: Float?): String? =
        formatWithCurrency(value?.toDouble())

    fun formatWithCurrency(value: Double?): String? {
        logger.d(TAG, "formatWithCurrency called with value: $value")
        if (value == null) return null
        // Adds the US currency symbol and grouping, for example 1234.5 becomes $1,234.50.
        return NumberFormat.getCurrencyInstance(SpiritLocaleHelper.defaultLocale).format(value)
    }
}
