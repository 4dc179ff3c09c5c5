/*
 * Parses strings into Date; both throw ParseException when the text does not fit the pattern.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Throws(ParseException::class)
fun String.toDT_FormatZone(): Date {
    // The quoted Z matches a literal letter, so the device time zone applies.
    val simpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
    return simpleDateFormat.parse(this)
}

fun String.dateToUserDefinedFormat(format: String): Date {
    val sdf = SimpleDateFormat(format)
    return sdf.parse(this)
}
