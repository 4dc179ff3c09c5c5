// Stand-in for the app's backend: the booking's travellers. A loyalty number checked against the
// accounts the stand-in holds; the trip sold with the travellers, the contact and the chosen
// journeys and bundle, kept as the session's booking for the steps after (seats, bags, cart); that
// booking read back; and the special assistance a traveller of a given type may ask for.
package stubs.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/** A traveller of the booking: the key the stand-in gave them and what the app sent for them. */
class BookedPassenger(
    val passengerKey: String, val typeCode: String,
    val first: String, val middle: String, val last: String, val title: String, val suffix: String,
    val dateOfBirth: LocalDate, val nationality: String, val residentCountry: String,
    val programNumber: String?, val documents: Map<String, String>, val ssrs: List<String>,
    val infant: BookedInfant?,
)

/** An infant on a traveller's lap. */
class BookedInfant(val first: String, val middle: String, val last: String, val dateOfBirth: LocalDate, val nationality: String)

/** One flown leg of a journey, read from its key. */
class BookedLeg(val legKey: String, val flightNumber: String, val origin: String, val destination: String, val date: LocalDate)

class BookedJourney(val journeyKey: String, val fareAvailabilityKey: String?, val legs: List<BookedLeg>) {
    val origin get() = legs.first().origin
    val destination get() = legs.last().destination
}

/** The booking contact: the primary traveller's name, address, e-mail and phone. */
class BookedContact(
    val first: String, val last: String, val email: String, val phone: String,
    val lineOne: String, val city: String, val provinceState: String, val postalCode: String, val countryCode: String,
)

/** The booking a session is making, from the sale of the trip until it is paid. */
class Booking(
    val passengers: List<BookedPassenger>, val journeys: List<BookedJourney>, var bundleCode: String,
    val loyalty: String, val promotionCode: String?, val saversClubPurchased: Boolean, val contact: BookedContact,
    /** Seats, bags and options chosen after the sale (ExtrasRoutes). */
    val extras: BookingExtras = BookingExtras(),
)

private val DOB = DateTimeFormatter.ofPattern("yyyy-MM-dd")

/** A date of birth as the app sends it: yyyy-MM-dd, with or without a time. */
private fun birthDate(text: String?): LocalDate? =
    text?.trim()?.takeIf { it.length >= 10 }?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }

/**
 * The legs of a journey key as the flight search hands them out:
 * "JK~LK~<flight>~<from>~<to>~<yyyy-MM-dd>[~LK~...]"; null when the key is not one.
 */
fun State.legsOf(journeyKey: String): List<BookedLeg>? {
    val parts = journeyKey.split("~")
    if (parts.firstOrNull() != "JK") return null
    val legs = mutableListOf<BookedLeg>()
    var i = 1
    while (i < parts.size) {
        if (parts[i] != "LK" || i + 4 >= parts.size) return null
        val date = runCatching { LocalDate.parse(parts[i + 4]) }.getOrNull() ?: return null
        if (station(parts[i + 2]) == null || station(parts[i + 3]) == null) return null
        legs += BookedLeg(parts.subList(i, i + 5).joinToString("~"), parts[i + 1], parts[i + 2].uppercase(), parts[i + 3].uppercase(), date)
        i += 5
    }
    return legs.takeIf { it.isNotEmpty() }
}

private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
private fun JsonObject.objects(name: String): List<JsonObject> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }.orEmpty()

