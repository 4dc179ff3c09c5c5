/*
 * A Parcelable holder for one optional inline message about restricted credit cards, stored in the
 * parcel as a single string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class AddPaymentScreen(
    val restrictedCreditCardInlineMessage: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, and the constructor's readString returns it, so a missing
        // message comes back as null.
        parcel.writeString(restrictedCreditCardInlineMessage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddPaymentScreen> {
        override fun createFromParcel(parcel: Parcel): AddPaymentScreen = AddPaymentScreen(parcel)

        override fun newArray(size: Int): Array<AddPaymentScreen?> = arrayOfNulls(size)
    }
}
