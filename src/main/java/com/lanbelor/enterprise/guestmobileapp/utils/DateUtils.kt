/*
 * Collects top-level date and time helpers: shared pattern constants and formatters, parsers that
 * turn strings into Date, LocalDate or LocalDateTime, and formatters that render them for
 * passenger and cart display. Two APIs sit side by side: java.util Date, Calendar and
 * SimpleDateFormat for UTC departure times and comparisons with the current time, and java.time
 * for passenger dates in MM/dd/yyyy. Many helpers catch parse failures and return null, false or
 * the input string unchanged. Others, such as convertCustomDateFormat, toLocalDate, dateDifference
 * and formatDateStringIntoISO8601Utc, let the exception reach the caller.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val dateFormat = "yyyy-MM-dd"
/**
 * Month comes first, so "12/06/2023" reads as December 6, not June 12.
 */
const val flyFreeDateFormat = "MM/dd/yyyy"
const val DATE_UTILS_TAG = "DateUtils"

val passengerDateFormatter: DateTimeFormatter =
  DateTimeFormatter.ofPattern(flyFreeDateFormat, Locale.ENGLISH)

val passengerDisplayDateFormatter: DateTimeFormatter =
  DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)

val miniCartDepartureDateFormatterWithTime: DateTimeFormatter =
  DateTimeFormatter.ofPattern("EE MMM dd, yyyy - h:mma", Locale.ENGLISH)

/**
 * Unlike the formatter above, this one has no explicit locale, so day and month names follow the
 * device's default locale.
 */
val miniCartDepartureDateFormatter: DateTimeFormatter =
  DateTimeFormatter.ofPattern("EE MMM dd, yyyy")

val yyyyMMddSimpleDateFormat: SimpleDateFormat = SimpleDateFormat(dateFormat, Locale.ENGLISH)
/**
 * Shared by isEndDatePassed and isStartDateStarted, which parse their inputs with this one
 * instance.
 */
val flyFreeSimpleDateFormat: SimpleDateFormat = SimpleDateFormat(flyFreeDateFormat, Locale.ENGLISH)

/**
 * Get the number of minutes between the current date and the date provided
 */
@Throws(ParseException::class)
fun String.getMinutesFromCurrentTimeToParamDate(): Int {
  // Compared against the shifted value from getCurrentUTCTime, not the raw Date(); the Long
  // division then truncates toward zero, so a target 90 seconds ahead gives 1 and a past target
  // gives a negative count.
  val currentUTCTime: Date = Calendar.getInstance().getCurrentUTCTime()
  val diff = this.toDT_FormatZone().time - currentUTCTime.time
  val mins = diff / (60 * 1000)
  return mins.toInt()
}

/**
 * Get time in milliseconds from date string
 */
fun String.getTimeInMillisecondsFromDateString(dateFormat: String): Long {
  val date: Date = this.dateToUserDefinedFormat(dateFormat)
  return date.time
}

fun Calendar.getCurrentUTCTime(): Date {
  val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
  sdf.timeZone = TimeZone.getTimeZone("UTC")
  // The current instant is written out as UTC wall-clock text and then read back by a parser with
  // the default zone, so the returned Date is the UTC clock reading taken as if it were local
  // time.
  val currentTime = sdf.format(time)
  return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).parse(currentTime)
}

fun isEndDatePassed(endDateStr: String): Boolean {
  return try {
    val endDate: Date? = flyFreeSimpleDateFormat.parse(endDateStr)
    // The parsed Date is midnight at the start of that day in the default zone, so the end date
    // counts as passed from the moment its day begins; unparseable input falls to the catch and
    // yields false.
    endDate?.before(Date()) == true ||
      endDate?.equals(Date()) == true
  } catch (ex: Exception) {
    false
  }
}

