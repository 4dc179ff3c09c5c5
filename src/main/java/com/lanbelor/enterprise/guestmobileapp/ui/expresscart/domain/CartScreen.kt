/*
 * Holds one nullable toast message for a cart screen and moves it through a Parcel as a single
 * string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class CartScreen(
    val restrictedCreditCardToastMessage: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(restrictedCreditCardToastMessage)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<CartScreen> {
        override fun createFromParcel(parcel: Parcel): CartScreen = CartScreen(parcel)

        override fun newArray(size: Int): Array<CartScreen?> = arrayOfNulls(size)
    }
}
