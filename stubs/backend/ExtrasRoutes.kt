// Stand-in for the app's backend: the extras of the booking in progress. The seat map of each
// flight (built for the flight: big front seats, exit rows, seats other people hold), a seat held
// for a traveller, bags per traveller and flight, the trip options (flight flex, shortcut boarding
// and security, Wi-Fi per flight), the travel-insurance quote and the tourist-tax declaration. What
// is chosen is kept on the session's booking (Booking.extras) and priced there (extrasTotal) for the cart.
package stubs.backend

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.roundToInt

/** A seat held for a traveller on one flight (segment). */
class HeldSeat(val unitKey: String, val designator: String, val priceInCents: Int)

/** What the travellers of a booking added to it. */
class BookingExtras {
    /** "passengerKey|segmentKey" -> seat. */
    val seats: MutableMap<String, HeldSeat> = ConcurrentHashMap()
    /** "journeyKey|passengerKey|kind" -> count, kind one of BAG_KINDS. */
    val bags: MutableMap<String, Int> = ConcurrentHashMap()
    /** "option|journeyKey" -> number of travellers it is bought for, option one of OPTION_KINDS. */
    val options: MutableMap<String, Int> = ConcurrentHashMap()
    /** journeyKey -> whether the travellers pay the destination's tourist tax. */
    val touristTax: MutableMap<String, Boolean> = ConcurrentHashMap()
    /** "segmentKey|code" -> Wi-Fi items bought on that flight, code one of WIFI_KINDS (also counted per journey in options). */
    val wifi: MutableMap<String, Int> = ConcurrentHashMap()
    /** "segmentKey|code" -> Wi-Fi items of wifi that a booked trip holds already (paid), which its change keeps and does not sell again. */
    val heldWifi: MutableMap<String, Int> = ConcurrentHashMap()
}

/** A kind of bag: its SSR code, the price of the 1st, 2nd ... item, in cents, and the title of its section (bags and cart). */
class BagKind(val ssrCode: String, val prices: List<Int>, val title: String)

val BAG_KINDS = mapOf(
    "carryOn" to BagKind("CO", listOf(4500), "Carry-on bag"),
    "checkedBag" to BagKind("BAG", listOf(4000, 5000, 9000, 9000, 9000), "Checked bags"),
    "pet" to BagKind("PETC", listOf(12500), "Pet in cabin"),
    "bicycle" to BagKind("BIKE", listOf(7500), "Bicycle"),
    "surfboard" to BagKind("SURF", listOf(7500), "Surfboard"),
)

/** Checked bags, bicycles and surfboards together, per traveller and flight. */
const val CHECKED_ITEMS_LIMIT = 5
/** Pets in the cabin on one flight, all bookings together. */
const val PETS_PER_FLIGHT = 6

/** Price per traveller and journey (Wi-Fi: per item and flight), in cents. */
val OPTION_KINDS = mapOf("flightFlex" to 2900, "shortcutBoarding" to 1500, "shortcutSecurity" to 1000, "wifiBrowsing" to 800, "wifiStreaming" to 1200)

/** Wi-Fi by the codes the app sends (WIF1, WIF2): its option kind and the name it is sold under. */
val WIFI_KINDS = mapOf("WIF1" to ("wifiBrowsing" to "Browsing"), "WIF2" to ("wifiStreaming" to "Streaming"))

const val TRAVEL_GUARD_PER_TRAVELLER_AND_JOURNEY = 1416
const val TOURIST_TAX_PER_TRAVELLER = 1000
/** The countries that charge travellers arriving there a tourist tax (the Dominican Republic's fee). */
val TOURIST_TAX_COUNTRIES = setOf("DO")

/** The items of a kind the booking's bundle gives each traveller on each journey; bought items come after them. */
fun Booking.included(kind: String) = benefitsOf(bundleCode).count { it == BAG_NAMES[kind] }

/** The price of `count` items of a kind bought after the bundle's: each item has its own price, in order. */
fun Booking.bagPrice(kind: String, count: Int): Int = BAG_KINDS.getValue(kind).prices.drop(included(kind)).take(count).sum()

/** Seats, bags and options chosen so far, in dollars. */
fun Booking.extrasTotal(): Double {
    val seats = extras.seats.values.sumOf { it.priceInCents }
    val bags = extras.bags.entries.sumOf { (key, count) -> bagPrice(key.substringAfterLast('|'), count) }
    val options = extras.options.entries.sumOf { (key, count) -> OPTION_KINDS.getValue(key.substringBefore('|')) * count }
    val tax = extras.touristTax.values.count { it } * passengers.size * TOURIST_TAX_PER_TRAVELLER
    return (seats + bags + options + tax) / 100.0
}

