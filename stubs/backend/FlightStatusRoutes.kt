// Stand-in for the app's backend: flight status (v3/GetFlightInfoBI) by flight number or by route
// on a day. The flights are those the flight search offers on every market, and the flights of the
// trips the stand-in holds.
package stubs.backend

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private val CLOCK = DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US)
private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

/** One flight on one day. */
class FlightLeg(val number: String, val origin: String, val destination: String, val departure: LocalDateTime, val arrival: LocalDateTime)

/**
 * The flights of a day: the nonstop flights the flight search offers on every market (FlightRoutes)
 * on the days it flies, then the booked flights of the trips the stand-in holds on that day. Both
 * directions of a route share their numbers: a flight is its number, route and departure.
 */
fun State.flightsOn(day: LocalDate): List<FlightLeg> {
    val timetable = stations.flatMap { from ->
        // the market's weekdays as the search flies them (on sale from that day: yesterday's flights too)
        from.markets.mapNotNull { station(it) }.filter { fliesOn(from.code, it.code, day, today = day) }.flatMap { to ->
            DEPARTURES.indices.mapNotNull { slot -> legs(from, to, day, slot)?.singleOrNull() }
        }
    }.map { FlightLeg(it.number, it.from.code, it.to.code, it.departs, it.arrives) }
    val booked = trips.values.flatMap { it.journeys }.filter { it.departure.toLocalDate() == day }
        .map { FlightLeg(it.flightNumber.filter(Char::isDigit), it.origin, it.destination, it.departure, it.arrival) }
    return (timetable + booked).distinctBy { listOf(it.number, it.origin, it.destination, it.departure) }
}

/** The leg's status at `now` by each station's clock: on time, boarding in the half hour before departure, in flight, arrived. */
fun State.statusAt(leg: FlightLeg, now: Instant): String = when {
    now.isBefore(leg.departure.minusMinutes(30).atZone(zoneOf(leg.origin)).toInstant()) -> "ONTIME"
    now.isBefore(leg.departure.atZone(zoneOf(leg.origin)).toInstant()) -> "AWAITINGBOARDING"
    now.isBefore(leg.arrival.atZone(zoneOf(leg.destination)).toInstant()) -> "INFLIGHT"
    else -> "ARRIVED"
}

private fun statusColor(status: String) = when (status) {
    "ARRIVED" -> "#1565C0"
    "INFLIGHT" -> "#6A1B9A"
    else -> "#2E7D32"
}

private fun State.flightInfo(leg: FlightLeg, journeyId: Int, now: Instant): Map<String, Any?> {
    val minutes = minutesFlown(leg.origin, leg.departure, leg.destination, leg.arrival).toInt()
    val duration = "${minutes / 60}h ${minutes % 60}m"
    val status = statusAt(leg, now)
    val gateNumber = leg.number.toIntOrNull()?.rem(20)?.plus(1) ?: 1
    return mapOf(
        "departureStationCode" to leg.origin, "arrivalStationCode" to leg.destination,
        "departureCity" to (station(leg.origin)?.city ?: leg.origin), "arrivalCity" to (station(leg.destination)?.city ?: leg.destination),
        "departureGate" to "A$gateNumber", "arrivalGate" to "B$gateNumber",
        "departureTerminal" to "1", "arrivalTerminal" to "1",
        "flightNumber" to leg.number, "journeyID" to journeyId, "legStatus" to status,
        "minutesDuration" to minutes, "totalDurationMinutes" to minutes,
        "duration" to duration, "totalFlightDuration" to duration,
        "departureTitle" to "Departs", "arrivalTitle" to "Arrives",
        "departureTime" to leg.departure.format(CLOCK), "arrivalTime" to leg.arrival.format(CLOCK),
        "scheduledDeparture" to "", "scheduledArrival" to "",
        "departureDateTime" to leg.departure.format(STAMP), "arrivalDateTime" to leg.arrival.format(STAMP),
        "flightStatusColor" to statusColor(status), "departureColor" to "", "arrivalColor" to "",
        "nextDay" to (leg.arrival.toLocalDate() != leg.departure.toLocalDate()),
    )
}

fun Router.flightStatusRoutes() {
    // By flight number (stations empty) or by route (number empty) on departureDate (yyyy-MM-dd).
    // Journeys are numbered from 0 in departure order, as the result screens read them.
    post("v3/GetFlightInfoBI") { call ->
        val body = call.json
        val day = runCatching { LocalDate.parse(body.str("departureDate").orEmpty()) }.getOrNull()
            ?: return@post error(400, "Error", "departureDate must be a date (yyyy-MM-dd).")
        val number = body.str("flightNumber").orEmpty().filter(Char::isDigit).trimStart('0')
        val from = body.str("departureStation").orEmpty().trim()
        val to = body.str("arrivalStation").orEmpty().trim()
        if (number.isEmpty() && (from.isEmpty() || to.isEmpty()))
            return@post error(400, "Error", "A flight number or both stations are required.")
        val legs = call.state.flightsOn(day).filter {
            if (number.isNotEmpty()) it.number.trimStart('0') == number
            else from.isNotEmpty() && to.isNotEmpty() && it.origin.equals(from, true) && it.destination.equals(to, true)
        }
        val now = Instant.ofEpochMilli(call.state.now())
        ok(mapOf("getFlightInfoBIResult" to legs.sortedBy { it.departure }.mapIndexed { i, leg -> call.state.flightInfo(leg, i, now) }))
    }
}
