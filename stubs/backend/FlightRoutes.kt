// Stand-in for the app's backend: flight availability (the results grid with its fares, bundles and
// savers-club prices), the details of a chosen flight, and loyalty points (the balance and the page
// where more points are bought). Everything is computed from the request and the stations in State.
package stubs.backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/** The departure times (local to the origin) of the flights flown between two stations each day. */
internal val DEPARTURES = listOf("06:15", "10:40", "15:05", "19:30")

/** Minutes between the two flights of a connection. */
private const val CONNECTION_MINUTES = 70L

/** Taxes and fees charged in cash on a points fare, per traveller. */
private const val POINTS_TAXES = 5.60

/** The promotion code the stand-in accepts, and the share it takes off the standard fare. */
const val PROMO_CODE = "SAVE10"
private const val PROMO_OFF = 0.10

/** A bundle the grid offers on every flight: its code, title, and price per traveller per flight. */
class BundleOffer(val code: String, val title: String, val saverClub: Boolean, val bfs: Boolean, val price: Double, val savers: Double)

/** The bundles for a flight of the given distance: the base fare, a value bundle and a big-front-seat bundle, each in standard and savers-club form. */
fun bundlesFor(km: Double): List<BundleOffer> {
    val value = round2(19.0 + km * 0.004)
    val premium = round2(49.0 + km * 0.01)
    return listOf(
        BundleOffer("BF", "Base", saverClub = false, bfs = false, price = 0.0, savers = 0.0),
        BundleOffer("1S", "Value", saverClub = false, bfs = false, price = value, savers = round2(value * 0.8)),
        BundleOffer("1C", "Value", saverClub = true, bfs = false, price = value, savers = round2(value * 0.8)),
        BundleOffer("2S", "Premium", saverClub = false, bfs = true, price = premium, savers = round2(premium * 0.8)),
        BundleOffer("2C", "Premium", saverClub = true, bfs = true, price = premium, savers = round2(premium * 0.8)),
    )
}

/** The standard cash fare of the slot-th flight of the day over km, before any promotion. */
fun standardFare(km: Double, slot: Int): Double = round2(29.0 + km * 0.045 + slot * 12.0 + 0.99)

/** The savers-club fare for a standard fare. */
fun saversFare(standard: Double): Double = round2(standard * 0.82)

/** Points for a cash amount: 100 a dollar, in steps of 50. */
fun pointsFor(amount: Double): Int = ((amount * 100) / 50).roundToInt() * 50

private fun round2(value: Double) = (value * 100).roundToInt() / 100.0
private fun money(value: Double) = String.format(Locale.US, "%.2f", value)

/** A flight has Wi-Fi on board when its number ("336" or "NK 336") is even: the flight search's isWifiAvailable, which options and My Trips follow. */
fun wifiOnBoard(flightNumber: String) = flightNumber.substringAfter(' ').toInt() % 2 == 0

fun distanceKm(a: Station, b: Station): Double {
    val (la1, lo1, la2, lo2) = listOf(a.latitude, a.longitude, b.latitude, b.longitude).map { Math.toRadians(it.toDouble()) }
    val h = sin((la2 - la1) / 2).let { it * it } + cos(la1) * cos(la2) * sin((lo2 - lo1) / 2).let { it * it }
    return 2 * 6371.0 * asin(sqrt(h))
}

/** Block time: cruise at 780 km/h plus 25 minutes, in whole five minutes. */
private fun blockMinutes(km: Double): Long = ((km / 780.0 * 60 + 25) / 5).roundToInt() * 5L

/** One flown leg. */
internal class Leg(val from: Station, val to: Station, val number: String, val departs: LocalDateTime, val arrives: LocalDateTime)