fun convertDateString(dateString: String): String {
  // Tried in order: same-month ranges ("Mon, Jan 5 - 9" becomes "Jan 5 - Jan 9"), then cross-month
  // ranges ("Mon, Jan 30 - Feb 2" becomes "Jan 30 - Feb 2"), then a single day ("Mon, Jan 5"
  // becomes "Jan 5"). Text before or after a match is dropped because find is not anchored.
  val regex = Regex("(\\w{3}), (\\w{3}) (\\d{1,2}) - (\\d{1,2})")
  val regex2 = Regex("(\\w{3}), (\\w{3}) (\\d{1,2}) - (\\w{3}) (\\d{1,2})")
  val simpleRegex = Regex("(\\w{3}), (\\w{3}) (\\d{1,2})")

  val matchResult = regex.find(dateString)
  if (matchResult != null && matchResult.groupValues.size == 5) {
    val fromMonth = matchResult.groupValues[2]
    val fromDay = matchResult.groupValues[3]
    val toDay = matchResult.groupValues[4]
    return "$fromMonth $fromDay - $fromMonth $toDay"
  }

  val matchResult2 = regex2.find(dateString)
  if (matchResult2 != null && matchResult2.groupValues.size == 6) {
    val fromMonth = matchResult2.groupValues[2]
    val fromDay = matchResult2.groupValues[3]
    val toMonth = matchResult2.groupValues[4]
    val toDay = matchResult2.groupValues[5]
    return "$fromMonth $fromDay - $toMonth $toDay"
  }

  val simpleMatchResult = simpleRegex.find(dateString)
  if (simpleMatchResult != null && simpleMatchResult.groupValues.size == 4) {
    val month = simpleMatchResult.groupValues[2]
    val day = simpleMatchResult.groupValues[3]
    return "$month $day"
  }

  // No pattern matched, so the caller gets its own input back.
  return dateString
}

fun isStartDateStarted(startDateStr: String): Boolean {
  return try {
    val endDate: Date? = flyFreeSimpleDateFormat.parse(startDateStr)
    endDate?.before(Date()) == true ||
      endDate?.equals(Date()) == true
  } catch (ex: Exception) {
    false
  }
}

fun Calendar.getFormattedStrDateWithCustomDate(format: String, date: String): String {
  return try {
    // The receiver Calendar is mutated to the parsed day; if parsing throws, the assignment is
    // skipped and the original string is returned.
    time = SimpleDateFormat(dateFormat, Locale.US).parse(date)
    SimpleDateFormat(format).format(time)
  } catch (e: Exception) {
    date
  }
}

fun Calendar.getFormattedDateInProvidedFormat(desiredFormatForDate: String): String {
  // An empty pattern short-circuits to an empty string without building a formatter.
  return if (desiredFormatForDate.isEmpty())
    ""
  else {
    val dateformat = SimpleDateFormat(desiredFormatForDate)
    dateformat.format(time)
  }
}

fun Long.timestampToISO8601(): String {
  val tz: TimeZone = TimeZone.getTimeZone("UTC")
  val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
  df.timeZone = tz
  // For example, 0L gives "1970-01-01T00:00:00.000Z"; the zone is forced to UTC, so the device
  // zone has no effect.
  return df.format(Date(this))
}

/**
 * Parses a passenger [date] string e.g. 12/06/2023
 */
fun parsePassengerDate(date: String?): LocalDate? {
  logger().d(DATE_UTILS_TAG, "parsePassengerDate() called with date string: $date")
  // A null input skips parsing and returns null without logging an error; a malformed string is
  // logged and also mapped to null.
  return date?.let {
    try {
      LocalDate.parse(it, passengerDateFormatter).also {
        logger().d(DATE_UTILS_TAG, "parsePassengerDate() called with date result: $it")
      }
    } catch (e: Exception) {
      logger().e(DATE_UTILS_TAG, e, "Exception parsing date string: $it")
      null
    }
  }
}

/**
 * Returns the string representation of the [month], [day] and [year] combination
 * depending on [flyFreeDateFormat]
 */
fun passengerFormattedDateFromMonthDayAndYear(month: Int, day: Int, year: Int): String? {
  logger().d(
    DATE_UTILS_TAG,
    "passengerFormattedDateFromMonthDayAndYear() called with month: $month day: $day and year: $year"
  )
  return try {
    // LocalDate.of throws for impossible dates such as month 2, day 30, which lands in the catch
    // and returns null; (12, 6, 2023) gives "12/06/2023".
    LocalDate.of(year, month, day).format(passengerDateFormatter).also {
      logger().d(
        DATE_UTILS_TAG,
        "passengerFormattedDateFromMonthDayAndYear() called with result: $it"
      )
    }
  } catch (e: Exception) {
    logger().e(
      DATE_UTILS_TAG, e,
      "Exception parsing date from month: $month day: $day and year: $year"
    )
    null
  }
}

/**
 * Returns the string representation of the [month], [day] and [year] combination
 * depending on [passengerDisplayDateFormatter]
 */
