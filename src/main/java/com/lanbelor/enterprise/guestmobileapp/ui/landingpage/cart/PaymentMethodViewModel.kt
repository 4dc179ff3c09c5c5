/*
 * A thin ViewModel over PaymentMethodRepository that forwards calls and exposes the repository's
 * own LiveData. It also has list helpers: filtering allowed cards, finding the default card and
 * checking expiry. init must run first. Until then every getter returns null and every call does
 * nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddPaymentResponseModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.DeletePaymentMethodResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PaymentMethodResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PaymentResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ResponseError
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.isExpiredPayment
import com.lanbelor.enterprise.guestmobileapp.utils.serverToMMYYYY
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

class PaymentMethodViewModel : ViewModel() {

    /**
     * Null until init, and every use goes through a safe call.
     */
    private var repository: PaymentMethodRepository? = null

    /**
     * Starts at -1; nothing in this class reads or changes it.
     */
    var stateIndex: Int = -1

    fun init(repository: PaymentMethodRepository) {
        this.repository = repository
    }

    /**
     * Returns the repository's field itself, so observers see every value the repository sets.
     */
    fun getAddPaymentApiResponse(): MutableLiveData<AddPaymentResponseModel>? {
        return repository?.addPaymentResponseData
    }

    fun getAddPaymentApiErrorResponse(): MutableLiveData<ResponseError>? {
        return repository?.addPaymentErrorResponseData
    }

    /**
     * Returns nothing; the list arrives through getPaymentMethodsData.
     */
    fun callPaymentMethodApi(token: String) {
        repository?.getPaymentMethods(token)
    }

    fun getPaymentMethodsData(): MutableLiveData<PaymentMethodResponse>? {
        return repository?.paymentMethodResponseData
    }

    fun getDeletePaymentMethodsData(): MutableLiveData<DeletePaymentMethodResponse>? {
        return repository?.deletePaymentMethodResponse
    }

    /**
     * Passes every argument straight through in the same order; the boolean names differ only
     * here.
     */
    fun addEditPaymentMethod(
        token: String,
        isEditCard: Boolean,
        cardNumber: String,
        paymentMethodType: Int,
        cardHolderName: String,
        expiryDate: String,
        paymentMethodCode: String,
        isCardDefault: Boolean,
        storedPaymentKey: String,
        personAddressKey: String,
        isAddressDefault: Boolean,
        billingAddress: String,
        countryCode: String,
        stateCode: String,
        city: String,
        zipCode: String
    ) {
        repository?.addEditPaymentMethod(
            token,
            isEditCard,
            cardNumber,
            paymentMethodType,
            cardHolderName,
            expiryDate,
            paymentMethodCode,
            isCardDefault,
            storedPaymentKey,
            personAddressKey,
            isAddressDefault,
            billingAddress,
            countryCode,
            stateCode,
            city,
            zipCode
        )
    }

    /**
     * Keeps cards whose paymentMethodCode is in CREDIT_CARDS_TO_SHOW, in input order, in a new
     * list. For example, three cards with one unlisted code give two.
     */
    fun filterSpiritAllowedSelectedCards(storedPayments: List<PaymentResponse>): List<PaymentResponse> {
        val listToReturn = arrayListOf<PaymentResponse>()
        storedPayments.forEach {
            if (SpiritBusinessHelper.CREDIT_CARDS_TO_SHOW.contains(it.paymentMethodCode))
                listToReturn.add(it)
        }

        return listToReturn
    }

    /**
     * Returns the first card flagged default, so a null flag counts as not default. If several
     * cards are flagged, the earliest wins; if none is, the result is null.
     */
    fun getDefaultPaymentMethod(storedPayments: List<PaymentResponse>): PaymentResponse? {
        storedPayments.forEach {
            if (it.default == true)
                return it
        }

        return null
    }


    fun ifAllDeclinedCard(storedPayments: List<PaymentResponse>): Boolean {
        /**
         * Returns true only when every stored card is expired
         * (also true for an empty list).
         */
        var isExpiredFlag = true
        storedPayments.forEach {
            // Expirations are stored encrypted, so each one is decrypted and reformatted before
            // the check.
            val decryptedText = UtilityMethods._decrypt(it.expiration)
            // One unexpired card makes the result false for good. For example, one expired card
            // plus one valid card gives false.
            if (!decryptedText.serverToMMYYYY().isExpiredPayment()) {
                isExpiredFlag = false
            }
        }

        return isExpiredFlag
    }

    /**
     * The result arrives through getDeletePaymentMethodsData, and the token comes from the
     * repository's session.
     */
    fun deletePaymentMethod(personStoredPaymentKey: String) {
        repository?.deletePaymentMethod(personStoredPaymentKey)
    }
}
