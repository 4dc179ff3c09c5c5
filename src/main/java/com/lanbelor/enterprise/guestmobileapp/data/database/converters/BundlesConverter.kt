/*
 * Room converters for flight bundle data. Feature-info lists, subtitle lists and a single
 * CartBundleBenefits object are each saved as JSON text and parsed back with a new Gson on each
 * call.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleSubTitlesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CartBundleBenefits
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo

class BundlesConverter {

    @TypeConverter
    fun bundlesListToString(list: List<FlightResponseBundleFeaturesInfo>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToBundlesList(itemList: String): List<FlightResponseBundleFeaturesInfo> {
        // Building ArrayList<FlightResponseBundleFeaturesInfo> at run time tells Gson which
        // element class to create.
        return Gson().fromJson(itemList, TypeToken.getParameterized(ArrayList::class.java, FlightResponseBundleFeaturesInfo::class.java).type)
    }

    @TypeConverter
    fun cartBundlesBenefitToString(cartBundleBenefits: CartBundleBenefits): String {
        return Gson().toJson(cartBundleBenefits)
    }

    @TypeConverter
    fun stringToCartBundlesBenefit(itemList: String): CartBundleBenefits {
        // A single object needs only its class, because there is no generic element type to
        // preserve.
        return Gson().fromJson(itemList, CartBundleBenefits::class.java)
    }

    @TypeConverter
    fun bundleSubTitlesToString(list: List<BundleSubTitlesInfo>?): String? {
        // A null list goes to Gson unchanged and is written as the text null, which Gson also
        // reads back as null in stringToBundleSubTitles.
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToBundleSubTitles(itemList: String?): List<BundleSubTitlesInfo>? {
        return Gson().fromJson(itemList, TypeToken.getParameterized(ArrayList::class.java, BundleSubTitlesInfo::class.java).type)
    }

}