/** The booking a sale asks for, or the reason it can't be sold (the app's error shape). */
private fun State.bookingFrom(call: Call): Pair<Booking?, Reply?> {
    val body = call.json
    fun bad(code: String, message: String) = null to error(400, code, message)

    val journeys = body.obj("journeys")?.objects("keys").orEmpty().map { key ->
        val journeyKey = key.str("journeyKey").orEmpty()
        val legs = legsOf(journeyKey) ?: return bad("nk:Journey:Unknown", "The journey $journeyKey is not one on sale.")
        BookedJourney(journeyKey, key.str("fareAvailabilityKey"), legs)
    }
    if (journeys.isEmpty()) return bad("nk:Journey:Required", "Choose a flight before entering travellers.")
    val origin = call.query("origin").orEmpty()
    if (!origin.equals(journeys.first().origin, ignoreCase = true))
        return bad("nk:Journey:Origin", "The trip does not leave from $origin.")

    val passengers = body.objects("passengers").mapIndexed { index, item ->
        val p = item.obj("passenger") ?: JsonObject()
        val name = p.obj("name") ?: JsonObject()
        val info = p.obj("info") ?: JsonObject()
        val first = name.str("first").orEmpty().trim()
        val last = name.str("last").orEmpty().trim()
        val who = "Traveller ${index + 1}"
        if (first.isEmpty() || last.isEmpty()) return bad("nk:Passenger:Name", "$who needs a first and a last name.")
        val dob = birthDate(info.str("dateOfBirth")) ?: return bad("nk:Passenger:DateOfBirth", "$who needs a date of birth.")
        val type = p.str("passengerTypeCode").orEmpty().ifEmpty { "ADT" }
        if (type !in setOf("ADT", "CHD", "INF")) return bad("nk:Passenger:Type", "$who has an unknown type $type.")
        val infant = p.obj("infant")?.let { inf ->
            val infName = inf.obj("name") ?: JsonObject()
            val infDob = birthDate(inf.str("dateOfBirth"))
            if (infName.str("first").isNullOrBlank() || infName.str("last").isNullOrBlank() || infDob == null)
                return bad("nk:Passenger:Infant", "The infant travelling with $first $last needs a name and a date of birth.")
            BookedInfant(infName.str("first")!!.trim(), infName.str("middle").orEmpty(), infName.str("last")!!.trim(), infDob, inf.str("nationality").orEmpty())
        }
        BookedPassenger(
            passengerKey = "PK~" + UUID.randomUUID().toString().take(8).uppercase(), typeCode = type,
            first = first, middle = name.str("middle").orEmpty(), last = last,
            title = name.str("title").orEmpty(), suffix = name.str("suffix").orEmpty(), dateOfBirth = dob,
            nationality = info.str("nationality").orEmpty(), residentCountry = info.str("residentCountry").orEmpty(),
            programNumber = p.obj("program")?.str("number")?.takeIf { it.isNotBlank() },
            documents = p.objects("travelDocuments").mapNotNull { d -> d.str("documentTypeCode")?.let { it to d.str("number").orEmpty() } }.toMap(),
            ssrs = p.objects("ssrs").mapNotNull { it.str("ssrCode") },
            infant = infant,
        )
    }
    if (passengers.isEmpty()) return bad("nk:Passengers:Required", "At least one traveller is required.")

    val contact = body.obj("contact") ?: JsonObject()
    val contactName = contact.obj("name") ?: JsonObject()
    val address = contact.obj("address") ?: JsonObject()
    val email = contact.str("emailAddress").orEmpty().trim()
    val phone = contact.str("homePhone").orEmpty().filter { it.isDigit() }
    if (contactName.str("first").isNullOrBlank() || contactName.str("last").isNullOrBlank())
        return bad("nk:Contact:Name", "The contact needs a first and a last name.")
    if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) return bad("nk:Contact:Email", "The contact e-mail address is not valid.")
    if (phone.length < 7) return bad("nk:Contact:Phone", "The contact phone number is not valid.")

    return Booking(
        passengers = passengers, journeys = journeys, bundleCode = call.query("BundleType").orEmpty(),
        loyalty = body.str("loyalty").orEmpty().ifEmpty { "MonetaryOnly" }, promotionCode = body.str("promotionCode"),
        saversClubPurchased = body.get("saversClubPurchased")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false,
        contact = BookedContact(
            contactName.str("first")!!.trim(), contactName.str("last")!!.trim(), email, phone,
            address.str("lineOne").orEmpty(), address.str("city").orEmpty(), address.str("provinceState").orEmpty(),
            address.str("postalCode").orEmpty(), address.str("countryCode").orEmpty(),
        ),
    ) to null
}

private fun nameOf(first: String, middle: String, last: String, title: String = "", suffix: String = "") =
    mapOf("first" to first, "middle" to middle, "last" to last, "title" to title, "suffix" to suffix, "personNameKey" to "")

private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

/** Where and when a flight leaves and lands; its departure also in UTC, as the app parses it ([utc]). */
private fun designator(origin: String, destination: String, times: Pair<LocalDateTime, LocalDateTime>) =
    mapOf("origin" to origin, "destination" to destination, "departure" to times.first.format(STAMP), "arrival" to times.second.format(STAMP),
        "departureTimeUtc" to utc(times.first))

/**
 * When each leg of a journey leaves and lands: the flight search's timetable that sold it (found by
 * its flight numbers, as the cart prices it), else the trip that holds the journey (a booked trip's change).
 */
