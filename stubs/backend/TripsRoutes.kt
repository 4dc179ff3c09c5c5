// Stand-in for the app's backend: a trip after booking. Finding a booking by its code and last name
// (v1/booking/retrieve, which also puts it in the session's state), its details (v2/tripdetails),
// the change cart (v1/managetrip) and its commit (PUT v2/booking), post-booking bundle upgrades
// (v1/bundle/UpsellAvailability, v4/bundle/ssrs), the fly-free promotion (v1/registerForPromotion),
// the in-flight menu file and the My Trips CMS page. A few trips of the stand-in's own are added
// to the state at start (addSampleTrips), and an account's own with the account (addAccountTrips).
package stubs.backend

import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Check-in opens this long before departure and closes this long before it (as the trip cards say). */
const val CHECKIN_OPENS_MINUTES = 1440L
const val CHECKIN_CUTOFF_MINUTES = 45L

private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private val DAY = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)
private val CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

/** A bundle the stand-in sells as an upgrade after booking: its code, name and price per traveller per flight. */
class UpgradeOffer(val code: String, val title: String, val pricePerPaxPerWay: Double, val isBfs: Boolean, val benefits: List<String>)

val UPGRADE_OFFERS = listOf(
    UpgradeOffer("LITS", "Boost It", 39.0, false, listOf("Carry-on bag", "Checked bag", "Seat selection")),
    UpgradeOffer("THRS", "Bundle It", 69.0, true, listOf("Carry-on bag", "Checked bag", "Big Front Seat", "Shortcut boarding")),
)

/** The in-flight menu the stand-in serves as a PDF. */
private val MENU = listOf(
    "Snacks" to listOf("Pretzels" to 3.0, "Potato chips" to 4.0, "Trail mix" to 5.0, "Cookies" to 3.0),
    "Drinks" to listOf("Coffee" to 3.0, "Soft drink" to 3.0, "Bottled water" to 3.5, "Orange juice" to 4.0),
    "Meals" to listOf("Turkey sandwich" to 9.0, "Cheese plate" to 8.0),
)

fun dollars(amount: Double) = "$" + String.format(Locale.US, "%.2f", amount)

/** A journey departing at a time local to its origin, arriving after hours and minutes at the time local to its destination. */
internal fun State.journey(from: String, to: String, flight: String, departure: LocalDateTime, hours: Long, minutes: Long) =
    Journey(from, to, flight, departure, departure.atZone(zoneOf(from)).plusHours(hours).plusMinutes(minutes).withZoneSameInstant(zoneOf(to)).toLocalDateTime())

/**
 * The trips the stand-in holds from the start, their times set from now: one within its check-in window, one
 * round trip ahead, one flown, one leaving in half an hour (past its change and check-in cut-off, within the
 * three hours that show the in-flight menu) and two travellers to Punta Cana within their check-in window
 * (the Dominican Republic's tourist tax).
 */
fun State.addSampleTrips(now: LocalDateTime = LocalDateTime.now().withSecond(0).withNano(0)) {
    addTrip(Trip("K7QF2M", "Rivera",
        mutableListOf(Traveller("Ana", "Rivera"), Traveller("Luis", "Rivera")),
        mutableListOf(journey("FLL", "LAS", "NK 171", now.plusHours(20), 5, 10))))
    addTrip(Trip("T4WX9B", "Chen",
        mutableListOf(Traveller("Mei", "Chen")),
        mutableListOf(
            journey("LGA", "MCO", "NK 517", now.plusDays(12).withHour(9).withMinute(15), 2, 40),
            journey("MCO", "LGA", "NK 518", now.plusDays(16).withHour(18).withMinute(5), 2, 35),
        )))
    addTrip(Trip("P2ZL8D", "Okafor",
        mutableListOf(Traveller("Chidi", "Okafor")),
        mutableListOf(journey("MCO", "FLL", "NK 902", now.minusDays(20).withHour(7).withMinute(30), 1, 5))))
    addTrip(Trip("H5VN3C", "Ortiz",
        mutableListOf(Traveller("Sofia", "Ortiz")),
        mutableListOf(journey("FLL", "MCO", "NK 205", now.plusMinutes(30), 1, 0))))
    addTrip(Trip("D8PJ6K", "Diaz",
        mutableListOf(Traveller("Ana", "Diaz"), Traveller("Luis", "Diaz")),
        mutableListOf(journey("FLL", "PUJ", "NK 977", now.plusHours(5), 3, 0))))
}

