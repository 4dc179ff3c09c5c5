/*
 * Parcelable holder of optional cart screen and add payment screen config, so both can travel
 * together between Android components.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiConfig(
    val cartScreen: CartScreen?,
    val addPaymentScreen: AddPaymentScreen?
) : Parcelable