/** What the held trip owes with its change (the tourist tax declared paid included), or null when no trip is held. */
fun Session.changeBalanceDue(): Double? {
    val trip = trip?.takeIf { booking == null } ?: return null
    syncChange()
    val change = inState()!!
    val tax = change.extras.touristTax.count { it.value && it.key !in trip.touristTaxPaid } * change.passengers.size * TOURIST_TAX_PER_TRAVELLER
    return (trip.addOns.filter { !it.paid }.sumOf { it.price } * 100 + tax).roundToInt() / 100.0
}

// --- seat map -------------------------------------------------------------------------------

private val LETTERS = listOf("A", "B", "C", "D", "E", "F")
private val BFS_LETTERS = listOf("A", "C", "D", "F")
private const val BFS_ROWS = 2
private const val LAST_ROW = 30
private val EXIT_ROWS = setOf(12, 13)

/** One seat of the aircraft. */
class Seat(val designator: String, val row: Int, val letter: String) {
    val isBfs get() = row <= BFS_ROWS
    val isExit get() = row in EXIT_ROWS
    val priceInCents get() = when {
        isBfs -> 5600
        isExit -> 3400
        row <= 7 -> 2600
        else -> 1900
    }
}

/** The aircraft's seats, front to back, each row left to right. */
val SEATS: List<Seat> = (1..LAST_ROW).flatMap { row ->
    (if (row <= BFS_ROWS) BFS_LETTERS else LETTERS).map { Seat("$row$it", row, it) }
}

fun unitKeyOf(leg: BookedLeg, designator: String) = "U~${leg.flightNumber}~${leg.date}~$designator"

/** People outside this booking hold about one seat in five, the same ones for a flight every time. */
fun takenByOthers(leg: BookedLeg, seat: Seat): Boolean = abs("${leg.flightNumber}${leg.date}${seat.designator}".hashCode()) % 5 == 0

/** Why a traveller can't have a seat, or null when they can. */
fun Booking.seatRefusal(passenger: BookedPassenger, leg: BookedLeg, seat: Seat): String? {
    val segmentKey = "SK~" + leg.legKey
    val holder = extras.seats.entries.firstOrNull { (key, held) -> key.endsWith("|$segmentKey") && held.designator == seat.designator }
    return when {
        holder != null && !holder.key.startsWith(passenger.passengerKey + "|") -> "Seat ${seat.designator} is held for another traveller."
        holder == null && takenByOthers(leg, seat) -> "Seat ${seat.designator} is taken."
        // An exit row seat is for an adult who can help in an evacuation: no child, no lap infant.
        seat.isExit && (passenger.typeCode != "ADT" || passenger.infant != null) -> "Seat ${seat.designator} is in an exit row: only an adult travelling without an infant may sit there."
        else -> null
    }
}

private fun property(code: String, value: String = "True") = mapOf("code" to code, "value" to value)

/** Whether the bundle the booked trip holds or is buying (else the one the booking chose with its fare) gives its travellers this seat: seat selection a standard seat, a big front seat that seat. */
private fun Booking.bundleGives(booked: Trip?, seat: Seat): Boolean = benefitsOf(booked?.bundle()?.code ?: bundleCode)
    .let { b -> if (seat.isBfs) b.any { it.equals("Big front seat", ignoreCase = true) } else "Seat selection" in b }

private fun Booking.unitOf(leg: BookedLeg, seat: Seat, booked: Trip?): Map<String, Any?> {
    val inBundle = bundleGives(booked, seat)
    val cents = if (inBundle) 0 else seat.priceInCents
    val properties = mutableListOf<Map<String, String>>()
    when (seat.letter) {
        "A", "F" -> properties += property("WINDOW")
        "C", "D" -> properties += property("AISLE")
    }
    if (seat.isExit) properties += property("EXITROW")
    if (seat.isBfs) properties += property("BFS")
    val segmentKey = "SK~" + leg.legKey
    val heldByBooking = extras.seats.any { (key, held) -> key.endsWith("|$segmentKey") && held.designator == seat.designator }
    return mapOf(
        "passengers" to passengers.map { p ->
            mapOf(
                "passengerKey" to p.passengerKey, "priceInCents" to cents.toDouble(),
                "isAvailable" to (seatRefusal(p, leg, seat) == null), "availability" to "Open",
                "priceIsIncremental" to false, "allowsPetInCabin" to !seat.isExit, "inBundle" to inBundle,
            )
        },
        "isAvailable" to (!takenByOthers(leg, seat) || heldByBooking), "availability" to if (takenByOthers(leg, seat)) 1 else 5,
        "type" to 1, "assignable" to true, "travelClassCode" to if (seat.isBfs) "F" else "Y",
        "unitKey" to unitKeyOf(leg, seat.designator), "designator" to seat.designator, "zone" to 1,
        "properties" to properties, "group" to seat.row, "height" to 1,
        "seatType" to null, "isExitRow" to seat.isExit, "isBFS" to seat.isBfs, "seatPrice" to cents / 100.0,
    )
}