/** An account's own trips, in its holder's name: a flight ahead and one flown. Their codes end in the account's number. */
fun State.addAccountTrips(account: Account, now: LocalDateTime = LocalDateTime.now().withSecond(0).withNano(0)) {
    val number = account.customerNumber.takeLast(4).padStart(4, '0')
    fun trip(code: String, journey: Journey) =
        Trip(code + number, account.lastName, mutableListOf(Traveller(account.firstName, account.lastName)), mutableListOf(journey), account.email)
    addTrip(trip("AU", journey("FLL", "LAS", "NK 171", now.plusDays(9).withHour(10).withMinute(40), 5, 10)))
    addTrip(trip("AF", journey("LGA", "FLL", "NK 403", now.minusDays(35).withHour(13).withMinute(20), 2, 55)))
}

/** A trip has ended once its last flight has landed. */
fun Trip.isExpired(now: LocalDateTime = LocalDateTime.now()) = journeys.none { it.arrival.isAfter(now) }

/** Where a journey stands against its check-in window: before it opens, within it, or past its cut-off. */
enum class CheckInWindow { BEFORE, OPEN, CLOSED }

fun Journey.checkInWindow(now: LocalDateTime = LocalDateTime.now()): CheckInWindow = when {
    now.isBefore(departure.minusMinutes(CHECKIN_OPENS_MINUTES)) -> CheckInWindow.BEFORE
    now.isBefore(departure.minusMinutes(CHECKIN_CUTOFF_MINUTES)) -> CheckInWindow.OPEN
    else -> CheckInWindow.CLOSED
}

private fun Journey.segmentKey() = "$journeyKey-1"

private fun Traveller.fullName() = "$firstName $lastName"

/** The bundle a trip holds or is buying, if any. */
fun Trip.bundle(): AddOn? = addOns.lastOrNull { it.kind == "bundle" }

/** The booking as the backend keeps it (the legacy retrieve shape that AddTripResponseDto and the trip screens read). */
fun State.bookingJson(trip: Trip, now: LocalDateTime = LocalDateTime.now()): Map<String, Any?> {
    val bundleCode = trip.bundle()?.takeIf { it.paid }?.code
    return mapOf("data" to mapOf(
        "recordLocator" to trip.recordLocator,
        "isExpired" to trip.isExpired(now),
        "isExpressCheckinEnabled" to trip.isExpressCheckIn(),
        "info" to mapOf("channelType" to 1, "status" to 2),
        "passengers" to trip.travellers.associate { t ->
            t.passengerKey to mapOf(
                "passengerKey" to t.passengerKey, "passengerTypeCode" to "ADT", "passengerType" to "ADT",
                "name" to mapOf("first" to t.firstName, "middle" to "", "last" to t.lastName),
                "info" to mapOf("dateOfBirth" to "1985-04-12T00:00:00", "nationality" to "US"),
                "loyalty" to null, "isMilitary" to false, "infant" to null,
                "travelDocuments" to trip.checkIn.documents[t.passengerKey].orEmpty().toList(),
            )
        },
        // The price breakdown lists the booking's passengers by key (the check-in analytics count them).
        "breakdown" to mapOf("passengers" to trip.travellers.associate { t -> t.passengerKey to mapOf("passengerKey" to t.passengerKey) }),
        "journeys" to trip.journeys.map { j ->
            val designator = mapOf(
                "origin" to j.origin, "destination" to j.destination,
                "departure" to j.departure.format(STAMP), "arrival" to j.arrival.format(STAMP),
                "departureTimeUtc" to utc(j.departure), "arrivalTimeUtc" to utc(j.departure.plusMinutes(minutesFlown(j))),
            )
            mapOf(
                // flightType is a number in the app's JourneysItem (1: non-stop)
                "journeyKey" to j.journeyKey, "flightType" to 1, "stops" to 0, "designator" to designator,
                "segments" to listOf(mapOf(
                    "segmentKey" to j.segmentKey(),
                    "international" to (station(j.origin)?.countryCode != station(j.destination)?.countryCode),
                    "designator" to designator,
                    "identifier" to mapOf("identifier" to j.flightNumber.substringAfter(' '), "carrierCode" to j.flightNumber.substringBefore(' ')),
                    "passengerSegment" to trip.travellers.associate { t ->
                        t.passengerKey to mapOf(
                            "passengerKey" to t.passengerKey, "hasInfant" to false,
                            "bundleCode" to (bundleCode ?: ""),
                            "ssrs" to trip.addOns.filter { it.paid && it.kind != "seat" && (it.passengerKey ?: t.passengerKey) == t.passengerKey }
                                .map { mapOf("ssrCode" to it.code, "passengerKey" to t.passengerKey) },
                            "seats" to trip.addOns.filter { it.paid && it.kind == "seat" && it.passengerKey == t.passengerKey && it.journeyKey == j.journeyKey }
                                .map { mapOf("unitDesignator" to it.code) },
                        )
                    },
                    "legs" to listOf(mapOf("legKey" to "${j.segmentKey()}-1", "designator" to designator)),
                )),
            )
        },
    ))
}

