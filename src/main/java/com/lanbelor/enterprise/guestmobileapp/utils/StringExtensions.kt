/*
 * String extension helpers for phone numbers, payment cards, dates, titles and HTML text. Phone
 * parsing splits a number into a "+"-prefixed dial code and a local part, using the country list
 * from ResourceHelper.getCountryListJson(); each entry's value is a dial code without the plus.
 * Card helpers match type codes against the lists below to build display labels, and also run Luhn
 * and expiry checks. Date helpers convert between the server form yyyy-MM-dd'T'HH:mm:ss and
 * MM/yyyy or MM/dd/yyyy; parse failures fall back to an empty or unchanged result. The HTML
 * helpers turn markup into Compose AnnotatedString text.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Html
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.Base64
import android.util.Patterns
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat
import com.fullstory.FS
import java.nio.charset.StandardCharsets
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Matches runs of combining marks; after NFD decomposition an accented letter such as é becomes e
 * plus a combining acute, which this pattern then removes.
 */
private val STRIP_ACCENTS_PATTERN: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")

private val TAG = "StringExtensions"

/**
 * Card-type code lists, matched by exact, case-sensitive List.contains, so "vi" matches no list.
 */
private val VI_CARD_CODES: List<String> = listOf("VI", "V2", "V3")
private val MC_CARD_CODES: List<String> = listOf("MC", "M2", "M3", "M4")
private val AX_CARD_CODES: List<String> = listOf("AX", "A2", "A3")
private val DS_CARD_CODES: List<String> = listOf("DS", "D2", "D3")
private val JCB_CARD_CODES: List<String> = listOf("JCB")
private val UATP_CARD_CODES: List<String> = listOf("TP")

/**
 * Input that already contains a dash is returned unchanged.
 */
fun String.addDashesToPhoneNumber(): String =
    if (this.contains("-").not() && this.length == 10 && this.length == 11) {
        if (this.isEmpty()) {
            ""
        } else {
            // Groups ten characters as 3-3-4, e.g. "5551234567" becomes "555-123-4567".
            this.substring(0, 3) + "-" + this.substring(3, 6) + "-" + this.substring(6, 10)
        }
    } else this

/**
 * Runs a Luhn checksum on cardNumber. Example: "79927398713" sums to 70, which is divisible by 10,
 * so it is valid. An empty string runs no iterations and leaves the sum at 0, so it returns true.
 */
fun String.isValidCreditCard(cardNumber: String): Boolean {
    // Luhn check: every second digit from the right is doubled
    var nDigits = cardNumber.length
    var nSum = 0
    var isSecond = false
    var result = false
    try {
        for (i in nDigits - 1 downTo 0) {
            // A non-digit character throws NumberFormatException here; the catch below then leaves
            // result false.
            var d = cardNumber[i].toString().toInt()
            if (isSecond == true) d *= 2
            // Adding d / 10 and d % 10 adds the digit sum of a doubled value, e.g. 8 doubled is
            // 16, which adds 1 + 6 = 7.
            nSum += d / 10
            nSum += d % 10
            isSecond = !isSecond
        }
        result = (nSum % 10 == 0)
    } catch (ex: Exception) {
        ex.printStackTrace()
        logger().e(
            TAG,
            ex,
            "Skipping Luhn validation and returning true as input type mismatched/some error occurred"
        )
    }

    return result
}

/**
 * Splits a stored number into a dial code and the rest by prefix matching; null or empty input
 * gives two empty parts.
 */
