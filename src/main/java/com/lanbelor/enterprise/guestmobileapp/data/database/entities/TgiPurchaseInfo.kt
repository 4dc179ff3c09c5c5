/*
 * Carries four optional strings (policy number, amount, passengers, note) through an Android
 * Parcel, writing them in that order and reading them back in the same order.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class TgiPurchaseInfo(
    val policyNumber: String?,
    val amount: String?,
    val passengers: String?,
    val note: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyNumber)
        parcel.writeString(amount)
        parcel.writeString(passengers)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TgiPurchaseInfo> {
        override fun createFromParcel(parcel: Parcel): TgiPurchaseInfo {
            // Arguments are read positionally, and all four are plain strings, so reordering
            // either the writes or these reads would swap fields without any error.
            return TgiPurchaseInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TgiPurchaseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TgiPurchaseInfo> = Creator()
    }
}
