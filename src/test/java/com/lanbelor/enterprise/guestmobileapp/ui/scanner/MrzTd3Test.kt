package com.lanbelor.enterprise.guestmobileapp.ui.scanner

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The passport MRZ rules the scanner applies to line 2 before it sends a scan for validation. */
class MrzTd3Test {

    // ICAO 9303's specimen passport: number L898902C3, UTO, born 1974-08-12, F, expires 2012-04-15.
    private val line2 = "L898902C36UTO7408122F1204159ZE184226B<<<<<10"

    @Test
    fun aLineValidatesOnlyWhenEveryCheckDigitMatchesItsField() {
        assertTrue(MrzTd3.validateLine2(line2))
        // A misread character in any checked field breaks that field's digit and the composite one.
        for (at in listOf(0, 14, 23, 30)) {
            val c = line2[at]
            val misread = line2.replaceRange(at, at + 1, (if (c.isDigit()) '0' + (c - '0' + 1) % 10 else c + 1).toString())
            assertFalse("misread at $at", MrzTd3.validateLine2(misread))
        }
        // So does a wrong check digit alone (document number, birth, expiry, composite).
        for (at in listOf(9, 19, 27, 43)) {
            val wrong = line2.replaceRange(at, at + 1, ((line2[at] - '0' + 1) % 10).toString())
            assertFalse("check digit at $at", MrzTd3.validateLine2(wrong))
        }
    }

    @Test
    fun ocrFixesTouchOnlyDatesCheckDigitsAndSex() {
        // O for 0 in the birth date and a check digit, I for 1 in the expiry, H read for M.
        val ocr = "L898902C36UTO74O8122H12O4I59ZE184226B<<<<<1O"
        val fixed = MrzTd3.correctNumericPositions(ocr)
        assertEquals("L898902C36UTO7408122M1204159ZE184226B<<<<<10", fixed)
        // The document number and nationality keep their letters.
        assertEquals("L898902C3", fixed.take(9))
        assertEquals("UTO", fixed.substring(10, 13))
        // An unknown sex becomes the filler; a line of another length is left as it is.
        assertEquals('<', MrzTd3.correctNumericPositions(line2.replaceRange(20, 21, "X"))[20])
        assertEquals("P<UTO", MrzTd3.correctNumericPositions("P<UTO"))
    }

    @Test
    fun aNationalityPaddedWithFillersValidates() {
        // ICAO 9303's German specimen: nationality D<<, number C01X00T47, born 1964-08-12, F, expires 2027-02-28.
        assertTrue(MrzTd3.validateLine2("C01X00T478D<<6408125F2702283<<<<<<<<<<<<<<<4"))
    }

    @Test
    fun malformedLinesAreRefusedBeforeAnyChecksum() {
        assertFalse(MrzTd3.validateLine2(line2.dropLast(1)))
        assertFalse(MrzTd3.validateLine2(line2.replaceRange(10, 13, "U7O")))
        assertFalse(MrzTd3.validateLine2(line2.replaceRange(20, 21, "X")))
        assertFalse(MrzTd3.validateLine2(line2.replaceRange(15, 16, "A")))
    }
}