/** One journey of a trip in the shape of the app's TripDetailsDataDto. */
fun State.tripDetails(trip: Trip, journey: Journey, now: LocalDateTime = LocalDateTime.now()): Map<String, Any?> {
    val window = journey.checkInWindow(now)
    val paid = trip.addOns.filter { it.paid }
    // the bundle the trip holds (bought with the fare or after booking) gives each traveller a bag of each kind it names, on every flight, and the options it names
    val bundled = benefitsOf(trip.bundle()?.takeIf { b -> b.paid }?.code)
        .mapNotNull { mapOf("Carry-on bag" to "CARRY", "Checked bag" to "CHECKED", "Shortcut boarding" to "SCBD", "Flight changes" to "FLEX")[it] }
    fun count(t: Traveller, code: String) = bundled.count { it == code } +
        paid.count { it.kind == "bag" && it.code == code && it.passengerKey == t.passengerKey && (it.journeyKey ?: journey.journeyKey) == journey.journeyKey }
    fun has(t: Traveller, code: String) = code in bundled || paid.any { it.kind == "option" && it.code == code && (it.passengerKey ?: t.passengerKey) == t.passengerKey }
    // the known-traveller (K) and redress (R) numbers the traveller saved (v1/booking/passengers/{key}/documents)
    fun number(t: Traveller, code: String) = trip.checkIn.documents[t.passengerKey].orEmpty().lastOrNull { it["documentTypeCode"] == code }?.get("number")
    val segment = @Suppress("UNCHECKED_CAST") (journeyCard(trip, journey)["segments"] as List<Map<String, Any?>>).first()
    val opens = journey.departure.minusMinutes(CHECKIN_OPENS_MINUTES)
    val closes = journey.departure.minusMinutes(CHECKIN_CUTOFF_MINUTES)
    val remaining = when (window) {
        CheckInWindow.BEFORE -> "Check-in opens in ${span(now, opens)}"
        CheckInWindow.OPEN -> "Check-in closes in ${span(now, closes)}"
        CheckInWindow.CLOSED -> "Check-in is closed"
    }
    val canChange = window != CheckInWindow.CLOSED
    return mapOf(
        "recordLocator" to trip.recordLocator, "journeyKey" to journey.journeyKey,
        "beforeCheckinTimeWindow" to (window == CheckInWindow.BEFORE),
        "isWithinCheckinTimeWindow" to (window == CheckInWindow.OPEN),
        "afterCutOffCheckinTime" to (window == CheckInWindow.CLOSED),
        "boardingPassesAvailable" to trip.hasBoardingPasses(journey),
        "designator" to mapOf("origin" to journey.origin, "destination" to journey.destination, "flightArrivalDate" to journey.departure.format(DAY)),
        "manageTravelButtons" to mapOf("seats" to canChange, "bags" to canChange, "options" to canChange, "changeFlight" to canChange),
        "notificationsEnabled" to false,
        "passengers" to trip.travellers.map { t ->
            mapOf(
                "name" to t.fullName(), "passengerKey" to t.passengerKey,
                "knownTravelerNumber" to number(t, "K"), "redressNumber" to number(t, "R"), "loyaltyTier" to null,
                "bags" to mapOf("carryOnCount" to count(t, "CARRY"), "checkedCount" to count(t, "CHECKED"), "bikeCount" to count(t, "BIKE"), "surfCount" to count(t, "SURF")),
                "options" to mapOf("shortcutSecurity" to has(t, "SCSE"), "shortcutBoarding" to has(t, "SCBD"), "flightFlex" to has(t, "FLEX")),
                "loyalty" to mapOf("tierType" to null, "isSaversClub" to false, "isMasterCard" to false),
                "assistanceTypes" to emptyList<String>(), "petInCabin" to false, "infant" to mapOf("name" to null),
                "inhibitedBoardingPassStatus" to null, "isMilitary" to false,
            )
        },
        "segments" to listOf(mapOf(
            "schedule" to @Suppress("UNCHECKED_CAST") (segment["schedule"] as Map<String, Any?>) +
                ("scheduledDepartureDateTimeUTC" to utc(journey.departure)),
            "flightInfo" to segment["flightInfo"],
            "announcement" to null, "announcementColor" to null,
            "segmentKey" to journey.segmentKey(),
            "passengerSeat" to trip.travellers.map { t ->
                mapOf("passengerKey" to t.passengerKey, "seat" to paid.lastOrNull { it.kind == "seat" && it.passengerKey == t.passengerKey && it.journeyKey == journey.journeyKey }?.code)
            },
            "layover" to null,
        )),
        "upsellCards" to emptyList<String>(),
        "analytics" to mapOf(
            "journeyNumber" to trip.journeys.indexOf(journey) + 1, "journeyType" to if (trip.journeys.size == 2) "round trip" else "one way",
            "paxAdultCount" to trip.travellers.size, "paxChildCount" to 0, "paxInfantCount" to 0, "paxLapinfantCount" to 0,
            "paxRevenueType" to "Revenue", "tripFlightType" to "nonstop",
            "bundleSsr" to listOfNotNull(trip.bundle()?.takeIf { it.paid }?.code),
            "pnrSsrCodes" to paid.filter { it.kind != "seat" }.map { it.code }.distinct(),
            "isDomestic" to (station(journey.origin)?.countryCode == station(journey.destination)?.countryCode),
        ),
        "isCheckinSuccess" to trip.hasBoardingPasses(journey),
        "checkinTimeRemainingMessage" to remaining,
        "balanceDue" to null, "uiConfig" to null, "enableBagSwapping" to false,
        "enableBundleUpsell" to (trip.bundle() == null && canChange),
        "pnrSharingInfo" to trip.sharingText(listOf(journey)),
        "tgiPurchaseInfo" to null, "wifiDetails" to trip.wifiDetails(journey),
    )
}

