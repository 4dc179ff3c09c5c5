// Stand-in for the app's backend: seats, bags and options added to a booked trip. A trip retrieved
// into the session's state (v1/booking/retrieve) is what the extras routes (ExtrasRoutes) and the
// booking read back (v1/booking) work on when no booking is in progress: as a booking (changeOf) that
// starts with what the trip holds. What is chosen beyond that is owed on the trip (syncChange) for
// the change cart (v1/managetrip) and its commit, for the booking's balance due (v1/booking) and the cart
// check-in opens when something is owed (v2/cart, CartRoutes), and the payment of the change (v1/booking/book with
// no booking in progress) settles everything owed on the trip, by card as the cart's payment does: the extras
// (a Wi-Fi item with its voucher code) and the tourist tax declared at check-in.
package stubs.backend

import java.time.LocalDate
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** The codes a trip lists its bags and options under (trip details counts them), by the extras routes' kinds. */
val BAG_CODES = mapOf("carryOn" to "CARRY", "checkedBag" to "CHECKED", "pet" to "PETC", "bicycle" to "BIKE", "surfboard" to "SURF")
val BAG_NAMES = mapOf("carryOn" to "Carry-on bag", "checkedBag" to "Checked bag", "pet" to "Pet in cabin", "bicycle" to "Bicycle", "surfboard" to "Surfboard")
val OPTION_CODES = mapOf("flightFlex" to "FLEX", "shortcutBoarding" to "SCBD", "shortcutSecurity" to "SCSE", "wifiBrowsing" to "WIF1", "wifiStreaming" to "WIF2")
val OPTION_NAMES = mapOf("flightFlex" to "Flight Flex", "shortcutBoarding" to "Shortcut Boarding", "shortcutSecurity" to "Shortcut Security", "wifiBrowsing" to "Wi-Fi Browsing", "wifiStreaming" to "Wi-Fi Streaming")

/** Each session's change of its held trip: the trip and the booking that stands for it. */
private val changes = Collections.synchronizedMap(WeakHashMap<Session, Pair<Trip, Booking>>())

/** The journeys of each trip whose tourist tax is paid. */
private val taxesPaid = Collections.synchronizedMap(WeakHashMap<Trip, MutableSet<String>>())

val Trip.touristTaxPaid: MutableSet<String> get() = taxesPaid.getOrPut(this) { ConcurrentHashMap.newKeySet() }

private fun Journey.legKey() = "$journeyKey-1-1"

/** The held trip as a booking, its extras what the trip holds already. */
private fun Trip.asBooking(): Booking {
    val lead = travellers.first()
    val booking = Booking(
        travellers.map { BookedPassenger(it.passengerKey, "ADT", it.firstName, "", it.lastName, "", "", LocalDate.of(1985, 4, 12), "US", "US", null, emptyMap(), emptyList(), null) },
        journeys.map { j -> BookedJourney(j.journeyKey, null, listOf(BookedLeg(j.legKey(), j.flightNumber.substringAfter(' '), j.origin, j.destination, j.departure.toLocalDate()))) },
        bundle()?.takeIf { it.paid }?.code.orEmpty(), "MonetaryOnly", null, false,
        BookedContact(lead.firstName, lead.lastName, ownerEmail.orEmpty(), "", "", "", "", "", ""),
    )
    val paid = addOns.filter { it.paid }
    for ((j, leg) in journeys.zip(booking.journeys.map { it.legs.first() })) {
        fun on(a: AddOn) = (a.journeyKey ?: j.journeyKey) == j.journeyKey
        for (t in travellers) {
            BAG_CODES.forEach { (kind, code) ->
                val n = paid.count { it.kind == "bag" && it.code == code && it.passengerKey == t.passengerKey && on(it) }
                if (n > 0) booking.extras.bags["${j.journeyKey}|${t.passengerKey}|$kind"] = n
            }
            paid.lastOrNull { it.kind == "seat" && it.passengerKey == t.passengerKey && it.journeyKey == j.journeyKey }?.let {
                booking.extras.seats["${t.passengerKey}|SK~${leg.legKey}"] = HeldSeat(unitKeyOf(leg, it.code), it.code, 0)
            }
        }
        OPTION_CODES.forEach { (kind, code) ->
            val n = paid.count { it.kind == "option" && it.code == code && on(it) }
            if (n > 0) booking.extras.options["$kind|${j.journeyKey}"] = n
        }
        WIFI_KINDS.forEach { (code, kind) -> booking.extras.options["${kind.first}|${j.journeyKey}"]?.let { booking.extras.wifi["SK~${leg.legKey}|$code"] = it; booking.extras.heldWifi["SK~${leg.legKey}|$code"] = it } }
    }
    touristTaxPaid.forEach { booking.extras.touristTax[it] = true }
    return booking
}

