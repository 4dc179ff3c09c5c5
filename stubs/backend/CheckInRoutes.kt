// Stand-in for the app's backend: online check-in of a trip the stand-in holds. The check-in attempt
// (v1/booking/ssrs/add/acia), the travellers' review (GET v1/booking?screenType=ReviewTempStay),
// their details, return dates, temporary-stay addresses and travel documents, the check of a
// scanned passport's MRZ (v1/document/validate), the check-in itself (v1/booking/checkin/journey)
// and the boarding passes made from the trip (v2/booking/boardingpasses/journey). An international
// trip within its check-in window is added to the state at start (addCheckInTrips).
package stubs.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap

private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private val CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
private val PASS_DATE = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)

/** What check-in adds to a trip: documents, addresses, return dates and who is checked in on which journey. */
class CheckInRecord {
    /** passengerKey to the traveller's documents; each a map in the TravelDocuments shape. */
    val documents: MutableMap<String, MutableList<MutableMap<String, Any?>>> = Collections.synchronizedMap(mutableMapOf())
    val infantDocuments: MutableMap<String, MutableList<MutableMap<String, Any?>>> = Collections.synchronizedMap(mutableMapOf())
    val addresses: MutableMap<String, Map<String, Any?>> = Collections.synchronizedMap(mutableMapOf())
    val returnDates: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf())
    val programs: MutableMap<String, Any?> = Collections.synchronizedMap(mutableMapOf())
    /** journeyKey to the passenger keys checked in on it. */
    val checkedIn: MutableMap<String, MutableSet<String>> = Collections.synchronizedMap(mutableMapOf())
}

private val records: MutableMap<Trip, CheckInRecord> = Collections.synchronizedMap(WeakHashMap())
/** The trip a session is checking in (its last check-in attempt); else its booking in state. */
private val checkInTrips: MutableMap<Session, Trip> = Collections.synchronizedMap(WeakHashMap())

val Trip.checkIn: CheckInRecord get() = records.getOrPut(this) { CheckInRecord() }

/** Whether a traveller of this journey is checked in, so its boarding passes can be had. */
fun Trip.hasBoardingPasses(journey: Journey): Boolean = checkIn.checkedIn[journey.journeyKey].orEmpty().isNotEmpty()

/** Express check-in: every traveller already holds a seat on every flight, so check-in goes from the travellers' review straight to the hazardous-materials notice. */
fun Trip.isExpressCheckIn(): Boolean = journeys.all { j ->
    travellers.all { t -> addOns.any { it.paid && it.kind == "seat" && it.passengerKey == t.passengerKey && it.journeyKey == j.journeyKey } }
}

/** A trip to check in that needs passports: one traveller, Fort Lauderdale to Cancun in the check-in window, back in a week. */
fun State.addCheckInTrips(now: LocalDateTime = LocalDateTime.now().withSecond(0).withNano(0)) {
    val out = now.plusHours(6)
    val back = now.plusDays(7).withHour(16).withMinute(40)
    addTrip(Trip("M3XJ5R", "Baptiste",
        mutableListOf(Traveller("Marie", "Baptiste")),
        mutableListOf(
            journey("FLL", "CUN", "NK 311", out, 2, 5),
            journey("CUN", "FLL", "NK 312", back, 2, 10),
        )))
}

private fun State.tripOfJourney(journeyKey: String?): Trip? =
    trips.values.firstOrNull { t -> t.journeys.any { it.journeyKey == journeyKey } }

private fun State.tripOfPassenger(passengerKey: String?): Trip? =
    trips.values.firstOrNull { t -> t.travellers.any { it.passengerKey == passengerKey } }

private fun Call.checkInTrip(session: Session): Trip? = checkInTrips[session] ?: session.trip

private fun noTrip() = error(400, "nk:Booking:NotInState", "There is no booking in this session.")
private fun unknownPassenger(key: String?) = error(400, "nsk:Exceptions:InvalidKey", "The passenger key $key is not valid.")

