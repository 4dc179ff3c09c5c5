/*
 * Sends one analytics event describing a card-number validation, with card length, type and Luhn
 * check flags as properties, then writes the same properties to the debug log.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager

class LuhnsCreditCardValidationAnalytics(
	private val logger: ILogger,
	private val analyticsManager: ISegmentAnalyticsManager
) {
	fun trackApplyNow(
		creditCartLength: Int,
		creditCardType: String,
		isLuhnCheckEnabled: Boolean,
		isLuhnCheckSuccessful: Boolean
	) {
		// Values go in unchanged, so the length stays an Int and both flags stay Booleans in the
		// event.
		val properties = mapOf(
			CREDIT_CARD_LENGTH to creditCartLength,
			CREDIT_CARD_TYPE to creditCardType,
			IS_LUHN_CHECK_ENABLED to isLuhnCheckEnabled,
			IS_LUHN_CHECK_SUCCESSFUL to isLuhnCheckSuccessful
		)
		// Tracking runs first, so the log line is written only if track returns without throwing.
		analyticsManager.track(PAYMENT_FORM_VALIDATED, properties)
		logger.d(
			TAG, "Payment Form Validated event Payment Form Validated:  properties: $properties"
		)
	}

	companion object {
		private const val TAG = "LuhnsCreditCardValidationAnalytics"
		private const val PAYMENT_FORM_VALIDATED = "Payment Form Validated"
		private const val CREDIT_CARD_LENGTH = "credit_card_length"
		private const val CREDIT_CARD_TYPE = "credit_card_type"
		private const val IS_LUHN_CHECK_ENABLED = "is_luhn_check_enabled"
		private const val IS_LUHN_CHECK_SUCCESSFUL = "is_luhn_check_successful"
	}
}
