/*
 * Groups the optional cart screen and add-payment screen settings read from one JSON object.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class CartUiConfigDto(
    @SerializedName("cartScreen") val cartScreen: CartScreenDto?,
    @SerializedName("addPaymentScreen") val addPaymentScreen: AddPaymentScreenDto?,
)
