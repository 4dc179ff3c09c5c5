/*
 * Pairs a passenger name with an amount string and parcels both, name first, so the Parcel
 * constructor reads them back in the same order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class Passenger(
    val name: String,
    val amount: String
) : Parcelable {
    /**
     * A null string in either slot makes the non-null assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Passenger> {
        override fun createFromParcel(parcel: Parcel): Passenger {
            return Passenger(parcel)
        }

        override fun newArray(size: Int): Array<Passenger?> {
            return arrayOfNulls(size)
        }
    }
}
