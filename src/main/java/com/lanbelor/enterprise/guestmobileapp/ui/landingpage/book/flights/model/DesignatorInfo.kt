/*
 * Bundles a Designator with a display label and parcels them back to back, reusing Designator's
 * own layout. Both sides must therefore read in the order writeToParcel wrote.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class DesignatorInfo(
    val designator: Designator,
    val datePassengerLabel: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DesignatorInfo> = object : Parcelable.Creator<DesignatorInfo> {
            override fun createFromParcel(parcel: Parcel): DesignatorInfo {
                // Designator.CREATOR reads its two strings first, leaving the parcel positioned at
                // the label; a null label throws through !!.
                return DesignatorInfo(
                    Designator.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DesignatorInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        designator.writeToParcel(parcel, flags)
        parcel.writeString(datePassengerLabel)
    }

    override fun describeContents(): Int {
        return 0
    }
}