/** The legs of the slot-th flight of the day from origin to destination: nonstop where the market is flown, else through a station that flies both; null when there is none. */
internal fun State.legs(origin: Station, destination: Station, date: LocalDate, slot: Int): List<Leg>? {
    val departure = LocalDateTime.of(date, java.time.LocalTime.parse(DEPARTURES[slot]))
    fun leg(from: Station, to: Station, departs: LocalDateTime, n: Int): Leg {
        val arrivalInstant = departs.atZone(ZoneId.of(from.timeZone)).plusMinutes(blockMinutes(distanceKm(from, to)))
        val number = (100 + (from.code.hashCode() + to.code.hashCode()).mod(600) + slot * 2 + n).toString()
        return Leg(from, to, number, departs, arrivalInstant.withZoneSameInstant(ZoneId.of(to.timeZone)).toLocalDateTime())
    }
    if (destination.code in origin.markets) return listOf(leg(origin, destination, departure, 0))
    val hub = stations.firstOrNull { it.code != origin.code && it.code != destination.code && it.code in origin.markets && destination.code in it.markets }
        ?: return null
    val first = leg(origin, hub, departure, 0)
    val connectionDeparture = first.arrives.plusMinutes(CONNECTION_MINUTES)
    return listOf(first, leg(hub, destination, connectionDeparture, 1))
}

private val TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private fun duration(minutes: Long) = "${minutes / 60}h ${minutes % 60}m"

/** The day a search asks for: "yyyy-MM-dd", "yyyy-MM-ddTHH:mm:ss" or "MM/dd/yyyy". */
fun searchDate(text: String?): LocalDate? = text?.trim()?.let {
    runCatching { LocalDate.parse(it.take(10)) }.getOrNull()
        ?: runCatching { LocalDate.parse(it, DateTimeFormatter.ofPattern("MM/dd/yyyy")) }.getOrNull()
}

private fun legKey(leg: Leg) = "LK~${leg.number}~${leg.from.code}~${leg.to.code}~${leg.departs.toLocalDate()}"

private fun segment(leg: Leg, next: Leg?): Map<String, Any?> {
    val minutes = java.time.Duration.between(leg.departs.atZone(ZoneId.of(leg.from.timeZone)), leg.arrives.atZone(ZoneId.of(leg.to.timeZone))).toMinutes()
    return mapOf(
        "legKey" to legKey(leg), "seatMapKey" to "SM~" + legKey(leg),
        "departureStation" to leg.from.code, "departureStationName" to leg.from.name,
        "arrivalStation" to leg.to.code, "arrivalStationName" to leg.to.name,
        "flightNumber" to leg.number, "airbus" to "A320", "equipmentType" to "320",
        "isInflightServiceAvailable" to true, "isWifiAvailable" to wifiOnBoard(leg.number),
        "departs" to leg.departs.format(TIME), "arrives" to leg.arrives.format(TIME),
        "layover" to (next?.let { duration(CONNECTION_MINUTES) + " in " + leg.to.code } ?: ""),
        "duration" to duration(minutes), "nextDay" to leg.arrives.toLocalDate().isAfter(leg.departs.toLocalDate()),
        "operatedByText" to "",
    )
}

/** A fare of one kind (cash, points, points and cash) for one flight. */
private fun fareInfo(key: String, cash: Double, points: Int?, leftFew: Boolean, clubClass: String?) = mapOf(
    "originalFareAmount" to null, "fare" to "$" + money(cash), "fareAmount" to money(cash),
    "farePoints" to points, "numberOfFaresLeft" to (if (leftFew) "2" else null),
    "taxesAndFeesLabel" to "Includes taxes and fees", "taxesAndFees" to money(if (points != null) POINTS_TAXES else 0.0),
    "fareAvailabilityKey" to key, "clubClassOfService" to clubClass,
)

