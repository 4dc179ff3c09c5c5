/*
 * Drives an express checkout bottom sheet. It keeps one CheckoutInfoUIState in LiveData, which can
 * hold a selected stored card, a default method and a manually entered card. It turns whichever of
 * these wins into an encrypted booking-and-payment request or a Bundle of card fields, trying the
 * selected stored card first, then the default method, then the manual card.
 * setupInfoFromArguments has to run first, because nearly every other method reads or copies the
 * current state and does nothing useful while it is null. Payment choices are also cached in
 * IExpressCartDataManager so a later setup can restore them, and checkIfCachedPaymentsAreValid
 * prunes that cache against a freshly fetched stored-payment list. Booking results, stored payment
 * lists and card rejections reach the screen through LiveData, and purchase analytics are built
 * from cart data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.PurchaseAnalyticsInfo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.cart.ICartRepository
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentMethodsResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.BookingAndPaymentRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.payment.PaymentFields
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.CartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.PaymentSubstitution
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Analytics
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.DefaultPaymentMethod
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Footer
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Header
import com.lanbelor.enterprise.guestmobileapp.ui.payment.PaymentMethodRepository
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.IBeEncryptionProvider
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.getCardName
import com.lanbelor.enterprise.guestmobileapp.utils.isDiscoverCode
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan
import com.lanbelor.enterprise.guestmobileapp.utils.isJCBCode
import com.lanbelor.enterprise.guestmobileapp.utils.lastFourDigits
import com.lanbelor.enterprise.guestmobileapp.utils.serverToMMYYYY
import com.lanbelor.enterprise.guestmobileapp.utils.getEncodedString
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * All collaborators come in through Factory. prefHelper may be null; the payment-method preference
 * then always reads as CARD and writes to it are dropped.
 */
