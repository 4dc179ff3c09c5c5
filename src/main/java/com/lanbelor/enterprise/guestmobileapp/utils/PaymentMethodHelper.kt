/*
 * Identifies payment cards either from stored method codes through the isXCode checks or from the
 * digits of a card number, and applies the result to inputs as an icon and a CVV length.
 * Number-based lookups branch on the first digit, and a leading 3 is split between JCB and
 * American Express by checkIfAmexOrJCB.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.widget.EditText
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags

/**
 * Checks run in this order and the first match wins; a code no check accepts gives null.
 */
fun getCardName(paymentMethodCode: String, forAnalytics: Boolean = false): PaymentCardType? = when {
	paymentMethodCode.isAmexCode() -> PaymentCardType.AmericanExpress
	paymentMethodCode.isVisaCode() -> PaymentCardType.Visa
	paymentMethodCode.isMasterCardCode() -> PaymentCardType.Mastercard
	paymentMethodCode.isDiscoverCode() -> PaymentCardType.Discover
	paymentMethodCode.isUATPCode() -> PaymentCardType.UATP
	else -> null
}

/**
 * Reads the first character with no length check, so the number must be non-empty.
 */
fun getCardType(cardNumber: String): String? {
	return if (cardNumber[0] == '3') checkIfAmexOrJCB(cardNumber)?.cardType
	else PaymentCardType.getCardTypeByPrefix(cardNumber[0])
}

/**
 * Unlike getCardType, an empty string returns null; the AmericanExpress prefix branch also
 * receives JCB numbers, since both use '3'.
 */
fun getCardNameWithInt(paymentMethodCode: String): PaymentCardType? {
	return if (paymentMethodCode.isNotEmpty()) {
		when (paymentMethodCode[0]) {
			PaymentCardType.Visa.prefix -> PaymentCardType.Visa
			PaymentCardType.AmericanExpress.prefix -> checkIfAmexOrJCB(paymentMethodCode)
			PaymentCardType.Mastercard.prefix -> PaymentCardType.Mastercard
			PaymentCardType.Discover.prefix -> PaymentCardType.Discover
			PaymentCardType.UATP.prefix -> PaymentCardType.UATP
			else -> null
		}
	} else {
		null
	}
}

fun checkIfAmexOrJCB(cardNumber: String): PaymentCardType? {
	// All characters must be digits, not just the first four, so a number containing a space
	// returns null.
	if (cardNumber.length >= 4 && cardNumber.matches("[0-9]+".toRegex())) {
		val cardNumberWithValidLength = cardNumber.substring(0, 4)
		val first4DigitsAsInt = cardNumberWithValidLength.toInt()
		// Example: 3530 lies in 3528..3589, giving JCB; 3782 lies outside every range, giving
		// American Express, as does any other four-digit start.
		return if ((first4DigitsAsInt in 3088..3094) || (first4DigitsAsInt in 3096..3102)
			|| (first4DigitsAsInt in 3112..3120) || (first4DigitsAsInt in 3158..3159)
			|| (first4DigitsAsInt in 3337..3349) || (first4DigitsAsInt in 3528..3589)
		)
			PaymentCardType.JCB
		else
			PaymentCardType.AmericanExpress
	} else return null
}

/**
 * The first matching code picks the left icon; with disableDiscoverCreditCard set, JCB and
 * Discover codes skip their icons and fall to the later checks.
 */
fun EditText.setCardIcon(paymentMethodCode: String?, featureFlags: IFeatureFlags) =
	setCompoundDrawablesWithIntrinsicBounds(
		if (paymentMethodCode != null && paymentMethodCode.isVisaCode()) R.drawable.ic_visa
		else if (paymentMethodCode != null && paymentMethodCode.isMasterCardCode()) R.drawable.ic_mastercard
		else if (paymentMethodCode != null && paymentMethodCode.isAmexCode()) R.drawable.ic_american_express
		else if (paymentMethodCode != null && paymentMethodCode.isJCBCode() && !featureFlags.disableDiscoverCreditCard) R.drawable.ic_payment_icons_jcb
		else if (paymentMethodCode != null && paymentMethodCode.isDiscoverCode() && !featureFlags.disableDiscoverCreditCard) R.drawable.ic_discover
		else if (paymentMethodCode != null && paymentMethodCode.isUATPCode()) R.drawable.payment_icons_dark_uatp
		else R.drawable.ic_card_icons_default,
		0,
		0,
		0
	)

/**
 * An empty input gets 3 even for an American Express code; the chosen limit is applied to this
 * field before being returned.
 */
fun EditText.setCvvMaxLength(input: String, paymentMethodCode: String): Int {
	val maxLength = if (input.isNotEmpty() && paymentMethodCode.isAmexCode()) {
		4
	} else {
		3
	}
	this.setMaxLength(maxLength)
	return maxLength
}
