/*
 * Gson-mapped group of voucher strings sharing one type label, nested under WifiCodesDto.wifiInfo.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class WifiInfoDto(
    @SerializedName("type") val type: String,
    @SerializedName("vouchers") val vouchers: List<String>
)