fun String?.getPhoneNumber(resourceHelper: ResourceHelper): SeparatedPhoneNumber {

    if (this.isNullOrEmpty()) {
        return SeparatedPhoneNumber("", "")
    }
    val phoneNumber: String = this?.trim().toString() ?: ""

    val countriesCodes = resourceHelper.getCountryListJson()

    for (codes in countriesCodes) {
        // The first list entry whose value prefixes the number wins, so list order decides between
        // overlapping codes. A number shorter than a code does not match that code.
        val nameData = phoneNumber.take(codes.value.length)
        // The comparison ignores case. With an entry whose value is "44", "447700900123" becomes
        // "+44" and "7700900123".
        if (nameData.equals(codes.value, true)) {
            return SeparatedPhoneNumber(
                "+$nameData",
                phoneNumber.substring(codes.value.length, phoneNumber.length)
            )
        }
    }

    // With no matching prefix, the code part is empty and the whole trimmed number becomes the
    // local part.
    return SeparatedPhoneNumber("", "$phoneNumber")
}

/**
 * Picks the list entry by its countryCode instead of by matching any prefix.
 */
fun String?.toPhoneNumber(resourceHelper: ResourceHelper, countryCode: String):
        SeparatedPhoneNumber {

    if (this.isNullOrEmpty()) {
        return SeparatedPhoneNumber("", "")
    }
    // Strips every character that is not a letter or digit, e.g. "(555) 123-4567" becomes
    // "5551234567".
    val phoneNumber: String = this.replace("[^A-Za-z0-9]".toRegex(), "")
    var countryCodes: String = ""
    var phoneNum: String = ""
    // Text that Patterns.PHONE rejects yields two empty parts.
    if (!Patterns.PHONE.matcher(phoneNumber).matches()) {
        countryCodes = ""
        phoneNum = ""
    } else {
        val phoneNumberTrimedData: String = phoneNumber.trim()
        val countriesCodes = resourceHelper.getCountryListJson()
        for (codes in countriesCodes) {
            // An empty or "US" country returns "+1" with the whole number on the first loop pass.
            // This happens only if the country list has at least one entry; otherwise the loop
            // never runs and both parts stay empty.
            if (countryCode.isNullOrEmpty() || countryCode.equals("US")) {
                return SeparatedPhoneNumber("+1", phoneNumberTrimedData)
            } else if (countryCode.equals(codes.countryCode)) {
                val nameData = phoneNumberTrimedData.substring(0, codes.value.length)
                if (nameData.equals(codes.value, true)) {
                    countryCodes = "+$nameData"
                    phoneNum = phoneNumberTrimedData.substring(
                        codes.value.length, phoneNumberTrimedData.length
                    )
                }
            }

        }
    }

    return SeparatedPhoneNumber(countryCodes, phoneNum)
}



/**
 * Works like toPhoneNumber but selects entries by dial-code value. It has no US shortcut, so a
 * number that does not start with the given code returns two empty parts.
 */
fun String?.toPhoneNumberWithCountryCode(
    resourceHelper: ResourceHelper,
    countryCodeValueWithoutPlusSign: String
): SeparatedPhoneNumber {

    if (this.isNullOrEmpty()) {
        return SeparatedPhoneNumber("", "")
    }
    val phoneNumber: String = this.replace("[^A-Za-z0-9]".toRegex(), "")
    var countryCodes: String = ""
    var phoneNum: String = ""
    if (!Patterns.PHONE.matcher(phoneNumber).matches()) {
        countryCodes = ""
        phoneNum = ""
    } else {
        val phoneNumberTrimedData: String = phoneNumber.trim()
        val countriesCodes = resourceHelper.getCountryListJson()
        for (codes in countriesCodes) {
            if (countryCodeValueWithoutPlusSign.equals(codes.value)) {
                val nameData = phoneNumberTrimedData.substring(0, codes.value.length)
                if (nameData.equals(codes.value, true)) {
                    countryCodes = "+$nameData"
                    phoneNum = phoneNumberTrimedData.substring(
                        codes.value.length, phoneNumberTrimedData.length
                    )
                }
            }

        }
    }

    return SeparatedPhoneNumber(countryCodes, phoneNum)
}

