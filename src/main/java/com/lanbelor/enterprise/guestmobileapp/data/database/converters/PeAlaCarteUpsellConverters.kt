/*
 * Saves a list of PeAlaCarteUpsellEntity as JSON text for Room and rebuilds it through one shared
 * Gson instance.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PeAlaCarteUpsellEntity

class PeAlaCarteUpsellConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromUpsellItemList(value: List<PeAlaCarteUpsellEntity>?): String? {
        return if (value != null) {
            gson.toJson(value)
        } else {
            null
        }
    }

    @TypeConverter
    fun toUpsellItemList(value: String?): List<PeAlaCarteUpsellEntity>? {
        val listType = object : TypeToken<List<PeAlaCarteUpsellEntity>>() {}.type
        // Null text goes straight to Gson, which returns null for null input, so a null list comes
        // back as null.
        return gson.fromJson(value, listType)
    }
}