private fun State.legTimes(j: BookedJourney): List<Pair<LocalDateTime, LocalDateTime>> {
    val from = station(j.origin)
    val to = station(j.destination)
    val numbers = j.legs.map { it.flightNumber }
    val sold = if (from == null || to == null) null
        else DEPARTURES.indices.firstNotNullOfOrNull { s -> legs(from, to, j.legs.first().date, s)?.takeIf { l -> l.map { it.number } == numbers } }
    if (sold != null) return sold.map { it.departs to it.arrives }
    val held = trips.values.asSequence().flatMap { it.journeys }.firstOrNull { it.journeyKey == j.journeyKey }
    return j.legs.map { leg -> held?.let { it.departure to it.arrival } ?: (leg.date.atStartOfDay() to leg.date.atStartOfDay()) }
}

/**
 * The booking in the shape of the app's BookingResponseDto (data = BookingInfoDto); recordLocator once it is paid (CartRoutes);
 * balanceDue what a held trip's change owes; createAccount when the paying guest is offered an account (uiConfig.createAccountScreen).
 */
fun State.bookingReply(booking: Booking, recordLocator: String = "", balanceDue: Double? = null, createAccount: Boolean = false): Reply {
    val passengers = booking.passengers.associate { p ->
        p.passengerKey to mapOf(
            "passengerKey" to p.passengerKey, "name" to nameOf(p.first, p.middle, p.last, p.title, p.suffix),
            "ssrs" to p.ssrs, "hasInfant" to (p.infant != null), "bundleCode" to booking.bundleCode,
            "infant" to p.infant?.let { mapOf("name" to nameOf(it.first, it.middle, it.last), "dateOfBirth" to it.dateOfBirth.format(DOB)) },
            "program" to p.programNumber?.let { mapOf("number" to it, "code" to "NK", "levelCode" to "") },
            "loyalty" to mapOf("tierType" to "", "isSaversClub" to booking.saversClubPurchased, "isMasterCard" to false),
            "isMilitary" to false,
        )
    }
    val journeys = booking.journeys.map { j ->
        val times = legTimes(j)
        mapOf(
            "journeyKey" to j.journeyKey, "stops" to (j.legs.size - 1),
            "designator" to designator(j.origin, j.destination, times.first().first to times.last().second),
            "segments" to j.legs.zip(times) { leg, time ->
                mapOf(
                    "segmentKey" to "SK~" + leg.legKey, "designator" to designator(leg.origin, leg.destination, time),
                    "identifier" to mapOf("identifier" to leg.flightNumber, "carrierCode" to "NK", "opSuffix" to null),
                    "international" to (station(leg.origin)?.countryCode != station(leg.destination)?.countryCode),
                    "legs" to listOf(mapOf("legKey" to leg.legKey, "designator" to designator(leg.origin, leg.destination, time))),
                    "passengerSegment" to booking.passengers.associate { it.passengerKey to mapOf("bundleCode" to booking.bundleCode) },
                )
            },
        )
    }
    val c = booking.contact
    return ok(mapOf(
        "data" to mapOf(
            "passengers" to passengers, "journeys" to journeys, "recordLocator" to recordLocator,
            "pnrSharingInfo" to trips[recordLocator]?.sharingText(), // the confirmation shares the paid trip
            "contacts" to mapOf("P" to mapOf(
                "emailAddress" to c.email, "name" to nameOf(c.first, "", c.last), "contactTypeCode" to "P",
                "address" to mapOf("lineOne" to c.lineOne, "city" to c.city, "provinceState" to c.provinceState, "postalCode" to c.postalCode, "countryCode" to c.countryCode),
                "phoneNumbers" to listOf(mapOf("number" to c.phone, "type" to 0)),
            )),
            "seatAvailabilityStatus" to null, "isPrimaryPaxSaversClubMember" to booking.saversClubPurchased,
            "currencyCode" to "USD", "info" to mapOf("channelType" to 1, "status" to 2), // as the retrieved booking's (check-in's analytics read it)
            "uiConfig" to mapOf("createAccountScreen" to if (!createAccount) null else mapOf(
                "id" to "purchaseCompleteCreateAccount", "name" to "createAccount", "title" to "Your trip is booked!",
                "subTitle" to "Create an account", "body" to "Set a password to make an account of ${booking.contact.email} and earn points on this trip.",
                "primaryButtonText" to "Join now", "secondaryButtonText" to "Skip",
            )),
            // The price breakdown lists the travellers by key, as the retrieved booking's does (the analytics count their infants).
            "breakdown" to mapOf(
                "passengers" to booking.passengers.associate { p -> p.passengerKey to mapOf("passengerKey" to p.passengerKey, "infant" to passengers.getValue(p.passengerKey)["infant"]) },
            ) + (balanceDue?.let { mapOf("balanceDue" to it, "pointsBalanceDue" to 0.0) } ?: emptyMap()),
        ),
        "messages" to null,
    ))
}

