/*
 * Validates a card number with the Luhn checksum and sends an analytics event for numbers that
 * fail it. The nested Factory supplies the application, the analytics tracker and the preference
 * helper when a view model provider asks for this class. isValidCreditCard wraps the checksum
 * routine and returns its 1 or 0 unchanged. Only the wrapper sends the tracking event, so calling
 * the checksum method directly reports nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.utils.LuhnsCreditCardValidationAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.getCardType
import com.lanbelor.enterprise.guestmobileapp.utils.logger

class ConfirmCVVBottomSheetViewModel(
    spiritApp: Application,
    private val luhnsCreditCardValidationAnalytics: LuhnsCreditCardValidationAnalytics,
    internal val prefHelper: SpiritPrefHelper,
) : AndroidViewModel(spiritApp) {

    private val featureFlags: IFeatureFlags by featureFlagsProvider()

    /**
     * Returns 1 for a passing number and 0 otherwise. On 0, an event with the number's length and
     * detected card type is sent, but only when getCardType yields a non-null name.
     */
    fun isValidCreditCard(creditCardNumber: String): Int {
        val cvvCleanedExistingPaymentMethodNumber = isLuhnAlgorithmValidatedCreditCardNumber(creditCardNumber)
        if (cvvCleanedExistingPaymentMethodNumber == 0) {
            val cardName = getCardType(creditCardNumber)
            cardName?.also { cardName ->
                this.luhnsCreditCardValidationAnalytics.trackApplyNow(
                    creditCardNumber.length,
                    cardName,
                    true, false
                )
            }
        }
        return cvvCleanedExistingPaymentMethodNumber
    }

    fun isLuhnAlgorithmValidatedCreditCardNumber(cardNumber: String): Int {
        try {
            // The parity of the length picks which indices get doubled, so that every second digit
            // counting from the right is doubled. For "18" (length 2) index 0 is doubled: 1
            // becomes 2, plus 8 gives 10, which returns 1.
            val reverse = cardNumber.length % 2
            var total = 0

            for (index in cardNumber.indices) {
                // A space or dash throws here and the catch returns 0. An empty string skips the
                // loop and returns 1, since 0 % 10 == 0.
                var digit = cardNumber[index].toString().toInt()

                if (index % 2 == reverse) {
                    digit *= 2
                    if (digit > 9) {
                        digit -= 9
                    }
                }

                total += digit
            }

            return if (total % 10 == 0) 1 else 0
        } catch (e: Exception) {
            e.printStackTrace()
            logger().e(TAG, e, "Skipping Luhn validation and returning false. Error: ${e.message ?: "Unknown error"}")
            return 0
        }
    }

    companion object {
        const val TAG = "ConfirmCVVBottomSheetViewModel"
    }

    class Factory(
        private val spiritApp: SpiritMobileApplication,
        private val luhnsCreditCardValidationAnalytics: LuhnsCreditCardValidationAnalytics,
        private val spiritPrefHelper: SpiritPrefHelper,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel itself,
            // which receives this class.
            if (modelClass.isAssignableFrom(ConfirmCVVBottomSheetViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ConfirmCVVBottomSheetViewModel(
                    spiritApp,
                    luhnsCreditCardValidationAnalytics,
                    spiritPrefHelper,
                ) as T
            } else {
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }
}
