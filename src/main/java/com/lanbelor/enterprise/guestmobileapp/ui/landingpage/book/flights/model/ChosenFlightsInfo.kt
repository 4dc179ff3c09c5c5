/*
 * Pairs a flight with its selected flight type and puts both into a Parcel by delegating to each
 * part's own writeToParcel and CREATOR. The combined layout is the flight's data followed by the
 * type's data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager

data class ChosenFlightsInfo(
    val flight: Flight,
    val selectedFlightType: FlightDataManager.SelectedFlightType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChosenFlightsInfo> = object : Parcelable.Creator<ChosenFlightsInfo> {
            // Reads the flight before the type because writeToParcel wrote them in that order;
            // swapping either side would misread the stream.
            override fun createFromParcel(parcel: Parcel): ChosenFlightsInfo {
                val flight = Flight.CREATOR.createFromParcel(parcel)
                val selectedFlightType = FlightDataManager.SelectedFlightType.CREATOR.createFromParcel(parcel)
                return ChosenFlightsInfo(flight, selectedFlightType)
            }

            override fun newArray(size: Int): Array<ChosenFlightsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        flight.writeToParcel(parcel, flags)
        selectedFlightType.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