fun passengerFormattedDateToDisplayFromMonthDayAndYear(month: Int, day: Int, year: Int): String? {
  logger().d(
    DATE_UTILS_TAG,
    "passengerFormattedDateToDisplayFromMonthDayAndYear() called with month: $month day: $day and year: $year"
  )
  return try {
    // With the same inputs this yields "Dec 06, 2023".
    LocalDate.of(year, month, day).format(passengerDisplayDateFormatter).also {
      logger().d(
        DATE_UTILS_TAG,
        "passengerFormattedDateToDisplayFromMonthDayAndYear() called with result: $it"
      )
    }
  } catch (e: Exception) {
    logger().e(
      DATE_UTILS_TAG, e,
      "Exception parsing date from month: $month day: $day and year: $year"
    )
    null
  }
}

fun String.isPastDate() = try {
  // parse reads from the start of the string and may ignore trailing text, and today's date
  // already counts as past because it parses to midnight.
  val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
  val date: Date? = sdf.parse(this)
  date?.before(Date()) == true
} catch (ex: Exception) {
  false
}

fun dateDifference(date1: Date, date2: Date, differenceType: String): Int {
  return when (differenceType) {
    // Each case subtracts date2 from date1, so a later date1 gives a positive result; Long
    // division truncates, so 90 minutes apart is 1 for hours.
    DATE_DIFFERENCE_TYPE_MINUTES -> ((date1.time - date2.time) / 1000 / 60).toInt()
    DATE_DIFFERENCE_TYPE_HOURS -> ((date1.time - date2.time) / 1000 / 60 / 60).toInt()
    DATE_DIFFERENCE_TYPE_DAYS -> ((date1.time - date2.time) / 1000 / 60 / 60 / 24).toInt()
    DATE_DIFFERENCE_TYPE_SECONDS -> ((date1.time - date2.time) / 1000).toInt()
    else -> {
      logger().w(DATE_UTILS_TAG, "Invalid differenceType specified: $differenceType")
      // error() throws IllegalStateException, so any key other than the four constants fails after
      // the warning is logged.
      error("Invalid differenceType specified: $differenceType")
    }
  }
}

/**
 * Formats ISO8601 UTC [date] into a [Date] object
 */
fun formatDateStringIntoISO8601Utc(date: String): Date {
  return try {
    // Instant.parse expects an ISO-8601 instant such as "2023-12-06T10:00:00Z"; a failure is
    // logged and rethrown as IllegalStateException.
    Date.from(Instant.parse(date))
  } catch (e: Exception) {
    logger().e(DATE_UTILS_TAG, e, "There was an error parsing date: $date.")
    error("There was an error parsing date: $date. Please verify is in the correct ISO806 format.")
  }
}

/**
 * Formats ext Date String to yyyyMMdd format and returns String
 */
fun String.stringToDateYYYYMMdd(): String {
  val sdf = SimpleDateFormat("yyyy-MM-dd")
  // Parsing and reformatting in the same pattern normalizes the text, turning "2023-1-5" into
  // "2023-01-05"; since SimpleDateFormat is lenient by default, "2023-13-01" rolls over to
  // "2024-01-01".
  return sdf.format(sdf.parse(this))
}

fun String.getHourMinutesAndSecondsFromStringDate(): String {
  val dateTime: Calendar = Calendar.getInstance()
  dateTime.time = this.dateToUserDefinedFormat("yyyy-MM-dd'T'HH:mm:ss")
  val seconds = dateTime.get(Calendar.SECOND).toString()
  val minutes = dateTime.get(Calendar.MINUTE).toString()
  // Calendar.HOUR_OF_DAY is the 24-hour field (0-23), so 13:05:07 stays "13:05:07".
  val hours = dateTime.get(Calendar.HOUR_OF_DAY).toString()

  // Each field is left-padded to two digits, so 9:05:07 comes out as "09:05:07".
  val formattedSecond = if (seconds.length == 1) {
    "0$seconds"
  } else {
    seconds
  }

  val formattedMinutes = if (minutes.length == 1) {
    "0$minutes"
  } else {
    minutes
  }

  val formattedHour = if (hours.length == 1) {
    "0$hours"
  } else {
    hours
  }

  return "$formattedHour:$formattedMinutes:$formattedSecond"
}

