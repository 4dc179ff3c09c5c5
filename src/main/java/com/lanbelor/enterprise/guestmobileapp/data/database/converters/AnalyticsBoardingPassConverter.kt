/*
 * Stores a List<String> as one JSON text column for Room and rebuilds it with Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class AnalyticsBoardingPassConverter {
    private val gson = Gson()

    @TypeConverter
    fun stringToList(data: String?): List<String> {
        // Null or empty text gives an empty list, so a null list saved as "" reads back as empty,
        // not null.
        if (data == null || data.isEmpty()) {
            return emptyList()
        }

        val listType = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(someObjects: List<String>?): String {
        return if (someObjects == null) {
            ""
        } else {
            gson.toJson(someObjects)
        }
    }
}