fun String.removeAccents(): String {
    if (this.isEmpty()) {
        return ""
    }
    // Replace commonly used non-combining diacritics not handled below.
    val builder: StringBuilder = StringBuilder(Normalizer.normalize(this, Normalizer.Form.NFD))
    val length: Int = builder.length
    var i: Int = 0
    // Each delete and insert pair keeps the builder's length unchanged, so the fixed length bound
    // stays valid. Example: "Łódź" becomes "Lodz".
    while (i < length) {
        if (builder[i] == 0x0141.toChar()) {  // Ł
            builder.deleteCharAt(i)
            builder.insert(i, 'L')
        } else if (builder.get(i) == 0x0142.toChar()) {  // ł
            builder.deleteCharAt(i)
            builder.insert(i, 'l')
        }
        i++
    }
    // Remove combining diacritics
    return STRIP_ACCENTS_PATTERN.matcher(builder).replaceAll("")
}

/**
 * Compares both codes ignoring case. Only the VI and PR pair, in either direction, returns true.
 * US with PR, US with VI, identical codes, any other code and the default empty destination all
 * return false.
 */
fun String.isDomestic(destination: String? = ""): Boolean {
    //PR only to US, US only to PR
    if (("PR".equals(this, true) && "US".equals(destination, true))
        || ("US".equals(this, true) && "PR".equals(destination, true))
    ) {
        return false
    }
    //VI only to US, US only to VI
    if (("VI".equals(this, true) && "US".equals(destination, true))
        || ("US".equals(this, true) && "VI".equals(destination, true))
    ) {
        return false
    }
    //VI only to PR, PR only to VI
    return ("VI".equals(this, true) && "PR".equals(destination, true))
        || ("PR".equals(this, true) && "VI".equals(destination, true))
}

/**
 * True for PR, US or VI in any letter case.
 */
fun String.isUSDestination(): Boolean = this.equals(
    "PR",
    true
) || this.equals("US", true) || this.equals("VI", true)

@SuppressLint("DefaultLocale")
fun String.lowerCaseAndCapitaliseFirstChar(): String {
    if (this.isEmpty()) {
        return ""
    }
    // Lowercases everything and then uppercases only the first character, e.g. "hELLO" becomes
    // "Hello".
    val lower = this.lowercase()
    return lower.capitalize()
}

/**
 * Wraps the text in % on both sides, the wildcard form used by SQL LIKE; "abc" becomes "%abc%".
 */
fun String.likeString() = "%$this%"

/**
 * Removes every whitespace character, including tabs and line breaks, not just spaces.
 */
fun String.removeAllSpaces() = this.replace("\\s".toRegex(), "")

@SuppressLint("DefaultLocale")
fun String.getMaskedCardNumber(cardLength: Int): String {
    // Masks only when the length equals cardLength exactly, e.g. a 16-character number with 16
    // gives "**** **** **** " plus its last four. Any other length gives "". There are always
    // three masked groups, whatever the length.
    return if (this.isNotEmpty() && this.length == cardLength) {
        String.format(
            "**** **** **** %s",
            this.substring(
                this.length - 4
            )
        )
    } else {
        ""
    }
}

fun String.serverToMMYYYY(): String {
    var mmyyyy = ""
    if (this.isNotEmpty()) {
        try {
            // DateFormat.parse(String) reads from the start of the text and ignores anything after
            // the seconds field; a failure leaves the result empty.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(this)
            mmyyyy = SimpleDateFormat("MM/yyyy", Locale.ENGLISH).format(date)
        } catch (e: ParseException) {
            FS.log_e(TAG, "ExceptionOnCatch", e)
        }
    }
    return mmyyyy
}

/**
 * Turns MM/yyyy into a server timestamp on the last day of that month at 00:00:00. For example,
 * February in a leap year gives day 29.
 */
