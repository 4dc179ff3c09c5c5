/*
 * Holds the payment fields sent as JSON through Gson, with each property's wire key set by its
 * SerializedName annotation. Keys such as "Avs::City" or "CC::VerificationCode" are the literal
 * JSON names, so renaming a Kotlin property leaves the payload unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.payment

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null. The AVS, holder-name, verification and email fields are var and
 * can be assigned after construction; the rest are fixed at construction.
 */
data class PaymentFields(
    @SerializedName("acctno")
    val acctno: String? = null,

    @SerializedName("expdate")
    val expdate: String? = null,

    @SerializedName("Avs::Address1")
    var avsAddress1: String? = null,

    @SerializedName("Avs::Address2")
    var avsAddress2: String? = null,

    @SerializedName("Avs::City")
    var city: String? = null,

    @SerializedName("Avs::Country")
    var country: String? = null,

    @SerializedName("Avs::PostalCode")
    var postalCode: String? = null,

    @SerializedName("Avs::StateOrProvince")
    var stateOrProvince: String? = null,

    @SerializedName("CC::AccountHolderName")
    var cCAccountHolderName: String? = null,

    @SerializedName("CC::VerificationCode")
    var cCVerificationCode: String? = null,

    @SerializedName("emailAddress")
    var emailAddress: String? = null,

    @SerializedName("digitalWalletToken")
    val digitalWalletToken: String? = null,

    @SerializedName("network")
    val network: String? = null
)
