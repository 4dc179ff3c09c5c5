// Stand-in for the app's backend: the flight search's routes (the Book tab): the dates a market
// flies (v1/calendar/availabledates) and the check of a search's route, dates and travellers
// (v2/ValidateBookingRequest).
package stubs.backend

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** How far ahead flights are on sale. */
const val SCHEDULE_DAYS_AHEAD = 330L

/** The weekdays a route between two countries flies; a route within one country flies daily. */
val INTERNATIONAL_DAYS = setOf(DayOfWeek.MONDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SUNDAY)

/** True when origin lists destination among its markets. */
fun State.serves(origin: String, destination: String): Boolean =
    station(origin)?.markets?.any { it.equals(destination, ignoreCase = true) } == true

/** Whether a flight leaves origin for destination on date: a served market, on its weekdays, while on sale. */
fun State.fliesOn(origin: String, destination: String, date: LocalDate, today: LocalDate = LocalDate.now()): Boolean {
    if (!serves(origin, destination) || date.isBefore(today) || date.isAfter(today.plusDays(SCHEDULE_DAYS_AHEAD))) return false
    val domestic = station(origin)?.countryCode == station(destination)?.countryCode
    return domestic || date.dayOfWeek in INTERNATIONAL_DAYS
}

/** The dates on sale from today on which origin flies to destination. */
fun State.flightDates(origin: String, destination: String, today: LocalDate = LocalDate.now()): List<LocalDate> =
    (0..SCHEDULE_DAYS_AHEAD).map { today.plusDays(it) }.filter { fliesOn(origin, destination, it, today) }

private val MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy")

/** A date as the app sends it: yyyy-MM-dd, or MM/dd/yyyy for a date of birth. */
private fun date(text: String?): LocalDate? = text?.trim()?.takeIf { it.isNotEmpty() }?.let {
    runCatching { LocalDate.parse(it.take(10)) }.getOrNull() ?: runCatching { LocalDate.parse(it, MDY) }.getOrNull()
}

/** One entry of passengerValidation, in the shape of the app's AlertDataDto. */
private fun alert(name: String, isError: Boolean, title: String, body: String, primary: String, secondary: String = "") = mapOf(
    "id" to name, "name" to name, "isError" to isError, "title" to title,
    "body" to mapOf("text" to body, "parsingDictionary" to null),
    "primaryButtonText" to primary, "secondaryButtonText" to secondary, "analytics" to title,
)

/** The youngest a child travelling without an adult may be (the app's own default). */
const val UMNR_MIN_AGE = 10

private class Pax(val type: String, val dob: LocalDate?, val seatRequired: Boolean)

/** The travellers' checks: lap infants need a lap, infants an adult, children travelling alone the unaccompanied-minor service, ages as the types say. */
private fun passengerAlerts(passengers: List<Pax>, departure: LocalDate?): List<Map<String, Any?>> {
    val adults = passengers.count { it.type == "ADT" }
    val lapInfants = passengers.count { it.type == "INF" }
    val seatInfants = passengers.filter { it.type == "CHD" && it.seatRequired }
    val children = passengers.filter { it.type == "CHD" && !it.seatRequired }
    fun age(p: Pax) = if (p.dob == null || departure == null) null else ChronoUnit.YEARS.between(p.dob, departure)
    fun days(p: Pax) = if (p.dob == null || departure == null) null else ChronoUnit.DAYS.between(p.dob, departure)
    val alerts = mutableListOf<Map<String, Any?>>()
    if (lapInfants > adults) alerts += alert("lapInfantsPerAdult", true, "Too many infants on lap",
        "Each infant on lap travels on the lap of an adult. Add an adult or choose a seat for the infant.", "OK")
    if (adults == 0 && (lapInfants > 0 || seatInfants.isNotEmpty())) alerts += alert("infantWithoutAdult", true, "An infant needs an adult",
        "Infants travel with an adult aged 15 or over.", "OK")
    (seatInfants + passengers.filter { it.type == "INF" }).firstOrNull { p -> days(p)?.let { it < 7 || age(p)!! >= 2 } == true }?.let {
        alerts += alert("infantAge", true, "Check the infant's date of birth",
            "Infants are between 7 days and 2 years old on the day of travel.", "OK")
    }
    children.firstOrNull { p -> age(p)?.let { it < 2 || it > 14 } == true }?.let {
        alerts += alert("childAge", true, "Check the child's date of birth",
            "Children are 2 to 14 years old on the day of travel.", "OK")
    }
    if (adults == 0 && children.isNotEmpty()) {
        alerts += if (children.any { p -> age(p)?.let { it < UMNR_MIN_AGE } == true })
            alert("umnrAge", true, "Children under $UMNR_MIN_AGE can't travel alone", "Children under $UMNR_MIN_AGE travel with an adult aged 15 or over.", "OK")
        else alert("umnr", false, "Unaccompanied minors",
            "Children aged $UMNR_MIN_AGE to 14 travelling without an adult fly with our unaccompanied minor service, for a fee per child each way.",
            "Continue", "Cancel")
    }
    return alerts
}

private fun text(value: String) = mapOf("type" to "text", "text" to value)
private fun onAndroid() = mapOf("android" to text("true"))

