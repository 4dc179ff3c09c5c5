/*
 * Makes a station record (codes, names, location, MAC flag and MAC stations, markets, hotel and
 * car availability) transferable through an Android Parcel. writeToParcel and
 * Creator.createFromParcel handle fields in one fixed order. Nested LocationDetails,
 * MacStationDetails and MarketDetails values are delegated to their own writeToParcel and CREATOR,
 * so each must read exactly what it writes.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class StationEntity(
    val stationCode: String,
    val fullName: String,
    val shortName: String,
    val macCode: String,
    val locationDetails: LocationDetails,
    val isMac: Boolean,
    val macStations: List<MacStationDetails>?,
    val markets: List<MarketDetails>,
    val hasHotel: Boolean,
    val hasCar: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stationCode)
        parcel.writeString(fullName)
        parcel.writeString(shortName)
        parcel.writeString(macCode)
        locationDetails.writeToParcel(parcel, flags)
        // Booleans go out as 1 or 0 and are read back with != 0, so any nonzero int decodes as
        // true.
        parcel.writeInt(if (isMac) 1 else 0)

        // Write the macStations list
        if (macStations != null) {
            parcel.writeInt(1) // Not null
            // Only the nullable macStations list carries a presence flag before its size. The
            // non-null markets list is written as its size followed by its entries, with no flag.
            parcel.writeInt(macStations.size)
            macStations.forEach { macStation ->
                macStation.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0) // Null
        }

        parcel.writeInt(markets.size)
        markets.forEach { market ->
            market.writeToParcel(parcel, flags)
        }

        // Write additional boolean fields
        parcel.writeInt(if (hasHotel) 1 else 0)
        parcel.writeInt(if (hasCar) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<StationEntity> {
        override fun createFromParcel(parcel: Parcel): StationEntity {
            // The four strings are non-null in the class, so the !! assertions hold for parcels
            // produced by writeToParcel; a null string in the parcel throws NullPointerException
            // here.
            return StationEntity(
                stationCode = parcel.readString()!!,
                fullName = parcel.readString()!!,
                shortName = parcel.readString()!!,
                macCode = parcel.readString()!!,
                locationDetails = LocationDetails.CREATOR.createFromParcel(parcel),
                isMac = parcel.readInt() != 0,

                macStations = if (parcel.readInt() != 0) {
                    val macStationSize = parcel.readInt()
                    ArrayList<MacStationDetails>(macStationSize).apply {
                        repeat(macStationSize) {
                            add(MacStationDetails.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },


                markets = parcel.readInt().let { marketSize ->
                    ArrayList<MarketDetails>(marketSize).apply {
                        repeat(marketSize) {
                            add(MarketDetails.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                hasHotel = parcel.readInt() != 0,
                hasCar = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StationEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationEntity> = Creator()
    }
}
