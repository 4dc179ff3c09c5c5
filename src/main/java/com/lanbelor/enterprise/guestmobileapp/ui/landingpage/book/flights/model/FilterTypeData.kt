/*
 * Describes one flight filter with its match count and selection state, parcelled as the enum
 * name, the count and a 0/1 flag. It also supplies fresh default lists of filters.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class FilterTypeData(
    val flightFilterType: FlightFilterType,
    var flightsFilterCount: Int,
    var isSelected: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterTypeData> = object : Parcelable.Creator<FilterTypeData> {
            override fun createFromParcel(parcel: Parcel): FilterTypeData {
                // The enum is restored by name with valueOf, which throws if no FlightFilterType
                // constant has that name; any nonzero flag int becomes true.
                return FilterTypeData(
                    FlightFilterType.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FilterTypeData?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * This is a getter, not a stored list, so each access builds new objects. Mutating count
         * or isSelected never changes later defaults.
         */
        val filterTypeDefaultList: List<FilterTypeData>
            get() = listOf(
                FilterTypeData(FlightFilterType.NONSTOP, 0, false),
                FilterTypeData(FlightFilterType.SAVERS_CLUB, 0, false),
                FilterTypeData(FlightFilterType.WIFI, 0, false)
            )

        /**
         * Same as the default list without SAVERS_CLUB, so it has two entries.
         */
        val filterTypeDefaultListForGrid: List<FilterTypeData>
            get() = listOf(
                FilterTypeData(FlightFilterType.NONSTOP, 0, false),
                FilterTypeData(FlightFilterType.WIFI, 0, false)
            )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightFilterType.name)
        parcel.writeInt(flightsFilterCount)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