private fun initials(p: BookedPassenger) = "${p.first.take(1)}${p.last.take(1)}".uppercase()

/**
 * The seat map of one flight of the booking, as a SeatMapResponseDto data item; for the booked trip
 * the session changes (booked), the bundle it holds or is buying and the bundles it may still move up
 * to, which the seat map offers (My Trips' upgrade banner opens it).
 */
private fun Booking.seatMapOf(journey: BookedJourney, leg: BookedLeg, booked: Trip?): Map<String, Any?> {
    val segmentKey = "SK~" + leg.legKey
    val units = SEATS.map { unitOf(leg, it, booked) }
    return mapOf(
        "seatMap" to mapOf(
            "availableUnits" to units.count { it["isAvailable"] == true }, "name" to "A320",
            "decks" to mapOf("1" to mapOf("number" to 1, "compartments" to mapOf("Y" to mapOf(
                "sequence" to 1, "availableUnits" to units.count { it["isAvailable"] == true }, "length" to LAST_ROW, "width" to 6, "units" to units,
            )))),
            "fullname" to "Airbus A320", "departureStation" to leg.origin, "arrivalStation" to leg.destination,
            "category" to 0, "seatmapReference" to "A320", "equipmentType" to "320", "equipmentSeatConfigType" to "",
        ),
        "ssrLookup" to null, "fees" to null, "isCheckedin" to false,
        "bundleName" to (booked?.bundle()?.description ?: bundleName()), "journeyKey" to journey.journeyKey, "segmentKey" to segmentKey,
        "passengers" to passengers.map { p ->
            val held = extras.seats["${p.passengerKey}|$segmentKey"]
            mapOf(
                "passengerKey" to p.passengerKey, "name" to "${p.first} ${p.last}", "initials" to initials(p),
                "loyalty" to mapOf("tierType" to "", "isSaversClub" to saversClubPurchased, "isMasterCard" to false),
                "isMilitary" to "false", "suffix" to p.suffix,
                "seat" to held?.let { mapOf("unitKey" to it.unitKey, "unitDesignator" to it.designator, "previousPriceInCents" to 0) },
                "restrictedSeats" to false,
                // what the seat screen reports of a seat added or viewed for this traveller
                "analytics" to mapOf("bundle_code" to bundleCode, "loyalty_tier" to "", "name" to "seat", "fee_codes" to "SEAT",
                    "category" to "seats", "quantity" to "1", "seat_assignment" to held?.designator.orEmpty()),
            )
        },
        "analytics" to mapOf(
            "journey_type" to if (journeys.indexOf(journey) == 0) "outbound" else "inbound", "journey_origin" to journey.origin,
            "journey_destination" to journey.destination, "pax_count" to passengers.size,
        ),
        "duration" to "", "bundleCode" to bundleCode, "bundleColor" to null,
        "enableDynamicBundle" to false, "enableForceSeatSelection" to false, "seatSelectionMessage" to null,
        "bundleUpsellAvailability" to booked?.let(::upsellAvailability), "showPremiumSeatAlaCarte" to false,
        "uiConfig" to mapOf("seatMapScreen" to mapOf("seatConfiguration" to mapOf(
            "primaryButtonText" to "Assign Seat", "seatColorAndBenefitsMapData" to emptyList<Any>(),
        ))),
    )
}

private fun Booking.seatMaps(journeys: List<BookedJourney>, booked: Trip? = null): Reply =
    ok(mapOf("data" to journeys.flatMap { j -> j.legs.map { seatMapOf(j, it, booked) } }, "messages" to null))

/** The booked trip the session changes (none while a booking is in progress). */
private fun Session.booked() = trip?.takeIf { booking == null }

// --- bags -----------------------------------------------------------------------------------

private fun Booking.bagCount(journeyKey: String, passengerKey: String, kind: String) = extras.bags["$journeyKey|$passengerKey|$kind"] ?: 0

/** Pets already in the cabin of a journey's flights, this booking's included. */
private fun Booking.petsOn(journeyKey: String) = passengers.sumOf { bagCount(journeyKey, it.passengerKey, "pet") }

private fun Booking.bagPassengers(journeyKey: String, kind: String, limit: Int): List<Map<String, Any?>> =
    passengers.map { p ->
        val prices = BAG_KINDS.getValue(kind).prices.take(limit).drop(included(kind))
        mapOf(
            "applySameSelectionFailed" to false, "numberOfItemsSelected" to bagCount(journeyKey, p.passengerKey, kind) + included(kind),
            "passengerKey" to p.passengerKey,
            "itemPrices" to prices.mapIndexed { i, cents -> mapOf("analytics" to null, "itemNumber" to included(kind) + i + 1, "itemPriceInCents" to cents, "availabilityLimit" to 99) },
            "loyalty" to mapOf("tierType" to "", "isMasterCard" to false, "isSaversClub" to saversClubPurchased),
            "name" to "${p.first} ${p.last}", "isMilitary" to false,
            "maximumNumberOfItems" to limit, "minimumNumberOfItems" to included(kind),
            "unavailableMessage" to null, "inlineMessages" to null,
        )
    }

