/*
 * Room type converters that store trip-detail objects as JSON text columns through Gson. These are
 * the passenger and segment lists, designator, travel buttons, analytics, balance due, and two
 * different Data classes. Each pair of methods is symmetric: an object or list becomes a JSON
 * string, and the string is parsed back into the same type. A null value passes through as null in
 * both directions. Each method builds its own Gson instance, so no state is shared between calls.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Analytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Data
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Designator
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.ManageTravelButtons
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.PassengersItem
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.SegmentsItem
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.TripDetailsBalanceDue

class TripDetailsConverter {

    @TypeConverter
    fun fromPassengerItemList(passengers: List<PassengersItem>?): String? {
        return if (passengers == null) {
            null
        } else {
            val gson = Gson()
            gson.toJson(passengers)
        }
    }

    @TypeConverter
    fun toPassengerItemList(passengerString: String?): List<PassengersItem>? {
        return if (passengerString == null) {
            null
        } else {
            val gson = Gson()
            // getParameterized builds the ArrayList<PassengersItem> type at runtime so Gson
            // creates PassengersItem elements. A raw List type would leave each element as a
            // generic map.
            val type =
                TypeToken.getParameterized(ArrayList::class.java, PassengersItem::class.java).type
            gson.fromJson(passengerString, type)
        }
    }

    @TypeConverter
    fun fromSegmentsList(segmentsItem: List<SegmentsItem>?): String? {
        return if (segmentsItem == null) {
            null
        } else {
            val gson = Gson()
            gson.toJson(segmentsItem)
        }
    }

    @TypeConverter
    fun toSegmentsList(segmentsItemString: String?): List<SegmentsItem>? {
        return if (segmentsItemString == null) {
            null
        } else {
            val gson = Gson()
            // Uses the same runtime parameterized type as the passenger list, here with
            // SegmentsItem elements.
            val type =
                TypeToken.getParameterized(ArrayList::class.java, SegmentsItem::class.java).type
            gson.fromJson(segmentsItemString, type)
        }
    }


    @TypeConverter
    fun designatorToString(designator: Designator?): String? {
        return if (designator == null) {
            null
        } else {
            val gson = Gson()
            gson.toJson(designator)
        }
    }
    @TypeConverter
    fun stringToDesignator(designatorString: String?): Designator? {
        return if (designatorString == null) {
            null
        } else {
            val gson = Gson()
           gson.fromJson(designatorString,Designator::class.java)
        }
    }

    @TypeConverter
    fun manageTravelButtonsToString(manageTravelButtons: ManageTravelButtons?): String? {
        return if (manageTravelButtons == null) {
            null
        } else {
            val gson = Gson()
            gson.toJson(manageTravelButtons)
        }
    }
    @TypeConverter
    fun stringToManageTravelButtons(manageTravelButtonsString:String?): ManageTravelButtons? {
        return if (manageTravelButtonsString == null) {
            null
        } else {
            val gson =Gson()
            gson.fromJson(manageTravelButtonsString,ManageTravelButtons::class.java)
        }
    }

    /**
     * This Analytics is the trip-model class, not the boarding-pass Analytics that BoardingPassDao
     * stores.
     */
    @TypeConverter
    fun analyticsToString(analytics: Analytics?): String? {
        return if (analytics == null) {
            null
        } else {
            val gson = Gson()
            gson.toJson(analytics)
        }
    }
    @TypeConverter
    fun stringToanalytics(analyticsString:String?): Analytics? {
        return if (analyticsString == null) {
            null
        } else {
            val gson =Gson()
            gson.fromJson(analyticsString,Analytics::class.java)
        }
    }
    @TypeConverter
    fun balanceDueToString(balanceDue: TripDetailsBalanceDue?): String? {
        return if (balanceDue == null) {
            null
        } else {
            val gson = Gson()
            gson.toJson(balanceDue)
        }
    }
    @TypeConverter
    fun stringTobalanceDue(balanceDueString: String?): TripDetailsBalanceDue? {
        return if (balanceDueString == null) {
            null
        } else {
            val gson = Gson()
            gson.fromJson(balanceDueString,TripDetailsBalanceDue::class.java)
        }
    }

    /**
     * This Data is the trip-model class. The fully qualified pair below handles the api-package
     * Data, and Room picks a converter by exact type, so the two do not clash.
     */
    @TypeConverter
    fun dataToString(data: Data?): String? {
        return if (data == null) {
            null
        } else {
            val gson = Gson()
            gson.toJson(data)
        }
    }
    @TypeConverter
    fun stringToData(dataString: String?): Data? {
        return if (dataString == null) {
            null
        } else {
            val gson = Gson()
            gson.fromJson(dataString,Data::class.java)
        }
    }

    @TypeConverter
    fun bookingDataToString(data: com.lanbelor.enterprise.guestmobileapp.repository.model.api.Data?): String? {
        return if (data == null) {
            null
        } else {
            val gson = Gson()
            gson.toJson(data)
        }
    }
    @TypeConverter
    fun stringToBookingData(dataString: String?): com.lanbelor.enterprise.guestmobileapp.repository.model.api.Data? {
        return if (dataString == null) {
            null
        } else {
            val gson = Gson()
            gson.fromJson(dataString,com.lanbelor.enterprise.guestmobileapp.repository.model.api.Data::class.java)
        }
    }

}
