// Stand-in for the app's backend: the traveller's trips (My Trips), found by record locator and
// last name, and, for a signed-in session, the trips of its account.
package stubs.backend

import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

private val TIME = DateTimeFormatter.ofPattern("h:mm a")
private val DATE = DateTimeFormatter.ofPattern("EEE, MMM d")

private val UTC_STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

/** A stand-in time (local to the machine) as the UTC time the app parses ("yyyy-MM-dd'T'HH:mm:ss'Z'"). */
fun utc(time: LocalDateTime): String = time.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).format(UTC_STAMP)

/** A station's time zone (the machine's for a station the stand-in does not know). */
fun State.zoneOf(code: String): ZoneId = station(code)?.let { ZoneId.of(it.timeZone) } ?: ZoneId.systemDefault()

/** The minutes between a departure, local to its origin, and an arrival, local to its destination. */
fun State.minutesFlown(origin: String, departure: LocalDateTime, destination: String, arrival: LocalDateTime): Long =
    Duration.between(departure.atZone(zoneOf(origin)), arrival.atZone(zoneOf(destination))).toMinutes()

fun State.minutesFlown(journey: Journey) = minutesFlown(journey.origin, journey.departure, journey.destination, journey.arrival)

/** Where the Wi-Fi vouchers are redeemed on board (the codes sheet's Redeem opens it). */
const val WIFI_REDEEM_URL = "https://wifi.example.com/redeem"

/** The Wi-Fi a trip bought on a journey's flight, its vouchers by type (WifiDetailsDto), or null when it bought none; no cut-off: shown once bought. */
fun Trip.wifiDetails(journey: Journey): Map<String, Any?>? {
    val items = addOns.filter { it.paid && it.voucher != null && it.journeyKey == journey.journeyKey }.sortedBy { it.code }.ifEmpty { return null }
    return mapOf("redeemUrl" to WIFI_REDEEM_URL, "wifiTimeCutoff" to null, "wifiCodes" to listOf(mapOf(
        "origin" to journey.origin, "destination" to journey.destination, "message" to null, "warningMessage" to null,
        "wifiInfo" to items.groupBy { WIFI_KINDS.getValue(it.code).second }.map { (type, bought) -> mapOf("type" to type, "vouchers" to bought.map { it.voucher }) },
    )))
}

/** One trip card: a journey of a trip, in the shape of the app's MyTripsJourneyDto. */
fun State.journeyCard(trip: Trip, journey: Journey): Map<String, Any?> {
    val from = station(journey.origin)
    val to = station(journey.destination)
    val minutes = minutesFlown(journey)
    val upgrade = UPGRADE_OFFERS.firstOrNull().takeIf { trip.bundle() == null && journey.checkInWindow() == CheckInWindow.BEFORE }
    return mapOf(
        "recordLocator" to trip.recordLocator, "journeyKey" to journey.journeyKey, "lastName" to trip.lastName,
        "isInternational" to (from?.countryCode != to?.countryCode),
        "boardingPassesAvailable" to trip.hasBoardingPasses(journey),
        "checkinTimeCutoff" to 45.0, "defaultMinutesBeforeCheckinOpens" to 1440.0,
        "pnrDateText" to journey.departure.format(DATE),
        "balanceDue" to null, "peAlaCarteBundleUpsell" to null, "wifiDetails" to trip.wifiDetails(journey),
        "isNonRevenue" to false, "pnrSharingInfo" to trip.sharingText(listOf(journey)),
        // a trip without a bundle is offered the next bundle up (My Trips' upgrade banner) until check-in opens, where check-in offers it
        "enableBundleUpsell" to (upgrade != null),
        "nextAvailableBundlePrice" to upgrade?.let { mapOf("fareAmount" to String.format(Locale.US, "%.2f", it.pricePerPaxPerWay), "farePointAmount" to null) },
        // the trip reminder of the CMS (StartRoutes' mobile/localnotification) for a journey yet to depart
        "scheduleNotification" to mapOf("journeyIndex" to trip.journeys.indexOf(journey), "isActive" to journey.departure.isAfter(LocalDateTime.now())),
        "segments" to listOf(mapOf(
            "schedule" to mapOf(
                "departureTitle" to "Departs", "arrivalTitle" to "Arrives",
                "departureTime" to journey.departure.format(TIME), "arrivalTime" to journey.arrival.format(TIME),
                "duration" to "${minutes / 60}h ${minutes % 60}m",
                // the card shows these ("Scheduled 8:40 AM") only when a time has changed; the stand-in's flights keep theirs
                "scheduledDeparture" to "", "scheduledArrival" to "",
                "departureCity" to (from?.city ?: journey.origin), "arrivalCity" to (to?.city ?: journey.destination),
                "departureColor" to null, "arrivalColor" to null,
                "departureGate" to "", "departureTerminal" to "", "arrivalGate" to "", "arrivalTerminal" to "",
                "nextDay" to (journey.arrival.toLocalDate() != journey.departure.toLocalDate()),
                "flightStatus" to "OnTime",
            ),
            "flightInfo" to mapOf(
                "origin" to journey.origin, "destination" to journey.destination,
                "flightStatus" to "OnTime", "flightStatusText" to "On Time", "aircraftType" to "A320",
                "flightStatusColor" to "#2E7D32", "isWifiAvailable" to wifiOnBoard(journey.flightNumber), "isInflightServiceAvailable" to true,
            ),
            "layover" to null, "announcement" to null,
            "estimatedDepartureDateTimeUTC" to utc(journey.departure),
            "estimatedArrivalDateTimeUTC" to utc(journey.departure.plusMinutes(minutes)),
        )),
    )
}

fun Router.myTripsRoutes() {
    post("v3/mytrips") { call ->
        call.withSession { session ->
            val asked = call.json.getAsJsonArray("TripsRequest")
                ?: return@withSession error(400, "Error", "TripsRequest is required.")
            val trips = LinkedHashSet<Trip>()
            asked.filter { it.isJsonObject }.map { it.asJsonObject }.forEach { pnr ->
                call.state.findTrip(pnr.str("recordLocator").orEmpty(), pnr.str("lastName").orEmpty())?.let(trips::add)
            }
            session.account?.let { a -> trips += call.state.trips.values.filter { it.ownerEmail.equals(a.email, ignoreCase = true) } }
            val now = LocalDateTime.now()
            val cards = trips.flatMap { t -> t.journeys.map { j -> j to call.state.journeyCard(t, j) } }
            val upcoming = cards.filter { it.first.arrival.isAfter(now) }.sortedBy { it.first.departure }.map { it.second }
            val recent = cards.filter { !it.first.arrival.isAfter(now) }.sortedByDescending { it.first.departure }.map { it.second }
            ok(mapOf("data" to mapOf(
                "upcomingTrips" to upcoming, "recentTrips" to recent,
                "analytics" to mapOf(
                    "upcoming_trip_count" to upcoming.size, "recent_trip_count" to recent.size,
                    "user_pnr" to trips.map { it.recordLocator }, "user_pnr_trip_count" to trips.size,
                ),
                "uiConfig" to null,
            )))
        }
    }
}