/** The text a trip is shared by (pnrSharingInfo): its code and its flights (or the one asked about). */
fun Trip.sharingText(flights: List<Journey> = journeys) = "Trip $recordLocator: " +
    flights.joinToString("; ") { "${it.flightNumber} ${it.origin} to ${it.destination}, ${it.departure.format(DAY)} ${it.departure.format(CLOCK)}" }

private fun span(from: LocalDateTime, to: LocalDateTime): String {
    val minutes = Duration.between(from, to).toMinutes().coerceAtLeast(0)
    return when {
        minutes >= 1440 -> "${minutes / 1440}d ${minutes % 1440 / 60}h"
        else -> "${minutes / 60}h ${minutes % 60}m"
    }
}

/** The change cart of the booking in state (ExpressCartDataDto): what was added and is still owed. */
fun State.expressCart(trip: Trip, account: Account?): Map<String, Any?> {
    val owed = trip.addOns.filter { !it.paid }
    val total = owed.sumOf { it.price }
    val first = trip.journeys.first()
    val last = trip.journeys.last()
    val roundTrip = trip.journeys.size == 2 && first.origin == last.destination
    val journeys = trip.journeys.map { mapOf("origin" to it.origin, "destination" to it.destination) }
    fun name(key: String?) = trip.travellers.firstOrNull { it.passengerKey == key }?.fullName() ?: ""
    fun section(kind: String, header: String, label: String, cta: String): Map<String, Any?>? {
        val items = owed.filter { it.kind == kind }.takeIf { it.isNotEmpty() } ?: return null
        return mapOf(
            "header" to header, "amount" to dollars(items.sumOf { it.price }),
            "segments" to trip.journeys.map { j ->
                mapOf(
                    "origin" to j.origin, "destination" to j.destination, "journeyKey" to j.journeyKey, "cta" to cta,
                    "segmentKey" to j.segmentKey(),
                    "sections" to listOf(mapOf(
                        "descriptionTitle" to "${j.origin} - ${j.destination}", "descriptionLabel" to label,
                        "passengers" to items.filter { it.journeyKey == null || it.journeyKey == j.journeyKey }.map {
                            mapOf("name" to name(it.passengerKey), "unit" to it.description, "amount" to dollars(it.price), "isConfirmed" to false)
                        },
                    )),
                )
            },
            "taxesAndFees" to null,
        )
    }
    val options = owed.filter { it.kind == "option" }
    val bundle = owed.lastOrNull { it.kind == "bundle" }
    return mapOf(
        "isEmailAdded" to true, "isWifiAdded" to owed.any { it.code in WIFI_KINDS }, "isWifiIncluded" to false, "balanceDue" to null, "isSaversClub" to false,
        "seats" to section("seat", "Seats", "Seat", "Edit"),
        "seatsUpsell" to mapOf("header" to "Seats", "description" to "Choose your seats before you fly."),
        "bags" to section("bag", "Bags", "Bags", "Edit"),
        "bagsUpsell" to mapOf("header" to "Bags", "description" to "Add bags now and pay less than at the airport."),
        "options" to options.takeIf { it.isNotEmpty() }?.let {
            mapOf(
                "header" to "Options", "amount" to dollars(it.sumOf { o -> o.price }),
                "segments" to trip.journeys.map { j ->
                    mapOf("origin" to j.origin, "destination" to j.destination, "journeyKey" to j.journeyKey, "cta" to "Edit",
                        "sections" to it.filter { o -> o.journeyKey == null || o.journeyKey == j.journeyKey }.groupBy { o -> o.description }.map { (title, items) ->
                            mapOf("descriptionTitle" to title, "descriptionLabel" to null,
                                "passengers" to items.map { o -> mapOf("name" to name(o.passengerKey), "amount" to dollars(o.price)) })
                        })
                },
                "taxesAndFees" to null,
            )
        },
        // the app shows the upsell in place of the options owed, so it goes only while none are
        "optionsUpsell" to if (options.isEmpty()) mapOf("header" to "Options", "description" to "Flight Flex, Shortcut Security and more.") else null,
        // a signed-in traveller is offered the account's default card, as the booking's cart does
        "defaultPaymentMethodSection" to defaultCardOf(account),
        "footer" to mapOf("body" to emptyList<Any>()),
        "total" to mapOf(
            "origin" to first.origin, "destination" to if (roundTrip) first.destination else last.destination,
            "isRoundTrip" to roundTrip, "isMultiCity" to (trip.journeys.size > 1 && !roundTrip),
            "header" to "Total due", "amount" to dollars(total), "journeys" to journeys,
            "total" to listOf(mapOf("header" to "Total", "amount" to dollars(total))),
        ),
        "uiConfig" to mapOf("cartScreen" to mapOf("restrictedCreditCardToastMessage" to RESTRICTED_CARD_MESSAGE)),
        "bundle" to bundle?.let {
            mapOf("header" to "Bundle", "amount" to dollars(it.price), "name" to it.description,
                "benefits" to UPGRADE_OFFERS.firstOrNull { b -> b.code == it.code }?.benefits.orEmpty(), "savingsMessage" to null)
        },
        "analytics" to cartAnalytics(trip, owed),
    )
}