private fun section(title: String, subTitle: String, passengers: List<Map<String, Any?>>, extra: Map<String, Any?> = emptyMap()) =
    mapOf("title" to title, "subTitle" to subTitle, "restrictedSubTitle" to null, "passengers" to passengers) + extra

/** The tourist tax of a journey into a country that charges one, for every traveller (a TouristTaxDto), else null. */
private fun State.touristTaxOf(booking: Booking, journey: BookedJourney): Map<String, Any?>? {
    if (station(journey.destination)?.countryCode !in TOURIST_TAX_COUNTRIES) return null
    fun dollars(cents: Int) = String.format(java.util.Locale.US, "$%.2f", cents / 100.0)
    val travellers = booking.passengers.size
    return mapOf("taxAmount" to dollars(TOURIST_TAX_PER_TRAVELLER), "passengerCount" to travellers, "totalTaxAmount" to dollars(TOURIST_TAX_PER_TRAVELLER * travellers))
}

/** The name of the bundle the booking holds (none for the base fare). */
private fun Booking.bundleName() = bundlesFor(0.0).firstOrNull { it.code == bundleCode && it.code != "BF" }?.title ?: UPGRADE_OFFERS.firstOrNull { it.code == bundleCode }?.title

/** The bags of one journey, as a GetBagsDto data item; at check-in they lead on to the options (and from there to the documents). */
private fun Booking.bagsOf(journey: BookedJourney, touristTax: Map<String, Any?>?, checkIn: Boolean, domestic: Boolean): Map<String, Any?> {
    val key = journey.journeyKey
    // the bundle the booking holds names the sections whose items it includes
    val name = bundleName()
    fun bundle(kind: String) = name?.takeIf { included(kind) > 0 }?.let { mapOf("name" to it) }
    return mapOf(
        "designator" to mapOf("origin" to journey.origin, "destination" to journey.destination),
        "analytics" to mapOf("is_domestic" to domestic), "cartBenefitAdjustments" to null, "isCheckedBagExtrasAvailable" to true,
        "petInCabin" to section(BAG_KINDS.getValue("pet").title, "One small pet in a carrier under the seat", bagPassengers(key, "pet", 1),
            mapOf("itemLimitPerPassenger" to 1, "availabilityLimit" to PETS_PER_FLIGHT - petsOn(key))),
        "carryOnBags" to section(BAG_KINDS.getValue("carryOn").title, "Fits in the overhead bin", bagPassengers(key, "carryOn", 1),
            mapOf("itemLimitPerPassenger" to 1, "availabilityLimit" to 99, "bundle" to bundle("carryOn"))),
        "checkedItems" to mapOf(
            "checkedBags" to section(BAG_KINDS.getValue("checkedBag").title, "Up to 40 lbs each", bagPassengers(key, "checkedBag", CHECKED_ITEMS_LIMIT),
                mapOf("bundle" to bundle("checkedBag"), "numberOfIncludedItems" to included("checkedBag"), "bagDetails" to null, "hatDetails" to null)),
            "itemLimitPerPassenger" to CHECKED_ITEMS_LIMIT,
            "surfboards" to section(BAG_KINDS.getValue("surfboard").title, "Counts as a checked item", bagPassengers(key, "surfboard", 1)),
            "bicycles" to section(BAG_KINDS.getValue("bicycle").title, "Counts as a checked item", bagPassengers(key, "bicycle", 1)),
        ),
        "bundleName" to name, "bundleColor" to null, "bundleCode" to bundleCode, "journeyKey" to key,
        "showOptions" to checkIn, "touristTax" to touristTax, "enableDynamicBundle" to (name != null),
        "uiConfig" to mapOf("bagLimitsPetPolicyBottomsheet" to mapOf(
            "header" to "Bag limits and pet policy", "footer" to "",
            "features" to listOf(
                mapOf("id" to "checked", "title" to "Checked bags", "subTitle" to "Up to $CHECKED_ITEMS_LIMIT checked items a traveller, bicycles and surfboards included."),
                mapOf("id" to "pets", "title" to "Pets", "subTitle" to "One pet a traveller, $PETS_PER_FLIGHT in the cabin a flight."),
            ),
        )),
    )
}

private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
private fun JsonObject.counts(): Map<String, Int> =
    get("passengers")?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.mapNotNull { e ->
        val o = e.asJsonObject
        val key = o.str("passengerKey") ?: return@mapNotNull null
        key to (o.get("numberOfItems")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0)
    }?.toMap().orEmpty()

