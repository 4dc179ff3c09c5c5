/*
 * Room converters for a stored trip. Passengers, segments and several nested trip objects,
 * including a whole TripDetailsInfoEntity and a BookingInfo, are each kept as JSON text. Every
 * pair checks for null first and returns null, so an absent value stays a SQL NULL rather than the
 * text null. Only passengers are written with serializeNulls; every other write uses a default
 * Gson, which leaves null fields out. Each method builds its own Gson, so no state is shared
 * between calls.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Analytics
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BalanceDue
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Designator
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.ManageTravelButtons
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengersItem
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.SegmentsItem
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TgiPurchaseInfo
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.UiConfig
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.WifiDetails
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingInfo

class TripDetailsConverter {
    @TypeConverter
    fun fromPassengerItemList(passengers: List<PassengersItem>?): String? {
        if (passengers == null) return null
        // serializeNulls writes null fields explicitly; for example, a null field f is stored as
        // "f":null instead of being left out, while reading still uses a default Gson.
        return GsonBuilder().serializeNulls().create().toJson(passengers)
    }

    @TypeConverter
    fun toPassengerItemList(passengerString: String?): List<PassengersItem>? {
        if (passengerString == null) return null
        // The ArrayList<PassengersItem> type makes Gson create PassengersItem elements rather than
        // maps.
        return Gson().fromJson(passengerString, TypeToken.getParameterized(ArrayList::class.java, PassengersItem::class.java).type)
    }

    @TypeConverter
    fun fromSegmentsList(segmentsItem: List<SegmentsItem>?): String? {
        if (segmentsItem == null) return null
        // Segments use a default Gson, so null fields inside each SegmentsItem are left out of the
        // stored text.
        return Gson().toJson(segmentsItem)
    }

    @TypeConverter
    fun toSegmentsList(segmentsItemString: String?): List<SegmentsItem>? {
        if (segmentsItemString == null) return null
        return Gson().fromJson(segmentsItemString, TypeToken.getParameterized(ArrayList::class.java, SegmentsItem::class.java).type)
    }

    @TypeConverter
    fun designatorToString(designator: Designator?): String? {
        if (designator == null) return null
        return Gson().toJson(designator)
    }

    @TypeConverter
    fun stringToDesignator(designatorString: String?): Designator? {
        if (designatorString == null) return null
        // Single objects such as Designator are parsed with their class token alone, since they
        // carry no generic element type.
        return Gson().fromJson(designatorString, Designator::class.java)
    }

    @TypeConverter
    fun manageTravelButtonsToString(manageTravelButtons: ManageTravelButtons?): String? {
        if (manageTravelButtons == null) return null
        return Gson().toJson(manageTravelButtons)
    }

    @TypeConverter
    fun stringToManageTravelButtons(manageTravelButtonsString: String?): ManageTravelButtons? {
        if (manageTravelButtonsString == null) return null
        return Gson().fromJson(manageTravelButtonsString, ManageTravelButtons::class.java)
    }

    @TypeConverter
    fun analyticsToString(analytics: Analytics?): String? {
        if (analytics == null) return null
        return Gson().toJson(analytics)
    }

    @TypeConverter
    fun stringToAnalytics(analyticsString: String?): Analytics? {
        if (analyticsString == null) return null
        return Gson().fromJson(analyticsString, Analytics::class.java)
    }

    @TypeConverter
    fun balanceDueToString(balanceDue: BalanceDue?): String? {
        if (balanceDue == null) return null
        return Gson().toJson(balanceDue)
    }

    @TypeConverter
    fun stringToBalanceDue(balanceDueString: String?): BalanceDue? {
        if (balanceDueString == null) return null
        return Gson().fromJson(balanceDueString, BalanceDue::class.java)
    }

    @TypeConverter
    fun wifiDetailsToString(wifiDetails: WifiDetails?): String? {
        if (wifiDetails == null) return null
        return Gson().toJson(wifiDetails)
    }

    @TypeConverter
    fun stringToWifiDetails(wifiDetailsString: String?): WifiDetails? {
        if (wifiDetailsString == null) return null
        return Gson().fromJson(wifiDetailsString, WifiDetails::class.java)
    }

    @TypeConverter
    fun tgiPurchaseInfoToString(tgiPurchaseInfo: TgiPurchaseInfo?): String? {
        if (tgiPurchaseInfo == null) return null
        return Gson().toJson(tgiPurchaseInfo)
    }

    @TypeConverter
    fun stringToTgiPurchaseInfos(tgiPurchaseInfo: String?): TgiPurchaseInfo? {
        if (tgiPurchaseInfo == null) return null
        // Despite its plural name, this returns one TgiPurchaseInfo, matching what
        // tgiPurchaseInfoToString writes.
        return Gson().fromJson(tgiPurchaseInfo, TgiPurchaseInfo::class.java)
    }


    @TypeConverter
    fun dataToString(data: TripDetailsInfoEntity?): String? {
        if (data == null) return null
        // Gson serializes the whole TripDetailsInfoEntity by reflection, so its nested fields are
        // written into this one text value without going through the Room converters above.
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToData(dataString: String?): TripDetailsInfoEntity? {
        if (dataString == null) return null
        // Only a null column is caught here; malformed JSON text makes Gson throw
        // JsonSyntaxException out of the converter.
        return Gson().fromJson(dataString, TripDetailsInfoEntity::class.java)
    }

    @TypeConverter
    fun bookingDataToString(data: BookingInfo?): String? {
        if (data == null) return null
        // BookingInfo comes from the domain model package, not the database entities, yet it is
        // stored the same way, as Gson JSON text.
        return Gson().toJson(data)
    }


    @TypeConverter
    fun stringToBookingData(dataString: String?): BookingInfo? {
        if (dataString == null) return null
        return Gson().fromJson(dataString, BookingInfo::class.java)
    }


    @TypeConverter
    fun uiCongToString(uiConfig: UiConfig?): String? {
        if (uiConfig == null) return null
        // Room pairs this write method with stringToUiConfig by the UiConfig and String types, not
        // by method name.
        return Gson().toJson(uiConfig)
    }


    @TypeConverter
    fun stringToUiConfig(uiConfigString: String?): UiConfig? {
        if (uiConfigString == null) return null
        // As with every reader here, the text is expected to be the JSON written by the matching
        // write method.
        return Gson().fromJson(uiConfigString, UiConfig::class.java)
    }
}
