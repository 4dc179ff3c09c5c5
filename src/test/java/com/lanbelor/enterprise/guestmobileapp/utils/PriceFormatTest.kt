/*
 * Plain JUnit tests of the Kotlin extension formatters for amounts and backend dates. Two of the
 * tests change the JVM-wide default locale or time zone and restore it in a finally block, so the
 * tests that run later see the defaults unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PriceFormatTest {

    @Test
    fun amountsHaveTwoDecimalsWhateverTheDeviceLocale() {
        val saved = Locale.getDefault()
        // German uses a comma as its decimal separator, so a dot here shows that the output
        // ignores the device locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("3.10", 3.1.toCurrencyString())
            assertEquals("3.12", 3.12345.toCurrencyString())
            // the amount is shown without its sign
            assertEquals("3.50", (-3.5).getTwoDecimalFormatAmount())
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun wholePricesAndFractionsTakeTheirOwnFormats() {
        // The function returns a string resource id, price_string for whole values and
        // decimal_string_format otherwise.
        assertEquals(R.string.price_string, 5.0f.getIntOrFloatFormat())
        assertEquals(R.string.decimal_string_format, 5.5f.getIntOrFloatFormat())
    }

    @Test
    fun backendDateTimesKeepTheirWallClockTimeInAnyZone() {
        val saved = TimeZone.getDefault()
        // A zone away from UTC makes any conversion of the time visible as a shifted hour.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        try {
            // the trailing Z of a departure time is text, not UTC: 10:30 stays 10:30
            val departure = "2024-05-01T10:30:00Z".toDT_FormatZone()
            assertEquals("2024-05-01 10:30", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(departure))
            val dob = "12/31/1990".dateToUserDefinedFormat("MM/dd/yyyy")
            assertEquals("1990-12-31", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dob))
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