/** Applies a bag update to one journey, or says why it can't be (nothing is changed then). */
private fun Booking.updateBags(journeyKey: String, request: JsonObject): String? {
    val checked = request.obj("checkedItems")
    val asked = mapOf(
        "carryOn" to request.obj("carryOnBags")?.counts(),
        "checkedBag" to checked?.obj("checkedBags")?.counts(),
        "bicycle" to checked?.obj("bicycles")?.counts(),
        "surfboard" to checked?.obj("surfboards")?.counts(),
        "pet" to request.obj("petInCabin")?.counts(),
    )
    val next = passengers.associate { p ->
        p.passengerKey to BAG_KINDS.keys.associateWith { kind -> asked[kind]?.get(p.passengerKey) ?: (bagCount(journeyKey, p.passengerKey, kind) + included(kind)) }
    }
    for (p in passengers) {
        val c = next.getValue(p.passengerKey)
        val who = "${p.first} ${p.last}"
        for ((kind, n) in c) {
            if (n < 0 || n > BAG_KINDS.getValue(kind).prices.size) return "$who can't take $n of $kind."
        }
        if (c.getValue("checkedBag") + c.getValue("bicycle") + c.getValue("surfboard") > CHECKED_ITEMS_LIMIT)
            return "$who can check at most $CHECKED_ITEMS_LIMIT items, bicycles and surfboards included."
    }
    if (next.values.sumOf { it.getValue("pet") } > PETS_PER_FLIGHT) return "There is no room for more pets in the cabin of this flight."
    // the bundle's items are not bought: what is kept is the items on top of them
    next.forEach { (pax, c) -> c.forEach { (kind, n) -> extras.bags["$journeyKey|$pax|$kind"] = (n - included(kind)).coerceAtLeast(0) } }
    return null
}

// --- options --------------------------------------------------------------------------------

private fun Booking.optionJourneys(kind: String): List<Map<String, Any?>> {
    val pricePerPerson = OPTION_KINDS.getValue(kind) / 100.0
    return journeys.map { j ->
        val bought = extras.options["$kind|${j.journeyKey}"] ?: 0
        mapOf(
            "journeyKey" to j.journeyKey, "origin" to j.origin, "destination" to j.destination, "available" to true,
            "tripType" to if (journeys.size == 2) "RT" else "OW", "pricePerPerson" to pricePerPerson,
            "totalPrice" to pricePerPerson * optionTravellers(kind, j.journeyKey).size, "numberOfTravellers" to passengers.size,
            "isPurchased" to false, "lapInfant" to passengers.any { it.infant != null }, "isSelected" to (bought > 0),
            "pax" to optionPassengers(j.journeyKey), "isWithin24Hours" to false, "isMultiCity" to (journeys.size > 2),
        )
    }
}

/** The travellers who pay for an option on a journey: a carry-on (bought or in the bundle) comes with Shortcut Boarding. */
fun Booking.optionTravellers(kind: String, journeyKey: String) =
    passengers.filter { kind != "shortcutBoarding" || !hasCarryOn(journeyKey, it.passengerKey) }

private fun Booking.hasCarryOn(journeyKey: String, passengerKey: String) = bagCount(journeyKey, passengerKey, "carryOn") + included("carryOn") > 0

private fun Booking.optionPassengers(journeyKey: String? = null) = passengers.map { p ->
    mapOf(
        "firstName" to p.first, "lastName" to p.last, "middleName" to p.middle, "suffix" to p.suffix,
        "passengerKey" to p.passengerKey, "ssrKey" to null,
        "loyalty" to mapOf("tierType" to "", "isSaversClub" to saversClubPurchased, "isMasterCard" to false),
        "isMilitary" to false, "ssrs" to emptyList<Any>(), "isFSMCSSRApplied" to false,
        "hasPurchasedCarryOn" to journeys.filter { journeyKey == null || it.journeyKey == journeyKey }.all { hasCarryOn(it.journeyKey, p.passengerKey) }, "isPurchased" to false,
    )
}

private fun wifiPrice(code: String) = "$" + String.format(java.util.Locale.US, "%.2f", OPTION_KINDS.getValue(WIFI_KINDS.getValue(code).first) / 100.0)