/** A traveller type of the CMS page, as the app's TravelerInfoDto reads it. */
private fun travellerType(sequence: Int, code: String, header: String, subHeader: String) = mapOf(
    "name" to code, "header" to text(header), "subHeader" to text(subHeader),
    "platforms" to onAndroid(), "type" to text(code), "sequence" to text(sequence.toString()),
)

fun Router.searchRoutes() {
    // The traveller-type screen's CMS page: its types, the group booking link, the
    // unaccompanied-minor sheet and the lap infant's age message.
    cms("mobile/book/paxtravelingui") { call ->
        val base = call.request.requestUrl!!.newBuilder().encodedPath("/").query(null).build().toString()
        ok(mapOf(
            "name" to "paxtravelingui", "published" to call.state.dataStamp,
            "nativeAppGroupBooking" to mapOf(
                "name" to "groupBooking", "isActive" to text("true"),
                "page" to mapOf("url" to "${base}groups", "link" to "Group booking center", "name" to "groups", "target" to "_blank"),
                "subHeader" to text("Traveling with 10 or more? Request a group booking."),
                "platforms" to onAndroid(),
            ),
            "nativeAppPaxDetailsSectionModal" to listOf(
                travellerType(1, "ADT", "Adults", "Ages 15 and up"),
                travellerType(2, "CHD", "Children", "Ages 2 to 14 on the day of travel"),
                travellerType(3, "LAPINF", "Infants on lap", "Ages 7 days to 2 years on the day of travel; one per adult"),
                travellerType(4, "SEATINF", "Infants in a seat", "Ages 7 days to 2 years on the day of travel"),
            ),
            "nativeAppUnaccompaniedMinorBottomSheet" to mapOf(
                "name" to "unaccompaniedMinor", "header" to text("Children travelling alone"),
                "subHeader" to text("Children travelling without an adult fly with our unaccompanied minor service. Enter each child's date of birth."),
                "platforms" to onAndroid(),
                "dobRequiredErrorMsg" to mapOf("text" to "Enter the child's date of birth."),
                "ageLimitationErrorMsg" to mapOf("text" to "Children travelling alone are over $UMNR_MIN_AGE on the day of travel."),
            ),
            "infantOnLapInlineAgeValidationError" to mapOf("text" to "An infant on lap is under 2 years old on the day of travel."),
        ))
    }

    post("v1/calendar/availabledates") { call ->
        val origin = call.json.str("originStationCode").orEmpty()
        val destination = call.json.str("destinationStationCode").orEmpty()
        if (call.state.station(origin) == null || call.state.station(destination) == null)
            return@post error(400, "nk:Stations:Unknown", "Unknown station $origin or $destination.")
        val dates = call.state.flightDates(origin, destination)
        ok(mapOf("data" to mapOf("calendarAvailability" to listOf(mapOf(
            "origin" to origin.uppercase(), "destination" to destination.uppercase(),
            "availableDatesMarket" to dates.map { mapOf("flightDate" to it.toString()) },
            "lastAvailableDate" to dates.lastOrNull()?.toString(),
        )))))
    }

    post("v2/ValidateBookingRequest") { call ->
        call.withSession {
            val passengers = call.json.getAsJsonObject("passengers")?.getAsJsonArray("types")
                ?.filter { it.isJsonObject }?.map { it.asJsonObject }
                ?.map { Pax(it.str("type").orEmpty().uppercase(), date(it.str("dateOfBirth")), it.str("seatRequired") == "true") }
                .orEmpty()
            if (passengers.isEmpty()) return@withSession error(400, "nk:Passengers:Required", "At least one traveller is required.")
            val criteria = call.json.getAsJsonArray("criteria")?.filter { it.isJsonObject }?.map { it.asJsonObject }.orEmpty()
            val today = LocalDate.now()
            var previous: LocalDate? = null
            for (leg in criteria) {
                val stations = leg.getAsJsonObject("stations") ?: JsonObject()
                val origin = stations.getAsJsonArray("originStationCodes")?.firstOrNull()?.asString.orEmpty()
                val destination = stations.getAsJsonArray("destinationStationCodes")?.firstOrNull()?.asString.orEmpty()
                listOf(origin, destination).firstOrNull { it.isNotEmpty() && call.state.station(it) == null }?.let {
                    return@withSession error(400, "nk:Stations:Unknown", "Unknown station $it.")
                }
                if (origin.isNotEmpty() && origin.equals(destination, ignoreCase = true))
                    return@withSession error(400, "nk:Stations:Same", "The origin and destination are the same.")
                if (origin.isNotEmpty() && destination.isNotEmpty() && !call.state.serves(origin, destination))
                    return@withSession error(400, "NoAvailability:Outbound", "There are no flights from $origin to $destination.")
                val dates = leg.getAsJsonObject("dates") ?: JsonObject()
                val begin = dates.str("beginDate")
                if (!begin.isNullOrBlank()) {
                    val day = date(begin) ?: return@withSession error(400, "nk:Dates:Invalid", "The date $begin is not a date.")
                    if (day.isBefore(today)) return@withSession error(400, "nk:Dates:Past", "The travel date has passed.")
                    if (previous != null && day.isBefore(previous)) return@withSession error(400, "nk:Dates:Order", "The return is before the departure.")
                    previous = day
                }
            }
            val departure = criteria.firstNotNullOfOrNull { date(it.getAsJsonObject("dates")?.str("beginDate")) }
            ok(mapOf("passengerValidation" to passengerAlerts(passengers, departure)))
        }
    }
}
