package com.lanbelor.enterprise.guestmobileapp.ui.googlepay.util

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.lanbelor.enterprise.guestmobileapp.ui.googlepay.GooglePayConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("DEPRECATION")
object GooglePayPaymentsUtil {

    const val GPAY_PAYMENT_METHOD_CODE = "1"

    /**
     * Create a Google Pay API base request object with properties used in all requests.
     */
    private val baseRequest = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    /**
     * Card networks supported by your app and your gateway.
     */
    private val allowedCardNetworks = JSONArray(GooglePayConstants.SUPPORTED_NETWORKS)

    /**
     * Card authentication methods supported by your app and your gateway.
     */
    private val allowedCardAuthMethods = JSONArray(GooglePayConstants.SUPPORTED_METHODS)

    /**
     * Describe your app's support for the CARD payment method.
     * Returns null if the object cannot be built.
     */
    private fun baseCardPaymentMethod(): JSONObject? {
        // A JSONException from any put is mapped to null, so callers must handle a missing card
        // method.
        return try {
            JSONObject()
                .put("type", GooglePayConstants.BASE_CARD_PAYMENT_TYPE)
                .put(
                    "parameters",
                    JSONObject()
                        .put("allowedAuthMethods", allowedCardAuthMethods)
                        .put("allowedCardNetworks", allowedCardNetworks)
                        // Require a billing address.
                        .put("billingAddressRequired", true)
                        .put("billingAddressParameters",
                            JSONObject().put("format", "FULL"))
                )
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Describe the expected returned payment data for the CARD payment method
     */
    private val cardPaymentMethod = baseCardPaymentMethod()?.apply {
        // gatewayTokenizationSpecification is a getter with no backing field, so it can be read
        // here even though it is declared further down. Each read builds a new object.
        put("tokenizationSpecification", gatewayTokenizationSpecification)
    }

    /**
     * Also passed to the pay button options, so the button and the payment request declare the
     * same card methods and tokenization.
     */
    val allowedPaymentMethods = JSONArray().put(cardPaymentMethod)

    /**
     * Object containing information about your tokenization scheme: the payment gateway type
     * and its tokenization parameters.
     */
    private val gatewayTokenizationSpecification: JSONObject get() = JSONObject()
        .put(
            "type",
            GooglePayConstants.PAYMENT_GATEWAY
        )
        .put(
            "parameters",
            JSONObject(GooglePayConstants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS)
        )

    /**
     * Can define a MerchantInfo object to provide information about your business.
     */
    private val merchantInfo = JSONObject()
        .put("merchantName", GooglePayConstants.MERCHANT_NAME)

    /**
     * An object describing a requested payment
     */
    private fun getTransactionInfo(price: String): JSONObject {
        // The price string is passed through unchanged, so it must already be a decimal amount
        // such as "123.45". The status is always FINAL.
        return JSONObject()
            .put("totalPrice", price)
            .put("totalPriceStatus", GooglePayConstants.TOTAL_PRICE_STATUS)
            .put("countryCode", GooglePayConstants.COUNTRY_CODE)
            .put("currencyCode", GooglePayConstants.CURRENCY_CODE)
    }

    /*****
     * An object describing accepted forms of payment by your app, used to determine a viewer's
     * readiness to pay.
     */
    fun isReadyToPayRequest(): JSONObject? {
        return try {
            // The readiness check uses a freshly built card method without
            // tokenizationSpecification. The result is put into the shared baseRequest, which is
            // then returned.
            baseRequest.put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status.
     */
    fun getPaymentDataRequest(priceLabel: String) : JSONObject {
        // This writes into the same shared baseRequest that isReadyToPayRequest uses. Its
        // allowedPaymentMethods replaces any value set there.
        return baseRequest
            .put("allowedPaymentMethods", allowedPaymentMethods)
            .put("transactionInfo", getTransactionInfo(priceLabel))
            .put("merchantInfo", merchantInfo)
    }
    /**
     * Create a PaymentsClient instance
     */
    fun createPaymentsClient(context: Context): PaymentsClient {
        // The test or production environment comes from GooglePayConstants, not from this call.
        val walletOptions =
            Wallet.WalletOptions.Builder().setEnvironment(GooglePayConstants.PAYMENTS_ENVIRONMENT)
                .build()
        return Wallet.getPaymentsClient(context, walletOptions)
    }
}