/** Wi-Fi on each flight of the booking (WifiDto): browsing and streaming, one item a device, as many as it has travellers; a trip's paid items are its minimum (purchased), only items added selected. */
private fun Booking.wifiOffer(): Map<String, Any?> {
    val segments = journeys.associateWith { j -> j.legs.map { "SK~" + it.legKey to it } }
    fun BookedLeg.hasWifi() = wifiOnBoard(flightNumber)
    fun held(segmentKey: String, code: String) = extras.heldWifi["$segmentKey|$code"] ?: 0
    fun bought(segmentKey: String, code: String) = (extras.wifi["$segmentKey|$code"] ?: 0) - held(segmentKey, code)
    fun summary(j: BookedJourney, count: (String, String) -> Int = ::bought) = WIFI_KINDS.mapNotNull { (code, kind) ->
        segments.getValue(j).sumOf { count(it.first, code) }.takeIf { it > 0 }?.let { n ->
            "$n ${kind.second} ($" + String.format(java.util.Locale.US, "%.2f", n * OPTION_KINDS.getValue(kind.first) / 100.0) + ")"
        }
    }
    return mapOf(
        "wifiCard" to mapOf(
            "journeys" to journeys.map { j ->
                mapOf(
                    "isSelected" to summary(j).isNotEmpty(), "journeyKey" to j.journeyKey, "origin" to j.origin, "destination" to j.destination,
                    "availableForPurchase" to j.legs.all { it.hasWifi() }, "wifiUnavailableText" to "Wi-Fi is not available on this flight.".takeUnless { j.legs.all { it.hasWifi() } },
                    "defaultPriceText" to "Browsing from ${wifiPrice("WIF1")} a flight",
                    "selectedStatus" to summary(j), "purchasedStatus" to summary(j, ::held), "includedStatus" to emptyList<String>(),
                    "inFlightPurchaseAvailabilityText" to null,
                    "pax" to passengers.map { mapOf("passengerKey" to it.passengerKey, "loyalty" to null) },
                )
            },
            "bundle" to null, "subjectToAvailability" to "Subject to availability on the aircraft.",
        ),
        "wifiBottomSheet" to mapOf("journeys" to journeys.map { j ->
            mapOf("journeyKey" to j.journeyKey, "analytics" to null, "segments" to segments.getValue(j).map { (segmentKey, leg) ->
                fun type(code: String) = WIFI_KINDS.getValue(code).let { (_, name) ->
                    mapOf(
                        "title" to name, "minimumNumberOfItems" to held(segmentKey, code), "numberOfItemsSelected" to bought(segmentKey, code), "price" to wifiPrice(code),
                        "analytics" to mapOf("bundle_code" to "", "category" to listOf("wifi"), "name" to name, "price" to wifiPrice(code).drop(1),
                            "quantity" to "${bought(segmentKey, code)}", "journey_segments" to listOf("${leg.origin}-${leg.destination}")),
                    )
                }
                mapOf(
                    "origin" to leg.origin, "destination" to leg.destination, "availableForPurchase" to leg.hasWifi(),
                    "wifiUnavailableText" to "Wi-Fi is not available on this flight.".takeUnless { leg.hasWifi() }, "warningMessage" to null, "segmentKey" to segmentKey,
                    "maximumNumberOfItems" to passengers.size, "browsing" to type("WIF1"), "streaming" to type("WIF2"),
                )
            })
        }),
    )
}

/**
 * Sets the Wi-Fi items of each flight asked ({segmentKey: {WIF1: n, WIF2: n}}, added to what a trip holds), all or nothing, and
 * counts them per journey among the options (which the cart prices); a refusal's text, or null.
 */
private fun Booking.updateWifi(asked: JsonObject): String? {
    val segments = journeys.flatMap { j -> j.legs.map { "SK~" + it.legKey to j } }.toMap()
    val next = HashMap<String, Int>()
    for ((segmentKey, counts) in asked.entrySet()) {
        if (segmentKey !in segments) return "The flight $segmentKey is not one of this booking."
        val items = counts.takeIf { it.isJsonObject }?.asJsonObject ?: return "Wi-Fi is given as items per kind."
        for ((code, n) in items.entrySet()) {
            if (code !in WIFI_KINDS) return "There is no Wi-Fi $code."
            next["$segmentKey|$code"] = (n.takeIf { it.isJsonPrimitive }?.asInt?.takeIf { it >= 0 } ?: return "Wi-Fi is bought in whole items.") + (extras.heldWifi["$segmentKey|$code"] ?: 0)
        }
        if (WIFI_KINDS.keys.sumOf { next["$segmentKey|$it"] ?: 0 } > passengers.size) return "Wi-Fi is one item a traveller on each flight."
    }
    extras.wifi.putAll(next)
    for (j in journeys) WIFI_KINDS.forEach { (code, kind) ->
        extras.options["${kind.first}|${j.journeyKey}"] = j.legs.sumOf { extras.wifi["SK~${it.legKey}|$code"] ?: 0 }
    }
    return null
}

private fun Booking.options(userFlow: String): Map<String, Any?> {
    val flex = optionJourneys("flightFlex")
    return mapOf(
        "wifi" to wifiOffer(),
        "shortcutBoarding" to mapOf("bundle" to null, "purchasedWithFSMC" to false, "journeys" to optionJourneys("shortcutBoarding")),
        "shortcutSecurity" to mapOf("journeys" to optionJourneys("shortcutSecurity"), "bundle" to null),
        // Flight flex covers the whole trip: one price per traveller, every journey together; a bundle with flight changes includes it.
        "flightFlex" to mapOf(
            "bundle" to bundleName()?.takeIf { "Flight changes" in benefitsOf(bundleCode) }?.let { mapOf("name" to it) }, "journeys" to flex, "pricePerPerson" to OPTION_KINDS.getValue("flightFlex") / 100.0,
            "totalPrice" to OPTION_KINDS.getValue("flightFlex") / 100.0 * passengers.size, "totalPax" to passengers.size,
            "pax" to optionPassengers(),
        ),
        "analytics" to mapOf("wifi_availability" to "available", "wifi_low_price" to wifiPrice("WIF1"), "cja_analytics" to null, "user_flow" to userFlow, "pnr" to null),
        "bundleName" to bundleName(), "bundleCode" to bundleCode, "bundleColor" to null,
    )
}

