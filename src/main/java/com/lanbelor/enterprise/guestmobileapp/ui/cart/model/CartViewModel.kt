/*
 * Holds the state behind the cart and checkout screens: it loads the cart, the stored payment
 * methods and the BOA parameters, keeps the chosen card's details, checks card numbers with a Luhn
 * checksum, and places the booking with either encrypted card fields or a digital wallet token.
 * Repository flows are collected in viewModelScope, and each emission is pushed into a
 * MutableLiveData that the UI observes. The card details live in plain mutable fields. They are
 * filled by setUpSelectedStoredPaymentData, setAddedPaymentMethodInfo, setupPaymentInfo or the
 * tempPaymentMethodSection setter, read back by getCardData and getPaymentFields, and cleared by
 * cleanPaymentLocalData. Values that must survive process death go into the SavedStateHandle, and
 * selectedPaymentMethod goes into SpiritPrefHelper. Purchase and order analytics only fire once
 * the analytics field has been assigned.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AddPaymentInfoData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AddUserPaymentInfoData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.PurchaseAnalyticsInfo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.boa.IBoaRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.cart.ICartRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentMethodsResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaParametersInfo
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaStatusInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.cart.TempPaymentMethodSection
import com.lanbelor.enterprise.guestmobileapp.network.legacy.AddPaymentScreen
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Analytics
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Bags
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Bundle
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartScreen
import com.lanbelor.enterprise.guestmobileapp.network.legacy.DefaultPaymentMethod
import com.lanbelor.enterprise.guestmobileapp.network.legacy.FlightsAdapterInformation
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Options
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RedemptionTile
import com.lanbelor.enterprise.guestmobileapp.network.legacy.SaversClub
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Seats
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TaxesAndFeesDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.BookingAndPaymentRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.payment.PaymentFields
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.AddPaymentAddressInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.AddPaymentRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.StoredPaymentInfo
import com.lanbelor.enterprise.guestmobileapp.ui.payment.PaymentMethodRepository
import com.lanbelor.enterprise.guestmobileapp.ui.payment.model.AddPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.payment.model.DeletePaymentMethodResponseInfo
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.IBeEncryptionProvider
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.LuhnsCreditCardValidationAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.PaymentCardType
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.findWordWithRegexAndReplaceWithText
import com.lanbelor.enterprise.guestmobileapp.utils.getCardName
import com.lanbelor.enterprise.guestmobileapp.utils.getCardType
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfAmexOrJCB
import com.lanbelor.enterprise.guestmobileapp.utils.getEncodedString
import com.lanbelor.enterprise.guestmobileapp.utils.isDiscoverCode
import com.lanbelor.enterprise.guestmobileapp.utils.isJCBCode
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.serverToMMYYYY
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Built by the nested Factory, which supplies the SavedStateHandle. Most fields are public vars
 * that screens write directly, so their values depend on which setter ran last.
 */
