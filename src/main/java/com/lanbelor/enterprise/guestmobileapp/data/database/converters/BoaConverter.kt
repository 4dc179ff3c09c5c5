/*
 * Room converter pair that writes a BoaItem list as a JSON array string and parses it back, with a
 * fresh Gson made on each call.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoaItem

class BoaConverter {
    @TypeConverter
    fun boaItemListToString(boaItemList: List<BoaItem>): String {
        return Gson().toJson(boaItemList)
    }

    @TypeConverter
    fun stringToBoaItemList(boaItemListString: String): List<BoaItem> {
        // The ArrayList<BoaItem> type built here makes Gson create BoaItem elements.
        val type = TypeToken.getParameterized(ArrayList::class.java, BoaItem::class.java).type
        return Gson().fromJson(boaItemListString, type)
    }
}