private fun isInternational(state: State, journey: Journey) =
    state.station(journey.origin)?.countryCode != state.station(journey.destination)?.countryCode

/** A document as the review and check-in read it, from the app's PassportResidencyRequestDto. */
private fun documentFrom(body: JsonObject, key: String): MutableMap<String, Any?> {
    val name = body.getAsJsonObject("name")
    return mutableMapOf(
        "passengerTravelDocumentKey" to key,
        "documentTypeCode" to (body.str("documentTypeCode") ?: "P"),
        "birthCountry" to body.str("birthCountry"), "issuedByCode" to body.str("issuedByCode"),
        "name" to name?.let { n -> mapOf("first" to n.str("first"), "middle" to n.str("middle"), "last" to n.str("last"), "title" to n.str("title")) },
        "gender" to body.str("gender"), "nationality" to body.str("nationality"),
        "dateOfBirth" to body.str("dateOfBirth"), "expirationDate" to body.str("expirationDate"),
        "number" to body.str("number"), "issuedDate" to body.str("issuedDate"),
    )
}

/** The date part of an ISO or slashed date the app sends ("2031-05-02T00:00:00", "05/02/2031"), or null. */
private fun dateOf(value: String?): LocalDate? {
    val text = value?.trim().orEmpty()
    return runCatching { LocalDate.parse(text.take(10)) }.getOrNull()
        ?: runCatching { LocalDate.parse(text, DateTimeFormatter.ofPattern("M/d/yyyy")) }.getOrNull()
}

/** What is wrong with a document the app sends, in the app's error shape, or null. */
private fun documentProblem(body: JsonObject, today: LocalDate): Reply? {
    if (body.str("number").isNullOrBlank()) return error(400, "nk:TravelDocument:Number", "Enter the document number.")
    // only a passport expires: a known-traveller (K) or redress (R) number has no date
    if (body.str("documentTypeCode").let { it != null && it != "P" }) return null
    val expires = dateOf(body.str("expirationDate"))
        ?: return error(400, "nk:TravelDocument:ExpirationDate", "Enter the document's expiration date.")
    if (expires.isBefore(today)) return error(400, "nk:TravelDocument:Expired", "This document has expired.")
    return null
}

/** Saves a document of a traveller (or of the lap infant they hold): a new one, or the one under documentKey. */
private fun Call.saveDocument(infant: Boolean): Reply {
    val passengerKey = params["passengerKey"]
    val trip = state.tripOfPassenger(passengerKey) ?: return unknownPassenger(passengerKey)
    documentProblem(json, LocalDate.now())?.let { return it }
    val docs = (if (infant) trip.checkIn.infantDocuments else trip.checkIn.documents).getOrPut(passengerKey!!) { mutableListOf() }
    val key = params["travelDocumentKey"]
    synchronized(docs) {
        if (key != null) {
            val at = docs.indexOfFirst { it["passengerTravelDocumentKey"] == key }
            if (at < 0) return error(400, "nsk:Exceptions:InvalidKey", "The travel document $key is not valid.")
            docs[at] = documentFrom(json, key)
        } else {
            // One document of each type: a new passport replaces the passport held before.
            val document = documentFrom(json, UUID.randomUUID().toString())
            docs.removeIf { it["documentTypeCode"] == document["documentTypeCode"] }
            docs += document
        }
    }
    return ok(mapOf("data" to null))
}

/** The committed booking as the passport sheet reads it (bookingStatus.data): its journeys, and its travellers with their documents and addresses. */
fun State.bookingStatus(trip: Trip): Map<String, Any?> {
    @Suppress("UNCHECKED_CAST") val data = bookingJson(trip)["data"] as Map<String, Any?>
    @Suppress("UNCHECKED_CAST") val passengers = (data["passengers"] as Map<String, Map<String, Any?>>).mapValues { (key, p) ->
        p + mapOf("travelDocuments" to trip.checkIn.documents[key].orEmpty().toList(), "addresses" to listOfNotNull(trip.checkIn.addresses[key]))
    }
    return mapOf("data" to data + ("passengers" to passengers))
}