private fun State.flightSearch(call: Call): Reply {
    val body = call.json
    val criteria = body.getAsJsonArray("criteria")?.map { it.asJsonObject }.orEmpty()
    if (criteria.isEmpty()) return error(400, "Error", "A flight search needs at least one journey.")
    val types = body.getAsJsonObject("passengers")?.getAsJsonArray("types")?.map { it.asJsonObject }.orEmpty()
    val adults = types.filter { it.str("type") == "ADT" }.sumOf { it.get("count")?.asInt ?: 0 }
    val children = types.filter { it.str("type") == "CHD" }.sumOf { it.get("count")?.asInt ?: 0 }
    val travellers = (adults + children).coerceAtLeast(1)
    // a lap infant (INF) takes no seat and pays no fare, but is one of the travellers the results header counts
    val infants = types.filter { it.str("type") == "INF" }.sumOf { it.get("count")?.asInt ?: 0 }
    val promo = body.str("promotionCode").orEmpty()
    val promoValid = promo.equals(PROMO_CODE, ignoreCase = true)
    val account = call.session?.account
    // a cash search's bundles are priced in dollars only; a points search's in points only, with no cash price
    val bundlePoints = body.getAsJsonObject("fareFilters")?.str("loyalty") != "MonetaryOnly"

    val journeys = criteria.mapIndexed { index, c ->
        val stationsJson = c.getAsJsonObject("stations")
        val origin = stationsJson?.getAsJsonArray("originStationCodes")?.firstOrNull()?.asString?.let(::station)
        val destination = stationsJson?.getAsJsonArray("destinationStationCodes")?.firstOrNull()?.asString?.let(::station)
        val date = searchDate(c.getAsJsonObject("dates")?.str("beginDate"))
        val side = if (index == 0) "Outbound" else "Inbound"
        if (origin == null || destination == null || origin.code == destination.code || date == null)
            return error(400, "NoAvailability:$side", "There are no flights for this $side journey.")
        val flights = DEPARTURES.indices.mapNotNull { slot -> legs(origin, destination, date, slot)?.let { slot to it } }
        if (flights.isEmpty()) return error(400, "NoAvailability:$side", "There are no flights between ${origin.code} and ${destination.code}.")
        journey(origin, destination, date, travellers, adults, children, infants, flights, promoValid, bundlePoints)
    }

    val messageType = when { promo.isEmpty() -> null; promoValid -> "WARNING"; else -> "ERROR" }
    val message = when { promo.isEmpty() -> null; promoValid -> "Promo code $PROMO_CODE applied: ${(PROMO_OFF * 100).toInt()}% off the standard fare."; else -> "The promo code $promo is not valid." }
    val base = call.request.requestUrl?.let { "${it.scheme}://${it.host}:${it.port}" } ?: ""
    return ok(mapOf(
        "data" to mapOf(
            "toggle" to mapOf("ctaLabel" to "Members save on every fare.", "ctaLink" to "Join the club", "ctaOffLabel" to "Standard fares"),
            "bagsURL" to "$base/content/bags", "taxesfeesURL" to "$base/content/taxes-and-fees", "nonRefundable" to "800-555-0100",
            "availablePoints" to (account?.points ?: 0),
            "isPromoCodeValid" to promoValid, "promotionCode" to (if (promoValid) promo.uppercase() else null),
            "journeys" to journeys,
            "promoValidationMessageType" to messageType, "promoValidationMessage" to message,
            "uiConfig" to uiConfig(),
            "hideBaseFareRestriction" to false,
        ),
        "messages" to null,
    ))
}

