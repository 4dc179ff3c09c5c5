/*
 * Room type converter that stores a List<String> as a single JSON text column and reads it back,
 * using one Gson instance per converter object.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.util.Collections

class AnalyticsBoardingPassConverter {

    private val gson = Gson()

    @TypeConverter
    fun stringToList(data: String?): List<String> {
        // A null column reads back as an empty list, so writing that list back stores "[]" rather
        // than null.
        if (data == null) {
            return Collections.emptyList()
        }

        // The anonymous TypeToken subclass keeps the String element type at runtime for Gson.
        val listType = object : TypeToken<List<String>>() {}.type

        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(someObjects: List<String>): String {
        return gson.toJson(someObjects)
    }
}
