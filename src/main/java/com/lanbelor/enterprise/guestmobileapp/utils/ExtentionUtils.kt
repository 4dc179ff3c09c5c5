/*
 * Extension and helper functions shared across the app: null-tolerant Int comparisons, number and
 * time formatting, text ellipsizing, airport name splitting, traveler age checks, intents and
 * browser launching, and small view, dialog and screen-size helpers. The functions are standalone;
 * the airport and ellipsize helpers call private or sibling functions here, and the age checks
 * reuse isLessThan. Most parsing helpers catch exceptions and return a fallback instead of
 * throwing.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextPaint
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanbelor.enterprise.guestmobileapp.R
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Used by Double.formatNumber for whole values, so 5.0 prints as "5" rather than "5.00".
 */
private const val INTEGER_FORMAT = "%.0f"
private const val FLOAT_WITH_TWO_DECIMALS = "%.2f"

/**
 * These comparisons return false whenever either side is null, so for nulls isGreaterThan and
 * isLessThanOrEqual are both false.
 */
fun Int?.isGreaterThan(other: Int?): Boolean = this != null && other != null && this > other

fun Int?.isGreaterThanOrEqual(other: Int?): Boolean = this != null && other != null && this >= other

fun Int?.isLessThan(other: Int?): Boolean = this != null && other != null && this < other

fun Int?.isLessThanOrEqual(other: Int?): Boolean = this != null && other != null && this <= other

/**
 * Returns 0, not null, when either operand is null, e.g. null.plus(3) gives 0.
 */
fun Int?.plus(other: Int?): Int? = if(this != null && other != null) this + other else 0

//Integer to thousand comma separator
fun Int.formatWithThousandComma(): String = String.format("%,d", this)

//Minutes formatter
fun Int.formatTime(): String {
    // Example 135 minutes: hours 2, min 15, giving "02:15:00"; below 60, such as 45, the raw value
    // goes in the minutes slot, giving "00:45:00".
    val hours = TimeUnit.MINUTES.toHours(this.toLong())
    val min = this.toLong() - 60 * hours
    return if (hours >= 1) String.format("%02d:%02d:%02d", hours, min, 0)
    else String.format("%02d:%02d:%02d", 0, this, 0)
}

//Parse a localized number string to Int
fun String.formatNumber(): Int {
    // Uses the default locale's grouping and decimal marks; "1,234" parses to 1234 and "12.7"
    // truncates to 12.
    return NumberFormat.getNumberInstance()
        .parse(this)?.toInt() ?: 0
}

//convert to Dp
fun Int.toDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

//convert to Px
fun Int.toPx(): Int = (this * (Resources.getSystem().displayMetrics.densityDpi / 160f)).toInt()

fun String.isUSOrCA(): Boolean = (this == "US" || this == "CA")
fun String.isUSOrCanadaCountrySelected(): Boolean =
    (this.equals("United States of America", true) || this.equals("CANADA", true))

/**
 * Index is zero-based; anything outside 0..11 yields an empty string.
 */
fun Int.getMonthFromInt() = if (this in 0..11) AppConstants.MONTHS[this] else ""

fun JSONObject.travelerHasLapInfant() = this.has("infant") &&
        this.optJSONObject("infant") != null && this.optJSONObject("infant") != null

/**
 * Writes shortened strings back into the passed array and returns that same array; a zero view
 * width skips all work.
 */
fun ellipsizeStringArray(displayedValues: Array<String>, textPaint: TextPaint, viewWidth: Int): Array<String>{

    if(viewWidth == 0){
        return displayedValues
    }

    for (i in displayedValues.indices) {

        val length = displayedValues[i].length
        if(length == 0) continue
        val textWidth = Math.round(textPaint.measureText(displayedValues[i]))

        if(textWidth > viewWidth) {
            // Estimates characters that fit from the average integer character width: text 150 px
            // over 30 chars gives 5 px each, so a 100 px view shows 20 characters, ellipsized to
            // 17 plus "...".
            val numberOfVisibleCharacters = viewWidth / (textWidth / length)
            displayedValues[i] = ellipsize(displayedValues[i], numberOfVisibleCharacters)
        }
    }
    return displayedValues

}

