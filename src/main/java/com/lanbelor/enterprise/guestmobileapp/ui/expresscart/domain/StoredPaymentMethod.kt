/*
 * Parcels a stored payment entry made of a key, an expiry, a card type, an expired flag and an
 * account number. No defaults are declared, so every constructor argument is required.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class StoredPaymentMethod(
    val storedPaymentKey: String,
    val expiry: String,
    val cardType: String,
    val isExpired: Boolean,
    val accountNumber: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storedPaymentKey)
        parcel.writeString(expiry)
        parcel.writeString(cardType)
        // The Boolean travels as an Int: true writes 1, false writes 0, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isExpired) 1 else 0)
        parcel.writeString(accountNumber)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<StoredPaymentMethod> {
        override fun createFromParcel(parcel: Parcel) = StoredPaymentMethod(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt() != 0, parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<StoredPaymentMethod>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoredPaymentMethod> = Creator()
    }

}
