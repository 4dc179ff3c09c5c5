/*
 * Pairs a passenger type code with a head count, and makes it Parcelable so lists of these can
 * travel between Android components. The companion's factory turns raw per-category passenger
 * counts into a list with one entry per nonzero type, ordered ADT, CHD, INF, and logs the result
 * before returning it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable
import com.lanbelor.enterprise.guestmobileapp.utils.logger

data class FlightPassengersTypeList(
    var type: String,
    var count: Int
) : Parcelable {
    /**
     * Reads type, then count, matching the write order in writeToParcel; a null type string
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Builds the passenger counts per type (ADT, CHD, INF); seat infants are counted as children.
         * */
        fun createFlightPassengersTypeList(
            adultPassengerDataListSize: Int,
            childPassengerDataListSize: Int,
            seatInfantPassengersSize: Int,
            lapInfantPassengersSize: Int
        ): ArrayList<FlightPassengersTypeList> {
            val result = arrayListOf<FlightPassengersTypeList>()
            if (adultPassengerDataListSize > 0) {
                result.add(FlightPassengersTypeList("ADT", adultPassengerDataListSize))
            }
            // Seat infants are added to the child entry: 2 children and 1 seat infant give one CHD
            // entry with count 3. When both counts are zero, no CHD entry is added.
            if (childPassengerDataListSize > 0 || seatInfantPassengersSize > 0) {
                val count = childPassengerDataListSize + seatInfantPassengersSize
                result.add(FlightPassengersTypeList("CHD", count))
            }
            if (lapInfantPassengersSize > 0) {
                result.add(FlightPassengersTypeList("INF", lapInfantPassengersSize))
            }

            logger().d("FlightAvailabilityData", "createFlightPassengersTypeList() called with result: $result")
            return result
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FlightPassengersTypeList> = object :
            Parcelable.Creator<FlightPassengersTypeList> {
            override fun createFromParcel(source: Parcel): FlightPassengersTypeList {
                return FlightPassengersTypeList(source)
            }

            override fun newArray(size: Int): Array<FlightPassengersTypeList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
