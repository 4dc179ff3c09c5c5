/*
 * Loads the express cart from a repository flow, turns each result into LiveData the screen
 * observes, and commits trip changes. fetchExpressCart collects the flow on viewModelScope and
 * passes every emission to processExpressCartInfoResult. On success, that method also publishes
 * the add-payment and cart-screen configs, keeps the analytics block and sets
 * DataManager.userFlow. triggerPutBooking sends a ReceivedByRequest, posts every commit result,
 * and on success copies the bookingStatus JSON object into DataManager. The nested Factory builds
 * the view model and takes the feature flags from the application.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.expresscart.IExpressCartRepository
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.AddPaymentScreen
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Analytics
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Bags
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.BagsUpsell
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.BalanceDue
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Bundle
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.CartScreen
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.DefaultPaymentMethod
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.ExpressCartInfo
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Footer
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Header
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Options
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.OptionsUpsell
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Seats
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.SeatsUpsell
import com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel.PaymentUiState
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Shares DataManager with other screens: this class writes userFlow and responseJSONBooking there
 * and reads the passenger type code.
 */
class ExpressCartViewModel(
    internal val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val expressCartRepository: IExpressCartRepository,
    private val cartDataManager: IExpressCartDataManager,
    internal val dataManager: DataManager,
    val featureFlags: IFeatureFlags
) : AndroidViewModel(spiritApp) {

    /**
     * Holds Loading, Error, ConnectionError or Success with the screen state;
     * processExpressCartInfoResult and removeDefaultPayment are the only writers.
     */
    private val _expressCartUiState = MutableLiveData<ObjResult<ExpressCartUiState>>()
    val expressCartUiState: LiveData<ObjResult<ExpressCartUiState>> = _expressCartUiState

    private val _commitBookingResponse = MutableLiveData<ObjResult<ResponseBody>>()
    val commitBookingResponse: LiveData<ObjResult<ResponseBody>> = _commitBookingResponse

    /**
     * Set only from a Success result, taken from the cart info's uiConfig, alongside
     * _discoverPaymentError.
     */
    private val _addPaymentScreenResponse = MutableLiveData<AddPaymentScreen>()
    val addPaymentScreenResponse: LiveData<AddPaymentScreen> = _addPaymentScreenResponse

    private val _discoverPaymentError = MutableLiveData<CartScreen>()
    val discoverPaymentError: LiveData<CartScreen> = _discoverPaymentError

    private val _googlePayUIState = MutableLiveData<PaymentUiState>()
    val googlePayUIState: LiveData<PaymentUiState> = _googlePayUIState

    /**
     * Uses the LiveData value setter, so callers must be on the main thread.
     */
    fun setGooglePayUIState(googlePayUIState: PaymentUiState) {
        _googlePayUIState.value = googlePayUIState
    }

    /**
     * Stays null until the first Success result arrives, and is then replaced on every later
     * Success.
     */
    var analyticsData: Analytics? = null

    /**
     * Returns the Job so the caller can cancel or join it. Collection runs until the flow
     * completes or the view model is cleared, and each emission, Loading included, is handled in
     * order.
     */
    fun fetchExpressCart() : Job {
        return viewModelScope.launch {
            expressCartRepository.getExpressCart().onEach { expressCartInfoResult ->
                logger.d(TAG, "fetchExpressCart called with result: $expressCartInfoResult")
                processExpressCartInfoResult(expressCartInfoResult)
            }.collect()
        }
    }

    /**
     * Error results are posted as the same instance. Loading and ConnectionError are posted as the
     * shared objects, so the state type changes without carrying cart data.
     */
    internal fun processExpressCartInfoResult(expressCartInfoResult: ObjResult<ExpressCartInfo>) {
        when(expressCartInfoResult){
            is ObjResult.Loading -> _expressCartUiState.value = ObjResult.Loading
            is ObjResult.Error -> _expressCartUiState.value = expressCartInfoResult
            is ObjResult.ConnectionError -> _expressCartUiState.value = ObjResult.ConnectionError

            is ObjResult.Success -> {
                // Inside apply, data refers to the Success payload.
                expressCartInfoResult.apply {
                    _addPaymentScreenResponse.value = data.uiConfig?.addPaymentScreen
                    _discoverPaymentError.value = data.uiConfig?.cartScreen

                    // Every successful load sets userFlow to 1 before the UI state is posted.
                    dataManager.userFlow = 1

                    analyticsData = data.analytics

                    // Copies sixteen fields one to one from the cart info, so data.analytics ends
                    // up both here and in analyticsData.
                    _expressCartUiState.value = ObjResult.Success(
                        ExpressCartUiState(
                            isEmailAdded = data.isEmailAdded,
                            isWifiAdded = data.isWifiAdded,
                            isWifiIncluded = data.isWifiIncluded,
                            isSaversClub = data.isSaversClub,
                            seats = data.seats,
                            seatsUpsell = data.seatsUpsell,
                            bags = data.bags,
                            bundle = data.bundle,
                            bagsUpsell = data.bagsUpsell,
                            options = data.options,
                            optionsUpsell = data.optionsUpsell,
                            defaultPaymentMethod = data.defaultPaymentMethod,
                            footer = data.footer,
                            header = data.header,
                            balanceDue = data.balanceDue,
                            analytics = data.analytics,
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns nothing, so the caller cannot cancel or await the commit.
     */
    fun triggerPutBooking() {
        viewModelScope.launch {
            // Built from the UtilityMethods helpers, with the middle argument fixed to true.
            val receivedByRequest = ReceivedByRequest(
                UtilityMethods.populateFieldReceivedBy(),
                true, UtilityMethods.populateFieldBookingComment()
            )
            expressCartRepository.commitTripChanges(receivedByRequest).collect {
                // Every emission is posted before the branch below, so Loading and error results
                // reach observers as they are.
                _commitBookingResponse.value = it
                when(it) {
                    is ObjResult.Success -> {
                        try {
                            // string() reads the body stream to the end here. The ResponseBody
                            // posted above therefore has no content left for observers to read
                            // afterwards.
                            JSONObject(it.data.string()).also { response ->
                                if (response.has(BOOKING_STATUS_NODE)) {
                                    // If bookingStatus exists but is not an object, an empty
                                    // JSONObject is stored. If the node is absent, the earlier
                                    // value in DataManager is kept.
                                    dataManager.responseJSONBooking = response.optJSONObject(BOOKING_STATUS_NODE) ?: JSONObject()
                                }
                            }
                        } catch (exc: Exception) {
                            // Non-JSON bodies are only logged. The Success was already posted, so
                            // the UI still sees the commit as successful.
                            logger.e(
                                TAG,
                                exc,
                                "Error trying to update DataManager - responseJSONBooking"
                            )
                        }
                    }
                    else -> { /* NO - OP */ }
                }
            }
        }
    }

    /**
     * Only the cart data manager is reset; the UI state keeps whatever payment it currently shows.
     */
    fun clearLocalPaymentFromStorage() {
        logger.d(TAG, "clearLocalPaymentFromStorage invoked()")
        cartDataManager.resetDataManager()
    }

    /**
     * All fields are copied, and defaultPaymentMethod is forced to null.
     */
    fun removeDefaultPayment(expressCartInfo: ExpressCartUiState) {
        // Builds from the state passed in, not from the current LiveData value. It posts a Success
        // even if the current state is Loading or Error.
        _expressCartUiState.value = ObjResult.Success(
            ExpressCartUiState(
                isEmailAdded = expressCartInfo.isEmailAdded,
                isWifiAdded = expressCartInfo.isWifiAdded,
                isWifiIncluded = expressCartInfo.isWifiIncluded,
                isSaversClub = expressCartInfo.isSaversClub,
                seats = expressCartInfo.seats,
                seatsUpsell = expressCartInfo.seatsUpsell,
                bags = expressCartInfo.bags,
                bundle = expressCartInfo.bundle,
                bagsUpsell = expressCartInfo.bagsUpsell,
                options = expressCartInfo.options,
                optionsUpsell = expressCartInfo.optionsUpsell,
                defaultPaymentMethod = null,
                footer = expressCartInfo.footer,
                header = expressCartInfo.header,
                balanceDue = expressCartInfo.balanceDue,
                analytics = expressCartInfo.analytics
            )
        )
    }

    fun isNRSAPassengerType() : Boolean {
        // The comparison ignores case, so a type code of "nrsa" also returns true.
        return dataManager.getPassengerTypeCode().equals(NRSA_PAX_TYPE, true)
    }

    /**
     * Being Serializable, these values can be stored in an Android Bundle or Intent extra.
     */
    enum class ExpressCartScreen : Serializable {
        Seats, Bags, Options, None
    }

    /**
     * footer and header must be non-null. defaultPaymentMethod and balanceDue are nullable but
     * have no default, so every constructor call must pass them.
     */
    data class ExpressCartUiState(
        val isEmailAdded: Boolean,
        val isWifiAdded: Boolean,
        val isWifiIncluded: Boolean,
        val isSaversClub: Boolean,
        val seats: Seats? = null,
        val seatsUpsell: SeatsUpsell? = null,
        val bags: Bags? = null,
        val bundle: Bundle? = null,
        val bagsUpsell: BagsUpsell? = null,
        val options: Options? = null,
        val optionsUpsell: OptionsUpsell? = null,
        val defaultPaymentMethod: DefaultPaymentMethod?,
        val footer: Footer,
        val header: Header,
        val balanceDue: BalanceDue?,
        val analytics: Analytics? = null,
    )

    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val expressCartRepository: IExpressCartRepository,
        private val cartDataManager: IExpressCartDataManager,
        private val dataManager: DataManager
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        /**
         * Returns a new ExpressCartViewModel when the requested class is it or one of its
         * supertypes; any other class throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(ExpressCartViewModel::class.java)) {
                // The feature flags are read from the application each time a view model is
                // created, not passed into the factory.
                val featureFlags = spiritApp.featureFlags

                ExpressCartViewModel(
                    logger = logger,
                    spiritApp = spiritApp,
                    expressCartRepository = expressCartRepository,
                    cartDataManager = cartDataManager,
                    dataManager = dataManager,
                    featureFlags = featureFlags,
                ) as T
            } else {
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }

    companion object {
        /**
         * Log lines from this view model appear under this tag, not the class name.
         */
        private const val TAG = "UpdateMyTripViewModel"
        private const val BOOKING_STATUS_NODE = "bookingStatus"
        private const val NRSA_PAX_TYPE = "NRSA"
    }
}
