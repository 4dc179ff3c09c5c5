/*
 * Parcels a list of journeys as a count followed by each journey's own parcel data, then reads
 * them back in that order.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import android.os.Parcel
import android.os.Parcelable

data class WifiBottomSheetScreenInfo(
    val journeys: List<Journey>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading size tells the reader how many Journey records to rebuild: three journeys
        // write 3, then three records.
        parcel.writeInt(journeys.size)
        journeys.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WifiBottomSheetScreenInfo> {
        override fun createFromParcel(parcel: Parcel): WifiBottomSheetScreenInfo {
            val size = parcel.readInt()
            return WifiBottomSheetScreenInfo(
                journeys = buildList(size) {
                    repeat(size) {
                        // Each call reads one Journey from the parcel's current position, so
                        // records come back in the order they were written.
                        add(Journey.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WifiBottomSheetScreenInfo?> {
            return arrayOfNulls(size)
        }
    }
}
