/*
 * Makes a flight segment (schedule, flight info, announcement text and colour, segment key,
 * passenger seats and layover) transferable through an Android Parcel by hand. writeToParcel and
 * Creator.createFromParcel must walk the fields in the same order. Each nullable nested object or
 * list is preceded by an int flag, 0 for null and 1 for present, while the three strings are
 * written directly because Parcel strings carry their own null. The static CREATOR is what Android
 * looks up to rebuild the object.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class SegmentsItem(
    @JvmField val schedule: Schedule? = null,
    @JvmField val flightInfo: FlightInfo? = null,
    @JvmField val announcement: String? = null,
    @JvmField val announcementColor: String? = null,
    @JvmField val segmentKey: String? = null,
    @JvmField val passengerSeat: List<PassengerSeatItem>? = null,
    @JvmField val layover: Layover? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (schedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects write themselves and are read back by their own CREATOR, so each
            // nested class must read exactly what it writes or every later field shifts.
            schedule.writeToParcel(parcel, flags)
        }
        if (flightInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flightInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(announcement)
        parcel.writeString(announcementColor)
        parcel.writeString(segmentKey)

        // A present list is written as flag 1, then its size, then each seat in order. Two seats
        // give 1, 2, seat, seat, while an empty list gives 1, 0 and reads back as an empty list
        // rather than null.
        if (passengerSeat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val passengerSeatSize = passengerSeat.size
            parcel.writeInt(passengerSeatSize)
            passengerSeat.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (layover == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            layover.writeToParcel(parcel, flags)
        }

    }

    class Creator: Parcelable.Creator<SegmentsItem> {
        override fun createFromParcel(parcel: Parcel): SegmentsItem {
            val scheduleNull = parcel.readInt()
            val schedule =
                if (scheduleNull == 0) { null } else { Schedule.CREATOR.createFromParcel(parcel) }

            val flightInfoNull = parcel.readInt()
            val  flightInfo =
                if (flightInfoNull == 0) { null } else {FlightInfo.CREATOR.createFromParcel(parcel) }
            val announcement = parcel.readString()
            val announcementColor = parcel.readString()
            val segmentKey = parcel.readString()
            val isNullPassengerSeatList = parcel.readInt()
            val passengerSeat =
                if (isNullPassengerSeatList == 0) {
                    null
                } else {
                    // The size read here fixes how many seat records are consumed, so the
                    // following readInt lands on the layover flag.
                    val passengerSeatSize = parcel.readInt()
                    val passengerSeatList = ArrayList<PassengerSeatItem>(passengerSeatSize) //for seats
                    for (item in 0 until passengerSeatSize) {
                        val name = PassengerSeatItem.CREATOR.createFromParcel(parcel)
                        passengerSeatList.add(name)
                    }
                    passengerSeatList
                }
            val isNullLayover = parcel.readInt()
            val layover =
                if (isNullLayover == 0) { null } else { Layover.CREATOR.createFromParcel(parcel) }
            return SegmentsItem(schedule, flightInfo, announcement, announcementColor, segmentKey,
                passengerSeat, layover)
        }

        override fun newArray(size: Int): Array<SegmentsItem?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegmentsItem> = Creator()
    }
}
