package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class PriceFormatTest {

    @Test
    fun amountsHaveTwoDecimalsWhateverTheDeviceLocale() {
        val saved = Locale.getDefault()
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
        assertEquals(R.string.price_string, 5.0f.getIntOrFloatFormat())
        assertEquals(R.string.decimal_string_format, 5.5f.getIntOrFloatFormat())
    }
}