private fun Session.changeOf(trip: Trip): Booking = synchronized(changes) {
    changes[this]?.takeIf { it.first === trip }?.second ?: trip.asBooking().also { changes[this] = trip to it }
}

/** The booking in state: the one in progress, else the change of the held trip. */
fun Session.inState(): Booking? = booking ?: trip?.let { changeOf(it) }

/** Forgets the change of the held trip (the trip is retrieved again). */
fun Session.dropChange() { changes.remove(this) }

/** What the change adds to the trip, each item at its price: what is chosen beyond what the trip holds. */
private fun Trip.owedExtras(change: Booking): List<AddOn> {
    val paid = addOns.filter { it.paid }
    val owed = mutableListOf<AddOn>()
    for (j in journeys) {
        fun on(a: AddOn) = (a.journeyKey ?: j.journeyKey) == j.journeyKey
        for (t in travellers) {
            BAG_KINDS.forEach { (kind, bag) ->
                val held = paid.count { it.kind == "bag" && it.code == BAG_CODES[kind] && it.passengerKey == t.passengerKey && on(it) }
                val chosen = change.extras.bags["${j.journeyKey}|${t.passengerKey}|$kind"] ?: 0
                for (i in held until chosen) owed += AddOn("bag", BAG_CODES.getValue(kind), BAG_NAMES.getValue(kind), bag.prices[change.included(kind) + i] / 100.0, t.passengerKey, j.journeyKey)
            }
            change.extras.seats["${t.passengerKey}|SK~${j.legKey()}"]?.let { s ->
                val seat = paid.lastOrNull { it.kind == "seat" && it.passengerKey == t.passengerKey && it.journeyKey == j.journeyKey }
                if (seat?.code != s.designator) owed += AddOn("seat", s.designator, "Seat ${s.designator}", s.priceInCents / 100.0, t.passengerKey, j.journeyKey)
            }
        }
        OPTION_KINDS.forEach { (kind, cents) ->
            val held = paid.count { it.kind == "option" && it.code == OPTION_CODES[kind] && on(it) }
            val who = change.optionTravellers(kind, j.journeyKey)
            repeat((change.extras.options["$kind|${j.journeyKey}"] ?: 0) - held) { i ->
                owed += AddOn("option", OPTION_CODES.getValue(kind), OPTION_NAMES.getValue(kind), cents / 100.0, who.getOrNull(held + i)?.passengerKey, j.journeyKey)
            }
        }
    }
    return owed
}

/** Puts what the held trip's change adds on the trip, owed (replacing what was owed for seats, bags and options before). */
fun Session.syncChange() {
    val trip = trip?.takeIf { booking == null } ?: return
    val owed = trip.owedExtras(changeOf(trip))
    trip.addOns.removeIf { !it.paid && it.kind in setOf("bag", "seat", "option") }
    trip.addOns += owed
}

/**
 * What the held trip's change owes, as a booking of the trip that holds only that (the cart of the
 * change): the seats, bags and options not paid, the bundle bought and not paid, and the tourist
 * tax declared and not paid. Null when no trip is held.
 */
fun Session.owedChange(): Booking? {
    val trip = trip?.takeIf { booking == null } ?: return null
    syncChange()
    val change = changeOf(trip)
    val owed = Booking(change.passengers, change.journeys, trip.bundle()?.takeIf { !it.paid }?.code.orEmpty(), change.loyalty, null, false, change.contact)
    for (a in trip.addOns.filter { !it.paid }) {
        val j = trip.journeys.firstOrNull { it.journeyKey == a.journeyKey }
        when (a.kind) {
            "seat" -> change.extras.seats["${a.passengerKey}|SK~${j!!.legKey()}"]?.let { owed.extras.seats["${a.passengerKey}|SK~${j.legKey()}"] = it }
            "bag" -> owed.extras.bags.merge("${a.journeyKey}|${a.passengerKey}|" + BAG_CODES.entries.first { it.value == a.code }.key, 1, Int::plus)
            "option" -> owed.extras.options.merge(OPTION_CODES.entries.first { it.value == a.code }.key + "|${a.journeyKey}", 1, Int::plus)
        }
    }
    change.extras.touristTax.filter { it.value && it.key !in trip.touristTaxPaid }.forEach { owed.extras.touristTax[it.key] = true }
    return owed
}

fun Router.tripExtrasRoutes() {
    // The payment of the held trip's change, when no booking is in progress (else the cart's route pays that).
    post("v1/booking/book") { call ->
        val session = call.session ?: return@post null
        val trip = session.trip?.takeIf { session.booking == null } ?: return@post null
        val due = session.changeBalanceDue()!!
        val owed = trip.addOns.filter { !it.paid }
        call.state.refusal(session, call.json, due)?.let { return@post it }
        owed.forEach { it.settle() }
        trip.touristTaxPaid += session.inState()!!.extras.touristTax.filterValues { it }.keys
        call.state.bookingReply(session.inState()!!, trip.recordLocator)
    }
}