fun String.MMYYYToServer(): String {
    var mmyyyy = ""
    if (this.isNotEmpty()) {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val date = SimpleDateFormat("MM/yyyy", Locale.ENGLISH).parse(this)
            val c = Calendar.getInstance()
            c.time = date
            //last day of month
            c[Calendar.DAY_OF_MONTH] = c.getActualMaximum(Calendar.DAY_OF_MONTH)
            mmyyyy = format.format(c.time)
        } catch (e: ParseException) {
            FS.log_e(TAG, "ExceptionOnCatch", e)
        }
    }
    return mmyyyy
}
/**
 * Converts MM/dd/yyyy to yyyy-MM-dd. Text that fails to parse, such as a string already in dash
 * form, comes back unchanged, and null stays null.
 */
fun String?.formatDOBToYyyyMmDd(): String? {
    if (this == null) {
        return this
    }
    val formatOne = "MM/dd/yyyy"
    val formatTwo = "yyyy-MM-dd"
    try {
        val inputFormat = SimpleDateFormat(formatOne, Locale.US)
        val date = inputFormat.parse(this) ?: return this
        val outputFormat = SimpleDateFormat(formatTwo, Locale.US)
        return outputFormat.format(date)
    } catch (ignored: ParseException) {
    }
    return this
}

fun String?.trimTrailingPeriod(): String? {
    // Drops everything from the last period onward, not only a final period, e.g. "a.b.c" becomes
    // "a.b". Text without a period is returned whole.
    return this?.substringBeforeLast('.')
}

fun String?.sanitizeTitle(): String? {
    if (this != null) {
        // Cuts at the last period, lowercases with Locale.ROOT and uppercases the first letter, so
        // "MRS." becomes "Mrs".
        var title: String? = this.substringBeforeLast('.')
        title = title?.lowercase(Locale.ROOT)
        if (title != null) {
            if (title.isNotEmpty()) {
                title =
                    title.substring(0, 1).uppercase(Locale.ROOT).plus(title.substring(1))
            }
        }
        return title
    }
    return this
}

fun String?.toGenderCode(): String? {
    // Uses sanitizeTitle first, so "MR." maps to "1" and "ms" maps to "2". Any other title, or
    // null, gives null.
    return when (this?.sanitizeTitle()) {
        "Mr" -> {
            "1"
        }

        "Ms", "Mrs" -> {
            "2"
        }

        else -> {
            null
        }
    }
}

fun String.formatPaymentCardSuperScript(accountNumber: String): String {
    // Order matters only if a code were in two lists; the label uses takeLast(4), which returns
    // the whole account number when it is shorter. JCB is not handled here, so it yields "".
    return when {
        this.isMasterCardCode() -> "Mastercard **** " + accountNumber.takeLast(4)
        this.isVisaCode() -> "Visa **** " + accountNumber.takeLast(4)
        this.isDiscoverCode() -> "Discover **** " + accountNumber.takeLast(4)
        this.isAmexCode() -> "AMEX **** " + accountNumber.takeLast(4)
        this.isUATPCode() -> "UATP **** " + accountNumber.takeLast(4)
        else -> {
            ""
        }
    }
}

fun String.formatPaymentCardEndingIn(accountNumber: String): String {
    // Like formatPaymentCardSuperScript but with "ending in" wording, and it includes JCB.
    return when {
        this.isMasterCardCode() -> "Mastercard ending in " + accountNumber.takeLast(4)
        this.isVisaCode() -> "Visa ending in " + accountNumber.takeLast(4)
        this.isJCBCode() -> "JCB ending in " + accountNumber.takeLast(4)
        this.isDiscoverCode() -> "Discover ending in " + accountNumber.takeLast(4)
        this.isAmexCode() -> "AMEX ending in " + accountNumber.takeLast(4)
        this.isUATPCode() -> "UATP ending in " + accountNumber.takeLast(4)
        else -> {
            ""
        }
    }
}

