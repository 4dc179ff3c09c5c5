package com.lanbelor.enterprise.guestmobileapp.utils

import com.google.gson.annotations.SerializedName

//ProductItem class for typing analytics
data class ProductItemAnalytics (

    @SerializedName("bundle_code")
    val bundleCode: String?="",

    @SerializedName("loyalty_tier")
    val loyaltyTier: String?="",

    @SerializedName("ssr_codes")
    val ssrCodes: List<String?>? = null,

    val name: String?="",

    val category: List<String?>?=null,

    @SerializedName("fee_codes")
    val feeCodes: List<String?>? = null

)