private fun journey(
    origin: Station, destination: Station, date: LocalDate, travellers: Int, adults: Int, children: Int, infants: Int,
    flights: List<Pair<Int, List<Leg>>>, promoValid: Boolean, bundlePoints: Boolean,
): Map<String, Any?> {
    val km = distanceKm(origin, destination)
    val offers = bundlesFor(km)
    val label = date.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)) + " | " +
        listOfNotNull(adults.takeIf { it > 0 }?.let { "$it Adult" + if (it > 1) "s" else "" }, children.takeIf { it > 0 }?.let { "$it Child" + if (it > 1) "ren" else "" },
            infants.takeIf { it > 0 }?.let { "$it Infant" + if (it > 1) "s" else "" }).joinToString(", ")
    return mapOf(
        "designator" to mapOf("origin" to origin.code, "destination" to destination.code),
        "datePassengerLabel" to label, "umnrMessage" to null,
        "isDomestic" to (origin.countryCode == destination.countryCode),
        "flights" to flights.map { (slot, legs) -> flight(slot, legs, km, offers, promoValid, travellers, bundlePoints) },
        "soldOutUnavailable" to emptyList<Any>(),
        "promoPercentageSavings" to (if (promoValid) (PROMO_OFF * 100).toInt() else 0),
        "is_mac_arrival" to false, "is_mac_departure" to false,
        "bundleFeaturesMapData" to featuresMap(),
        "bundles" to offers.map { o ->
            mapOf(
                "bundleCode" to o.code, "bundleTitle" to o.title, "bundleSubTitles" to null,
                "isSaverClub" to o.saverClub, "isBFS" to o.bfs, "isPremium" to false, "isStandard" to (o.code == "BF"),
                "buttonAddLabel" to "Add", "buttonRemoveLabel" to "Remove", "expandedLabel" to "Hide details", "collapsedLabel" to "Details",
                "gridBundleHeaderBgColor" to (if (o.bfs) "#2E4A7D" else if (o.code == "BF") "#6B6B6B" else "#1E7F5C"),
                "bundleFeatures" to BUNDLE_FEATURES.filter { it.first in includedIn(o.code) }.map { mapOf("id" to it.first, "title" to it.second, "subtitle" to null) },
                "cartBundleBenefits" to mapOf("benefits" to BUNDLE_FEATURES.filter { it.first in includedIn(o.code) }.map { it.second }),
                "disqualifyingSSR" to emptyList<String>(), "formattedBundleCode" to o.code,
            )
        },
        "isGridBundlesAvailable" to true, "hasPremiumBundleDiscount" to false,
    )
}

