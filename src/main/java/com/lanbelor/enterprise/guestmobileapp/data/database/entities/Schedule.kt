/*
 * Holds the display strings for one journey's departure and arrival, such as titles, times,
 * cities, colours, gates, terminals and status, and lets Android carry it between components in a
 * Parcel. writeToParcel stores every field in a fixed sequence, the nested Creator rebuilds an
 * instance by reading that same sequence, and CREATOR exposes it to the framework. Values are
 * positional, so adding or reordering a field means changing both sides together.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class Schedule(
    val departureTitle: String? = "",
    val arrivalTitle: String? = "",
    val departureTime: String? = "",
    val arrivalTime: String? = "",
    val duration: String? = "",
    val scheduledDeparture: String? = "",
    val scheduledArrival: String? = "",
    val departureCity: String? = "",
    val arrivalCity: String? = "",
    val departureColor: String? = "",
    val arrivalColor:String? = "",
    val arrivalGate:String? = "",
    val arrivalTerminal: String? = "",
    val departureGate:String? = "",
    val departureTerminal: String? = "",
    val nextDay: Boolean = false,
    val scheduledDepartureDateTimeUTC: String? = "",
    val flightStatus: String? = "",
    val timeRemaining: String? = ""
):Parcelable{

    /**
     * Nullable strings are written as they are, so a null comes back as null rather than as the ""
     * default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(departureTitle)
            writeString(arrivalTitle)
            writeString(departureTime)
            writeString(arrivalTime)
            writeString(duration)
            writeString(scheduledDeparture)
            writeString(scheduledArrival)
            writeString(departureCity)
            writeString(arrivalCity)
            writeString(departureColor)
            writeString(arrivalColor)
            writeString(arrivalGate)
            writeString(arrivalTerminal)
            writeString(departureGate)
            writeString(departureTerminal)
            // The boolean is stored as an int, 1 for true and 0 for false, and the reader turns
            // any non-zero value back into true.
            writeInt(if(nextDay) 1 else 0)
            writeString(scheduledDepartureDateTimeUTC)
            writeString(flightStatus)
            writeString(timeRemaining)
        }

    }

    /**
     * Returning 0 declares that the flattened data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Schedule> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): Schedule {
            // The constructor arguments follow declaration order, and a wrong count or order here
            // would shift values into the wrong fields without any error.
            return Schedule(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested length with every slot null, which is why the element
         * type is Schedule?.
         */
        override fun newArray(size: Int): Array<Schedule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> = Creator()
    }


}