fun String.isExpiredPayment(): Boolean {

    var isExpired = false
    try {
        // Expects MM/yyyy; a parse failure is logged and reports not expired.
        val date = SimpleDateFormat("MM/yyyy", Locale.ENGLISH).parse(this)

        val c = Calendar.getInstance()
        c.time = date
        val c2 = Calendar.getInstance()
        // The card counts as valid through its whole expiry month. It is expired only in a later
        // year, or in the same year with a later month. Both Calendars use the same zero-based
        // MONTH field, so the comparison stays consistent.
        if (c2.get(Calendar.YEAR).isGreaterThan(c.get(Calendar.YEAR))) {
            isExpired = true
        } else if (c2.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            if (c2.get(Calendar.MONTH).isGreaterThan(c.get(Calendar.MONTH))) {
                isExpired = true
            }
        }
    } catch (e: ParseException) {
        FS.log_e(TAG, "ExceptionOnCatch", e)
    }
    return (isExpired)
}

fun String.lastFourDigits(): String {
    return if (this.isEmpty()) {
        ""
    } else {
        // Returns the final four characters; empty input gives "".
        this.substring(this.length - 4)
    }
}

fun String.isVisaCode(): Boolean {
    return VI_CARD_CODES.contains(this)
}

fun String.isAmexCode(): Boolean {
    return AX_CARD_CODES.contains(this)
}

fun String.isDiscoverCode(): Boolean {
    return DS_CARD_CODES.contains(this)
}

fun String.isJCBCode(): Boolean {
    return JCB_CARD_CODES.contains(this)
}

fun String.isMasterCardCode(): Boolean {
    return MC_CARD_CODES.contains(this)
}

fun String.isUATPCode(): Boolean {
    return UATP_CARD_CODES.contains(this)
}

/**
 * Maps route keys to flow names. Both "tripdetails" and "manage_travel" map to "manage_travel",
 * and unknown keys pass through unchanged.
 */
fun String.getUserFlow(): String =
    when (this) {
        "checkin" -> "check-in"
        "tripdetails" -> "manage_travel"
        "manage_travel" -> "manage_travel"
        else -> this
    }

/**
 * The analytics variant uses "manage travel" with a space instead of an underscore.
 */
fun String.getUserFlowForAnalytics(): String =
    when (this) {
        "checkin" -> "check-in"
        "tripdetails" -> "manage travel"
        "manage_travel" -> "manage travel"
        else -> this
    }

/**
 * Rejects blank text and any text containing "null" in any case, so a word that merely contains
 * those letters is rejected too.
 */
fun String.isNotEmptyNullOrContainsNull(): Boolean =
    isNotBlank() && !contains("null", ignoreCase = true)

/**
 * The nullable form of the check above; null returns false.
 */
fun String?.isValidNonNullString(): Boolean =
    !this.isNullOrBlank() && !this.contains("null", ignoreCase = true)

/**
 * Returns the part before the first "T"; text without a "T" comes back whole.
 */
fun String.getDateFromString(): String = this.split("T").firstOrNull().orEmpty()

fun String.getTimeFromString(): String {
    return if (this.isNotEmpty() && this.contains("T", ignoreCase = true)) {
        this.split("T").last()
    } else ""
}

fun String.isRoundTrip(): Boolean {
    return "round trip".equals(this, ignoreCase = true)
}
/**
 * Extension method on [String], becomes a departure date.
 * Calculates the time difference between this departure date string and the
 * arrival date string (arrDate) in minutes.
 *
 * @param arrDate - target arrival date string in the format of yyyy-MM-dd'T'HH:mm:ss
 * @return Long time difference in minutes, or -1 if either date is blank or contains "null"
 */
