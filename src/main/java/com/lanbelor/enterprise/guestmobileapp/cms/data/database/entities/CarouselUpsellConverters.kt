/*
 * Turns list fields into JSON text for Room columns and back with one Gson instance, passing null
 * through unchanged in both directions.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Convert from and to List of object as JSON for CarouselUpsellModalEntity
class CarouselUpsellConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromCtaList(value: List<Cta>?): String? {
        return value?.let { gson.toJson(it) }
    }
    @TypeConverter
    fun toCtaList(value: String?): List<Cta>? {
        return value?.let {
            // The anonymous TypeToken keeps the element type that erasure would drop, so Gson
            // builds Cta objects rather than generic maps.
            val listType = object : TypeToken<List<Cta>>() {}.type
            gson.fromJson(it, listType)
        }
    }

    @TypeConverter
    fun fromList(value: List<String>?): String? {
        return value?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toList(value: String?): List<String>? {
        return value?.let {
            // For example, ["a","b"] becomes a two-item List<String>.
            val listType = object : TypeToken<List<String>>() {}.type
            gson.fromJson(it, listType)
        }
    }
}