/** The travellers of a trip as the review screen reads them (BookingReviewTempStayDataDto). */
private fun State.reviewTempStay(trip: Trip): Map<String, Any?> {
    val record = trip.checkIn
    val roundTrip = trip.journeys.size == 2 && trip.journeys.first().origin == trip.journeys.last().destination
    return mapOf("data" to mapOf(
        "bookingKey" to trip.recordLocator, "recordLocator" to trip.recordLocator, "currencyCode" to "USD",
        "systemCode" to null, "groupName" to null, "isExpressCheckinEnabled" to trip.isExpressCheckIn(), "uiConfig" to null,
        "passengers" to trip.travellers.withIndex().associate { (index, t) ->
            t.passengerKey to mapOf(
                "passengerKey" to t.passengerKey, "passengerTypeCode" to "ADT",
                "name" to mapOf("first" to t.firstName, "middle" to null, "last" to t.lastName, "title" to null),
                "travelDocuments" to record.documents[t.passengerKey].orEmpty().toList(),
                "addresses" to listOfNotNull(record.addresses[t.passengerKey]),
                "weightCategory" to 1, "sortOrder" to index,
                "isTempStayPresent" to (record.addresses[t.passengerKey] != null),
                "info" to mapOf("nationality" to null, "residentCountry" to null, "gender" to null, "dateOfBirth" to "1985-04-12T00:00:00"),
                "infant" to null,
                "program" to record.programs[t.passengerKey],
                "returnDate" to record.returnDates[t.passengerKey],
            )
        },
        // A one-way international trip asks its travellers when they come back.
        "journeys" to trip.journeys.map { j ->
            mapOf("journeyKey" to j.journeyKey, "showReturnDate" to (!roundTrip && isInternational(this, j)),
                "designator" to mapOf("departure" to j.departure.format(STAMP)))
        },
    ))
}

/** Why a traveller may not be checked in on this journey, in the app's error shape, or null. */
private fun State.checkInProblem(trip: Trip, journey: Journey, passengerKey: String): Map<String, Any?>? {
    if (!isInternational(this, journey)) return null
    val passport = trip.checkIn.documents[passengerKey].orEmpty().lastOrNull { it["documentTypeCode"] == "P" }
        ?: return mapOf("code" to "nk:CheckIn:TravelDocumentRequired", "type" to "Error",
            "message" to "A passport is required to check in.", "rawMessage" to "A passport is required to check in.")
    val expires = dateOf(passport["expirationDate"] as String?)
    if (expires == null || expires.isBefore(journey.departure.toLocalDate())) {
        return mapOf("code" to "nk:CheckIn:TravelDocumentExpired", "type" to "Error",
            "message" to "The passport expires before the flight.", "rawMessage" to "The passport expires before the flight.")
    }
    return null
}

/** The IATA bar-coded boarding pass text of one traveller on one journey, which the app draws as a QR code. */
fun bcbp(trip: Trip, journey: Journey, traveller: Traveller, seat: String?, sequence: Int): String {
    val name = "${traveller.lastName}/${traveller.firstName}".uppercase(Locale.ROOT).take(20).padEnd(20)
    val carrier = journey.flightNumber.substringBefore(' ').padEnd(3)
    val flight = journey.flightNumber.substringAfter(' ').padStart(4, '0').padEnd(5)
    val seatField = (seat ?: "").let { s ->
        if (s.isEmpty()) "000 " else s.dropLast(1).padStart(3, '0') + s.last()
    }
    return "M1" + name + "E" + trip.recordLocator.padEnd(7) + journey.origin + journey.destination + carrier + flight +
        String.format(Locale.ROOT, "%03d", journey.departure.dayOfYear) + "Y" + seatField +
        String.format(Locale.ROOT, "%04d", sequence) + " " + "1" + "00"
}