/** The cart's analytics block (AnalyticsDataDto), every field present. */
private fun State.cartAnalytics(trip: Trip, owed: List<AddOn>): Map<String, Any?> {
    fun revenue(kind: String) = owed.filter { it.kind == kind }.sumOf { it.price }
    val zero = listOf(
        "revenue_bag_bike", "revenue_bag_carry_on", "revenue_bag_checked", "revenue_bag_pet_in_cabin", "revenue_bag_surfboard",
        "revenue_balance_due", "revenue_flight", "revenue_options_flight_flex", "revenue_options_shortcut_boarding",
        "revenue_options_shortcut_security", "revenue_options_wifi", "revenue_options_wifi_browsing", "revenue_options_wifi_streaming",
        "revenue_savers_club", "revenue_seat_bfs", "revenue_seat_exit_row", "revenue_seat_standard", "revenue_umnr",
        "savings_bundles", "savings_credit_shell", "savings_loyalty", "savings_promo_code", "savings_savers_club", "savings_voucher",
        "total_savings", "points",
    ).associateWith { 0.0 }
    return zero + mapOf(
        "credit_shell_code" to "", "currency" to "USD", "fee_codes_apo" to emptyList<String>(), "fee_codes" to emptyList<String>(),
        "is_balance_due" to false, "is_credit_shell" to false,
        "is_domestic" to trip.journeys.all { station(it.origin)?.countryCode == station(it.destination)?.countryCode },
        "is_voucher" to false, "order_id" to trip.recordLocator,
        "pax_adult_count" to trip.travellers.size, "pax_child_count" to 0, "pax_count" to trip.travellers.size,
        "pax_infant_count" to 0, "pax_lapinfant_count" to 0, "pax_revenue_type" to "Revenue",
        "pnr_bundle_code" to listOfNotNull(trip.bundle()?.code),
        "pnr_journey_arrival_date" to trip.journeys.map { it.arrival.toLocalDate().toString() },
        "pnr_journey_arrival_time" to trip.journeys.map { it.arrival.toLocalTime().toString() },
        "pnr_journey_departure_date" to trip.journeys.map { it.departure.toLocalDate().toString() },
        "pnr_journey_departure_time" to trip.journeys.map { it.departure.toLocalTime().toString() },
        "pnr_journey_destination" to trip.journeys.map { it.destination },
        "pnr_journey_flight_duration" to trip.journeys.map { minutesFlown(it).toString() },
        "pnr_journey_legs" to trip.journeys.map { it.flightNumber }, "pnr_journey_origin" to trip.journeys.map { it.origin },
        "pnr_journey_segments" to trip.journeys.map { it.flightNumber }, "pnr_journey_special_request_ssrs" to emptyList<String>(),
        "pnr_journey_time_until_departure" to emptyList<String>(), "pnr_journey" to trip.journeys.map { "${it.origin}-${it.destination}" },
        "pnr_loyalty_tier" to emptyList<String>(), "pnr" to trip.recordLocator, "price_type" to "cash", "promo_code" to "",
        "revenue_bag" to revenue("bag"), "revenue_bundle" to revenue("bundle"), "revenue_options" to revenue("option"),
        "revenue_seat" to revenue("seat"), "revenue" to owed.sumOf { it.price },
        "revenue_journey_legs_seats_details" to emptyList<String>(), "ssr_codes" to owed.map { it.code },
        "trip_flight_type" to if (trip.journeys.size == 2) "round trip" else "one way", "voucher_code" to "", "cja_analytics" to null,
    )
}

