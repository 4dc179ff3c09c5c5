/*
 * Reformats a card-number field as the user types: digits are regrouped with spaces into 4-6-5
 * when the sheet's card type code is "AX" and 4-4-4-4 otherwise, the field's max length is set to
 * 17 or 19, the card icon is refreshed and the cursor is moved past inserted spaces. Each edit
 * also clears the CVV input before the change and re-limits its length afterwards. flagManualSet
 * stops the watcher reformatting its own setText, and beforeTextChange holds the last formatted
 * text for spotting deletions.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.text.Editable
import android.text.TextWatcher
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.utils.setCardIcon
import com.lanbelor.enterprise.guestmobileapp.utils.setCvvMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength

class CardNumberTextWatcher(
    private val binding: PaymentMethodBottomSheetBinding,
    private val cardBinding: CustomEdittextRightErrorBinding,
    private val sheet: PaymentMethodBottomSheet,
    private val cardNumberMaxLength: Int
) : TextWatcher {

    /**
     * True only while this watcher's own setText runs; the nested onTextChanged skips formatting
     * and clears it.
     */
    var flagManualSet = false
    /**
     * Selection start from the latest beforeTextChanged, including the one fired by the watcher's
     * own setText, so after reformatting it holds the cursor in the user-edited text.
     */
    var cursorPosition: Int = 0
    /**
     * Last formatted text, compared with the new one to tell insertions from deletions.
     */
    var beforeTextChange = ""

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Reset the CVV field whenever the card number changes
        binding.cvvInput.etValue.setText("")
        cursorPosition = cardBinding.etValue.selectionStart
    }

    override fun afterTextChanged(s: Editable?) {
        binding.cvvInput.etValue.setCvvMaxLength(cardBinding.etValue.text.toString(), sheet.paymentMethodCode)
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (!flagManualSet) {
            val cardType = sheet.cardTypeCode

            cardBinding.etValue.setCardIcon(cardType, sheet.featureFlags )

            // 16 (Mastercard, Visa) + 3 spaces = 19, Amex is 15 + 2 = 17
            val isShouldIgnoreSpaceInPosition = count > 1
            val isAMEX = cardType.equals("AX", ignoreCase = true)

            val cardSpaceCondition = if (isAMEX) 17 else 19
            cardBinding.etValue.setMaxLength(cardSpaceCondition) // Card number plus spaces

            // Remove white space
            val cardNumber = s.toString().replace(" ", "")
            // Insert spaces between the digit groups
            var cardNumberWithSpaces = ""
            for (i in cardNumber.indices) {
                cardNumberWithSpaces += cardNumber[i]
                // Example for a non-AX card: digits 12345 become "1234 5"; a space is only added
                // while the result is shorter than cardNumberMaxLength.
                if (isAMEX && (i == 3 || i == 9) && cardNumberWithSpaces.length < cardNumberMaxLength) {
                    cardNumberWithSpaces += " "
                } else if (!isAMEX && (i == 3 || i == 7 || i == 11) && cardNumberWithSpaces.length < cardNumberMaxLength) {
                    cardNumberWithSpaces += " "
                }
            }

            // Put the trimmed cardNumber into editText
            val isDeleteCharacter = beforeTextChange.length > cardNumberWithSpaces.length || beforeTextChange.length == cardNumberWithSpaces.length && !isShouldIgnoreSpaceInPosition
            if (s != null && s.toString().isNotEmpty()) {
                if (beforeTextChange.length <= cardNumberWithSpaces.length && !isDeleteCharacter) {
                    // Ignore the onTextChanged() call triggered by the setText() below
                    flagManualSet = true
                    cardBinding.etValue.setText(cardNumberWithSpaces)

                    //Handle select text
                    run selection@{
                        if (!isShouldIgnoreSpaceInPosition && cardNumberWithSpaces.isNotEmpty() && cursorPosition < cardNumberWithSpaces.length) {
                            // Typing the fourth digit turns "1234" into "1234 ", and the cursor
                            // was at 4 where a space now sits, so it moves to 5.
                            if (cardNumberWithSpaces[cursorPosition].isWhitespace()) {
                                // Character after the cursor is white space
                                cardBinding.etValue.setSelection(cursorPosition + 1)
                                return@selection
                            } else if (cursorPosition > 0 && cardNumberWithSpaces[cursorPosition - 1].isWhitespace()) {
                                // Character before the cursor is white space
                                cardBinding.etValue.setSelection(cursorPosition + 1)
                                return@selection
                            }
                        }

                        if (!isShouldIgnoreSpaceInPosition && cursorPosition < cardNumberWithSpaces.length) {
                            cardBinding.etValue.setSelection(cursorPosition)
                        } else if (cardNumberWithSpaces.length > cardSpaceCondition) {
                            cardBinding.etValue.setSelection(cardSpaceCondition)
                        }
                        else {
                            cardBinding.etValue.setSelection(cardNumberWithSpaces.length)
                        }
                    }
                }
                // Stored even for deletions, so the next comparison uses the current grouping.
                beforeTextChange = cardNumberWithSpaces
            } else {
                // Empty field: show the generic card icon.
                cardBinding.etValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_icons_default, 0, 0, 0)
            }
            sheet.enableCVVOnCartType()
        }
        flagManualSet = false
    }
}
