/*
 * Checks that sign-up's form check and its checklist agree on length and character classes but
 * differ on special characters: Validation.isPassword accepts a password without one, while the
 * checklist's fifth row still marks it unmet.
 */
package com.lanbelor.enterprise.guestmobileapp.account

import com.lanbelor.enterprise.guestmobileapp.ui.signup.PasswordRequirementAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.signup.PasswordStrength
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up's password rules: the form's check (Validation.isPassword) and the checklist under the field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordRulesTest {

    @Test
    fun eightToSixteenCharactersWithUpperLowerAndDigitAndNoSpaceWhileTheChecklistAlsoAsksForASpecialOne() {
        assertTrue(Validation.isPassword("Secret#123", true))
        // Eight characters is the lower bound, and the form's check needs no special character.
        assertTrue(Validation.isPassword("Secret12", true))
        assertTrue(Validation.isPassword("Secret#123456789", true))
        assertFalse(Validation.isPassword("Secret1", true))
        assertFalse(Validation.isPassword("Secret#1234567890", true))
        assertFalse(Validation.isPassword("secret#123", true))
        assertFalse(Validation.isPassword("SECRET#123", true))
        assertFalse(Validation.isPassword("Secret#abc", true))
        // A space fails even though every character class is present.
        assertFalse(Validation.isPassword("Secret #123", true))

        // length, upper case, lower case, digit, special character
        val checklist = PasswordRequirementAdapter(List(5) { PasswordStrength() })
        checklist.notifyAdapter("Secret12")
        assertEquals(listOf(true, true, true, true, false), checklist.data.map { it.isValid })
        // Two characters fail length, yet the lower-case and special rows are still met
        // independently.
        checklist.notifyAdapter("s#")
        assertEquals(listOf(false, false, true, false, true), checklist.data.map { it.isValid })
        // Seventeen characters fail the checklist's length row too, so it shares the form's
        // sixteen-character limit.
        checklist.notifyAdapter("Secret#1234567890")
        assertEquals(listOf(false, true, true, true, true), checklist.data.map { it.isValid })
    }
}