fun ellipsize(input: String, maxLength: Int):String {
    // Needs maxLength above 3 so the kept prefix is non-empty; "Hello World" with maxLength 8
    // becomes "Hello...".
    if (input.length > maxLength && input.length >= "...".length && maxLength > "...".length) {
        val shortened = input.substring(0, maxLength - "...".length)
        return shortened + "..."
    }
    return input
}

fun String.openExternalBrowser(): Intent{
    return Intent(Intent.ACTION_VIEW).apply {
        this.data = Uri.parse(this@openExternalBrowser)
    }
}

fun String.openPhoneNumber(): Intent{
    return Intent(Intent.ACTION_DIAL).apply {
        this.data = Uri.parse(this@openPhoneNumber)
    }
}

fun String?.extractNumber(): Int{
    // Keeps only digits, so "AB12C3" gives 123; null, digit-free or Int-overflowing input gives
    // -1.
    return this?.replace("[^\\d]".toRegex(), "")?.toIntOrNull() ?: -1
}

@Suppress("SameParameterValue")
private const val SPLIT_NAME_BY_AREA = "area"
/**
 * Falls back to the short name when no pattern matches or any split throws. Example "ORD/Chicago,
 * IL" splits on "/" and returns "ORD, IL".
 */
fun splitAirportName(stationFullName: String, stationShortName: String): String {
    var airportName = stationShortName
    try {
        if (stationFullName.contains(SPLIT_NAME_BY_AREA, true)) {
            airportName = splitAirportNameByArea(stationFullName)
        } else if (stationFullName.contains("/")) {
            val splitAirportName = stationFullName.trim().split("/".toRegex())
            if (splitAirportName.isNotEmpty())
                airportName = getCityAndCode(splitAirportName.toTypedArray())
        } else if (stationFullName.contains("-")) {
            // indexOf returns -1 when there is no comma, so a dash-only name also takes this
            // branch.
            if (stationFullName.indexOf(",") < stationFullName.indexOf("-")){
                airportName = splitAirportNameForCityAndCode(stationFullName)
            }
        }
    } catch (exp: Exception) { }
    return airportName
}

private fun splitAirportNameByArea(stationFullName: String): String {
    return stationFullName.split("/".toRegex()).firstOrNull() ?: ""
}

private fun splitAirportNameForCityAndCode(stationFullName: String): String {
    val splitAirportName = stationFullName.split("-".toRegex())
    return if (splitAirportName.isNotEmpty()) {
        if (splitAirportName.last().contains(",")) {
            val airportCodeNCity = splitAirportName.toTypedArray()
            getCityAndCode(airportCodeNCity)
        } else
            splitAirportName.first()
    } else
        ""
}

private fun getCityAndCode(splitAirportName: Array<String>): String {
    val airportCode = splitAirportName.first().trim()
    // Takes the text after the last comma of the final segment as the city part.
    val airportCity = splitAirportName.last().trim().split(",".toRegex()).last().trim()
    return "$airportCode, $airportCity"
}

/**
 * Formats with Locale.US so the decimal mark is always a dot: 5.256 gives "5.26".
 */
fun Double.formatNumber(): String {
    return try {
        (if (this % 1 == 0.0) INTEGER_FORMAT else FLOAT_WITH_TWO_DECIMALS).let { format ->
            String.format(
                Locale.US, format, this
            )
        }
    } catch (exp: Exception) {
        this.toString()
    }
}

/**
 * Uses the default locale, so the decimal separator may be a comma.
 */
fun Double.toTwoDigitDecimal(): String = String.format(FLOAT_WITH_TWO_DECIMALS, this)

fun DialogFragment.setBottomSheetDynamicHeight() {
    // Both casts throw unless the fragment's dialog is a BottomSheetDialog that has been created
    // and holds design_bottom_sheet.
    val bottomSheetDialog = dialog as BottomSheetDialog
    val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
    val behavior = BottomSheetBehavior.from(bottomSheet)
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
    bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
}

/**
 * Parses the receiver as yyyy-MM-dd and measures the period from the date built from day, month
 * and year to it; month is 1-based. Parameters 2020-01-01 and "2021-06-15" give 1 year, so true.
 * Parse errors are logged and return false.
 */
