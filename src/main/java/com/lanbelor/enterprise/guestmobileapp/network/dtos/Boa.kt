/*
 * Pairs the cart and noncart sections of a Boa JSON object.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class Boa(
    @SerializedName("cart")
    val cart: Cart,

    @SerializedName("noncart")
    val noncart: Noncart
)
