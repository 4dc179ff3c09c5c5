/*
 * Parcels a tax or fee line made of two nullable strings, description and then amount, in that
 * order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class TaxesAndFees(
    val description: String? = "",
    val amount: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TaxesAndFees> {
        override fun createFromParcel(parcel: Parcel): TaxesAndFees {
            // Both reads stay nullable, so a null written for either field comes back as null
            // rather than the empty-string default.
            return TaxesAndFees(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TaxesAndFees?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxesAndFees> = Creator()
    }

}