/** The boarding passes of the travellers checked in on a journey (BoardingPassDataDto). */
private fun State.boardingPasses(trip: Trip, journey: Journey, keys: Collection<String>): Map<String, Any?> {
    val from = station(journey.origin)
    val to = station(journey.destination)
    val minutes = minutesFlown(journey)
    val travellers = trip.travellers.filter { it.passengerKey in keys }
    val passes = travellers.mapIndexed { index, t ->
        val seat = trip.addOns.lastOrNull { it.paid && it.kind == "seat" && it.passengerKey == t.passengerKey && it.journeyKey == journey.journeyKey }?.code
        val carryOn = trip.addOns.any { it.paid && it.kind == "bag" && it.code == "CARRY" && it.passengerKey == t.passengerKey } ||
            "Carry-on bag" in benefitsOf(trip.bundle()?.takeIf { it.paid }?.code)
        mapOf(
            "flight" to journey.flightNumber, "passengerName" to "${t.firstName} ${t.lastName}", "passengerKey" to t.passengerKey,
            "backgroundColorCode" to "#FFEC00", "origin" to journey.origin, "destination" to journey.destination,
            "originFullName" to (from?.name ?: journey.origin), "destinationFullName" to (to?.name ?: journey.destination),
            "boards" to journey.departure.minusMinutes(40).format(CLOCK), "doorCloses" to journey.departure.minusMinutes(15).format(CLOCK),
            "arrivalTime" to journey.arrival.format(CLOCK), "duration" to "${minutes / 60}h ${minutes % 60}m",
            "flightDate" to journey.departure.format(PASS_DATE), "carryOn" to carryOn,
            "zone" to if (seat != null) "3" else "4", "seat" to (seat ?: ""), "gate" to "", "arrivalGate" to "",
            "departureTerminal" to "", "arrivalTerminal" to "", "inhibited" to false, "wifi" to "",
            "passengerCaption" to "Passenger", "confirmation" to trip.recordLocator,
            "barCode" to bcbp(trip, journey, t, seat, index + 1),
            "tsaPre" to false, "verifiedTravelDocsLabel" to if (isInternational(this, journey)) "Docs OK" else "",
            "shortcutSecurity" to false, "operatingAirline" to "", "legKey" to "${journey.journeyKey}-1-1",
        )
    }
    val domestic = !isInternational(this, journey)
    return mapOf("data" to mapOf(
        "boardingPasses" to passes,
        "analytics" to mapOf(
            "booking_source" to "mobile app", "checkin_time_remaining" to "", "is_domestic" to domestic,
            "inhibited_pax_count" to 0, "journey" to listOf("${journey.origin}-${journey.destination}"),
            "journey_destination" to listOf(journey.destination), "journey_legs" to listOf("${journey.origin}-${journey.destination}"),
            "journey_legs_checkin_ssrs" to emptyList<String>(), "journey_legs_count" to 1,
            "journey_legs_inhibited_cases" to emptyList<String>(), "journey_origin" to listOf(journey.origin),
            "journey_segments" to listOf(journey.flightNumber), "pax_adult_count" to passes.size, "pax_child_count" to 0,
            "pax_count" to passes.size, "pax_infant_count" to 0, "pax_lapinfant_count" to 0, "pnr" to trip.recordLocator,
            "pnr_loyalty_tier" to emptyList<String>(), "trip_flight_type" to "nonstop", "tsa_precheck_pax_count" to 0,
            "failed_qrcode_count" to 0,
        ),
    ))
}

/** The digit MRZ check (weights 7, 3, 1; letters A=10 to Z=35, filler 0). */
private fun mrzCheck(field: String): Int = field.withIndex().sumOf { (i, c) ->
    val value = when (c) { in '0'..'9' -> c - '0'; in 'A'..'Z' -> c - 'A' + 10; else -> 0 }
    value * intArrayOf(7, 3, 1)[i % 3]
} % 10

