/*
 * Logs and tracks a failed password reset, sending features of the entered email (length, special
 * characters, character-class flags) without the address itself.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class ForgotPasswordAnalytics(
    private val logger: ILogger,
    private val analyticsManager: ISegmentAnalyticsManager,
) {

    fun passwordResetUnsuccessful(email: String) {
        logger.d(TAG, ACTION_PASSWORD_RESET_UNSUCCESSFUL)
        analyticsManager.track(
            ACTION_PASSWORD_RESET_UNSUCCESSFUL,
            mapOf(
                EMAIL_CHARACTER_COUNT to email.length,
                EMAIL_SPECIAL_CHARACTER to email.filter { it in EMAIL_SPECIAL_CHARS }.toCharArray(),
                EMAIL_IS_ALPHA to email.all { it.isLetter() },
                EMAIL_IS_NUMERIC to email.all { it.isDigit() },
                EMAIL_IS_UPPERCASE to email.all { it.isUpperCase() },
                EMAIL_IS_SPECIAL to email.any { !it.isLetter() && !it.isDigit() }
            )
        )
    }

    companion object {
        private const val TAG = "ForgotPasswordAnalytics"
        private const val ACTION_PASSWORD_RESET_UNSUCCESSFUL = "Password Reset Unsuccessful"

        // Analytics properties
        private const val EMAIL_CHARACTER_COUNT = "email_character_count"
        /**
         * The value is a CharArray in email order, with repeats kept.
         */
        private const val EMAIL_SPECIAL_CHARACTER = "email_special_character"
        private const val EMAIL_IS_ALPHA = "is_email_alpha"
        private const val EMAIL_IS_NUMERIC = "is_email_numeric"
        private const val EMAIL_IS_UPPERCASE = "is_email_uppercase"
        private const val EMAIL_IS_SPECIAL = "is_email_special"

        /**
         * Only characters in this list go into email_special_character. is_email_special counts
         * any character that is not a letter or digit, so a space or non-ASCII symbol sets the
         * flag but is not in the array.
         */
        private val EMAIL_SPECIAL_CHARS = listOf(
            '~',
            '`',
            '!',
            '@',
            '#',
            '$',
            '%',
            '^',
            '&',
            '*',
            '(',
            ')',
            '-',
            '_',
            '+',
            '=',
            '{',
            '}',
            '[',
            ']',
            '|',
            '\\',
            '/',
            ':',
            ';',
            '"',
            '\'',
            '<',
            '>',
            ',',
            '.',
            '?'
        )
    }
}