private fun flight(slot: Int, legs: List<Leg>, km: Double, offers: List<BundleOffer>, promoValid: Boolean, travellers: Int, bundlePoints: Boolean): Map<String, Any?> {
    val first = legs.first()
    val last = legs.last()
    val key = "JK~" + legs.joinToString("~") { legKey(it) }
    val minutes = java.time.Duration.between(first.departs.atZone(ZoneId.of(first.from.timeZone)), last.arrives.atZone(ZoneId.of(last.to.timeZone))).toMinutes()
    val list = standardFare(km, slot)
    val standard = if (promoValid) round2(list * (1 - PROMO_OFF)) else list
    val savers = saversFare(standard)
    val leftFew = slot == 0
    fun priceInfo(cash: Double, club: Boolean) = mapOf(
        "showAllBundleLabel" to "See all options", "buttonLabel" to (if (club) "Club fare" else "Standard fare"), "isVisible" to true,
        "cash" to fareInfo("$key~${if (club) "C" else "S"}~CASH", cash, null, leftFew, if (club) "C" else null).plus("originalFareAmount" to (if (promoValid && !club) money(list) else null)),
        "points" to fareInfo("$key~${if (club) "C" else "S"}~PTS", POINTS_TAXES, pointsFor(cash), leftFew, if (club) "C" else null),
        "pointswithCash" to fareInfo("$key~${if (club) "C" else "S"}~PWC", round2(cash / 2 + POINTS_TAXES), pointsFor(cash / 2), leftFew, if (club) "C" else null),
        "bundleReferences" to offers.map { o ->
            mapOf("bundleCode" to o.code, "bundlePrices" to mapOf(
                "standardActualPricePerPax" to money(if (bundlePoints) 0.0 else o.price), "saversActualPricePerPax" to money(if (bundlePoints) 0.0 else o.savers),
                "standardTotalLoyaltyPointsPerPax" to (if (bundlePoints) pointsFor(o.price) else 0).toString(),
                "saversTotalLoyaltyPointsPerPax" to (if (bundlePoints) pointsFor(o.savers) else 0).toString(),
                "journeyPriceAllPax" to money((cash + (if (club) o.savers else o.price)) * travellers),
                "discountPriceAllPax" to money((o.price - o.savers) * travellers),
            ))
        },
    )
    val stops = legs.size - 1
    return mapOf(
        "filtering" to mapOf(
            "numberOfStops" to stops, "durationInMinutes" to minutes, "fareinCents" to (standard * 100).roundToInt(),
            "points" to pointsFor(standard), "departureTime" to first.departs.format(ISO), "arrivalTime" to last.arrives.format(ISO),
        ),
        "scheduling" to mapOf(
            "departs" to first.departs.format(TIME), "arrives" to last.arrives.format(TIME), "duration" to duration(minutes),
            "stops" to (if (stops == 0) "Nonstop" else "$stops Stop: " + legs.dropLast(1).joinToString(", ") { it.to.code }),
            "nextDay" to last.arrives.toLocalDate().isAfter(first.departs.toLocalDate()),
            "layoverSubTitle" to (if (stops == 0) null else "Connects in " + legs.dropLast(1).joinToString(", ") { it.to.city }),
        ),
        "isWifiAvailable" to legs.all { wifiOnBoard(it.number) }, "isInflightServiceAvailable" to true,
        "journeyLegs" to legs.map { legKey(it) }, "journeyKey" to key,
        "standard" to priceInfo(standard, club = false), "saversClub" to priceInfo(savers, club = true),
        "details" to mapOf("segments" to legs.mapIndexed { i, leg -> segment(leg, legs.getOrNull(i + 1)) }),
        "isSoldOut" to false, "isUnavailable" to false,
        "journeyLegsLayover" to legs.dropLast(1).map { it.to.code },
        "bfsGridBundleUnavailableLabel" to null, "premiumGridBundleUnavailableLabel" to null,
        "equipmentSeatConfigType" to "default",
    )
}

/** The features a bundle may include, by id and title. */
private val BUNDLE_FEATURES = listOf(
    "PersonalItem" to "Personal item", "CarryOn" to "Carry-on bag", "CheckedBag" to "Checked bag",
    "Seat" to "Seat selection", "Group1Seat" to "Big front seat", "Flexibility" to "Flight changes",
)

private fun includedIn(code: String): Set<String> = when (code.take(1)) {
    "1" -> setOf("PersonalItem", "CarryOn", "Seat", "Flexibility")
    "2" -> setOf("PersonalItem", "CarryOn", "CheckedBag", "Group1Seat", "Flexibility")
    else -> setOf("PersonalItem")
}

/** What a bundle includes, by title: a fare's bundle (by its code) or an upgrade bought after booking (UPGRADE_OFFERS). */
fun benefitsOf(code: String?): List<String> = UPGRADE_OFFERS.firstOrNull { it.code == code }?.benefits
    ?: BUNDLE_FEATURES.filter { code != null && it.first in includedIn(code) }.map { it.second }

