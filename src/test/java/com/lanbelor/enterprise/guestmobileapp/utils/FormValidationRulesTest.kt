package com.lanbelor.enterprise.guestmobileapp.utils

import android.app.Application
import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The form rules sign-up, sign-in, finding a trip and the traveller details rest on (Validation; the password rules are in PasswordRulesTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormValidationRulesTest {

    @Test
    fun namesAreLettersOfAnyAlphabetWithApostrophesHyphensDotsAndSpacesUpTo32() {
        listOf("José", "O'Brien", "Mary-Jane", "St. John", "Zoë Ånström", "A".repeat(32)).forEach { assertTrue(it, Validation.isName(it, true)) }
        listOf("R2D2", "Ana!", "Ana_Diaz", "A".repeat(33)).forEach { assertFalse(it, Validation.isName(it, true)) }
        // the name fields drop a typed digit and keep a typed letter
        assertEquals("", Validation.filterToOnlyAllowAlphabets.filter("7", 0, 1, SpannedString("Ana"), 3, 3))
        assertEquals("é", Validation.filterToOnlyAllowAlphabets.filter("é", 0, 1, SpannedString("Jos"), 3, 3))
    }

    @Test
    fun anEmailNeedsOneAtADomainWithADotAndNoSpaces() {
        listOf("ana.diaz@example.com", "ana+trips@mail.example.co.uk", "ana@[192.168.0.1]").forEach { assertTrue(it, Validation.isEmailAddress(it, true)) }
        listOf("ana@example", "ana diaz@example.com", "ana@@example.com", "ana.@example.com", "ana@example.c", "")
            .forEach { assertFalse(it, Validation.isEmailAddress(it, true)) }
    }

    @Test
    fun tripAndTravellerNumbersAndAddressesFollowTheirFormats() {
        // a confirmation code is six letters or digits, even where the field is optional
        assertTrue(Validation.isRecordLocator("AB12CD", true))
        assertFalse(Validation.isRecordLocator("AB-12C", true))
        assertFalse(Validation.isRecordLocator("AB12C", true))
        assertFalse(Validation.isRecordLocator("", false))
        // Free Spirit number: 9 or 10 digits; redress and known traveller numbers: 9 or 10 letters or digits
        assertTrue(Validation.isValidLoyaltyNumber("1000000001", true))
        assertFalse(Validation.isValidLoyaltyNumber("10000000A1", true))
        assertTrue(Validation.isValidRedressOrKnowTravelerNumber("TT1234567", true))
        assertFalse(Validation.isValidRedressOrKnowTravelerNumber("TT12-34567", true))
        assertFalse(Validation.isValidRedressOrKnowTravelerNumber("TT123456", true))
        // US and Canadian postal codes, the city, the phone (up to 15 digits)
        assertTrue(Validation.isZipPostalUS("33301", true) && Validation.isZipPostalUS("33301-1234", true))
        assertFalse(Validation.isZipPostalUS("3330", true))
        assertTrue(Validation.isZipPostalCA("K1A 0B1", true))
        assertFalse(Validation.isZipPostalCA("K1A0B1", true))
        assertTrue(Validation.isCity("Winston-Salem", true))
        assertFalse(Validation.isCity("33301", true))
        assertTrue(Validation.isValidTravelAndTempStayPhoneNumber("9545551234", true))
        assertFalse(Validation.isValidTravelAndTempStayPhoneNumber("954-555-1234", true))
        assertFalse(Validation.isValidTravelAndTempStayPhoneNumber("1".repeat(16), true))
    }

    @Test
    fun aTravellersBirthDateAndTitleGoToTheServerInItsForms() {
        assertEquals("1990-12-31T00:00:00", UtilityMethods.convertDateToYyyyMmDdT("12/31/1990"))
        assertEquals("", UtilityMethods.convertDateToYyyyMmDdT(null))
        assertEquals("male", UtilityMethods.getGenderFromTitle("Mr."))
        assertEquals("female", UtilityMethods.getGenderFromTitle("MS."))
        assertEquals("female", UtilityMethods.getGenderFromTitle("Mrs."))
        assertEquals("", UtilityMethods.getGenderFromTitle("Dr."))
    }
}