class CartViewModel(
    internal val logger: ILogger,
    application: Application,
    private val cartRepository: ICartRepository,
    private val encryptionProvider: IBeEncryptionProvider,
    internal val cartAnalytics: CartAnalytics,
    private val boaRepository: IBoaRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    val environmentProvider: IEnvironmentProvider,
    internal val savedStateHandle: SavedStateHandle,
    private val luhnsCreditCardValidationAnalytics: LuhnsCreditCardValidationAnalytics,
    private val prefHelper: SpiritPrefHelper
) : BaseViewModel(application) {
    var bagsData: Bags? = null
    /**
     * flightsData and optionsData are LiveData so observers see updates; the neighbouring section
     * fields are plain nullable references.
     */
    var flightsData = MutableLiveData<FlightsAdapterInformation>()
    var seatsData: Seats? = null
    var bundleData: Bundle? = null
    var taxesAndFeesData: TaxesAndFeesDto? = null
    var saversClubData: SaversClub? = null
    var optionsData = MutableLiveData<Options>()
    /**
     * Working copy of the selected card and billing address. Values stay in clear form here and
     * are encrypted only when getPaymentFields builds the request. Empty strings are the reset
     * state restored by cleanPaymentLocalData.
     */
    var accountName: String? = ""
    var accountNumber: String? = ""
    var paymentMethodCode: String? = ""
    var storedPaymentKey: String? = ""
    /**
     * Full expiry as produced by serverToMMYYYY or taken from the add-card bundle;
     * expirationDateYY is derived from it by getExpiryDateFormatForPayment.
     */
    var expirationDateYYYY: String? = ""
    /**
     * Short expiry that is encrypted into PaymentFields.expdate; it keeps its previous value
     * whenever the long form has three characters or fewer.
     */
    var expirationDateYY: String? = ""
    var isCardDefault: Boolean? = false
    var isUsingStoredPayment: Boolean? = false
    /**
     * Written only through setIsGooglePayAvailable; read when filling the native-payment
     * placeholder of the analytics JSON.
     */
    private var _isGooglePayAvailable: Boolean = false
    val isGooglePayAvailable: Boolean
        get() = _isGooglePayAvailable
    var avsAddress1: String? = ""
    var avsAddress2: String? = ""
    var city: String? = ""
    var postalCode: String? = ""
    var stateOrProvince: String? = ""
    var cvvVerificationCode: String? = ""
    var country: String? = ""
    var countryCode: String? = ""
    var formattedCardNumber: String? = ""
    /**
     * Refreshed by getCardData from the current payment methods response and serialized into the
     * bundle as JSON.
     */
    var uniqueAddressesList: List<PaymentUniqueAddressesInfo> = ArrayList()
    var selectedStorePaymentResponse: StoredPaymentResponseInfo? = null
    /**
     * Assigning a section copies its stored payment method into selectedStorePaymentResponse and
     * the card fields before the backing field is stored. Assigning null still produces a
     * StoredPaymentResponseInfo whose values are all null.
     */
    var tempPaymentMethodSection: TempPaymentMethodSection? = null
        set(value) {
            val key = value?.storedPaymentMethod?.storedPaymentKey
            val num = value?.storedPaymentMethod?.accountNumber
            val name = value?.storedPaymentMethod?.accountName
            val epx = value?.storedPaymentMethod?.expiry
            // The account number, name and expiry are copied as held in the section;
            // setUpSelectedStoredPaymentData decides which of them to decrypt.
            selectedStorePaymentResponse =
                StoredPaymentResponseInfo(key, num, accountName = name, expiration = epx)
            // This sets isUsingStoredPayment and decrypts the name and expiry, and it computes
            // expirationDateYY from the decrypted expiry.
            setUpSelectedStoredPaymentData(selectedStorePaymentResponse)
            // This runs second, so it overwrites storedPaymentKey, expirationDateYYYY and
            // accountNumber with the section's raw values and sets isCardDefault back to false.
            // expirationDateYY keeps the value from the previous call.
            setupPaymentInfo(selectedStorePaymentResponse)
            field = value
        }
    // The saved state value survives process death; the field is the fallback
    var isSpiritCardPayment: Boolean = false
        get() = savedStateHandle[SPIRIT_CARD_PAYMENT_KEY] ?: field
        set(value) {
            field = value
            // Written to both places so the getter agrees with the field within the current
            // process as well.
            savedStateHandle[SPIRIT_CARD_PAYMENT_KEY] = value
        }
    /**
     * Passed through the card bundle under IS_EMAIL_ADDED; emailAddress is set by saveEmailAddress
     * and encrypted into the payment fields.
     */
    var isEmailAdded = true
    var defaultPaymentResponse: DefaultPaymentMethod? = null
    var isAutoPopulatedAddress = false
    var emailAddress = ""

    /**
     * Read once, at construction.
     */
    val privacyPolicy: String = environmentProvider.getPrivacyPolicy()

    internal val _cart = MutableLiveData<ObjResult<CartResponse>>()
    val cart: LiveData<ObjResult<CartResponse>>
        get() = _cart
    /**
     * Both error LiveData are filled only as a side effect of getCurrentCartValue, from the cart's
     * uiConfig.
     */
    private val _discoverCardError = MutableLiveData<AddPaymentScreen>()
    val discoverCardError: LiveData<AddPaymentScreen>
        get() = _discoverCardError
    private val _discoverPaymentFailureError = MutableLiveData<CartScreen>()
    val discoverPaymentFailureError: LiveData<CartScreen>
        get() = _discoverPaymentFailureError

    private val featureFlags: IFeatureFlags by featureFlagsProvider()

    /**
     * Every emission, including failures, is published to _boaLiveData. Only a success is also
     * stored in the SavedStateHandle, so that init can restore it after process death.
     */
    fun getBoaParameters() {
        viewModelScope.launch {
            boaRepository.getBoaParameters().onEach { boaParameterResult ->
                _boaLiveData.value = boaParameterResult
                if (boaParameterResult.succeeded) {
                    // The cast relies on succeeded being true only for ObjResult.Success.
                    val data = (boaParameterResult as ObjResult.Success).data
                    savedStateHandle[BOA_PARAMETERS_KEY] = data
                    logger.d(TAG, "BOA parameters call success")
                } else {
                    logger.d(TAG, "BOA parameters call failed")
                }
            }.collect()
        }
    }

    /**
     * Set by callCreateBookingWithPaymentApi: success data goes to _booking and errors go to
     * _bookingError.
     */
    internal val _bookingError = MutableLiveData<ObjResult.Error>()
    val bookingError: LiveData<ObjResult.Error>
        get() = _bookingError

    internal val _booking = MutableLiveData<BookingResponse>()
    val booking: LiveData<BookingResponse>
        get() = _booking

    /**
     * init reads the saved parameters into this LiveData, so its declaration must come before the
     * init block in the text.
     */
    internal val _boaLiveData = MutableLiveData<ObjResult<BoaParametersInfo>>()
    val boaLiveData: LiveData<ObjResult<BoaParametersInfo>> = _boaLiveData

    fun isBoaIceShownWithForce(): Boolean {
        return boaRepository.isBoaIceShownWithForce()
    }

    /**
     * Holds the last result of callPaymentMethodApi; getCurrentPaymentMethodsData and getCardData
     * read it synchronously.
     */
    internal val _storedPaymentMethodLiveData =
        MutableLiveData<ObjResult<PaymentMethodsResponseInfo>>()
    val storedPaymentMethodLiveData: LiveData<ObjResult<PaymentMethodsResponseInfo>> =
        _storedPaymentMethodLiveData

    /**
     * Get stored payment methods list
     **/
    fun callPaymentMethodApi() {
        // Each emission replaces the value, so observers see every state the repository emits, in
        // order.
        viewModelScope.launch {
            paymentMethodRepository.getPaymentMethods().collect { result ->
                _storedPaymentMethodLiveData.value = result
            }
        }
    }

    /**
     * Returns data only for a success; loading, error or an unset value give null.
     */
    fun getCurrentPaymentMethodsData(): PaymentMethodsResponseInfo? {
        if (_storedPaymentMethodLiveData.value is ObjResult.Success) {
            return (_storedPaymentMethodLiveData.value as ObjResult.Success).data
        }
        return null
    }

    fun resetPaymentMethods() {
        // After a reset, getCurrentPaymentMethodsData returns null and getCardData sends an empty
        // address list until the next success arrives.
        _storedPaymentMethodLiveData.value = ObjResult.Loading
    }

    /**
     * Returns the Luhn result unchanged. A failing number is reported to analytics with its length
     * and card type, but only when getCardType recognises the prefix.
     */
    fun isValidCreditCard(creditCardNumber: String): Int {
        val validCreditCard = isLuhnAlgorithmValidatedCreditCardNumber(creditCardNumber)
        if (validCreditCard == 0) {
            getCardType(creditCardNumber)?.let {
                luhnsCreditCardValidationAnalytics.trackApplyNow(
                    creditCardNumber.length, it, isLuhnCheckEnabled = true, false
                )
            }
        }
        return validCreditCard
    }

    /**
     * Luhn checksum of the card number: returns 1 when valid, 0 when invalid or not numeric.
     **/
    fun isLuhnAlgorithmValidatedCreditCardNumber(cardNumber: String): Int {
        return try {
            // The parity comes from the length, so the doubled digits are every second one counted
            // from the right and the last (check) digit is never doubled. For example, with
            // "79927398713" (length 11, parity 1), the digits 9,2,3,8,1 at odd indices become
            // 9,4,6,7,2 = 28. The others add up to 42, the total is 70, and the result is 1.
            val parity = cardNumber.length % 2
            var sum = 0
            // An empty string skips the loop, leaves sum at 0 and so yields 1.
            for (i in cardNumber.indices) {
                // A non-digit character such as a space or dash throws here, and the catch turns
                // the result into 0.
                var digit = cardNumber[i].toString().toInt()
                if (i % 2 == parity) {
                    digit *= 2
                    if (digit > 9) {
                        digit -= 9 // Equivalent to adding the two digits of the doubled number
                    }
                }
                sum += digit
            }
            // If the total modulo 10 is not equal to 0, the number is invalid.
            if (sum % 10 == 0) 1 else 0
        } catch (e: Exception) {
            e.printStackTrace()
            logger().e(
                TAG, e, "Skipping Luhn validation and returning false. Error: ${e.message ?: "Unknown error"}",
            )
            // Failure to parse counts as invalid, the same as a bad checksum.
            0
        }
    }


    /*BOA changes*/
    private fun getBoaUniqueSessionToken(): String {
        // Assuming boaLiveData.value holds the ObjResult<BoaParametersInfo>
        val value = _boaLiveData.value
        // Check if the value is a success result
        if (value is ObjResult.Success) {
            // Get the returnToken from the BoaParametersInfo
            return value.data?.returnToken ?: ""
        }

        // Return an empty string if no valid token is found
        return ""
    }

    /**
     * The token is read when this is called, so it is empty if the BOA parameters have not loaded
     * successfully yet. Each call returns a new LiveData that collects while it is observed.
     */
    fun getBoaApplicationProcessStatus(): LiveData<ObjResult<BoaStatusInfo>> {
        return boaRepository.getBoaApplicationCompletionStatus(getBoaUniqueSessionToken())
            .onEach { result ->
                logger.d(TAG, "boaRepository.getBoaApplicationCompletionStatus() called with result: $result")
            }.asLiveData()
    }

    /**
     * The returned Job lets the caller wait for or cancel the fetch; loading, success and error
     * results all land in _cart.
     */
    fun postCart(): Job {
        return viewModelScope.launch {
            cartRepository.getCart().onEach { result -> _cart.value = result }.collect()
        }
    }

    fun getCurrentCartValue(): CartResponse? {
        // Besides returning the cart, every successful read reposts the addPaymentScreen and
        // cartScreen configs, so their observers fire again on each call.
        if (_cart.value is ObjResult.Success<CartResponse>) {
            _discoverCardError.value =
                (_cart.value as ObjResult.Success<CartResponse>).data.data?.uiConfig?.addPaymentScreen
            _discoverPaymentFailureError.value =
                (_cart.value as ObjResult.Success<CartResponse>).data.data?.uiConfig?.cartScreen
            return (_cart.value as ObjResult.Success<CartResponse>).data
        }
        return null

    }

    /**
     * Returns the first entry whose key matches; a null list, null entries or no match give null.
     */
    fun getStoredPaymentByKey(
        storedPaymentKey: String, payments: List<StoredPaymentResponseInfo?>?
    ): StoredPaymentResponseInfo? {
        return payments?.firstOrNull {
            it?.storedPaymentKey == storedPaymentKey
        }
    }

    /*Card Payment Data*/
    fun getCardData(): android.os.Bundle {
        // The address list is refreshed here rather than when payment methods load, so it reflects
        // the latest response at the time the bundle is built.
        val list = getCurrentPaymentMethodsData()?.paymentResponse?.uniqueAddresses
        uniqueAddressesList = list ?: emptyList()

        // The string keys must match the ones setAddedPaymentMethodInfo reads back from
        // PaymentSubstitution, since the add-card screen returns the data under those names.
        return android.os.Bundle().apply {
            putBoolean("isDefault", selectedStorePaymentResponse?.default ?: false)
            putString("accNumber", accountNumber)
            putString("accountName", accountName)
            putString("expiryDate", expirationDateYYYY)
            putString("cvv", cvvVerificationCode)
            putString("address1", avsAddress1)
            putString("address2", avsAddress2)
            putString("city", city)
            putString("postal_code", postalCode)
            putString("state", stateOrProvince)
            putString("country", country)
            putString("countryCode", countryCode)
            putString("storedPaymentKey", storedPaymentKey)
            // Always sent empty, so the add-card screen starts without a selected address key.
            putString("personAddressKey", "")
            putString("userAddressList", Gson().toJson(uniqueAddressesList))
            putString("paymentMethodCode", paymentMethodCode)
            putBoolean("is_spirit_card_key", isSpiritCardPayment)
            putString("formattedCardNumber", formattedCardNumber)
            putBoolean("IS_WIFI_ADDED_TO_CART", isWifiAddedToCart)
            putBoolean("IS_WIFI_INCLUDED", isWifiIncluded)
            putBoolean("IS_EMAIL_ADDED", isEmailAdded)
            putString("emailAddressVal", emailAddress)
            putBoolean("is_new_card_added" , selectedStorePaymentResponse?.newCardAdded == true)
        }
    }

    /*Selection Stored Payment to set*/
    fun setUpSelectedStoredPaymentData(storedPayment: StoredPaymentResponseInfo?) {
        selectedStorePaymentResponse = storedPayment
        isCardDefault = storedPayment?.default
        // A value of 1 to 16 characters is taken as an already usable number and kept. Null, empty
        // or longer values go to the application-wide decryptor, so a 16-character value is kept
        // while a 44-character one is decrypted.
        accountNumber =
            if (storedPayment?.accountNumber?.length in 1..16) storedPayment?.accountNumber else SpiritMobileApplication.getInstance().beEncryptionProvider.decrypt(
                storedPayment?.accountNumber
            )
        accountName = encryptionProvider.decrypt(storedPayment?.accountName)
        storedPaymentKey = storedPayment?.storedPaymentKey
        paymentMethodCode = storedPayment?.paymentMethodCode
        // Decrypted first and then converted to the long format; getExpiryDateFormatForPayment
        // then derives the short form from it.
        expirationDateYYYY =
            encryptionProvider.decrypt(storedPayment?.expiration).serverToMMYYYY()
        getExpiryDateFormatForPayment()
        isUsingStoredPayment = true
    }

    /**
     * Reads back the keys that getCardData writes. A missing key gives null, except expiryDate,
     * which falls back to an empty string. The stored payment key and isUsingStoredPayment are
     * left untouched.
     */
    fun setAddedPaymentMethodInfo(substitute: PaymentSubstitution) {
        isCardDefault = substitute.getBoolean("cardDefault")
        avsAddress1 = substitute.map?.get("address1")
        avsAddress2 = substitute.map?.get("address2")
        city = substitute.map?.get("city")
        postalCode = substitute.map?.get("postal_code")
        stateOrProvince = substitute.map?.get("state")
        accountNumber = substitute.map?.get("accNumber")
        accountName = substitute.map?.get("accountName")
        cvvVerificationCode = substitute.map?.get("cvv")
        paymentMethodCode = substitute.map?.get("paymentMethodCode")
        country = substitute.map?.get("country")
        countryCode = substitute.map?.get("countryCode")
        expirationDateYYYY = substitute.map?.get("expiryDate") ?: ""
        formattedCardNumber = substitute.map?.get("formattedCardNumber")
        getExpiryDateFormatForPayment()
    }

    /**
     * Keeps the first three characters (month and separator) and the last two digits of the year,
     * so "12/2027" becomes "12/" + "27" = "12/27".
     */
    private fun getExpiryDateFormatForPayment() {
        if (expirationDateYYYY?.length.isGreaterThan(3)) {
            expirationDateYY =
                "${expirationDateYYYY?.substring(0, 3)}${expirationDateYYYY?.let { it.substring(it.length - 2) }}"
        }
    }

    /**
     * Clears the shared booking state, the saved "ssrs" and "bag ssrs" preferences and the delta
     * seat list. Each preference removal is a separate asynchronous apply.
     */
    fun resetData(dataManager: DataManager, context: Context) {
        UtilityMethods.resetData(context)
        PreferenceManager
            .getDefaultSharedPreferences(context)
            .edit()
            .remove("ssrs").apply()
        PreferenceManager
            .getDefaultSharedPreferences(context)
            .edit()
            .remove("bag ssrs").apply()
        dataManager.resetDeltaSeatList()

    }

    fun saveEmailAddress(email: String) {
        emailAddress = email
    }

    /**
     * A null or empty cvv keeps the stored one, while any non-null account number, even empty,
     * replaces the stored number. Every value is then encrypted, with the short expiry for expdate
     * and the country code for country.
     */
    internal fun getPaymentFields(cvv: String?, fullAccountNumber: String?): PaymentFields {
        if (cvv != null && cvv.isNotEmpty()) {
            cvvVerificationCode = cvv
        }
        if (fullAccountNumber != null) {
            accountNumber = fullAccountNumber
        }
        return PaymentFields(
            acctno = encryptionProvider.encrypt(accountNumber),
            expdate = encryptionProvider.encrypt(expirationDateYY),
            avsAddress1 = encryptionProvider.encrypt(avsAddress1),
            avsAddress2 = encryptionProvider.encrypt(avsAddress2),
            city = encryptionProvider.encrypt(city),
            country = encryptionProvider.encrypt(countryCode),
            postalCode = encryptionProvider.encrypt(postalCode),
            stateOrProvince = encryptionProvider.encrypt(stateOrProvince),
            cCAccountHolderName = encryptionProvider.encrypt(accountName),
            cCVerificationCode = encryptionProvider.encrypt(cvvVerificationCode),
            emailAddress = encryptionProvider.encrypt(emailAddress),
        )
    }

    /**
     * Wallet payments send only the encoded token and the network, with no card or address fields.
     */
    private fun getPaymentFieldsWithGPay(digitalWalletToken: String?, network: String?): PaymentFields {
        return PaymentFields(
            digitalWalletToken = digitalWalletToken.getEncodedString(),
            network = network
        )
    }

    /**
     * The returned Job only covers building the request. The network call runs in the separate job
     * launched by callCreateBookingWithPaymentApi in viewModelScope, so this Job can finish before
     * the booking does.
     */
    fun createBooking(
        amount: Double?, userFlow: String, cvv: String? = null, fullAccountNumber: String? = null
    ): Job {
        return viewModelScope.launch {
            // getPaymentFields runs inside the coroutine, so a passed cvv or account number is
            // written into the fields at that moment.
            val bookingAndPaymentRequest = BookingAndPaymentRequest(
                paymentMethodCode = paymentMethodCode,
                paymentFields = getPaymentFields(cvv, fullAccountNumber),
                amount = amount.toString(),
                userFlow = userFlow,
                isTravelGuardPurchase = isTravelGuardOpted(),
                storedPaymentKey = storedPaymentKey
            )
            callCreateBookingWithPaymentApi(bookingAndPaymentRequest, userFlow)
        }
    }
    fun isTravelGuardOpted(): Boolean {
        // Only the exact id "optInTGI" counts as opted in; any other value, including none, is
        // false.
        return prefHelper.getTravelGuardOptedId() == "optInTGI"
    }
    internal fun callCreateBookingWithPaymentApi(
        request: BookingAndPaymentRequest,
        userFlow: String,
        isPayingWithGPay: Boolean = false
    ): Job {
        return viewModelScope.launch {
            // Success publishes the booking and then fires order-completed analytics. Errors go to
            // _bookingError, and any other state, such as loading, is ignored.
            cartRepository.createBookingWithPayment(request).onEach { result ->
                when (result) {
                    is ObjResult.Success -> {
                        _booking.value = result.data
                        orderCompletedAnalyticsCall(userFlow)
                    }

                    is ObjResult.Error -> _bookingError.value = result
                    else -> {}
                }
            }.collect()
        }
    }

    /**
     * The amount is passed as given, and no storedPaymentKey is sent. The Job from the call is not
     * returned to the caller.
     */
    fun createBookingWithGPay(
        amount: String, userFlow: String, digitalWalletToken: String? = null, network: String? = null
    ) {
        val bookingAndPaymentRequest = BookingAndPaymentRequest(
            paymentMethodCode = paymentMethodCode,
            paymentFields = getPaymentFieldsWithGPay(digitalWalletToken, network),
            amount = amount,
            userFlow = userFlow,
            isTravelGuardPurchase = isTravelGuardOpted()
        )
        callCreateBookingWithPaymentApi(bookingAndPaymentRequest, userFlow, true)
    }

    internal fun orderCompletedAnalyticsCall(userFlow: String) {
        // Nothing is tracked until analytics has been assigned. A stored card is reported only
        // when storedPaymentKey is non-empty, and a null key counts as false.
        analytics?.let {
            val activePaymentCard = getCardName(paymentMethodCode ?: "", true)
            cartAnalytics.trackOrderCompletedScreenEvent(
                userFlow,
                activePaymentCard?.cardType ?: "",
                storedPaymentKey?.isNotEmpty() ?: false,
                it
            )
        }

    }

    /**
     * Must be set before a booking succeeds, or the order-completed and purchase events are
     * skipped.
     */
    var analytics: Analytics? = null

    /**
     * Resets only the card and address fields. tempPaymentMethodSection, isSpiritCardPayment and
     * emailAddress keep their values, and selectedStorePaymentResponse is cleared directly,
     * without the section setter.
     */
    fun cleanPaymentLocalData() {
        accountName = ""
        accountNumber = ""
        paymentMethodCode = ""
        storedPaymentKey = ""
        expirationDateYYYY = ""
        expirationDateYY = ""
        isCardDefault = false
        isUsingStoredPayment = false
        defaultPaymentResponse = null
        selectedStorePaymentResponse = null
        cvvVerificationCode = ""
        formattedCardNumber = ""
        uniqueAddressesList = ArrayList()
        avsAddress1 = ""
        avsAddress2 = ""
        city = ""
        postalCode = ""
        stateOrProvince = ""
        country = ""
        countryCode = ""
    }

    /**
     * Uses the default stored method when one was loaded. Its expiry is taken as is, with no
     * decryption, before the short form is derived; isUsingStoredPayment is not changed.
     */
    fun setupPaymentInfo() {
        defaultPaymentResponse?.let { defaultPaymentMethod ->
            val storedPaymentMethod = defaultPaymentMethod.storedPaymentMethod
            isCardDefault = true
            storedPaymentKey = storedPaymentMethod?.storedPaymentKey
            expirationDateYYYY = storedPaymentMethod?.expiry
            accountNumber = storedPaymentMethod?.accountNumber
            getExpiryDateFormatForPayment()
        }
    }

    // Setup for Added Payment Response
    private fun setupPaymentInfo(paymentResponse: StoredPaymentResponseInfo?) {
        isCardDefault = false
        storedPaymentKey = paymentResponse?.storedPaymentKey
        expirationDateYYYY = paymentResponse?.expiration
        accountNumber = paymentResponse?.accountNumber
    }

    /**
     * A null type from checkIfAmexOrJCB means neither brand and gives false. Any non-Amex type
     * gives true, and an Amex match still gives true when the first character is the Discover
     * prefix.
     */
    fun isDiscoverOrJcbCard(cardNumberInput: String): Boolean {
        val type = checkIfAmexOrJCB(cardNumberInput) ?: return false
        return type.acronym != PaymentCardType.AmericanExpress.acronym
                || cardNumberInput[0] == PaymentCardType.Discover.prefix
    }

    fun isDiscoverOrJcbCard(): Boolean {
        // With the flag off this is always false; with it on, the selected payment method code is
        // checked against the Discover and JCB codes.
        return if (featureFlags.disableDiscoverCreditCard) {
            paymentMethodCode?.isDiscoverCode() ?: false ||
                    paymentMethodCode?.isJCBCode() ?: false
        } else false
    }

    fun setIsGooglePayAvailable(isGooglePayAvailable: Boolean) {
        _isGooglePayAvailable = isGooglePayAvailable
    }

    fun hasPurchasedWifiOrSaversClub(): Boolean {
        // True only for a successful cart that has a savers club, or that has wifi added but not
        // included; for example, isWifiAdded true with isWifiIncluded null counts.
        return _cart.value?.let {
            if (it.succeeded) {
                val cartResponse = _cart.value as? ObjResult.Success<CartResponse>
                (cartResponse?.data?.data?.saversclub != null || (cartResponse?.data?.data?.isWifiAdded == true && cartResponse?.data?.data?.isWifiIncluded != true))
            } else false
        } ?: false
    }

    /**
     * Builds an add or edit request and publishes each repository result to
     * _addPaymentResponseData.
     */
    fun addEditPaymentMethod(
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
        aptAddress: String,
        countryCode: String,
        stateCode: String,
        city: String,
        zipCode: String
    ) {
        val addPaymentRequestInfo = AddPaymentRequestInfo(
            storedPayment = StoredPaymentInfo(
                accountNumber = if (!isEditCard) encryptionProvider.encrypt(cardNumber) else "",
                paymentMethodType = paymentMethodType,
                accountName = encryptionProvider.encrypt(cardHolderName),
                expiration = encryptionProvider.encrypt(expiryDate),
                paymentMethodCode = paymentMethodCode,
                default = isCardDefault,
                storedPaymentKey = storedPaymentKey,
                address = AddPaymentAddressInfo(
                    personAddressKey = personAddressKey,
                    default = isAddressDefault,
                    lineOne = billingAddress,
                    lineTwo = aptAddress,
                    countryCode = countryCode,
                    provinceState = stateCode,
                    city = city,
                    postalCode = zipCode
                )
            )
        )
        viewModelScope.launch {
            paymentMethodRepository.addEditPaymentMethods(addPaymentRequestInfo).collect { result ->
                _addPaymentResponseData.value = result
            }
        }
    }

    /**
     * Written only by addEditPaymentMethod's collector; observers see every emitted state.
     */
    internal val _addPaymentResponseData = MutableLiveData<ObjResult<AddPaymentResponseInfo>>()
    val addPaymentResponseData: MutableLiveData<ObjResult<AddPaymentResponseInfo>>
        get() = _addPaymentResponseData


    /**
     * Written only by deletePaymentMethod's collector.
     */
    internal val _deletePaymentResponseData =
        MutableLiveData<ObjResult<DeletePaymentMethodResponseInfo>>()
    val deletePaymentResponseData: MutableLiveData<ObjResult<DeletePaymentMethodResponseInfo>>
        get() = _deletePaymentResponseData

    fun deletePaymentMethod(personStoredPaymentKey: String) {
        viewModelScope.launch {
            paymentMethodRepository.deletePaymentCard(personStoredPaymentKey).collect { result ->
                _deletePaymentResponseData.value = result
            }
        }
    }

    /**
     * Return the applied redemption label: voucher, then credit, then multi-type, else empty.
     */
    fun getVoucherApplied(redemptionTile: RedemptionTile?): String {
        var availableText = ""
        redemptionTile?.let {
            // The first non-empty label wins, so a voucher label hides a credit label even when
            // both are present; a null tile returns an empty string.
            when {
                it.labelForNumberOfVoucherApplied.isNullOrEmpty().not() -> {
                    availableText = it.labelForNumberOfVoucherApplied
                }

                it.labelForNumberOfCreditApplied.isNullOrEmpty().not() -> {
                    availableText = it.labelForNumberOfCreditApplied
                }

                it.labelForNumberOfMultiTypeRedemptionApplied.isNullOrEmpty().not() -> {
                    availableText = it.labelForNumberOfMultiTypeRedemptionApplied
                }
            }
        }
        return availableText
    }

    /**
     * Without analytics this returns an empty PurchaseAnalyticsInfo. Otherwise the fields are
     * copied from it, with infants counted as infant plus lap infant and the PNR wrapped as a
     * one-element transaction array.
     */
    private fun createPurchaseAnalyticsData(userFlow: String) : PurchaseAnalyticsInfo {
        val analytics = analytics ?: return PurchaseAnalyticsInfo()
        val currency: String? = analytics.currency
        val promoCode: String? = analytics.promo_code
        val discountAmount: Double? = analytics.savings_promo
        val endDate: String? = getTripEndDate()
        val startDate: String? = getTripStartDate()
        val destination: String? = analytics.pnr_journey_origin.joinToString()
        val depart: String? = analytics.pnr_journey_destination.joinToString()
        val transactionId: Array<String> = arrayOf(analytics.pnr)
        val adultCount: Int? = analytics.pax_adult_count
        val childCount: Int? = analytics.pax_child_count
        val infantCount: Int? = analytics.pax_infant_count + analytics.pax_lapinfant_count
        val activity: String? = analytics.trip_flight_type
        val totalBookingValue: Double? = analytics.revenue
        val savingsAmount: Double? = analytics.savings_savers_club
        // Looked up from the payment method code with the same getCardName call used for
        // order-completed tracking; an unknown code gives an empty string.
        val activePaymentCard: String = getCardName(paymentMethodCode ?: "", true)?.cardType ?: ""

        return PurchaseAnalyticsInfo(currency, userFlow, promoCode, discountAmount,
            endDate, startDate, transactionId, adultCount, childCount, infantCount, activity,
            totalBookingValue, null, savingsAmount, activePaymentCard,destination, depart)

    }
    fun sendAnalyticsEvent(userFlow: String) {
        // A server-supplied JSON template is preferred after its placeholders are filled;
        // otherwise a structured event is built locally. Without analytics, nothing is sent.
        analytics?.let {
            if (!it.analyticsString.isNullOrEmpty()) {
                val analyticsJsonString =
                    replaceTextInJsonString(it.analyticsString ?: return, userFlow)
                AnalyticsManager.getInstance().sendEvent(EventType.PURCHASE, analyticsJsonString)
            } else {
                AnalyticsManager.getInstance().sendEvent(EventType.PURCHASE, createPurchaseAnalyticsData(userFlow))
            }
        }
    }

    /**
     * The flow, PNR and payment type placeholders are replaced inside the string. The payment type
     * is "Google Pay" when GPAY is selected, otherwise the card type name or empty.
     */
    private fun replaceTextInJsonString(analyticsString: String, userFlow: String): String {
        return analyticsString
            .replace("FLOW_PLACEHOLDER_TEXT", userFlow)
            .replace("PNR_PLACEHOLDER_TEXT", analytics?.pnr ?: "")
            .replace(
                "PAYMENT_TYPE_PLACEHOLDER_TEXT",
                if (selectedPaymentMethod == SelectedPaymentMethod.GPAY) "Google Pay" else getCardName(
                    paymentMethodCode ?: ""
                )?.cardType ?: ""
            ).replace("\"NATIVE_PAYMENT_AVAILABLE_PLACEHOLDER_TEXT\"", isGooglePayAvailable.toString())
            .findWordWithRegexAndReplaceWithText("")
    }

    private fun getTripStartDate(): String? {
        analytics?.let {
            // Start date is the first journey's departure date; null when there are no journeys.
            if (it.pnr_journey_departure_date.isNotEmpty()) {
                return it.pnr_journey_departure_date[0]
            }
        }
        return null
    }

    private fun getTripEndDate(): String? {
        analytics?.let {
            // End date is the second journey's arrival date, so a single-journey trip yields null.
            if (it.pnr_journey_arrival_date.isNotEmpty() && it.pnr_journey_arrival_date.size > 1) {
                return it.pnr_journey_arrival_date[1]
            }
        }
        return null
    }

    fun buildAddressString(context: Context, addressInfo: AddPaymentAddressInfo): String {
        val address1 = addressInfo.lineOne.trim()
        val city = addressInfo.city.trim()
        // When both the state and the postal code are blank, this gives a single space, which the
        // blank filter below drops.
        val stateAndPostalCode = "${addressInfo.provinceState.trim()} ${addressInfo.postalCode.trim()}"
        val country = addressInfo.countryCode.trim()
        // Blank parts are dropped before joining, so lineOne "1 Main St", city "Miami", state
        // "FL", postal "33101" and country "US" give "\"1 Main St, Miami, FL 33101, US\"" in the
        // string resource.
        val addressList = listOf(address1, city, stateAndPostalCode, country).filter { it.isNotBlank() }
        return context.getString(R.string.use_for_my_billing_information, addressList.joinToString(prefix = "\"", postfix = "\"", separator = ", "))
    }

    /**
     * Reports the auto-populate address checkbox state as is_first_passenger on an
     * ADD_PAYMENT_INFO event.
     */
    internal fun trackCbAutoPopulateAddress(paymentMethod: String, flow: String, isChecked: Boolean) {
        AnalyticsManager.getInstance().sendEvent(
            EventType.ADD_PAYMENT_INFO,
            AddUserPaymentInfoData(
                AddPaymentInfoData(
                    payment_method = paymentMethod,
                    flow = flow,
                    is_first_passenger = isChecked
                )
            )
        )
    }

    /**
     * Copied into the card bundle by getCardData; this class never sets either flag.
     */
    var isWifiAddedToCart: Boolean = false
    var isWifiIncluded: Boolean = false

    init {
        logger.d(TAG, "init called")
        // Restores BOA parameters saved by getBoaParameters, so the token is available again after
        // process death without a new call.
        savedStateHandle.get<BoaParametersInfo>(BOA_PARAMETERS_KEY)?.let {
            logger.d(TAG, "Restoring data after application process death: $it")
            _boaLiveData.value = ObjResult.Success(it)
        }
    }

    /**
     * Builds the view model with the SavedStateHandle tied to the activity, with no default
     * arguments; any other requested class throws.
     */
    class Factory(
        private val logger: ILogger,
        private val application: Application,
        private val cartRepository: ICartRepository,
        private val encryptionProvider: IBeEncryptionProvider,
        private val cartAnalytics: CartAnalytics,
        private val boaRepository: IBoaRepository,
        private val paymentMethodRepository: PaymentMethodRepository,
        private val environmentProvider: IEnvironmentProvider,
        activity: FragmentActivity,
        private val luhnsCreditCardValidationAnalytics: LuhnsCreditCardValidationAnalytics,
        private val prefHelper: SpiritPrefHelper
    ) : AbstractSavedStateViewModelFactory(activity, null) {
        override fun <T : ViewModel> create(
            key: String, modelClass: Class<T>, handle: SavedStateHandle
        ): T {
            // Casting is sound because the check above ensures CartViewModel can be assigned to
            // the requested type.
            if (modelClass.isAssignableFrom(CartViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST") return CartViewModel(
                    logger,
                    application,
                    cartRepository,
                    encryptionProvider,
                    cartAnalytics,
                    boaRepository,
                    paymentMethodRepository,
                    environmentProvider,
                    handle,
                    luhnsCreditCardValidationAnalytics,
                    prefHelper
                ) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class ${modelClass.name}")
        }
    }

    companion object {
        /**
         * SavedStateHandle keys; changing them loses values saved by a running process.
         */
        private const val TAG = "CartViewModel"
        private const val BOA_PARAMETERS_KEY = "boa_parameters_key"
        private const val SPIRIT_CARD_PAYMENT_KEY = "spirit_card_payment_key"
    }

    var selectedPaymentMethod: SelectedPaymentMethod
        get() {
            // The name is stored in preferences and matched ignoring case; a missing or unknown
            // value falls back to CARD.
            return SelectedPaymentMethod.entries.firstOrNull { it.name.equals(prefHelper.getSelectedPaymentMethod(), true) }
                ?: SelectedPaymentMethod.CARD
        }
        set(value) { prefHelper.setSelectedPaymentMethod(value.name) }

    /**
     * The setter above stores the constant's name, so renaming a constant makes older saved values
     * read back as CARD.
     */
    enum class SelectedPaymentMethod {
        GPAY, CARD
    }
}