/** The bundles the booking in state can still move up to, priced for its travellers (BundleData). */
fun upsellAvailability(trip: Trip): List<Map<String, Any?>> {
    val held = UPGRADE_OFFERS.indexOfFirst { it.code == trip.bundle()?.code }
    return UPGRADE_OFFERS.drop(held + 1).map { b ->
        mapOf(
            "bundleCode" to b.code, "bundleTitle" to b.title, "bundleSubTitle" to b.benefits.joinToString(", "),
            "isSaverClub" to false, "isBFS" to b.isBfs, "isPremium" to false,
            "incrementalUpsellPrice" to b.pricePerPaxPerWay, "incrementalUpsellPoints" to null,
            "gridBundleHeaderBgColor" to if (b.isBfs) "#1B5E20" else "#0D47A1",
            "bundleFeatures" to b.benefits.mapIndexed { i, f -> mapOf("id" to "${b.code}-$i", "title" to f, "subtitle" to "") },
            "cartBundleBenefits" to mapOf("bundleCode" to b.code, "benefits" to b.benefits),
            "upsellFailedReasonId" to null,
            "bundleAnalytics" to mapOf(
                "bundlePricePerPaxAllWay" to b.pricePerPaxPerWay * trip.journeys.size,
                "bundlePointsPerPaxAllWay" to 0,
            ),
        )
    }
}

