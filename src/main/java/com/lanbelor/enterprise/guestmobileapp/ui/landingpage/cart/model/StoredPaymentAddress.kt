/*
 * Holds the address attached to a StoredPayment.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model

import com.google.gson.annotations.SerializedName

data class StoredPaymentAddress(
    @SerializedName("default") var jsonMemberDefault: Boolean? = false,
    var city: String? = "",
    var countryCode: String? = "",
    var postalCode: String? = "",
    var lineOne: String? = "",
    var personAddressKey: String? = "",
    var provinceState: String? = ""
)