private fun JsonObject.optionCounts(name: String): Map<String, Int> =
    obj(name)?.get("journeys")?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.mapNotNull { e ->
        val o = e.asJsonObject
        (o.str("journeyKey") ?: return@mapNotNull null) to (o.get("numberOfItems")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0)
    }?.toMap().orEmpty()

// --- routes ---------------------------------------------------------------------------------

private fun noBookingInState() = error(400, "nk:Booking:NotInState", "There is no booking in progress.")

fun Router.extrasRoutes() {
    // The seat maps of every flight of the booking (booking flow), or of one journey's flights.
    get("v4/booking/seatmaps") { call ->
        call.withSession { session ->
            val booking = session.inState() ?: return@withSession noBookingInState()
            booking.seatMaps(booking.journeys, session.booked())
        }
    }
    get("v3/booking/seatmaps/journey/{journeyKey}") { call ->
        call.withSession { session ->
            val booking = session.inState() ?: return@withSession noBookingInState()
            val journey = booking.journeys.firstOrNull { it.journeyKey == call.params["journeyKey"] }
                ?: return@withSession error(400, "nk:Journey:Unknown", "The journey is not one of this booking.")
            booking.seatMaps(listOf(journey), session.booked())
        }
    }
    // The seat map of a flight before it is booked (the bundle sheet's preview): taken seats only.
    post("v1/booking/seatmap") { call ->
        val journeyKey = call.json.str("journeyKey").orEmpty()
        val legs = call.state.legsOf(journeyKey) ?: return@post error(400, "nk:Journey:Unknown", "The journey $journeyKey is not one on sale.")
        val preview = Booking(emptyList(), listOf(BookedJourney(journeyKey, null, legs)), "", "MonetaryOnly", null, false,
            BookedContact("", "", "", "", "", "", "", "", ""))
        preview.seatMaps(preview.journeys)
    }

    // Holds a seat for a traveller on one flight (the one the unit is on), or lets it go.
    post("v4/booking/passengers/{passengerKey}/seats/{unitKey}") { call ->
        call.withSession { session ->
            val booking = session.inState() ?: return@withSession noBookingInState()
            val passenger = booking.passengers.firstOrNull { it.passengerKey == call.params["passengerKey"] }
                ?: return@withSession error(400, "nk:Passenger:Unknown", "The traveller is not one of this booking.")
            val unitKey = call.params["unitKey"].orEmpty()
            val leg = booking.journeys.flatMap { it.legs }.firstOrNull { unitKey.startsWith("U~${it.flightNumber}~${it.date}~") }
                ?: return@withSession error(400, "nk:Seat:Unknown", "There is no such seat on this booking's flights.")
            val seat = SEATS.firstOrNull { unitKeyOf(leg, it.designator) == unitKey }
                ?: return@withSession error(400, "nk:Seat:Unknown", "There is no such seat on this booking's flights.")
            val key = "${passenger.passengerKey}|SK~${leg.legKey}"
            if (call.json.get("deleteFlag")?.takeIf { it.isJsonPrimitive }?.asBoolean == true) {
                booking.extras.seats.remove(key)
            } else {
                booking.seatRefusal(passenger, leg, seat)?.let { return@withSession error(400, "nk:Seat:Unavailable", it) }
                booking.extras.seats[key] = HeldSeat(unitKey, seat.designator, if (booking.bundleGives(session.booked(), seat)) 0 else seat.priceInCents)
            }
            ok(mapOf("errors" to null))
        }
    }

    // The bags of the journey the request names (of every journey when it names none).
    post("v1/bags") { call ->
        call.withSession { session ->
            val booking = session.inState() ?: return@withSession noBookingInState()
            val journeyKey = call.json.str("journeyKey").orEmpty()
            ok(mapOf("data" to booking.journeys.filter { journeyKey.isEmpty() || it.journeyKey == journeyKey }.map { booking.bagsOf(it, call.state.touristTaxOf(booking, it), call.json.str("user_flow") == "checkin",
                call.state.station(it.origin)?.countryCode == call.state.station(it.destination)?.countryCode) }, "message" to null))
        }
    }

    // Sets the bags of one journey (of every journey when applyToAll), all or nothing.
    post("v1/bags/update") { call ->
        call.withSession { session ->
            val booking = session.inState() ?: return@withSession noBookingInState()
            val request = call.json
            val journeyKey = request.str("journeyKey").orEmpty().ifEmpty { booking.journeys.first().journeyKey }
            if (booking.journeys.none { it.journeyKey == journeyKey }) return@withSession error(400, "nk:Journey:Unknown", "The journey is not one of this booking.")
            val applyToAll = request.get("applyToAll")?.takeIf { it.isJsonPrimitive }?.asBoolean == true
            val targets = if (applyToAll) booking.journeys.map { it.journeyKey } else listOf(journeyKey)
            val saved = HashMap(booking.extras.bags)
            for (target in targets) {
                booking.updateBags(target, request)?.let {
                    booking.extras.bags.clear(); booking.extras.bags.putAll(saved)
                    return@withSession error(400, "nk:Bags:Limit", it)
                }
            }
            val delta = targets.flatMap { target ->
                booking.passengers.flatMap { p ->
                    BAG_KINDS.mapNotNull { (kind, bag) ->
                        val n = booking.bagCount(target, p.passengerKey, kind)
                        if (n == 0) null else mapOf("ssrKey" to "$target|${p.passengerKey}|${bag.ssrCode}", "ssrCode" to bag.ssrCode, "passengerKey" to p.passengerKey, "count" to "$n")
                    }
                }
            }
            ok(mapOf("data" to mapOf("appliedDelta" to delta), "messages" to null))
        }
    }

    get("v3/options") { call ->
        call.withSession { session ->
            val booking = session.inState() ?: return@withSession noBookingInState()
            ok(booking.options(call.query("user_flow").orEmpty()))
        }
    }

    // The options bought per journey: a count of 0 takes an option off.
    post("v1/options/update") { call ->
        call.withSession { session ->
            val booking = session.inState() ?: return@withSession noBookingInState()
            val keys = booking.journeys.map { it.journeyKey }.toSet()
            val asked = OPTION_KINDS.keys.associateWith { call.json.optionCounts(it) }
            asked.forEach { (kind, counts) ->
                counts.forEach { (journeyKey, n) ->
                    if (journeyKey !in keys) return@withSession error(400, "nk:Journey:Unknown", "The journey is not one of this booking.")
                    // the app sends 1 to buy an option for a journey (every traveller on it who pays for it) and 0 to take it off
                    if (n !in 0..1) return@withSession error(400, "nk:Options:Quantity", "$kind is bought once a journey, for every traveller.")
                }
            }
            val wifi = call.json.obj("wifi")?.takeIf { it.size() > 0 }
            wifi?.let { booking.updateWifi(it) }?.let { return@withSession error(400, "nk:Options:Wifi", it) }
            asked.forEach { (kind, counts) -> counts.forEach { (journeyKey, n) -> booking.extras.options["$kind|$journeyKey"] = n * booking.optionTravellers(kind, journeyKey).size } }
            ok(mapOf("errors" to null))
        }
    }

    // The insurance quote for the booking's travellers and journeys.
    get("v1/travelguard/getquote") { call ->
        call.withSession { session ->
            val booking = session.inState() ?: return@withSession noBookingInState()
            val quote = TRAVEL_GUARD_PER_TRAVELLER_AND_JOURNEY * booking.passengers.size * booking.journeys.size / 100.0
            val amount = String.format(java.util.Locale.US, "%.2f", quote)
            ok(mapOf("data" to mapOf(
                "quoteAmount" to "$$amount",
                "uiConfig" to mapOf(
                    "disclosure" to "Coverage is offered by the insurer; limitations apply.",
                    "benefitsCopy" to listOf("Trip cancellation", "Trip interruption", "Travel medical expenses", "Trip delay").map { mapOf("icon" to "greyCheckMark", "text" to it) },
                    "options" to listOf(
                        mapOf("id" to "optInTGI", "text" to "Yes, insure my trip for $$amount covering every traveller on this booking."),
                        mapOf("id" to "optOutTGI", "text" to "No, I don't want to insure my trip."),
                    ),
                    "header" to "Travel more. Worry less.", "title" to "Trip insurance",
                ),
                "analytics" to null,
            )))
        }
    }

    // The tourist-tax declaration of a journey: whether the travellers pay it with the booking.
    post("v1/booking/touristtax") { call ->
        call.withSession { session ->
            val booking = session.inState() ?: return@withSession noBookingInState()
            val journeyKey = call.json.str("journeyKey").orEmpty()
            if (booking.journeys.none { it.journeyKey == journeyKey }) return@withSession error(400, "nk:Journey:Unknown", "The journey is not one of this booking.")
            booking.extras.touristTax[journeyKey] = call.json.get("applyTax")?.takeIf { it.isJsonPrimitive }?.asBoolean == true
            ok(mapOf("errors" to null))
        }
    }
}