/** A one-page PDF listing the in-flight menu (Helvetica text). */
fun menuPdf(): ByteArray {
    fun esc(s: String) = s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    val content = buildString {
        append("BT /F1 22 Tf 56 736 Td (${esc("In-flight menu")}) Tj")
        for ((section, items) in MENU) {
            append(" /F1 15 Tf 0 -34 Td (${esc(section)}) Tj /F1 12 Tf")
            items.forEach { (item, price) -> append(" 0 -20 Td (${esc("$item  ${dollars(price)}")}) Tj") }
        }
        append(" ET")
    }
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val pdf = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = pdf.length
    pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { pdf.append(String.format(Locale.US, "%010d 00000 n \n", it)) }
    pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return pdf.toString().toByteArray(Charsets.ISO_8859_1)
}

private fun text(value: String?) = mapOf("type" to "text", "text" to value)

/** The My Trips CMS page (MyTripsCMSMainDto): the vacation carousel, the upgrade banner and the upgrade modals offered at check-in. */
private fun myTripUi(base: String): Map<String, Any?> = mapOf(
    "name" to "mytripui", "published" to java.time.Instant.now().toString(),
    "myTripCarousel" to mapOf(
        "name" to "myTripCarousel", "isActive" to text("true"),
        "header" to text("Plan your next getaway"), "subHeader" to text("Flight and hotel packages"),
        "targetOffer" to text(null), "androidMaxCacheSizeInMB" to text("10"),
        "carouselSchema" to listOf("Las Vegas" to "vegas", "Cancun" to "cancun", "Orlando" to "orlando").mapIndexed { i, (city, slug) ->
            mapOf(
                "name" to city, "sequence" to text("${i + 1}"), "carouselId" to text("vacation-$slug"), "isDefault" to text(if (i == 0) "true" else "false"),
                "page" to mapOf("url" to "${base}web/vacations/$slug", "link" to "${base}web/vacations/$slug", "name" to city, "target" to "_blank", "usingCache" to "false"),
                "title" to text(city), "body" to text("Save when you book flight and hotel together"),
                "isActive" to text("true"), "version" to text("1"), "fontColor" to text("#FFFFFF"),
                "platforms" to mapOf("android" to text("true")), "androidDeviceImageSet" to null,
            )
        },
    ),
    // shown above the card of a trip its journey offers a bundle for (nextAvailableBundlePrice, MyTripsRoutes)
    "nativeAppUpsellBanner" to mapOf(
        "name" to "upsellBanner", "appBannerId" to text("upgrade-banner"), "version" to text("1"),
        "header" to text("Upgrade your trip"), "subHeader" to text(UPGRADE_OFFERS.first().benefits.joinToString(", ")),
        "isActive" to text("true"), "platforms" to mapOf("android" to text("true")),
        "cta" to listOf(mapOf("name" to "primary", "ctaId" to text("upgrade"), "ctaName" to text("upgrade"), "ctaDisplayValue" to text("UPGRADE"))),
        "androidDeviceImageSet" to null,
    ),
    "carouselUpsellModal" to UPGRADE_OFFERS.mapIndexed { i, b ->
        mapOf(
            "name" to b.title, "carouselUpsellModalId" to text("upgrade-${b.code.lowercase()}"), "appBannerId" to text("upgrade-${b.code.lowercase()}"),
            "primaryButtonDisplayText" to text("UPGRADE"), "version" to text("1"),
            "header" to text("Upgrade to ${b.title}"), "subHeader" to text(b.benefits.joinToString(", ")),
            "isActive" to text("true"), "bundleColor" to text(if (b.isBfs) "#1B5E20" else "#0D47A1"),
            "bundleCodes" to listOf(text(b.code)), "sequence" to text("${i + 1}"),
            "cta" to listOf(
                mapOf("name" to "primary", "ctaId" to text("primaryButtonText"), "ctaName" to text("upgrade"), "ctaDisplayValue" to text("UPGRADE")),
                mapOf("name" to "secondary", "ctaId" to text("secondaryButtonText"), "ctaName" to text("skip"), "ctaDisplayValue" to text("No thanks, continue to check-in")),
            ),
            "platforms" to mapOf("android" to text("true")), "androidDeviceImageSet" to null,
        )
    },
)

