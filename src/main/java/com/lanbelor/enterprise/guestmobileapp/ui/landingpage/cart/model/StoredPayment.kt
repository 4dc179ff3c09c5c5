/*
 * Holds one saved payment method, with its billing address nested as a StoredPaymentAddress.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model

import com.google.gson.annotations.SerializedName

data class StoredPayment(
    var paymentMethodCode: String? = "",
    @SerializedName("default") var jsonMemberDefault: Boolean? = false,
    var address: StoredPaymentAddress? = null,
    var accountName: String? = "",
    var expiration: String? = "",
    var storedPaymentKey: String? = "",
    var accountNumber: String? = "",
    var paymentMethodType: Int? = 0
)
