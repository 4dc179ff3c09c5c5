/*
 * Room converters for station data. LocationDetails and CoordinateDetails are stored as JSON
 * objects, and MarketDetails and MacStationDetails lists are stored as JSON arrays, each parsed
 * back with a new Gson. Only the mac-station pair accepts null columns; the other pairs declare
 * non-null Kotlin types.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CoordinateDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.LocationDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MacStationDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MarketDetails

class StationsConverter {
    @TypeConverter
    fun locationDetailsToString(locationDetails: LocationDetails): String {
        return Gson().toJson(locationDetails)
    }

    @TypeConverter
    fun stringToLocationDetails(locationDetailsString: String): LocationDetails {
        // The class token is enough for a single object; only the lists below need a parameterized
        // type.
        return Gson().fromJson(locationDetailsString, LocationDetails::class.java)
    }

    @TypeConverter
    fun coordinatesToString(coordinates: CoordinateDetails): String {
        return Gson().toJson(coordinates)
    }

    @TypeConverter
    fun stringToCoordinates(coordinatesString: String): CoordinateDetails {
        return Gson().fromJson(coordinatesString, CoordinateDetails::class.java)
    }

    @TypeConverter
    fun marketDetailsListToString(marketDetailsList: List<MarketDetails>): String {
        return Gson().toJson(marketDetailsList)
    }

    @TypeConverter
    fun stringToMarketDetailsList(marketDetailListString: String): List<MarketDetails> {
        return Gson().fromJson(
            marketDetailListString,
            TypeToken.getParameterized(ArrayList::class.java, MarketDetails::class.java).type
        )
    }

    @TypeConverter
    fun macStationsListToString(macStations: List<MacStationDetails>?): String? {
        // A null list stays a null column instead of being written as the JSON text null.
        if (macStations == null) return null
        return Gson().toJson(macStations)
    }

    @TypeConverter
    fun stringToMacStationsList(macStationListString: String?): List<MacStationDetails>? {
        // A null column returns null before Gson is called.
        if (macStationListString == null) return null
        return Gson().fromJson(
            macStationListString,
            TypeToken.getParameterized(ArrayList::class.java, MacStationDetails::class.java).type
        )
    }
}
