/*
 * Lets Room store Date values as epoch-millisecond Long columns, with null passed through both
 * ways; for example, Date(1000) becomes 1000L and 1000L becomes Date(1000).
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return if (dateLong == null) null else Date(dateLong)
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}