private fun baseOf(call: Call): String =
    call.request.requestUrl!!.newBuilder().encodedPath("/").query(null).build().toString()

private fun noBooking() = error(400, "Error", "There is no booking in this session.")

fun Router.tripsRoutes() {
    // A booking by its code and last name; it becomes the session's booking in state, with any
    // change not paid for dropped.
    get("v1/booking/retrieve") { call ->
        call.withSession { session ->
            val code = call.query("RecordLocator").orEmpty().trim()
            val lastName = call.query("LastName").orEmpty().trim()
            val trip = call.state.findTrip(code, lastName)
                ?: return@withSession error(400, "nsk:Exceptions:InvalidKey", "The confirmation code or last name is not valid.")
            trip.addOns.removeIf { !it.paid }
            session.trip = trip
            session.dropChange()
            ok(call.state.bookingJson(trip))
        }
    }

    post("v2/tripdetails") { call ->
        call.withSession {
            val trip = call.state.findTrip(call.json.str("recordLocator").orEmpty(), call.json.str("lastName").orEmpty())
                ?: return@withSession error(400, "nsk:Exceptions:InvalidKey", "The confirmation code or last name is not valid.")
            val journey = trip.journeys.firstOrNull { it.journeyKey == call.json.str("journeyKey") } ?: trip.journeys.first()
            ok(mapOf("data" to call.state.tripDetails(trip, journey)))
        }
    }

    post("v1/managetrip") { call ->
        call.withSession { session ->
            val trip = session.trip ?: return@withSession noBooking()
            session.syncChange()
            ok(mapOf("data" to call.state.expressCart(trip, session.account)))
        }
    }

    // Commits the booking in state: the changes that cost nothing are settled; those with a price
    // stay owed until they are paid (v1/booking/book). The reply carries the booking as the
    // passport sheet reads it (bookingStatus).
    put("v2/booking") { call ->
        call.withSession { session ->
            val trip = session.trip ?: return@withSession noBooking()
            session.syncChange()
            trip.addOns.filter { !it.paid && it.price == 0.0 }.forEach { it.paid = true }
            ok(mapOf("data" to mapOf("recordLocator" to trip.recordLocator, "balanceDue" to trip.addOns.filter { !it.paid }.sumOf { it.price }),
                "bookingStatus" to call.state.bookingStatus(trip), "errors" to null))
        }
    }

    get("v1/bundle/UpsellAvailability") { call ->
        call.withSession { session ->
            val trip = session.trip ?: return@withSession noBooking()
            ok(mapOf("data" to upsellAvailability(trip), "metadata" to null, "messages" to null))
        }
    }

    // Adds a bundle to the booking in state, for every traveller on every flight; it replaces a
    // bundle chosen and not yet paid for.
    post("v4/bundle/ssrs") { call ->
        call.withSession { session ->
            val trip = session.trip ?: return@withSession noBooking()
            val code = call.query("BundleType").orEmpty()
            val offer = UPGRADE_OFFERS.firstOrNull { b -> b.code == code && upsellAvailability(trip).any { it["bundleCode"] == code } }
                ?: return@withSession error(400, "Bundle:NotAvailable", "The bundle $code is not available for this booking.")
            trip.addOns.removeIf { it.kind == "bundle" && !it.paid }
            trip.addOns += AddOn("bundle", offer.code, offer.title, offer.pricePerPaxPerWay * trip.travellers.size * trip.journeys.size)
            ok(mapOf("data" to mapOf("isErrorOccurred" to false, "uiConfig" to null)))
        }
    }

    post("v1/registerForPromotion") { call ->
        call.withSession { session ->
            val account = session.account ?: return@withSession error(400, "Error", "Sign in to enter the promotion.")
            val entered = call.state.promotionEntrants.add(account.email.lowercase())
            ok(mapOf("data" to if (entered) {
                mapOf("message" to "You're entered! Good luck in this month's drawing.", "success" to true)
            } else {
                mapOf("message" to "You're already entered in this month's drawing.", "success" to false)
            }))
        }
    }

    get("content/inflight-menu.pdf") { _ -> Reply(200, Raw("application/pdf", menuPdf())) }

    cms("mobile/mytripui") { call -> ok(myTripUi(baseOf(call))) }
}
