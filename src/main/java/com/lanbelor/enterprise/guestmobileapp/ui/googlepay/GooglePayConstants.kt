/*
 * Holds the fixed values the Google Pay request JSON is built from: locale codes, card networks,
 * authentication methods, merchant name and gateway tokenization parameters. The environment and
 * merchant id are read from the application's environmentProvider once, when the object is first
 * accessed, so the application instance must exist by then.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.googlepay

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider

/**
 * Contains constant values required for integrating Cybersource with Google PayRequest
 */
@Suppress("DEPRECATION")
object GooglePayConstants {
    private val featureFlags: IFeatureFlags by featureFlagsProvider()
    val PAYMENTS_ENVIRONMENT = SpiritMobileApplication.getInstance().environmentProvider.googlePayEnvironment
    const val PAYMENT_GATEWAY = "PAYMENT_GATEWAY"
    private const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "cybersource"

    const val CURRENCY_CODE = "USD"
    const val COUNTRY_CODE = "US"

    // Supported networks and authentication methods
    private const val AMEX = "AMEX"
    private const val VISA = "VISA"
    private const val MASTERCARD = "MASTERCARD"
    private const val JCB = "JCB"
    private const val DISCOVER = "DISCOVER"
    val SUPPORTED_NETWORKS = buildList {
        add(AMEX)
        add(VISA)
        add(MASTERCARD)

        // This check runs once, at initialization. When the flag is false, DISCOVER and JCB are
        // added, giving five networks. When it is true, only AMEX, VISA and MASTERCARD remain.
        if(featureFlags.disableDiscoverCreditCard.not()){
            add(DISCOVER)
            add(JCB)
        }
    }

    // Other constants required by paymentRequest with Cybersource
    val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
    const val BASE_CARD_PAYMENT_TYPE = "CARD"
    const val MERCHANT_NAME = "Example Carrier Co."
    const val TOTAL_PRICE_STATUS = "FINAL"

    /**
     * This map becomes the parameters object of the tokenization specification, with
     * PAYMENT_GATEWAY as its type.
     */
    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS: Map<String, String> = mapOf(
        "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
        "gatewayMerchantId" to SpiritMobileApplication.getInstance().environmentProvider.googlePayMerchantId
    )
}
