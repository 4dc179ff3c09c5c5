/*
 * Records which of four manage-travel actions are enabled and passes them through Android Parcels
 * as four ints, each 1 for true and 0 for false. The reader decodes them by position, so
 * reordering the fields on either side swaps the flags.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents which manage travel buttons are available.
 */
data  class ManageTravelButtons(
    val seats: Boolean,
    val bags: Boolean,
    val options: Boolean,
    val changeFlight: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if(seats) 1 else 0)
        out.writeInt(if(bags) 1 else 0)
        out.writeInt(if(options) 1 else 0)
        out.writeInt(if(changeFlight) 1 else 0)
    }

    class Creator : Parcelable.Creator<ManageTravelButtons> {
        override fun createFromParcel(parcel: Parcel): ManageTravelButtons {
            // The arguments are evaluated left to right, so the ints 1, 0, 0, 1 yield seats=true,
            // bags=false, options=false and changeFlight=true.
            return ManageTravelButtons(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ManageTravelButtons?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageTravelButtons> = Creator()
    }
}