private fun iso2(iso3: String): String =
    Locale.getISOCountries().firstOrNull { runCatching { Locale("", it).isO3Country }.getOrNull() == iso3 } ?: iso3

/** Reads a passport's two MRZ lines (TD3); the document's data, or why it can't be used. */
private fun validateMrz(mrz: String, today: LocalDate): Map<String, Any?> {
    fun refused(code: String, text: String) = mapOf("isErrorOccurred" to true, "errorCode" to code,
        "uiConfig" to mapOf("id" to code, "isError" to true, "title" to "Passport not accepted", "primaryButtonText" to "OK",
            "secondaryButtonText" to null, "analytics" to null, "messageType" to "error", "modalType" to "alert", "body" to mapOf("text" to text)))
    val lines = mrz.uppercase(Locale.ROOT).split('\n', '\r').map { it.trim() }.filter { it.isNotEmpty() }
        .let { if (it.size == 1 && it[0].length == 88) listOf(it[0].take(44), it[0].drop(44)) else it }
    if (lines.size != 2 || lines.any { it.length != 44 } || !lines[0].startsWith("P")) {
        return refused("InvalidMrz", "We couldn't read this passport. Enter its details by hand.")
    }
    val (one, two) = lines
    val fields = listOf(0..8 to 9, 13..18 to 19, 21..26 to 27, 28..41 to 42)
    val composite = two.substring(0, 10) + two.substring(13, 20) + two.substring(21, 43)
    if (fields.any { (range, at) -> !two[at].isDigit() && !(at == 42 && two[at] == '<') || mrzCheck(two.substring(range)) != (two[at].digitToIntOrNull() ?: 0) } ||
        mrzCheck(composite) != two[43].digitToIntOrNull()) {
        return refused("InvalidMrz", "We couldn't read this passport. Enter its details by hand.")
    }
    fun date(yymmdd: String, future: Boolean): LocalDate? = runCatching {
        val yy = yymmdd.take(2).toInt()
        val century = if (future || yy > today.year % 100) (if (future) 2000 else 1900) else 2000
        LocalDate.of(century + yy, yymmdd.substring(2, 4).toInt(), yymmdd.substring(4, 6).toInt())
    }.getOrNull()
    val birth = date(two.substring(13, 19), false)
    val expires = date(two.substring(21, 27), true)
    if (birth == null || expires == null) return refused("InvalidMrz", "We couldn't read this passport. Enter its details by hand.")
    if (expires.isBefore(today)) return refused("DocumentExpired", "This passport has expired. Check in with a valid passport.")
    val names = one.substring(5).split("<<", limit = 2)
    val given = names.getOrElse(1) { "" }.split('<').filter { it.isNotEmpty() }
    fun cap(s: String) = s.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
    return mapOf(
        "isErrorOccurred" to false, "errorCode" to null,
        "uiConfig" to mapOf("id" to "PassportRead", "isError" to false, "title" to "Review Passport Info", "primaryButtonText" to "Confirm",
            "secondaryButtonText" to "Cancel", "analytics" to null, "messageType" to "success", "modalType" to "toast",
            "body" to mapOf("text" to "Passport details added.")),
        "title" to when (two[20]) { 'M' -> "Mr"; 'F' -> "Ms"; else -> null },
        "firstName" to given.firstOrNull()?.let(::cap), "middleName" to given.drop(1).joinToString(" ") { cap(it) }.ifEmpty { null },
        "lastName" to names[0].replace('<', ' ').trim().let(::cap),
        "dateOfBirth" to birth.toString(), "gender" to when (two[20]) { 'M' -> "Male"; 'F' -> "Female"; else -> null },
        "nationality" to iso2(two.substring(10, 13)), "issuingAuthority" to iso2(one.substring(2, 5).replace("<", "")),
        "documentNumber" to two.substring(0, 9).trimEnd('<'), "expiryDate" to expires.toString(),
    )
}