fun String.getMinutesDiffFromCurrentTime(): Int {
  val currentUTCTime: Date = Calendar.getInstance().getCurrentUTCTime()
  // Same subtraction and truncation as getMinutesFromCurrentTimeToParamDate, but the input is
  // parsed with the fixed "yyyy-MM-dd'T'HH:mm:ss" pattern.
  val diff = this.dateToUserDefinedFormat("yyyy-MM-dd'T'HH:mm:ss").time - currentUTCTime.time
  val mins = diff / (60 * 1000)
  return mins.toInt()
}

fun getHourMinuteSecondFromMinutes(durationInMinutes: Int): String {
  // Lenient parsing lets minutes above 59 roll into hours, so 125 becomes "02:05:00", and totals
  // of a day or more wrap, so 1500 becomes "01:00:00".
  val timeInMillis = SimpleDateFormat("mm").parse(durationInMinutes.toString())
  return SimpleDateFormat("HH:mm:ss").format(timeInMillis)
}

/**
 * Formats a date-time string with [miniCartDepartureDateFormatterWithTime];
 * returns the string unchanged if it cannot be parsed.
 */
fun String.convertUTCDateStringToLocalDateStringWithTime(): String {
  return try {
    // LocalDateTime.parse takes ISO local date-time text only, so "2023-12-06T14:30:00" gives "Wed
    // Dec 06, 2023 - 2:30PM". No zone is applied, and text ending in "Z" fails to parse.
    miniCartDepartureDateFormatterWithTime.format(LocalDateTime.parse(this))
  } catch (ex: Exception) {
    this
  }
}

/**
 * Formats a date-time string with [miniCartDepartureDateFormatter];
 * returns the string unchanged if it cannot be parsed.
 */
fun String.convertUTCDateStringToLocalDateString(): String {
  return try {
    miniCartDepartureDateFormatter.format(LocalDateTime.parse(this))
  } catch (ex: Exception) {
    this
  }
}

/**
 * Converts any date string with the format [existingFormat] to a new desired [expectedFormat]
 */
fun String.convertCustomDateFormat(existingFormat: String, expectedFormat: String): String {
  val expectedDateFormatter = DateTimeFormatter.ofPattern(expectedFormat)
  val existDateFormatter = DateTimeFormatter.ofPattern(existingFormat)
  // The existing pattern must describe a full date and the expected pattern may use only date
  // fields; otherwise java.time throws and nothing here catches it.
  return expectedDateFormatter.format(LocalDate.parse(this, existDateFormatter))
}

fun String.isCheckInWindowClosed(minutes: Int) = try {
  val departureCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH).apply {
    // A null from formatUtcDepartureDate makes !! throw, and that exception, like a parse failure,
    // is caught and turned into false.
    time = this@isCheckInWindowClosed.formatUtcDepartureDate()!!
  }
  val checkInDeadlineCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH)
  checkInDeadlineCalendar.add(Calendar.MINUTE, minutes)
  // The window is closed when now plus the given minutes is past departure: departure at 10:00Z,
  // 60 minutes and now 09:30Z give a deadline of 10:30, so the result is true.
  checkInDeadlineCalendar.after(departureCalendar)
} catch (ex: Exception) {
  false
}

fun String.isCurrentTimeBeforeDepartureTime() = try {
  val departureCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH).apply {
    time = this@isCurrentTimeBeforeDepartureTime.formatUtcDepartureDate()!!
  }
  val currentTimeCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH)
  // Any parse failure also yields false here, so callers cannot tell "already departed" from
  // "unparseable".
  currentTimeCalendar.before(departureCalendar)
} catch (ex: Exception) {
  false
}

@Throws(ParseException::class)
fun String.formatUtcDepartureDate(): Date? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
  timeZone = TimeZone.getTimeZone("UTC")
}.parse(this)

/**
 * Converts a String into YYYY-MM-DD
 */
fun String.toLocalDate(): LocalDate = LocalDate.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd"))

/**
 * Finds difference between two LocalDates in Days
 */
fun LocalDate.daysBetween(end: LocalDate): Int {
  // For example, Jan 1 to Jan 3 gives 2, and an end before the start gives a negative count.
  return ChronoUnit.DAYS.between(this, end).toInt()
}

/**
 * The values matched by dateDifference; any other string makes it throw.
 */
const val DATE_DIFFERENCE_TYPE_SECONDS = "seconds"
const val DATE_DIFFERENCE_TYPE_MINUTES = "minutes"
const val DATE_DIFFERENCE_TYPE_HOURS = "hours"
const val DATE_DIFFERENCE_TYPE_DAYS = "days"