class CheckoutBottomSheetViewModel(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val cartRepository: ICartRepository,
    private val encryptionProvider: IBeEncryptionProvider,
    private val authenticationManager: IAuthenticationManager,
    private val paymentRepository: PaymentMethodRepository,
    private val sessionManagement: SessionManagement,
    private val dataManager: DataManager,
    private val cartDataManager: IExpressCartDataManager,
    private val prefHelper: SpiritPrefHelper? = null
) :
    AndroidViewModel(spiritApp) {

    /**
     * Feature flags are resolved through the provider delegate. Only disableDiscoverCreditCard is
     * read here, before a card booking call is made.
     */
    private val featureFlags: IFeatureFlags by featureFlagsProvider()

    /**
     * Starts false and changes only through setIsGooglePayAvailable. It is read only when filling
     * the native-payment placeholder of an analytics template.
     */
    private var _isGooglePayAvailable: Boolean = false

    // This data class is used to capture all the information on this screen
    data class CheckoutInfoUIState(
        val isEmailAdded: Boolean,
        val isWifiAdded: Boolean,
        val isWifiIncluded: Boolean,
        val defaultPaymentMethod: DefaultPaymentMethod? = null,
        val footer: Footer,
        val header: Header,
        val selectedStoredPayment: SelectedStoredPayment? = null,
        val newFullPaymentAdded: NewFullPaymentAdded? = null
    )

    /**
     * A stored card picked from the list, plus the CVV typed for it. cvv stays empty until
     * updateAndCacheCVVWithPaymentSelected or a cached manual entry supplies one.
     */
    data class SelectedStoredPayment(
        val storedPayment: StoredPaymentResponseInfo? = null,
        val cvv: String = ""
    )

    /**
     * A card entered by hand, rebuilt from a PaymentSubstitution map by
     * loadFullPaymentInfoFromMap. expirationDateYYYY holds the raw expiryDate string from the map,
     * and expirationDateYY holds its shortened form from toPaymentFormat. getCardData and the
     * manual-match check use the former; getPaymentFields sends the latter.
     */
    data class NewFullPaymentAdded(
        val emailAddress: String? = "",
        val isCardDefault: Boolean,
        val avsAddress1: String? = "",
        val avsAddress2: String? = "",
        val city: String? = "",
        val postalCode: String? = "",
        val stateOrProvince: String? = "",
        val accountNumber: String? = "",
        val accountName: String? = "",
        val cvvVerificationCode: String? = "",
        val paymentMethodCode: String? = "",
        val country: String? = "",
        val countryCode: String? = "",
        val expirationDateYYYY: String? = "",
        val formattedCardNumber: String? = "",
        val expirationDateYY: String? = ""
    )

    /**
     * Pairs a stored card with its CVV. isCurrentlySelected tells setupInfoFromArguments whether
     * to restore this card as the selection in place of the wrapper's selectedStoredPayment.
     */
    data class SavedStoredPaymentForNewPayment(
        val cvv: String,
        val storedPaymentInfo: StoredPaymentResponseInfo,
        val isCurrentlySelected: Boolean = false
    )

    // Holds the selected stored payment and the manually added one at the same time
    data class PaymentWrapperForManualAndSelected(
        val selectedStoredPayment: StoredPaymentResponseInfo? = null,
        val newPaymentAdded: SavedStoredPaymentForNewPayment? = null
    )

    // Holds the whole checkout state of this screen
    private val _checkoutInfoUiState = MutableLiveData<CheckoutInfoUIState?>()
    /**
     * Observers receive the whole state at once. Every later update copies the previous value, so
     * while the value is null each copy also yields null and the update has no effect.
     */
    val checkoutInfoUiState: LiveData<CheckoutInfoUIState?> = _checkoutInfoUiState

    /**
     * Reads the guest flag from the authentication manager on each call, so it reflects the
     * session at the moment of the call.
     */
    fun isCurrentUserGuest(): Boolean {
        return authenticationManager.isGuestSession
    }

    /**
     * True when session management reports no connection.
     */
    fun isUserOffline(): Boolean {
        return !sessionManagement.connected
    }

    fun isGooglePayAvailable(): Boolean {
        return _isGooglePayAvailable
    }

    /**
     * Backed by the preference store. The saved name is matched case-insensitively against the
     * enum names, and a missing helper, a missing value or an unknown name all read as CARD.
     * replaceTextInJsonString reads this property to label Google Pay purchases.
     */
    var selectedPaymentMethod: CartViewModel.SelectedPaymentMethod
        get() = CartViewModel.SelectedPaymentMethod.values().firstOrNull {
            it.name.equals(prefHelper?.getSelectedPaymentMethod(), ignoreCase = true)
        } ?: CartViewModel.SelectedPaymentMethod.CARD
        set(value) {
            prefHelper?.setSelectedPaymentMethod(value.name)
        }

    companion object {
        private const val TAG = "CheckoutBottomSheetViewModel"

        /**
         * Bundle keys used by getCardData. Some entries in that Bundle use literal keys instead of
         * these constants.
         */
        const val USER_ADDRESS_LIST_KEY = "userAddressList"
        const val IS_DEFAULT_KEY = "isDefault"
        const val ADDRESS1_KEY = "address1"
        const val ADDRESS2_KEY = "address2"
        const val CITY_KEY = "city"
        const val POSTAL_CODE_KEY = "postal_code"
        const val ACC_NUMBER_KEY = "accNumber"
        const val ACC_NAME_KEY = "accountName"
        const val CVV_KEY = "cvv"
        const val EXPIRY_DATE_KEY = "expiryDate"
        const val STATE_KEY = "state"
        const val COUNTRY_KEY = "country"
        const val PERSON_ADDRESS_KEY = "personAddressKey"
        const val COUNTRY_CODE_KEY = "countryCode"
        const val PAYMENT_METHOD_CODE_KEY = "paymentMethodCode"
        const val STORED_PAYMENT_KEY = "storedPaymentKey"
        const val FORMATTED_CARD_NUMBER_KEY = "formattedCardNumber"
    }

    /**
     * Carries every emission of createBookingWithPayment from both checkout paths. It is internal,
     * so other code in the same module can reach the mutable holder.
     */
    internal val _bookingResponse =
        MutableLiveData<ObjResult<BookingResponse>>()
    val bookingResponse: LiveData<ObjResult<BookingResponse>> = _bookingResponse


    /**
     * Holds the latest stored-payment fetch. getListOfUniqueAddresses reads addresses from it only
     * when it holds Success, and resetPaymentMethodList puts it back to Loading.
     */
    internal val _storedPaymentMethodLiveData =
        MutableLiveData<ObjResult<PaymentMethodsResponseInfo>>()
    val storedPaymentMethodLiveData: LiveData<ObjResult<PaymentMethodsResponseInfo>> =
        _storedPaymentMethodLiveData

    /**
     * Posted true when a card code is refused before any booking call. Nothing in this class ever
     * posts false.
     */
    private val _discoverCardErrorLiveData =
        MutableLiveData<Boolean>()
    val discoverCardErrorLiveData: LiveData<Boolean> = _discoverCardErrorLiveData


    /**
     * cvvFromScreen overrides the cached CVV only when it is non-empty. fullAccountNumber, when
     * given, replaces the account number taken from the state. The returned Job lets the caller
     * cancel or await the whole booking collection.
     */
    fun performCheckoutPayment(
        userFlow: String, cvvFromScreen: String,
        fullAccountNumber: String? = null, paymentMethodCode: String? = null
    ): Job {
        return viewModelScope.launch {
            logger.d(TAG, "performCheckoutPayment invoked on flow $userFlow")
            // JCB cards are rejected while the flag is on, Discover cards always. If so, post and return.
            if (featureFlags.disableDiscoverCreditCard && paymentMethodCode != null && paymentMethodCode.isJCBCode()) {
                _discoverCardErrorLiveData.postValue(true)
                return@launch
            }
            if (paymentMethodCode != null && paymentMethodCode.isDiscoverCode()) {
                _discoverCardErrorLiveData.postValue(true)
                return@launch
            }
            // Read once, so the request is built from a single snapshot. If setup has not applied
            // a state yet, the coroutine ends without sending a request or posting anything to
            // bookingResponse.
            val informationOnCheckout = _checkoutInfoUiState.value

            if (informationOnCheckout != null) {
                // Payment fields are left null when the header amount is exactly 0.00, so a
                // zero-total booking sends no card data. The amount is formatted without a
                // currency symbol and becomes an empty string if formatting yields null.
                val fullPaymentInfo = BookingAndPaymentRequest(
                    when {
                        // The payment method code follows the same precedence as getPaymentFields:
                        // selected stored card, then the default method's cardType, then the
                        // manual entry. Each choice falls back to an empty string.
                        informationOnCheckout.selectedStoredPayment?.storedPayment != null -> {
                            informationOnCheckout.selectedStoredPayment.storedPayment.paymentMethodCode
                                ?: ""
                        }

                        informationOnCheckout.defaultPaymentMethod?.storedPaymentMethod != null -> {
                            informationOnCheckout.defaultPaymentMethod.storedPaymentMethod?.cardType
                                ?: ""
                        }

                        else -> informationOnCheckout.newFullPaymentAdded?.paymentMethodCode ?: ""
                    },
                    paymentFields = if (informationOnCheckout.header.amountValue == 0.00) null else getPaymentFields(
                        cvvFromScreen,
                        fullAccountNumber
                    ),

                    amount = SpiritLocaleHelper.formatWithNoCurrency(informationOnCheckout.header.amountValue)
                        ?: "",
                    userFlow = userFlow,
                    storedPaymentKey = when {
                        // The stored payment key follows the same precedence. A manually entered
                        // card always sends an empty key.
                        informationOnCheckout.selectedStoredPayment?.storedPayment != null -> {
                            informationOnCheckout.selectedStoredPayment.storedPayment.storedPaymentKey
                                ?: ""
                        }

                        informationOnCheckout.defaultPaymentMethod?.storedPaymentMethod != null -> {
                            informationOnCheckout.defaultPaymentMethod.storedPaymentMethod?.storedPaymentKey
                                ?: ""
                        }

                        else -> ""
                    }
                )

                // Observe the flow
                cartRepository.createBookingWithPayment(fullPaymentInfo)
                    .onEach { result ->
                        _bookingResponse.postValue(result)
                    }
                    .collect()
            }

        }
    }

    /**
     * Books with a Google Pay token instead of card fields. The state is used only for the amount,
     * which becomes an empty string when no state exists, so unlike performCheckoutPayment this
     * path still sends a request before setup. No stored payment key is sent and no card-code
     * check is made.
     */
    fun performCheckoutPaymentWithGPay(
        userFlow: String, digitalWalletToken: String? = null, network: String? = null
    ): Job {
        return viewModelScope.launch {
            val informationOnCheckout = _checkoutInfoUiState.value

            val fullPaymentInfo = BookingAndPaymentRequest(
                "1",
                paymentFields = getPaymentFieldsWithGPay(
                    digitalWalletToken = digitalWalletToken,
                    network = network
                ),
                amount = informationOnCheckout?.let {
                    SpiritLocaleHelper.formatWithNoCurrency(it.header.amountValue) ?: ""
                } ?: "",
                userFlow = userFlow,
            )

            // Observe the flow
            cartRepository.createBookingWithPayment(fullPaymentInfo)
                .onEach { result ->
                    _bookingResponse.postValue(result)
                }
                .collect()
        }
    }

    /**
     * Only the wallet token and the network are filled. The token goes through getEncodedString
     * before it is sent, while network is sent as given.
     */
    private fun getPaymentFieldsWithGPay(digitalWalletToken: String?, network: String?): PaymentFields {
        return PaymentFields(
            digitalWalletToken = digitalWalletToken.getEncodedString(),
            network = network
        )
    }


    /**
     * Builds the first state from the screen arguments and restores cached payment choices from
     * the data manager. It uses postValue, so the new state is applied later on the main thread,
     * and a read of the value straight after this call can still see the old one.
     */
    fun setupInfoFromArguments(
        emailAdded: Boolean,
        wifiAdded: Boolean,
        wifiIncluded: Boolean,
        defaultPaymentMethod: DefaultPaymentMethod?,
        footer: Footer,
        header: Header
    ) {
        logger.d(
            TAG,
            "setupInfoFromArguments invoked() with emailAdded $emailAdded, isWifiAdded $wifiAdded, defaultPaymentMethod $defaultPaymentMethod, footer $footer and header $header"
        )
        /*
         * In here we have these cases:
         * Cached payment added manually --> [NewFullPaymentAdded] loaded from it
         * Cached payment wrapper --> [SelectedStoredPayment] from the currently selected new payment, else from the selected stored payment
         * Nothing cached --> neither is set
         **/
        var manualPaymentMethod: NewFullPaymentAdded? = null
        var selectedStoredPaymentMethod: SelectedStoredPayment? = null
        // A cached manual entry wins over the cached wrapper. When it exists the wrapper is never
        // consulted, so the state never gets both a restored manual card and a restored selection.
        if (cartDataManager.savedManuallyAddedPayment != null) {
            val cachedDataManuallyAdded = cartDataManager.savedManuallyAddedPayment
            // The property is read into a local val so the null check can narrow its type.
            if (cachedDataManuallyAdded != null) {
                manualPaymentMethod = loadFullPaymentInfoFromMap(cachedDataManuallyAdded)
            }
        } else if (cartDataManager.paymentWrapperForManualAndSelected != null) {
            val cachedPaymentWrapper = cartDataManager.paymentWrapperForManualAndSelected
            if (cachedPaymentWrapper != null) {

                val newPaymentAddedManualWrapper = cachedPaymentWrapper.newPaymentAdded
                // A manually added card that was selected comes back with its cached CVV.
                // Otherwise a selected stored card is restored with an empty CVV, which the user
                // must enter again.
                if (newPaymentAddedManualWrapper != null && newPaymentAddedManualWrapper.isCurrentlySelected) {
                    selectedStoredPaymentMethod = SelectedStoredPayment(newPaymentAddedManualWrapper.storedPaymentInfo, newPaymentAddedManualWrapper.cvv)
                } else if (cachedPaymentWrapper.selectedStoredPayment != null) {
                    selectedStoredPaymentMethod = SelectedStoredPayment(cachedPaymentWrapper.selectedStoredPayment, "")
                }
            }
        }

        // defaultPaymentMethod is passed through unchanged, so it can sit in the state next to a
        // restored selection. Readers then prefer the selection.
        _checkoutInfoUiState.postValue(
            CheckoutInfoUIState(
                isEmailAdded = emailAdded,
                isWifiAdded = wifiAdded,
                isWifiIncluded = wifiIncluded,
                defaultPaymentMethod = defaultPaymentMethod,
                footer = footer,
                header = header,
                newFullPaymentAdded = manualPaymentMethod,
                selectedStoredPayment = selectedStoredPaymentMethod
            )
        )

    }

    /**
     * Uses setValue, so it must run on the main thread. Observers see Loading at once, before a
     * new fetch posts its results.
     */
    fun resetPaymentMethodList() {
        logger.d(TAG, "resetPaymentMethodList invoked()")
        _storedPaymentMethodLiveData.value = ObjResult.Loading
    }

    /**
     * Posts every emission of the repository flow. The collection runs until the flow completes or
     * the view model's scope is cancelled.
     */
    fun performFetchPaymentMethodList() {
        logger.d(TAG, "performFetchPaymentMethodList invoked()")
        viewModelScope.launch {
            paymentRepository.getPaymentMethods().collect { result ->
                _storedPaymentMethodLiveData.postValue(result)
            }
        }
    }

    /**
     * Keeps both the response object and its JSON in the data manager. When Gson throws, the JSON
     * slot is overwritten with an empty string.
     */
    fun saveBookingResponse(bookingResponse: BookingResponse) {
        logger.d(TAG, "saveBookingResponse invoked() with bookingResponse $bookingResponse")
        dataManager.bookingResponse = bookingResponse
        try {
            val jsonData = Gson().toJson(bookingResponse)
            dataManager.setBookingForPaymentJSONData(jsonData)
        } catch (e: Exception) {
            logger.e(
                "CheckoutBottomSheetFragment",
                e,
                "Error serializing $bookingResponse"
            )
            dataManager.setBookingForPaymentJSONData("")
        }
    }

    /**
     * Checks three cases in order. If the card matches the cached manual card by storedPaymentKey,
     * it is re-selected with its cached CVV. If it matches the manual entry now in the state, that
     * entry becomes a selected stored card carrying its CVV and the manual cache is cleared. Any
     * other card becomes the wrapper's selection and any cached manual card is marked unselected.
     * In every case the state then shows only this card.
     */
    fun savePaymentSelectedFromList(
        paymentData: StoredPaymentResponseInfo
    ) {
        logger.d(TAG, "savePaymentSelectedFromList invoked() with paymentData $paymentData")

        val cachedPaymentWrapper = cartDataManager.paymentWrapperForManualAndSelected

        val cachedManualNewPayment = cachedPaymentWrapper?.newPaymentAdded

        var selectedCVV = ""
        // Example: the cached manual card has key K and was unselected when another card was
        // picked. Picking K again sets isCurrentlySelected back to true and reuses its CVV.
        if (cachedPaymentWrapper != null && cachedManualNewPayment?.storedPaymentInfo != null &&
            paymentData.storedPaymentKey == cachedManualNewPayment.storedPaymentInfo.storedPaymentKey
        ) { // Select a previously selected payment method that was marked as unselected
            selectedCVV = cachedManualNewPayment.cvv
            cartDataManager.paymentWrapperForManualAndSelected = cachedPaymentWrapper.copy(newPaymentAdded = cachedManualNewPayment.copy(isCurrentlySelected = true))
        } else if (checkIfSelectedStoredCardIsAddedManuallyBefore(paymentData)) {
            // User selected the stored payment that was already manually added
            val newFullPaymentAdded = _checkoutInfoUiState.value?.newFullPaymentAdded
            // This read has to come before the state is replaced below, because the CVV comes from
            // the manual entry that the update removes.
            if (newFullPaymentAdded != null) {
                // Wrapping this in a single object called SavedStoredPaymentForNewPayment so I can keep things a bit more manageable
                val afterSubmitSavedNewPaymentAdded =
                    SavedStoredPaymentForNewPayment(newFullPaymentAdded.cvvVerificationCode ?: "", paymentData, true)

                // The manually added payment is now kept as a selected stored payment with its cvv
                cartDataManager.paymentWrapperForManualAndSelected = PaymentWrapperForManualAndSelected(null, afterSubmitSavedNewPaymentAdded)
                selectedCVV = newFullPaymentAdded.cvvVerificationCode ?: ""
            }
            // Clearing the manual cache makes setupInfoFromArguments restore from the wrapper next
            // time.
            cartDataManager.savedManuallyAddedPayment = null
        } else {
            // User selected a stored payment that was NOT added manually before by this user
            cartDataManager.paymentWrapperForManualAndSelected = (
                PaymentWrapperForManualAndSelected(
                    paymentData,
                    cachedManualNewPayment?.copy(isCurrentlySelected = false)
                )
            )
        }
        val informationOnCheckout = _checkoutInfoUiState.value
        // The selection replaces both the default method and the manual card. With a null state
        // nothing changes.
        _checkoutInfoUiState.value = informationOnCheckout?.copy(
            defaultPaymentMethod = null,
            selectedStoredPayment = SelectedStoredPayment(paymentData, selectedCVV),
            newFullPaymentAdded = null
        )
    }

    /**
     * Matches only when the state holds a manual entry and four fields agree. The account name
     * must equal the decrypted stored name, ignoring case. The last four digits of the typed
     * number must equal the decrypted stored number. The raw typed expiry must equal the decrypted
     * server expiry after serverToMMYYYY. The method code must match exactly. Any mismatch, or no
     * manual entry, returns false.
     */
    fun checkIfSelectedStoredCardIsAddedManuallyBefore(
        paymentData: StoredPaymentResponseInfo
    ): Boolean {
        logger.d(
            TAG,
            "checkIfSelectedStoredCardIsAddedManuallyBefore invoked() with paymentData $paymentData"
        )
        val informationOnCheckout = _checkoutInfoUiState.value
        if (informationOnCheckout != null &&
            informationOnCheckout.newFullPaymentAdded != null
        ) {
            if (informationOnCheckout.newFullPaymentAdded.accountName.equals(
                    encryptionProvider.decrypt(paymentData.accountName), true
                ) &&
                informationOnCheckout.newFullPaymentAdded.accountNumber?.lastFourDigits()
                    .equals(
                        encryptionProvider.decrypt(paymentData.accountNumber),
                        true
                    ) &&
                informationOnCheckout.newFullPaymentAdded.expirationDateYYYY.equals(
                    encryptionProvider.decrypt(paymentData.expiration).serverToMMYYYY(),
                    true
                ) &&
                informationOnCheckout.newFullPaymentAdded.paymentMethodCode == paymentData.paymentMethodCode
            ) {
                //payment method same as manually added
                return true
            } else {
                // payment method differs from the manually added one
                return false
            }
        }
        return false
    }

    /**
     * Does nothing unless a stored card is selected. It replaces the whole cached wrapper with one
     * holding this card and CVV marked as selected, dropping any cached selectedStoredPayment.
     * setupInfoFromArguments then restores the card with this CVV later.
     */
    fun updateAndCacheCVVWithPaymentSelected(
        cvv: String
    ) {
        logger.d(
            TAG,
            "updateAndCacheCVVWithPaymentSelected invoked()"
        )
        val informationOnCheckout = _checkoutInfoUiState.value
        val savedSelectedSpecificStoredPayment = informationOnCheckout?.selectedStoredPayment
        val selectedStoredPayment = informationOnCheckout?.selectedStoredPayment?.storedPayment

        // wrapping cvv inside data to be used to pull cvv
        if (selectedStoredPayment != null) {
            val storedPaymentWithCVV = SavedStoredPaymentForNewPayment(cvv, selectedStoredPayment, true)
            val paymentWrapper = PaymentWrapperForManualAndSelected(null, storedPaymentWithCVV)
            cartDataManager.paymentWrapperForManualAndSelected = paymentWrapper
            _checkoutInfoUiState.value = informationOnCheckout?.copy(
                selectedStoredPayment = savedSelectedSpecificStoredPayment?.copy(cvv = cvv)
            )
        }
    }

    /**
     * Ignored when the substitution has no map. Otherwise the substitution is cached as it is, and
     * the manual card replaces both the default method and any selection in the state.
     */
    fun updateNewFullPaymentAdded(
        payment: PaymentSubstitution
    ) {
        logger.d(
            TAG,
            "updateNewFullPaymentAdded invoked()"
        )
        if (payment.map != null) {
            cartDataManager.savedManuallyAddedPayment = payment
            val informationOnCheckout = _checkoutInfoUiState.value
            _checkoutInfoUiState.value = informationOnCheckout?.copy(
                defaultPaymentMethod = null,
                selectedStoredPayment = null,
                newFullPaymentAdded = loadFullPaymentInfoFromMap(payment)
            )
        }
    }

    /**
     * Addresses come only from a successful stored-payment result. Loading, failures, a null
     * result or missing nested fields all give an empty list.
     */
    private fun getListOfUniqueAddresses(): List<PaymentUniqueAddressesInfo> {
        val paymentData = _storedPaymentMethodLiveData.value
        if (paymentData != null && paymentData is ObjResult.Success) {
            paymentData.data?.paymentResponse?.uniqueAddresses?.let {
                return it
            }
        }
        return listOf()
    }

    /**
     * Clears the data-manager cache before blanking all three payment fields. This way neither the
     * current state nor a later setup brings back a removed card.
     */
    fun setNoPaymentsAvailable() {
        logger.d(TAG, "setNoPaymentsAvailable invoked()")
        clearLocalPaymentFromStorage()
        val informationOnCheckout = _checkoutInfoUiState.value
        _checkoutInfoUiState.value = informationOnCheckout?.copy(
            defaultPaymentMethod = null,
            selectedStoredPayment = null,
            newFullPaymentAdded = null
        )
    }


    /**
     * Only the data-manager cache is reset; the LiveData state is left as it is.
     */
    fun clearLocalPaymentFromStorage() {
        logger.d(TAG, "clearLocalPaymentFromStorage invoked()")
        cartDataManager.resetDataManager()
    }

    /**
     * Reads each field from the substitution map by a literal key. A missing map or key gives
     * null, except email and expiry, which default to an empty string. isDefault comes through
     * getBoolean instead of the map.
     */
    private fun loadFullPaymentInfoFromMap(manuallyAddedPayment: PaymentSubstitution): NewFullPaymentAdded {
        logger.d(
            TAG,
            "loadFullPaymentInfoFromMap invoked()"
        )
        val emailAddress = manuallyAddedPayment.map?.get("emailAddressVal") ?: ""
        val isDefault = manuallyAddedPayment.getBoolean("isDefault")
        val avsAddress1 = manuallyAddedPayment.map?.get("address1")
        val avsAddress2 = manuallyAddedPayment.map?.get("address2")
        val cityCreditCard = manuallyAddedPayment.map?.get("city")
        val postCode = manuallyAddedPayment.map?.get("postal_code")
        val state = manuallyAddedPayment.map?.get("state")
        val accountNumber = manuallyAddedPayment.map?.get("accNumber")
        val accountName = manuallyAddedPayment.map?.get("accountName")
        val cvv = manuallyAddedPayment.map?.get("cvv")
        val paymentMethod = manuallyAddedPayment.map?.get("paymentMethodCode")
        val country = manuallyAddedPayment.map?.get("country")
        val countryCode = manuallyAddedPayment.map?.get("countryCode")
        // Example: a seven-character expiry shaped MM/YYYY is kept whole in expirationDateYYYY,
        // and toPaymentFormat shortens it to MM/YY for expirationDateYY.
        val expirationDate =
            manuallyAddedPayment.map?.get("expiryDate") ?: "" //this comes in a different format
        val formattedCardNumber = manuallyAddedPayment.map?.get("formattedCardNumber")
        val expirationDateYYYY = expirationDate.toPaymentFormat()
        val filledCheckoutData = NewFullPaymentAdded(
            emailAddress = emailAddress,
            isCardDefault = isDefault,
            avsAddress1 = avsAddress1,
            avsAddress2 = avsAddress2,
            city = cityCreditCard,
            postalCode = postCode,
            stateOrProvince = state,
            accountNumber = accountNumber,
            accountName = accountName,
            cvvVerificationCode = cvv,
            paymentMethodCode = paymentMethod,
            country = country,
            countryCode = countryCode,
            formattedCardNumber = formattedCardNumber,
            expirationDateYYYY = expirationDate,
            expirationDateYY = expirationDateYYYY
        )

        return filledCheckoutData
    }

    /**
     * Packs the winning payment into a Bundle, using the same precedence as the checkout request.
     * It adds the saved addresses as JSON, the email and the Wi-Fi flags.
     */
    fun getCardData(): Bundle {
        val userAddressList = getListOfUniqueAddresses()
        val informationOnCheckout = _checkoutInfoUiState.value
        // Starts true, and only the default-method branch leaves it that way. Every other path
        // sets it from the card or to false.
        var isDefault = true
        var avsAddress1 = ""
        var avsAddress2 = ""
        var city = ""
        var postcode = ""
        var state = ""
        var accountNumber = ""
        var accountName = ""
        var cvv = ""
        var expirationDate = ""
        var country = ""
        var countryCode = ""
        var storedPaymentKey = ""
        var paymenyMethod = ""
        var formattedCardNumber = ""
        val isWifiAddedToCart = informationOnCheckout?.isWifiAdded ?: false
        val isWifiIncluded = informationOnCheckout?.isWifiIncluded ?: false
        // Without a state, the email counts as already added and the email string is empty.
        val isEmailAdded = informationOnCheckout?.isEmailAdded ?: true
        var emailAddress = if (informationOnCheckout != null) cartDataManager.emailAddress else "" // Set email address


        if (informationOnCheckout != null) {
            // A selected stored card has its number, name and expiry decrypted here. The default
            // method's values are copied as held, without decryption, and its name and CVV stay
            // empty.
            if (informationOnCheckout.selectedStoredPayment?.storedPayment != null) {
                isDefault = informationOnCheckout.selectedStoredPayment.storedPayment.default ?: false
                accountNumber =
                    encryptionProvider.decrypt(informationOnCheckout.selectedStoredPayment.storedPayment.accountNumber) ?: ""
                accountName =
                    encryptionProvider.decrypt(informationOnCheckout.selectedStoredPayment.storedPayment.accountName) ?: ""
                storedPaymentKey = informationOnCheckout.selectedStoredPayment.storedPayment.storedPaymentKey ?: ""
                paymenyMethod = informationOnCheckout.selectedStoredPayment.storedPayment.paymentMethodCode ?: ""
                // The expiry is decrypted and reformatted by serverToMMYYYY, while the manual
                // branch passes the raw typed expiry.
                expirationDate = encryptionProvider.decrypt(informationOnCheckout.selectedStoredPayment.storedPayment.expiration).serverToMMYYYY()
            } else if (informationOnCheckout.defaultPaymentMethod?.storedPaymentMethod != null) {
                accountNumber = informationOnCheckout.defaultPaymentMethod.storedPaymentMethod.accountNumber
                storedPaymentKey = informationOnCheckout.defaultPaymentMethod.storedPaymentMethod.storedPaymentKey
                paymenyMethod = informationOnCheckout.defaultPaymentMethod.storedPaymentMethod.cardType
                expirationDate = informationOnCheckout.defaultPaymentMethod.storedPaymentMethod.expiry
            } else if (informationOnCheckout.newFullPaymentAdded != null) {
                isDefault = informationOnCheckout.newFullPaymentAdded.isCardDefault
                avsAddress1 = informationOnCheckout.newFullPaymentAdded.avsAddress1 ?: ""
                avsAddress2 = informationOnCheckout.newFullPaymentAdded.avsAddress2 ?: ""
                city = informationOnCheckout.newFullPaymentAdded.city ?: ""
                postcode = informationOnCheckout.newFullPaymentAdded.postalCode ?: ""
                state = informationOnCheckout.newFullPaymentAdded.stateOrProvince ?: ""
                country = informationOnCheckout.newFullPaymentAdded.country ?: ""
                countryCode = informationOnCheckout.newFullPaymentAdded.countryCode ?: ""
                accountNumber = informationOnCheckout.newFullPaymentAdded.accountNumber ?: ""
                accountName = informationOnCheckout.newFullPaymentAdded.accountName ?: ""
                cvv = informationOnCheckout.newFullPaymentAdded.cvvVerificationCode ?: ""
                expirationDate = informationOnCheckout.newFullPaymentAdded.expirationDateYYYY ?: ""
                paymenyMethod = informationOnCheckout.newFullPaymentAdded.paymentMethodCode ?: ""
                formattedCardNumber = informationOnCheckout.newFullPaymentAdded.formattedCardNumber ?: ""
            } else {
                // no payment method
                isDefault = false
            }
        } else { // no checkout info
            isDefault = false
        }

        val cardData = Bundle().apply {
            putBoolean(IS_DEFAULT_KEY, isDefault)
            putString(ACC_NUMBER_KEY, accountNumber)
            putString(ACC_NAME_KEY, accountName)
            putString(EXPIRY_DATE_KEY, expirationDate)
            putString(CVV_KEY, cvv)
            putString(ADDRESS1_KEY, avsAddress1)
            putString(ADDRESS2_KEY, avsAddress2)
            putString(CITY_KEY, city)
            putString(POSTAL_CODE_KEY, postcode)
            putString(STATE_KEY, state)
            putString(COUNTRY_KEY, country)
            putString(COUNTRY_CODE_KEY, countryCode)
            putString(STORED_PAYMENT_KEY, storedPaymentKey)
            // This entry is always an empty string.
            putString(PERSON_ADDRESS_KEY, "")
            // Serialized with Gson so the list fits in one string entry; an empty list becomes
            // "[]".
            putString(USER_ADDRESS_LIST_KEY, Gson().toJson(userAddressList))
            putString(PAYMENT_METHOD_CODE_KEY, paymenyMethod)
            putString(FORMATTED_CARD_NUMBER_KEY, formattedCardNumber)
            putBoolean("IS_WIFI_ADDED_TO_CART", isWifiAddedToCart)
            putBoolean("IS_WIFI_INCLUDED", isWifiIncluded)
            putBoolean("IS_EMAIL_ADDED", isEmailAdded)
            putString("emailAddressVal", emailAddress)
        }
        logger.d(
            TAG,
            "getCardData invoked()"
        )
        return cardData
    }

    /**
     * Collects card fields using the same precedence as getCardData. For a selected stored card it
     * sends the CVV typed for it, and for a manual card it sends the shortened MM/YY expiry. Every
     * field is then encrypted, even an empty one.
     */
    private fun getPaymentFields(cvvFromScreen: String, fullAccountNumber: String?): PaymentFields {
        var avsAddress1 = ""
        var countryCode = ""
        var stateOrProvince = ""
        var accountNumber: String? = ""
        var accountName: String? = ""
        var cvv = ""
        var expirationDate = ""
        var avsAddress2 = ""
        var city = ""
        var postalCode = ""
        var email = ""
        val informationOnCheckout = _checkoutInfoUiState.value
        if (informationOnCheckout != null) {
            if (informationOnCheckout.selectedStoredPayment?.storedPayment != null) {
                accountNumber = informationOnCheckout.selectedStoredPayment.storedPayment.accountNumber.let {
                    // A value of 1 to 16 characters is treated as plain text and used directly. A
                    // longer value, or null, is decrypted with the application's provider instead
                    // of the injected one. Example: a 16-digit number is kept as it is, while a
                    // 44-character string is decrypted.
                    if (it != null && it.length in 1..16) {
                        // is already decrypted
                        it
                    } else {
                        // is encrypted
                        SpiritMobileApplication.getInstance().beEncryptionProvider
                            .decrypt(informationOnCheckout.selectedStoredPayment.storedPayment.accountNumber)
                    }
                }
                accountName =
                    encryptionProvider.decrypt(informationOnCheckout.selectedStoredPayment.storedPayment.accountName)
                cvv = informationOnCheckout.selectedStoredPayment.cvv
                expirationDate = encryptionProvider.decrypt(informationOnCheckout.selectedStoredPayment.storedPayment.expiration)
                    .serverToMMYYYY()
            } else if (informationOnCheckout.defaultPaymentMethod?.storedPaymentMethod != null) {
                // Only the account number is known for the default method. Name, expiry, address
                // and the cached CVV stay empty; the caller can still supply a CVV.
                accountNumber = informationOnCheckout.defaultPaymentMethod.storedPaymentMethod.accountNumber

            } else if (informationOnCheckout.newFullPaymentAdded != null) {
                avsAddress1 = informationOnCheckout.newFullPaymentAdded.avsAddress1 ?: ""
                avsAddress2 = informationOnCheckout.newFullPaymentAdded.avsAddress2 ?: ""
                city = informationOnCheckout.newFullPaymentAdded.city ?: ""
                postalCode = informationOnCheckout.newFullPaymentAdded.postalCode ?: ""
                countryCode = informationOnCheckout.newFullPaymentAdded.countryCode ?: ""
                stateOrProvince = informationOnCheckout.newFullPaymentAdded.stateOrProvince ?: ""
                accountNumber = informationOnCheckout.newFullPaymentAdded.accountNumber ?: ""
                accountName = informationOnCheckout.newFullPaymentAdded.accountName ?: ""
                cvv = informationOnCheckout.newFullPaymentAdded.cvvVerificationCode ?: ""
                expirationDate = informationOnCheckout.newFullPaymentAdded.expirationDateYY ?: ""
            }
            // An email is sent only when the screen has no email added, and it uses the one cached
            // in the data manager.
            if (!informationOnCheckout.isEmailAdded) {
                email = cartDataManager.emailAddress
            }
        }

        val newCvv = if (cvvFromScreen.isNotEmpty()) {
            cvvFromScreen
        } else {
            cvv // fall back to the cached cvv
        }
        // A full number passed by the caller takes precedence over the number found in the state.
        val newFullAccountNumber = fullAccountNumber ?: accountNumber
        // The country field carries countryCode, not the country name.
        val paymentFieldsObject = PaymentFields(
            acctno = encryptionProvider.encrypt(newFullAccountNumber),
            expdate = encryptionProvider.encrypt(expirationDate),
            avsAddress1 = encryptionProvider.encrypt(avsAddress1),
            avsAddress2 = encryptionProvider.encrypt(avsAddress2),
            city = encryptionProvider.encrypt(city),
            country = encryptionProvider.encrypt(countryCode),
            postalCode = encryptionProvider.encrypt(postalCode),
            stateOrProvince = encryptionProvider.encrypt(stateOrProvince),
            cCAccountHolderName = encryptionProvider.encrypt(accountName),
            cCVerificationCode = encryptionProvider.encrypt(newCvv),
            emailAddress = encryptionProvider.encrypt(email)
        )
        logger.d(TAG, "PaymentFields invoked() and returns $paymentFieldsObject")
        return paymentFieldsObject
    }

    /*
    Checks the cached payments against the fetched stored payments and drops the cached ones
    that are no longer found
     */
    fun checkIfCachedPaymentsAreValid(
        storedPayments: List<StoredPaymentResponseInfo?>
    ) {
        logger.d(
            TAG,
            "checkIfCachedPaymentsAreValid invoked() with storedPayments $storedPayments"
        )
        // An empty list prunes nothing, so an empty fetch keeps the cache as it was. Matching is
        // done by storedPaymentKey alone.
        if (storedPayments.isNotEmpty() && cartDataManager.paymentWrapperForManualAndSelected != null) {

            val cachedPaymentWrapper = cartDataManager.paymentWrapperForManualAndSelected
            cachedPaymentWrapper?.selectedStoredPayment?.let { selectedPaymentStored ->
                val foundStoredPaymentMethod = storedPayments.any {
                    it?.storedPaymentKey == selectedPaymentStored.storedPaymentKey
                }
                if (!foundStoredPaymentMethod) {
                    cartDataManager.paymentWrapperForManualAndSelected = cachedPaymentWrapper.copy(selectedStoredPayment = null)
                }
            }
            cachedPaymentWrapper?.newPaymentAdded?.let { newPaymentStored ->
                val foundStoredPaymentMethod = storedPayments.any {
                    it?.storedPaymentKey == newPaymentStored.storedPaymentInfo.storedPaymentKey
                }
                if (!foundStoredPaymentMethod) {
                    // Re-reads the manager so that a selection cleared just above stays cleared;
                    // copying the older snapshot would bring it back. Example: when neither cached
                    // card is in the list, the wrapper ends with both fields null.
                    val newPaymentUnselected = (cartDataManager.paymentWrapperForManualAndSelected ?: cachedPaymentWrapper).copy(newPaymentAdded = null)
                    cartDataManager.paymentWrapperForManualAndSelected = newPaymentUnselected
                }
            }
        }
    }

    /**
     * Keeps the first three characters and the last two. It returns an empty string when
     * isGreaterThan(3) is false for the length.
     */
    private fun String.toPaymentFormat(): String {
        return if (this.length.isGreaterThan(3)) {
            this.substring(0, 3) + this.substring(this.length - 2)
        } else {
            ""
        }
    }

    /**
     * Sends at most one PURCHASE event. A non-empty template string is filled in and sent as JSON
     * text; otherwise a PurchaseAnalyticsInfo is built from the cart analytics. A null analytics
     * object sends nothing.
     */
    fun sendAnalyticsEvent(
        paymentCode: String?,
        userFlow: String,
        analyticsData: Analytics?
    ) {
        when {
            analyticsData != null && (analyticsData.analyticsString?.isNotEmpty() ==
                    true) -> {
                val jsonString = replaceTextInJsonString(
                    analyticsData.analyticsString!!,
                    userFlow, paymentCode, analyticsData
                )
                AnalyticsManager.getInstance().sendEvent(EventType.PURCHASE, jsonString)
            }

            analyticsData != null -> {
                val purchaseAnalyticsData = createPurchaseAnalyticsData(
                    paymentCode, userFlow, analyticsData
                )
                AnalyticsManager.getInstance().sendEvent(EventType.PURCHASE, purchaseAnalyticsData)
            }
        }

    }

    /**
     * Fills the template's placeholders. The Google Pay label depends on the saved payment
     * preference, not on paymentMethodCode. A card payment uses the name that getCardName finds,
     * or an empty string when there is none.
     */
    private fun replaceTextInJsonString(
        analyticsString: String,
        userFlow: String,
        paymentMethodCode: String?,
        analyticsDataFromCart: Analytics?
    ): String {
        val paymentMethodName = if (selectedPaymentMethod == CartViewModel.SelectedPaymentMethod.GPAY) {
            "Google Pay"
        } else {
            getCardName(paymentMethodCode ?: "")?.cardType ?: ""
        }
        // The native-payment placeholder is matched together with its surrounding quotes, so the
        // JSON gets a bare true or false instead of a string.
        return analyticsString.replace("FLOW_PLACEHOLDER_TEXT", userFlow)
            .replace("PNR_PLACEHOLDER_TEXT", analyticsDataFromCart?.pnr ?: "")
            .replace(
                "PAYMENT_TYPE_PLACEHOLDER_TEXT",
                paymentMethodName
            )
            .replace(
                "\"NATIVE_PAYMENT_AVAILABLE_PLACEHOLDER_TEXT\"",
                isGooglePayAvailable().toString()
            )
    }


    /**
     * Builds the structured purchase event from the cart analytics. With null analytics it returns
     * a PurchaseAnalyticsInfo built with its default values.
     */
    private fun createPurchaseAnalyticsData(
        paymentMethodCode: String?,
        userFlow: String,
        analyticsDataFromCart: Analytics?
    ): PurchaseAnalyticsInfo {

        return if (analyticsDataFromCart != null) {
            val currency = analyticsDataFromCart.currency
            val promoCode = analyticsDataFromCart.promo_code
            val savingsPromoCode = analyticsDataFromCart.savings_promo
            val tripEndDate = getTripEndDate(analyticsDataFromCart)
            val tripStartDate = getTripStartDate(analyticsDataFromCart)
            // Origins and destinations are each joined into a single string separated by ", ", and
            // the PNR is wrapped in a one-element array.
            val origin = analyticsDataFromCart.pnr_journey_origin.joinToString()
            val destination = analyticsDataFromCart.pnr_journey_destination.joinToString()
            val pnr = arrayOf(analyticsDataFromCart.pnr)
            val adultPax = analyticsDataFromCart.pax_adult_count
            val childPax = analyticsDataFromCart.pax_child_count
            // Lap infants are counted as infants. Example: 1 infant and 2 lap infants report 3.
            val infantPax = analyticsDataFromCart.pax_infant_count + analyticsDataFromCart.pax_lapinfant_count
            val flightType = analyticsDataFromCart.trip_flight_type
            val valueData = analyticsDataFromCart.revenue
            val spiritSaverPromoCode = analyticsDataFromCart.savings_savers_club
            val paymentType = getCardName(paymentMethodCode ?: "", true)?.cardType ?: ""

            PurchaseAnalyticsInfo(
                currency = currency,
                flow = userFlow,
                promo_code = promoCode,
                promo_savings = savingsPromoCode,
                end_date = tripEndDate,
                begin_date = tripStartDate,
                confirmation_code = pnr,
                number_of_adults = adultPax,
                number_of_children = childPax,
                number_of_infants = infantPax,
                trip_type = flightType,
                amount = valueData,
                membership_trip_savings = spiritSaverPromoCode,
                payment_type = paymentType,
                journey_origin = origin,
                journey_destination = destination
            )
        } else {
            PurchaseAnalyticsInfo()
        }
    }

    /**
     * Takes the first departure date, or null when the list is empty.
     */
    private fun getTripStartDate(analyticsDataFromCart: Analytics?): String? {
        return if (analyticsDataFromCart != null && analyticsDataFromCart.pnr_journey_departure_date.isNotEmpty()) {
            analyticsDataFromCart.pnr_journey_departure_date[0]
        } else {
            null
        }
    }

    /**
     * Takes the second arrival date, so a list with fewer than two entries gives null.
     */
    private fun getTripEndDate(analyticsDataFromCart: Analytics?): String? {
        return if (analyticsDataFromCart != null && analyticsDataFromCart.pnr_journey_arrival_date.isNotEmpty() && analyticsDataFromCart.pnr_journey_arrival_date.size > 1) {
            analyticsDataFromCart.pnr_journey_arrival_date[1]
        } else {
            null
        }
    }

    /**
     * The email is kept only in the data manager; getPaymentFields and getCardData read it back
     * from there.
     */
    fun saveEmailAddress(email: String) {
        cartDataManager.emailAddress = email
    }

    /**
     * Must be set before an analytics template is filled, or the native-payment placeholder
     * reports false.
     */
    fun setIsGooglePayAvailable(isGooglePayAvailable: Boolean) {
        _isGooglePayAvailable = isGooglePayAvailable
    }

    fun getEmailAddress(): String {
        return cartDataManager.emailAddress
    }

    /**
     * Builds this view model with the given collaborators. Any other requested class throws
     * IllegalArgumentException.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val cartRepository: ICartRepository,
        private val encryptionProvider: IBeEncryptionProvider,
        private val authenticationManager: IAuthenticationManager,
        private val paymentRepository: PaymentMethodRepository,
        private val sessionManagement: SessionManagement,
        private val dataManager: DataManager,
        private val cartDataManager: IExpressCartDataManager,
        private val prefHelper: SpiritPrefHelper? = null
    ) :
        ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom is also true when the requested class is a supertype of this view
            // model.
            if (modelClass.isAssignableFrom(CheckoutBottomSheetViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return CheckoutBottomSheetViewModel(
                    logger,
                    spiritApp,
                    cartRepository,
                    encryptionProvider,
                    authenticationManager,
                    paymentRepository,
                    sessionManagement,
                    dataManager,
                    cartDataManager,
                    prefHelper
                ) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