fun String.isInfantTypeTraveler(
    day: Int,
    month: Int,
    year: Int
): Boolean {
    try {
        // Parse the string input into a Date object
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dob = format.parse(this)
        val calendar = Calendar.getInstance(Locale.US)
            .apply {
                time = dob!!
            }

        val selectedDate =
            LocalDate.of(
                /* year = */ year,
                /* month = */ month,
                /* dayOfMonth = */ day
            )
        val currentDate =
            LocalDate.of(
                /* year = */ calendar[Calendar.YEAR],
                /* month = */ calendar[Calendar.MONTH] + 1,
                /* dayOfMonth = */ calendar[Calendar.DAY_OF_MONTH]
            )

        val period = Period.between(selectedDate, currentDate)
        return period.years.isLessThan(2)
    } catch (exp: Exception) {
        logger().d("ExtensionUtils", "Error while checking isInfant")
    }
    return false
}

/**
 * The receiver is the reference date; dob 2022-03-10 against 2024-03-09 is 1 year 11 months, so
 * true.
 */
fun LocalDate.isInfantTypeTraveler(dob: LocalDate): Boolean {
    try {
        val period = Period.between(dob, this)
        return period.years.isLessThan(2) // Infant age is less than 2
    } catch (exp: Exception) {
        logger().e("ExtensionUtils", exp, "Error while checking isInfant")
    }
    return false
}

fun LocalDate.isChildTypeTraveler(dob: LocalDate): Boolean {
    try {
        val period = Period.between(dob, this)
        // Any infant also satisfies this check, so callers testing both must test infant first.
        return period.years.isLessThan(15) // Child age is less than 15
    } catch (exp: Exception) {
        logger().e("ExtensionUtils", exp, "Error while checking isInfant")
    }
    return false
}

fun String.findWordWithRegexAndReplaceWithText(text: String): String {
    // Replaces every whole word containing "placeholder" in any case, e.g. "[placeholderName]"
    // keeps its brackets and swaps only the word.
    val regex = "\\b\\w*placeholder\\w*\\b".toRegex(RegexOption.IGNORE_CASE)
    return regex.replace(this, text)
}

fun <T> MutableList<T>.removeFirstOrNull(): T? {
    return if (isNotEmpty()) removeAt(0) else null
}
fun <T> MutableList<T>.removeLastOrNull(): T? {
    return if (isNotEmpty()) removeAt(lastIndex) else null
}

fun TextView.setTextAndVisibility(newText: String?) {
    if (!newText.isNullOrEmpty()) {
        text = newText
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun Int.toUserFlow(): String {
    // Only 0 and 2 have their own labels; every other value, including 1 and negatives, maps to
    // "manage_travel".
    return when (this){
        0 -> "booking"
        2 -> "checkin"
        else -> "manage_travel"
    }
}

fun Activity.getUsableScreenHeight(): Int {
    val returnedHeight: Int

    // if android version is 11
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val wm = this.windowManager
        val metrics = wm.currentWindowMetrics
        val windowInsets = metrics.windowInsets
        // Ignoring visibility means hidden system bars still reduce the height, giving a stable
        // value.
        val insets = windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )

        val bounds = metrics.bounds
        returnedHeight = bounds.height() - insets.top - insets.bottom
    } else {
        val outMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        this.windowManager.defaultDisplay.getMetrics(outMetrics)
        // Older path reports display height from defaultDisplay without subtracting bar insets.
        returnedHeight = outMetrics.heightPixels
    }
    return returnedHeight
}

fun Context.openURLonExternalBrowser(url: String?){
    try {
        // Null or empty URLs do nothing; a failure such as no activity to handle the intent is
        // caught and printed.
        if(url.isNullOrEmpty()) return
        val webpage: Uri = Uri.parse(url)
        val outsideWindow = Intent(Intent.ACTION_VIEW, webpage)
        startActivity(outsideWindow)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Int.toFormattedTime(): String {
    // Example 135 gives "02:15".
    val hours = this / 60
    val minutes = this % 60

    return String.format("%02d:%02d", hours, minutes)
}

fun EditText.applyDisabledStyle() {
    this.isEnabled = false
    // Loads the gray disabled drawable through the FS wrapper; a null context leaves the
    // background null.
    this.background = context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve) }
}

fun Button.applyDisabledStyle() {
    this.isEnabled = false
    this.background = context?.let { FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve) }
}

fun String?.toColorIntOrNull(fallback: Int = Color.TRANSPARENT): Int {
    return try {
        // Returns the fallback, transparent by default, for null or any string Color.parseColor
        // rejects.
        this?.let { Color.parseColor(it) } ?: fallback
    } catch (_: Exception) {
        fallback
    }
}