fun Router.checkInRoutes() {
    // The check-in attempt: the journey must be within its check-in window; the trip becomes the
    // one this session checks in.
    post("v1/booking/ssrs/add/acia") { call ->
        call.withSession { session ->
            val key = call.query("journeyKey")
            val trip = call.state.tripOfJourney(key) ?: return@withSession error(400, "nsk:Exceptions:InvalidKey", "The journey key $key is not valid.")
            val journey = trip.journeys.first { it.journeyKey == key }
            when (journey.checkInWindow()) {
                CheckInWindow.BEFORE -> return@withSession error(400, "nk:CheckIn:NotOpen", "Check-in for this flight is not open yet.")
                CheckInWindow.CLOSED -> return@withSession error(400, "nk:CheckIn:Closed", "Check-in for this flight is closed.")
                CheckInWindow.OPEN -> Unit
            }
            checkInTrips[session] = trip
            ok(mapOf("data" to null))
        }
    }

    // GET v1/booking is also the booking being bought (TravellerRoutes); only this screen type is check-in's.
    get("v1/booking") { call ->
        if (!call.query("screenType").equals("ReviewTempStay", ignoreCase = true)) return@get null
        call.withSession { session ->
            val trip = call.checkInTrip(session) ?: return@withSession noTrip()
            ok(call.state.reviewTempStay(trip))
        }
    }

    // Registered before the passenger-details route, whose {passengerKey} would take this path.
    put("v1/booking/passengers/passengerreturndates") { call ->
        call.withSession {
            val passengers = call.json.getAsJsonArray("passengers")?.map { it.asJsonObject }.orEmpty()
            for (p in passengers) {
                val key = p.str("passengerKey")
                val trip = call.state.tripOfPassenger(key) ?: return@withSession unknownPassenger(key)
                val date = dateOf(p.str("returnDate"))
                    ?: return@withSession error(400, "nk:Passenger:ReturnDate", "Enter a valid return date.")
                if (trip.journeys.any { date.isBefore(it.departure.toLocalDate()) }) {
                    return@withSession error(400, "nk:Passenger:ReturnDate", "The return date is before the flight.")
                }
                trip.checkIn.returnDates[key!!] = date.atStartOfDay().format(STAMP)
            }
            ok(mapOf("data" to null))
        }
    }

    get("v1/booking/passengers/temporarystay/address") { call ->
        call.withSession {
            val key = call.query("passengerKey")
            val trip = call.state.tripOfPassenger(key) ?: return@withSession unknownPassenger(key)
            val address = trip.checkIn.addresses[key!!]
            ok(mapOf("data" to (address ?: mapOf("passengerKey" to key, "passengerCount" to trip.travellers.size, "appliedToAllPassengers" to false, "emergencyInternationalCode" to null))))
        }
    }

    post("v1/booking/passengers/temporarystay/address") { call ->
        call.withSession {
            val body = call.json
            val key = body.str("passengerKey")
            val trip = call.state.tripOfPassenger(key) ?: return@withSession unknownPassenger(key)
            if (body.str("lineOne").isNullOrBlank() || body.str("city").isNullOrBlank()) {
                return@withSession error(400, "nk:Address:Required", "Enter the street address and city of your stay.")
            }
            val address = body.keySet().associateWith { body.str(it) } + mapOf(
                "passengerKey" to key, "passengerAddressKey" to UUID.randomUUID().toString(),
                "passengerCount" to trip.travellers.size, "appliedToAllPassengers" to false, "status" to 0)
            trip.checkIn.addresses[key!!] = address
            ok(mapOf("data" to null))
        }
    }

    post("v1/booking/passengers/{passengerKey}/documents") { call -> call.withSession { call.saveDocument(infant = false) } }
    put("v1/booking/passengers/{passengerKey}/documents/{travelDocumentKey}") { call -> call.withSession { call.saveDocument(infant = false) } }
    post("v1/booking/passengers/{passengerKey}/infant/documents") { call -> call.withSession { call.saveDocument(infant = true) } }
    put("v1/booking/passengers/{passengerKey}/infant/documents/{travelDocumentKey}") { call -> call.withSession { call.saveDocument(infant = true) } }

    // A traveller's loyalty number, known-traveller and redress numbers.
    put("v1/booking/passengers/{passengerKey}") { call ->
        call.withSession {
            val key = call.params["passengerKey"]
            val trip = call.state.tripOfPassenger(key) ?: return@withSession unknownPassenger(key)
            call.json.getAsJsonObject("program")?.let { p ->
                trip.checkIn.programs[key!!] = mapOf("number" to p.str("number"), "levelCode" to p.str("levelCode"), "code" to p.str("code"))
            }
            ok(mapOf("data" to null))
        }
    }

    post("v1/document/validate") { call ->
        call.withSession {
            val mrz = call.json.str("data")
            if (mrz.isNullOrBlank()) return@withSession error(400, "nk:Document:Mrz", "No MRZ was sent.")
            ok(mapOf("data" to validateMrz(mrz, LocalDate.now()), "messages" to null))
        }
    }

    // Checks in the travellers asked for on one journey; each that may not board gets its reason.
    post("v1/booking/checkin/journey") { call ->
        call.withSession {
            val key = call.query("journeyKey")
            val trip = call.state.tripOfJourney(key) ?: return@withSession error(400, "nsk:Exceptions:InvalidKey", "The journey key $key is not valid.")
            val journey = trip.journeys.first { it.journeyKey == key }
            if (journey.checkInWindow() != CheckInWindow.OPEN) {
                return@withSession error(400, "nk:CheckIn:Closed", "Check-in for this flight is not open.")
            }
            val asked = call.json.getAsJsonArray("passengers")?.mapNotNull { it.asJsonObject.str("passengerKey") }.orEmpty()
            if (asked.isEmpty()) return@withSession error(400, "nk:CheckIn:NoPassengers", "Choose the travellers to check in.")
            val results = asked.map { passengerKey ->
                if (trip.travellers.none { it.passengerKey == passengerKey }) return@withSession unknownPassenger(passengerKey)
                val problem = call.state.checkInProblem(trip, journey, passengerKey)
                if (problem == null) trip.checkIn.checkedIn.getOrPut(journey.journeyKey) { Collections.synchronizedSet(mutableSetOf()) }.add(passengerKey)
                mapOf("passengerKey" to passengerKey, "isCheckedIn" to (problem == null),
                    "checkInResponse" to problem?.let { mapOf("errors" to listOf(it)) })
            }
            ok(mapOf("data" to results, "analytics" to mapOf(
                "journey_legs_checkin_ssrs" to emptyList<String>(),
                "journey_legs_inhibited_cases" to results.filter { it["isCheckedIn"] == false }.map { "${journey.origin}-${journey.destination}" },
            )))
        }
    }

    post("v2/booking/boardingpasses/journey") { call ->
        call.withSession {
            val trip = call.state.findTrip(call.query("recordLocator").orEmpty(), call.query("lastName").orEmpty())
                ?: return@withSession error(400, "nsk:Exceptions:InvalidKey", "The confirmation code or last name is not valid.")
            val journey = trip.journeys.firstOrNull { it.journeyKey == call.query("journeyKey") }
                ?: return@withSession error(400, "nsk:Exceptions:InvalidKey", "The journey key is not valid.")
            val keys = trip.checkIn.checkedIn[journey.journeyKey].orEmpty().toList()
            if (keys.isEmpty()) return@withSession error(400, "nk:BoardingPass:NotCheckedIn", "No traveller is checked in on this flight.")
            ok(call.state.boardingPasses(trip, journey, keys))
        }
    }
}
