/*
 * Drives the Google Pay flow for one screen through a single state flow. On creation it asks the
 * payments client whether Google Pay can be used, then publishes Available, NotEligible or Error.
 * The UI then initializes the pay button and gets the load-payment task for a price. It feeds the
 * returned PaymentData back through setPaymentData, which publishes PaymentCompleted or an error.
 * All request JSON comes from GooglePayPaymentsUtil. The trailing awaitTask extension and
 * DirectExecutor suspend on a Task without switching threads.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.googlepay.util.GooglePayPaymentsUtil
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.logger
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.json.JSONException
import org.json.JSONObject
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import java.util.concurrent.Executor

@Suppress("DEPRECATION")
class GooglePayViewModel(
    application: Application,
    logger: ILogger
) : AndroidViewModel(application) {

    /**
     * The state starts as NotStarted until the readiness check in init replaces it. Only this
     * class writes it; observers read paymentUiState.
     */
    private val _paymentUiState: MutableStateFlow<PaymentUiState> =
        MutableStateFlow(PaymentUiState.NotStarted)
    val paymentUiState: StateFlow<PaymentUiState> = _paymentUiState.asStateFlow()

    /**
     * A client for interacting with the Google Pay API.
     */
    private val paymentsClient: PaymentsClient = GooglePayPaymentsUtil.createPaymentsClient(application)

    init {
        // The check runs on viewModelScope, so it is dropped if the ViewModel is cleared before
        // the client answers.
        viewModelScope.launch {
            verifyGooglePayReadiness()
        }
    }

    private suspend fun verifyGooglePayReadiness() {
        val newState = try {
            if (fetchCanUseGooglePay()) {
                PaymentUiState.Available
            } else {
                PaymentUiState.NotEligible
            }
        } catch (exception: ApiException) {
            // Only ApiException is mapped to Error with its status code; any other exception from
            // the check is not caught here.
            PaymentUiState.Error(exception.statusCode, exception.message)
        }
        _paymentUiState.update { newState }
    }

    private suspend fun fetchCanUseGooglePay(): Boolean {
        val request = IsReadyToPayRequest.fromJson(GooglePayPaymentsUtil.isReadyToPayRequest().toString())
        // await() suspends until the task finishes and rethrows its failure, which is how an
        // ApiException reaches the catch above.
        return paymentsClient.isReadyToPay(request).await()
    }

    fun getLoadPaymentDataTask(priceLabel: String): Task<PaymentData> {
        val paymentDataRequestJson = GooglePayPaymentsUtil.getPaymentDataRequest(priceLabel)
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        // The task is returned without being awaited. The caller resolves it and passes a
        // successful PaymentData to setPaymentData.
        return paymentsClient.loadPaymentData(request)
    }

    fun setPaymentData(paymentData: PaymentData) {
        // The pair is destructured as (cardNetwork, token), matching the order built below. A null
        // pair becomes Error with INTERNAL_ERROR.
        val newState = extractTokenAndCardNetwork(paymentData)?.let { (cardNetwork, token) ->
            PaymentUiState.PaymentCompleted(cardNetwork, token)
        } ?: PaymentUiState.Error(CommonStatusCodes.INTERNAL_ERROR)

        _paymentUiState.update { newState }
    }

    private fun extractTokenAndCardNetwork(paymentData: PaymentData): Pair<String, String>? {
        val json = paymentData.toJson()
        return try {
            // Expects paymentMethodData.tokenizationData.token and
            // paymentMethodData.info.cardNetwork. A missing key or a value of the wrong type
            // throws JSONException, which is handled below by returning null.
            val cardPaymentMethod = JSONObject(json).getJSONObject("paymentMethodData")

            val tokenizationData = cardPaymentMethod.getJSONObject("tokenizationData")
            val paymentToken = tokenizationData.getString("token")

            val paymentInfo = cardPaymentMethod.getJSONObject("info")
            val cardNetwork = paymentInfo.getString("cardNetwork")

            cardNetwork to paymentToken
        } catch (jsonException: JSONException) {
            logger.d("handlePaymentSuccess", "Error: $jsonException")
            null
        }
    }

    fun createGooglePayBtn(googlePayBtn:PayButton, userFlowType: String?) {
        // Booking flow gets button type 2, every other flow gets 8
        val payButtonStyle = when {
            // The comparison ignores case, so "Booking" also matches. A null flow type falls to
            // the else branch.
            userFlowType?.equals("booking", true) == true -> 2
            else -> 8
        }

        googlePayBtn.initialize(
            ButtonOptions.newBuilder()
                .setButtonType(1)
                .setButtonType(payButtonStyle)
                .setAllowedPaymentMethods(GooglePayPaymentsUtil.allowedPaymentMethods.toString())
                .setCornerRadius(10)
                .build()
        )
    }

    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts any supertype of GooglePayViewModel and returns this
            // class for it; any other class throws.
            if (modelClass.isAssignableFrom(GooglePayViewModel::class.java)) {
                return GooglePayViewModel(spiritApp, logger) as T
            }
            throw IllegalArgumentException(
                "Unable to create instance of unexpected view model class: ${modelClass.name}"
            )
        }
    }
}

/**
 * Suspends until the given [Task] completes and returns it. The completion is delivered
 * through an [OnCompleteListener] run on the [DirectExecutor].
 *
 * If the coroutine is cancelled and a [cancellationTokenSource] is provided, the given
 * [cancellationTokenSource] will be cancelled.
 */
suspend fun <T> Task<T>.awaitTask(cancellationTokenSource: CancellationTokenSource? = null): Task<T> =
    // Fast path if the task has already completed
    if (isComplete) { this } else {
        // Returns the Task itself rather than its result, so the caller must check isSuccessful or
        // exception. A failed task does not throw here.
        suspendCancellableCoroutine { continuation ->
            addOnCompleteListener(
                DirectExecutor,
                OnCompleteListener { task ->
                    continuation.resume(task)
                }
            )
            // Without a token source, cancelling the coroutine only stops the wait. The task keeps
            // running, and its later resume is ignored by the cancelled continuation.
            cancellationTokenSource?.let {
                continuation.invokeOnCancellation { cancellationTokenSource.cancel() }
            }
        }
    }

/** Runs the completion listener on the thread that completes the task. */
private object DirectExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