/** The comparison of the three bundles (the compare screen and the base-fare restriction sheet read it). */
private fun featuresMap(): Map<String, Any?> = mapOf(
    "bundles" to listOf("BF" to "Base", "1S" to "Value", "2S" to "Premium").map { (code, title) ->
        val included = includedIn(code)
        mapOf<String, Any?>(
            "id" to code, "title" to title, "subTitle" to "", "color" to (if (code == "2S") "#2E4A7D" else if (code == "1S") "#1E7F5C" else "#6B6B6B"),
            "featureIds" to included.toList(),
            "restrictedFeatureIds" to (if (code == "BF") listOf("Flexibility") else emptyList()),
            "combinableFeatureIds" to emptyList<String>(),
            "availableForPurchaseFeatureIds" to BUNDLE_FEATURES.map { it.first }.filter { it !in included && !(code == "BF" && it == "Flexibility") && !(it == "Seat" && "Group1Seat" in included) },
            "includedFeatureIds" to included.toList(),
            // the app gives Group1Seat no row: a bundle's big front seat shows in the seat row, named by its chart
            "featureDisplayOptions" to if ("Group1Seat" !in included) null else
                mapOf("bundleComparisonChart" to listOf(mapOf("featureId" to "Group1Seat", "title" to BUNDLE_FEATURES.toMap()["Group1Seat"], "subTitle" to null, "description" to null))),
        )
    },
    "features" to BUNDLE_FEATURES.mapIndexed { i, (id, title) -> mapOf("id" to id, "title" to title, "subTitle" to null, "image" to null, "orderId" to i) },
    "comparisonChartDisclaimer" to "Bundle prices are per traveller, per flight.",
)

private fun alert(id: String, title: String, body: String, primary: String, secondary: String) = mapOf(
    "id" to id, "name" to id, "isError" to false, "title" to title, "body" to mapOf("text" to body),
    "primaryButtonText" to primary, "secondaryButtonText" to secondary, "analytics" to title,
)

/** The texts of the results screen's sheets and dialogs, with the placeholders the app fills in. */
private fun uiConfig() = mapOf(
    "flightSearchScreen" to mapOf(
        "bogoOffer" to null,
        "disabledBundleSelectionMessage" to mapOf("title" to "Choose the same bundle", "body" to "Your return flight keeps the bundle you chose for your departing flight."),
        "baseFareRestrictionDisclaimer" to mapOf(
            "title" to "The Base fare has restrictions", "subtitle" to "Compare it with the next bundle before you go on.",
            "disclaimer" to "Base fares cannot be changed or cancelled.", "acceptCheckboxLabelText" to "I accept the Base fare restrictions",
        ),
        "bundleUpsellUiConfiguration" to listOf(mapOf(
            "title" to "Upgrade to BUNDLE_NAME_PLACEHOLDER_TEXT", "bundleCodes" to listOf("1S", "1C", "2S", "2C"),
            "subtitle" to "More included for a little more.", "subTitles" to listOf(mapOf("configType" to "default", "subTitle" to "More included for a little more.")),
            "ctaLabelContinueWithoutUpgradeText" to "Continue without upgrade", "ctaLabelUpgradeBundleText" to "Upgrade", "disclaimer" to null,
        )),
        "travelOptionUpgrade" to null, "travelOptionDowngrade" to null,
        "travelOptionUpgradeV2" to alert("travelOptionUpgrade", "Upgrade both flights?", "Change to NEW_BUNDLE_NAME_PLACEHOLDER_TEXT for BUNDLE_PRICE_PLACEHOLDER_TEXT more per traveller.", "Upgrade", "Cancel"),
        "travelOptionDowngradeV2" to alert("travelOptionDowngrade", "Change both flights?", "Change from EXISTING_BUNDLE_NAME_PLACEHOLDER_TEXT (EXISTING_BUNDLE_PRICE_PLACEHOLDER_TEXT) to NEW_BUNDLE_NAME_PLACEHOLDER_TEXT (NEW_BUNDLE_PRICE_PLACEHOLDER_TEXT).", "Change", "Cancel"),
        "insufficientPoints" to alert("insufficientPoints", "Not enough points", "This trip needs REQUIRED_POINTS_PLACEHOLDER_TEXT points; you have USER_AVAILABLE_POINTS_PLACEHOLDER_TEXT.", "Buy points", "Cancel"),
    ),
    "travelerDetailScreen" to null,
)

