/*
 * Parcels a payment section's header and card message along with an optional stored payment
 * method. A leading int marks the optional part so the reader knows whether to parse it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class DefaultPaymentMethod(
    val header: String,
    val cardMessage: String,
    val storedPaymentMethod: StoredPaymentMethod?
)
    : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else StoredPaymentMethod.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(cardMessage)
        // Presence marker, then the stored method itself when present
        if (storedPaymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            storedPaymentMethod.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DefaultPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): DefaultPaymentMethod = DefaultPaymentMethod(parcel)

        override fun newArray(size: Int): Array<DefaultPaymentMethod?> = arrayOfNulls(size)
    }
}