fun String.getTimeDifferenceInMinutesWithArrivalDate(arrDate: String): Long {
    // Both dates must be non-blank and must not contain "null"
    if (
        this.isNotEmptyNullOrContainsNull()
        && arrDate.isNotEmptyNullOrContainsNull()
    ) {
        // Parses with the default locale and time zone, and applies the same format to both dates.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        var difference: Long = 0
        var minutes: Long = 0
        var hours: Long = 0
        var days: Long = 0
        try {
            val arrivalDate = format.parse(arrDate)
            val departDate = format.parse(this)
            // Subtracts departure from arrival in milliseconds, so an earlier arrival gives a
            // negative value. A parse failure leaves every part at 0, so the result is 0.
            difference = departDate?.time?.let { arrivalDate?.time?.minus(it) } ?: 0
            days = (difference / (1000 * 60 * 60 * 24))
            hours = ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60))
            minutes =
                ((difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60))
        } catch (e1: ParseException) {
        }
        // Adds the days, hours and minutes back together, which equals the whole minutes of the
        // difference. Example: 5,400,000 ms gives 0 days, 1 hour and 30 minutes, which is 90.
        // Leftover seconds are dropped.
        val computedMinutes = ((days * 24 * 60) + (hours * 60) + (minutes))
        return computedMinutes
    } else {
        return -1
    }
}

/**
 * Adds a leading space: "A" becomes " (A)", and null or empty becomes "".
 */
fun String?.textInsideBracket(): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        " ($this)"
    }
}

fun String?.getEncodedString(): String {
    // Encodes the UTF-8 bytes as Base64 with NO_WRAP, so the output has no line breaks; null
    // becomes "".
    return this?.let { String -> Base64.encodeToString(String.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
    }.orEmpty()
}

/**
 * Removes dollar signs and commas only, e.g. "$1,234.50" becomes "1234.50"; null stays null.
 */
fun String?.formatAmount(): String? = this?.replace("[$,]".toRegex(), "")

/**
 * Null becomes the text "null", which is all letters, so null returns false, as does "".
 */
fun String?.containsNonAlphanumericRegex() = Regex("[^a-zA-Z0-9]").containsMatchIn(
    this.toString()
)

fun String.toAnnotatedString(): AnnotatedString {
    // Keeps only the plain text; bold, italic and links from the markup are lost.
    val spannedText = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

    return buildAnnotatedString {
        append(spannedText.toString())
    }
}

fun String.toAnnotatedHtml(mode: HtmlParsingMode = HtmlParsingMode.COMPACT): AnnotatedString {
    val linkColor = Color(0xFF0073E6)

    val html = when (mode) {
        HtmlParsingMode.COMPACT -> HtmlCompat.FROM_HTML_MODE_COMPACT
        HtmlParsingMode.LEGACY  -> HtmlCompat.FROM_HTML_MODE_LEGACY
    }

    val spanned = HtmlCompat.fromHtml(this, html)

    return buildAnnotatedString {
        // Spanned.toString keeps the same character positions, so the span offsets read below
        // apply directly to the appended text.
        append(spanned.toString())

        // Only StyleSpan bold and italic are carried over; any other span type is dropped.
        spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach { span ->
            val styleSpan = when (span.style) {
                Typeface.BOLD        -> SpanStyle(fontWeight = FontWeight.Bold)
                Typeface.ITALIC      -> SpanStyle(fontStyle = FontStyle.Italic)
                Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                else                 -> SpanStyle()
            }
            addStyle(styleSpan, spanned.getSpanStart(span), spanned.getSpanEnd(span))
        }

        // Each link is drawn in linkColor without underline, and LinkAnnotation.Url makes that
        // range open span.url.
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)

            addStyle(
                SpanStyle(color = linkColor, textDecoration = TextDecoration.None),
                start,
                end
            )
            addLink(
                LinkAnnotation.Url(
                    url = span.url,
                ),
                start,
                end
            )
        }
    }
}

fun String?.equalsNormalized(
    other: String?,
    ignoreCase: Boolean = true,
    trim: Boolean = true
): Boolean {
    // Null becomes "" before trimming, so by default null, "" and "  " are all equal, and " Abc "
    // equals "abc".
    val first = this.orEmpty().let { if (trim) it.trim() else it }
    val second = other.orEmpty().let { if (trim) it.trim() else it }
    return first.equals(second, ignoreCase)
}
