// Stand-in for the app's backend (API and CMS hosts): the data it holds. Shared by every route
// file of the stand-in; a feature adds what it needs here (or keeps its own maps in its own file).
package stubs.backend

import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class Station(
    val code: String, val name: String, val city: String, val countryCode: String,
    val latitude: String, val longitude: String, val timeZone: String,
    val markets: List<String>,
)

class Country(val code: String, val name: String)

/** A person who holds an account. The password is kept as it was given to the stand-in at start. points is the balance to spend; statusPoints, the status-qualifying points the tier is counted from, which spending does not lower. */
class Account(
    val email: String, val password: String, val firstName: String, val lastName: String,
    val customerNumber: String, var points: Int = 0,
    val dateOfBirth: java.time.LocalDate = java.time.LocalDate.of(1988, 6, 15), val memberSince: java.time.LocalDate = java.time.LocalDate.now(),
    var statusPoints: Int = points,
)

class Traveller(val firstName: String, val lastName: String, val passengerKey: String = UUID.randomUUID().toString())

class Journey(
    val origin: String, val destination: String, val flightNumber: String,
    val departure: LocalDateTime, val arrival: LocalDateTime,
    val journeyKey: String = UUID.randomUUID().toString(),
)

/**
 * Something added to a trip after it was booked (a seat, bag, option or bundle), for one traveller
 * and journey or for the whole trip. It is owed until the change is paid for or committed; a Wi-Fi
 * item gets its voucher code when it is paid (settle).
 */
class AddOn(
    val kind: String, val code: String, val description: String, val price: Double,
    val passengerKey: String? = null, val journeyKey: String? = null, var paid: Boolean = false,
) {
    var voucher: String? = null

    fun settle() = apply {
        paid = true
        if (code in WIFI_KINDS && voucher == null) voucher = UUID.randomUUID().toString().replace("-", "").take(10).uppercase()
    }
}

/** A booking: its record locator, the last name it is found by, its travellers and journeys. */
class Trip(
    val recordLocator: String, val lastName: String,
    val travellers: MutableList<Traveller>, val journeys: MutableList<Journey>,
    var ownerEmail: String? = null,
) {
    /** What was added after booking, paid or still owed (see AddOn). */
    val addOns: MutableList<AddOn> = java.util.concurrent.CopyOnWriteArrayList()
}

/**
 * A session token the stand-in handed out; anonymous when account is null; booking is the trip it is
 * buying (TravellerRoutes). trip is the booking in state after booking: a trip retrieved to be changed
 * (v1/booking/retrieve), which the routes that add seats, bags, options or bundles change and the
 * commit and payment routes settle (TripsRoutes).
 */
class Session(var token: String, var account: Account?, var lastUse: Long) {
    @Volatile var booking: Booking? = null
    @Volatile var trip: Trip? = null
}

class State {
    /** The CMS init page the app asks for in its environment (mobile/init-dev, -stage or -prod). */
    @Volatile var cmsInitPath: String = "mobile/init-dev"
    /** The versions the CMS lists as supported; the start puts the app's own version here. */
    val supportedVersions: MutableList<String> = mutableListOf()
    @Volatile var latestVersion: String = ""
    @Volatile var idleTimeoutMinutes: Int = 15
    @Volatile var tokenRefreshTimeInMinutes: Int = 5
    /** Stamps (MM/dd/yyyy) that tell the app whether to download stations, the menu and dynamic content again. */
    @Volatile var dataStamp: String = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    val stations: MutableList<Station> = java.util.concurrent.CopyOnWriteArrayList()
    val countries: MutableList<Country> = java.util.concurrent.CopyOnWriteArrayList()
    val accounts: MutableMap<String, Account> = ConcurrentHashMap()
    val trips: MutableMap<String, Trip> = ConcurrentHashMap()
    val sessions: MutableMap<String, Session> = ConcurrentHashMap()
    /** The e-mails of the accounts entered in the fly-free promotion (v1/registerForPromotion). */
    val promotionEntrants: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Every request the stand-in answered, as "METHOD path -> status", for the device log and tests. */
    val log: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** Time let pass on the device (the start's wait), beyond the machine's clock: now() is the stand-in's clock. */
    @Volatile var timePassed: Long = 0
    fun now() = System.currentTimeMillis() + timePassed

    fun station(code: String) = stations.firstOrNull { it.code.equals(code, ignoreCase = true) }

    /** A mail the stand-in sends: it goes to the log and to the start's output, where the person reads it. */
    fun mail(to: String, text: String) {
        log += "mail to $to: $text"
        println("(mail to $to: $text)")
    }

    fun findTrip(recordLocator: String, lastName: String): Trip? =
        trips[recordLocator.uppercase()]?.takeIf { it.lastName.equals(lastName.trim(), ignoreCase = true) }

    fun addTrip(trip: Trip) { trips[trip.recordLocator.uppercase()] = trip }

    /** An account the stand-in signs in, with the trips it owns (addAccountTrips: one ahead, one flown), a stored card (addAccountCard) and, given none, a member's points. */
    fun addAccount(account: Account) {
        if (account.points == 0) account.points = 40_000
        if (account.statusPoints == 0) account.statusPoints = account.points
        accounts[account.email] = account
        addAccountTrips(account)
        addAccountCard(account)
    }

    fun newSession(account: Account?): Session =
        Session(UUID.randomUUID().toString(), account, now()).also { sessions[it.token] = it }

    /** The live session a token names, its idle time renewed; null when unknown or idle too long. */
    fun session(token: String?): Session? {
        val session = sessions[token ?: return null] ?: return null
        val now = now()
        if (now - session.lastUse > idleTimeoutMinutes * 60_000L) {
            sessions.remove(session.token)
            return null
        }
        session.lastUse = now
        return session
    }

    companion object {
        /** A few stations and countries, enough for the start and a search between them. */
        fun withReferenceData(): State = State().apply {
            countries += listOf(
                Country("US", "United States of America"), Country("CA", "Canada"), Country("MX", "Mexico"),
                Country("CO", "Colombia"), Country("JM", "Jamaica"), Country("DO", "Dominican Republic"),
            )
            stations += listOf(
                Station("FLL", "Fort Lauderdale, FL", "Fort Lauderdale", "US", "26.0726", "-80.1527", "America/New_York", listOf("LAS", "MCO", "LGA", "MBJ", "CUN", "PUJ")),
                Station("LAS", "Las Vegas, NV", "Las Vegas", "US", "36.0840", "-115.1537", "America/Los_Angeles", listOf("FLL", "LGA", "MCO")),
                Station("MCO", "Orlando, FL", "Orlando", "US", "28.4312", "-81.3081", "America/New_York", listOf("FLL", "LAS", "LGA")),
                Station("LGA", "New York, NY - LaGuardia", "New York", "US", "40.7769", "-73.8740", "America/New_York", listOf("FLL", "LAS", "MCO")),
                Station("MBJ", "Montego Bay, Jamaica", "Montego Bay", "JM", "18.5037", "-77.9134", "America/Jamaica", listOf("FLL")),
                Station("CUN", "Cancun, Mexico", "Cancun", "MX", "21.0365", "-86.8771", "America/Cancun", listOf("FLL")),
                Station("PUJ", "Punta Cana, Dominican Republic", "Punta Cana", "DO", "18.5674", "-68.3634", "America/Santo_Domingo", listOf("FLL")),
            )
            addSampleTrips()
            addCheckInTrips()
        }
    }
}