/** The assistance a traveller may ask for: accommodations, mobility and other services, as SpecialServicesResponseDto sections. */
private fun specialAssistance(paxType: String, base: String): Map<String, Any?> {
    fun option(code: String, title: String, description: String = "") =
        mapOf("ssrName" to code, "ssrTitle" to title, "description" to description, "shortDescription" to "", "ctaLink" to null, "subDescription" to null)
    fun link(title: String, page: String) = mapOf("navigationTitle" to title, "url" to "$base/content/$page")
    val accommodations = listOf(
        option("DEAF", "Deaf or hard of hearing", "We let you know of gate and cabin announcements."),
        option("BLND", "Blind or low vision"),
        option("DPNA", "Developmental or intellectual disability"),
        option("SVAN", "Travelling with a service animal"),
    )
    val mobility = listOf(
        option("WCHR", "Wheelchair to and from the gate", "You can walk short distances and climb stairs."),
        option("WCHS", "Wheelchair up and down the stairs"),
        option("WCHC", "Wheelchair to and from the seat"),
        mapOf(
            "ssrName" to "", "ssrTitle" to "I Have My Own Wheelchair", "description" to "", "shortDescription" to "", "ctaLink" to null,
            "subDescription" to listOf("WCMP" to "Manually Powered", "WCBW" to "Battery Powered Wet Cell", "WCBD" to "Battery Powered Dry Cell").map { (code, title) ->
                mapOf("subTitle" to title, "subName" to code, "shortDescription" to "", "description" to "Tell us the battery type so it can be stowed safely.", "ctaLink" to null)
            },
        ),
    )
    val other = listOf(option("MEDA", "I can help in a medical emergency", "Trained medical staff may volunteer to help in an emergency on board."))
    val sections = mutableListOf(
        mapOf("sectionTitle" to "Special accommodations", "descriptions" to accommodations, "ctaLink" to link("Learn more about accommodations", "accommodations")),
        // An infant travels on a lap or in a car seat: no wheelchair services.
        mapOf("sectionTitle" to "Mobility services", "descriptions" to if (paxType == "infant") emptyList() else mobility,
            "ctaLink" to link("Learn more about accessibility", "accessibility")),
    )
    // Only an adult may volunteer in an emergency.
    if (paxType == "adult") sections += mapOf("sectionTitle" to "Other services", "descriptions" to other, "ctaLink" to link("Learn more about other services", "other-services"))
    return mapOf("headerTitle" to "Special assistance for", "paxSpecialRequests" to sections, "buttonText" to "Save")
}

fun Router.travellerRoutes() {
    // A loyalty number is valid for a traveller when an account holds it under the traveller's name.
    post("v1/MemberInfo/ValidateFSNumber") { call ->
        call.withSession {
            val number = call.json.obj("program")?.str("number").orEmpty().trim()
            if (number.isEmpty()) return@withSession error(400, "nk:Program:Number", "Enter a loyalty number.")
            val name = call.json.obj("name") ?: JsonObject()
            val account = call.state.accounts.values.firstOrNull { it.customerNumber == number }
            val matches = account != null && account.firstName.equals(name.str("first")?.trim(), ignoreCase = true) &&
                account.lastName.equals(name.str("last")?.trim(), ignoreCase = true)
            ok(mapOf(
                "isValidatedFSNumber" to matches,
                "fsValidationErrorMessage" to when {
                    matches -> ""
                    account == null -> "The loyalty number $number is not one we know."
                    else -> "The loyalty number $number belongs to another member."
                },
            ))
        }
    }

    // The sale of the trip: the session's booking becomes these travellers on these journeys.
    post("v1/trip/sell") { call ->
        call.withSession { session ->
            val (booking, problem) = call.state.bookingFrom(call)
            if (booking == null) return@withSession problem!!
            session.booking = booking
            call.state.bookingReply(booking)
        }
    }

    get("v1/booking") { call ->
        call.withSession { session ->
            val booking = session.inState() ?: return@withSession error(400, "nk:Booking:NotInState", "There is no booking in progress.")
            call.state.bookingReply(booking, session.trip?.takeIf { session.booking == null }?.recordLocator.orEmpty(), session.changeBalanceDue())
        }
    }

    post("v2/trip/specialassistance") { call ->
        call.withSession {
            val paxType = call.json.str("paxType").orEmpty().lowercase()
            if (paxType !in setOf("adult", "child", "infant")) return@withSession error(400, "nk:Passenger:Type", "Unknown traveller type $paxType.")
            val base = call.request.requestUrl?.let { "${it.scheme}://${it.host}:${it.port}" } ?: ""
            ok(specialAssistance(paxType, base))
        }
    }
}
