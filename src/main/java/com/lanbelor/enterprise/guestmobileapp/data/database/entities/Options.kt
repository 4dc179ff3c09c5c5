/*
 * Carries three boolean option flags and makes them Parcelable so they can travel in a Parcel.
 * writeToParcel stores each flag as an int, and the Creator reads them back in the same order to
 * rebuild an equal instance.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class Options(@JvmField val shortcutSecurity: Boolean,
                   @JvmField val shortcutBoarding: Boolean,
                   @JvmField val flightFlex: Boolean) : Parcelable {

    /**
     * The no-argument form turns all three flags off.
     */
    constructor() : this(false, false, false)
    class Creator : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            // Reads must follow the order writeToParcel uses (security, boarding, flex), or the
            // flags land in the wrong fields.
            return Options(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Options> = Creator()
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
     // Each flag is written as 1 for true or 0 for false.
     parcel.writeInt(if (shortcutSecurity) 1 else 0)
     parcel.writeInt(if (shortcutBoarding) 1 else 0)
     parcel.writeInt(if (flightFlex) 1 else 0)
    }
}