/** The details of the legs a flight-details request names, found by their leg keys. */
private fun State.flightDetails(call: Call): Reply {
    val requested = call.json.getAsJsonArray("segments")?.map { it.asJsonObject }.orEmpty()
    if (requested.isEmpty()) return error(400, "Error", "Flight details need the flight's segments.")
    val legs = requested.map { s ->
        val parts = s.str("legKey").orEmpty().split("~")
        val from = station(parts.getOrNull(2).orEmpty())
        val to = station(parts.getOrNull(3).orEmpty())
        val date = searchDate(parts.getOrNull(4))
        if (parts.firstOrNull() != "LK" || from == null || to == null || date == null)
            return error(400, "Error", "Unknown flight ${s.str("flightNumber").orEmpty()}.")
        s to (from to to)
    }
    val segments = legs.mapIndexed { i, (s, stations) ->
        val record = (s.str("flightNumber").orEmpty().hashCode()).mod(20)
        mapOf(
            "legKey" to s.str("legKey"), "seatMapKey" to s.str("seatMapKey"),
            "departureStation" to stations.first.code, "departureStationName" to stations.first.name,
            "arrivalStation" to stations.second.code, "arrivalStationName" to stations.second.name,
            "flightNumber" to s.str("flightNumber"), "departureDate" to s.str("legKey")!!.split("~")[4],
            "departs" to s.str("departs"), "arrives" to s.str("arrives"), "airbus" to (s.str("airbus") ?: "A320"),
            "layover" to (s.str("layover") ?: ""), "layoverSubTitle" to null, "duration" to s.str("duration"),
            "isWifiAvailable" to (s.get("isWifiAvailable")?.asBoolean ?: false),
            "isInflightServiceAvailable" to (s.get("isInflightServiceAvailable")?.asBoolean ?: false),
            "nextDay" to (s.get("nextDay")?.asBoolean ?: false),
            "onTime" to "${75 + record}%", "late" to "${20 - record}%", "cancel" to "${if (i == 0) 5 else 4}%",
            "operatedByText" to s.str("operatedByText"),
        )
    }
    val progress = listOf(legs.first().second.first.code) + legs.map { it.second.second.code }
    return ok(mapOf("segments" to segments, "flightProgress" to progress.map { mapOf("station" to it) }))
}

fun Router.flightRoutes() {
    post("v5/Flight/Search") { call -> call.withSession { call.state.flightSearch(call) } }

    post("v1/booking/flightdetails") { call -> call.withSession { call.state.flightDetails(call) } }

    // The signed-in person's points.
    get("v1/account/points") { call ->
        call.withSession { session ->
            val account = session.account ?: return@withSession error(401, "nsk-server:Credentials:Failed", "Sign in to see your points.")
            ok(mapOf("data" to mapOf("points" to account.points), "messages" to ""))
        }
    }

    // The page where the points a trip still needs are bought, on this host.
    post("v1/points") { call ->
        call.withSession { session ->
            val account = session.account ?: return@withSession error(401, "nsk-server:Credentials:Failed", "Sign in to buy points.")
            val needed = call.json.get("pointsNeeded")?.asInt ?: 0
            if (needed <= 0) return@withSession error(400, "Error", "No points are needed.")
            val url = call.request.requestUrl!!.newBuilder().encodedPath("/points/purchase")
                .query(null).addQueryParameter("customer", account.customerNumber).addQueryParameter("points", needed.toString())
                .addQueryParameter("origin", call.json.str("origin")).addQueryParameter("destination", call.json.str("destination")).build()
            ok(mapOf("data" to mapOf("url" to url.toString(), "points" to needed), "messages" to ""))
        }
    }

    // Buying on that page: the points are added to the account.
    get("points/purchase") { call ->
        val account = call.state.accounts.values.firstOrNull { it.customerNumber == call.query("customer") }
            ?: return@get error(404, "Error", "Unknown customer.")
        val points = call.query("points")?.toIntOrNull()?.takeIf { it > 0 } ?: return@get error(400, "Error", "No points to buy.")
        account.points += points
        ok(mapOf("data" to mapOf("points" to account.points), "messages" to ""))
    }
}
