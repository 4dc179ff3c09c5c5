// Stand-in for the app's backend: the cart of the booking a session is making and its payment. The
// cart (v2/cart) is priced from the booking the stand-in holds (its flights at the flight search's
// fares, the bundle, the membership club, taxes per traveller and flight) less what vouchers and
// credits paid; vouchers and credits are looked up and redeemed against the balance; the booking is
// paid (v1/booking/book) as a card processor would: by a card of a kind it takes, with the fields a
// card payment carries, for the amount due, or by a card stored on the account (the cart offers the
// signed-in account's default card; the charge is logged; a points fare's points come off the
// signed-in account); Google Pay is not available. A paid booking gets a record locator and is
// kept in State's trips, where My Trips finds it. With no booking
// in progress, the cart is that of the held trip's change (a trip being checked in): what it owes, its
// flights already paid (TripExtrasRoutes pays it). The partner bank's card offer: its parameters and
// the application's status (none completed).
package stubs.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import kotlin.math.roundToInt

/** A voucher ("VO") or travel credit ("CF") the stand-in honours, and what is left on it. */
class Voucher(val referenceNumber: String, val code: String, var available: Double)

/** An amount of a voucher or credit put towards a booking. */
class Redemption(val code: String, val referenceNumber: String, val amount: Double, val paymentKey: String = "PAY~" + UUID.randomUUID().toString().take(8))

/** What this feature keeps besides State's trips: the vouchers it honours, and what each booking in progress had redeemed. */
class CartData {
    val vouchers: MutableMap<String, Voucher> = Collections.synchronizedMap(mutableMapOf(
        "123456789012" to Voucher("123456789012", "VO", 50.0),
        "CS7K2Q9P" to Voucher("CS7K2Q9P", "CF", 120.0),
    ))
    val redemptions: MutableMap<Booking, MutableList<Redemption>> = Collections.synchronizedMap(WeakHashMap())
    /** The booking each session paid last (a guest may make an account of it: AccountRoutes), and the trip it became. */
    val paid: MutableMap<Session, Booking> = Collections.synchronizedMap(WeakHashMap())
    val paidTrips: MutableMap<Session, Trip> = Collections.synchronizedMap(WeakHashMap())
    /** Whether each booking's cart was last priced with the travel insurance (the partner bank's page is offered that total). */
    val insured: MutableMap<Booking, Boolean> = Collections.synchronizedMap(WeakHashMap())
}

private val cartDataByState = Collections.synchronizedMap(WeakHashMap<State, CartData>())

val State.cartData: CartData get() = cartDataByState.getOrPut(this) { CartData() }

/** The yearly fee of the membership club, charged with the booking that joins it. */
const val SAVERS_CLUB_FEE = 69.95

/** Cash a points fare still costs per traveller (the flight search quotes the same). */
private const val POINTS_FARE_TAXES = 5.60

/** The card kinds the processor takes, by the codes the app sends (PaymentCardType): JCB is not among them. */
val ACCEPTED_CARDS = setOf("VI", "MC", "AX", "DS", "TP")

/** What the app shows when it refuses a card itself (a Discover card), as a cart's uiConfig.cartScreen carries it. */
const val RESTRICTED_CARD_MESSAGE = "We can't take this card. Please use another card."

private fun cents(value: Double) = (value * 100).roundToInt() / 100.0
private fun money(value: Double) = "$" + String.format(Locale.US, "%,.2f", value)
private fun plain(value: Double) = String.format(Locale.US, "%.2f", value)
private fun points(value: Int) = String.format(Locale.US, "%,dpts", value)
/** Points and cash as the results grid reads them ("37,200pts + $5.60"); cash alone when there are no points. */
private fun withPoints(count: Int, cash: Double) = if (count == 0) money(cash) else points(count) + (if (cash > 0) " + " + money(cash) else "")

/** One flight of the booking as flown: its legs' times and the fare and bundle (a points fare's points, its bundle's with them) each traveller pays for it. */
class PricedJourney(val journey: BookedJourney, val departs: LocalDateTime, val arrives: LocalDateTime, val fare: Double, val bundle: Double, val km: Double, val points: Int = 0)

/**
 * The booking's price: fares and bundles per traveller per flight, the club fee, the extras chosen
 * after the sale (ExtrasRoutes: seats, bags, options; the tourist tax is among the taxes), the
 * travel insurance when it is bought with the cart, taxes, and what vouchers paid.
 */
class CartPrice(
    val journeys: List<PricedJourney>, val travellers: Int, val clubFee: Double, val taxes: List<Pair<String, Double>>, val redeemed: List<Redemption>,
    val seats: Double = 0.0, val bags: Double = 0.0, val options: Double = 0.0, val insurance: Double = 0.0,
) {
    val fares get() = cents(journeys.sumOf { it.fare } * travellers)
    val bundles get() = cents(journeys.sumOf { it.bundle } * travellers)
    val taxTotal get() = cents(taxes.sumOf { it.second })
    val total get() = cents(fares + bundles + clubFee + seats + bags + options + insurance + taxTotal)
    val paid get() = cents(redeemed.sumOf { it.amount })
    val points get() = journeys.sumOf { it.points } * travellers
    val balanceDue get() = cents(total - paid).coerceAtLeast(0.0)
}

/**
 * The booking priced as the flight search sold it: each journey's flight is found again in the
 * search's timetable by its flight numbers, which gives its times and its fare (standard, club
 * or points, less the promotion when the booking carries it).
 */
fun State.priceOf(booking: Booking, withInsurance: Boolean = false): CartPrice? {
    val club = booking.saversClubPurchased
    val journeys = booking.journeys.map { j ->
        val from = station(j.origin) ?: return null
        val to = station(j.destination) ?: return null
        val date = j.legs.first().date
        val numbers = j.legs.map { it.flightNumber }
        val slot = DEPARTURES.indices.firstOrNull { s -> legs(from, to, date, s)?.map { it.number } == numbers } ?: return null
        val flown = legs(from, to, date, slot)!!
        val km = distanceKm(from, to)
        val list = standardFare(km, slot)
        val standard = if (booking.promotionCode.equals(PROMO_CODE, ignoreCase = true)) cents(list * 0.9) else list
        val clubFare = j.fareAvailabilityKey?.contains("~C~") == true
        val cash = if (clubFare) saversFare(standard) else standard
        val fare = when {
            j.fareAvailabilityKey?.endsWith("~PTS") == true -> POINTS_FARE_TAXES
            j.fareAvailabilityKey?.endsWith("~PWC") == true -> cents(cash / 2 + POINTS_FARE_TAXES)
            else -> cash
        }
        val points = when {
            j.fareAvailabilityKey?.endsWith("~PTS") == true -> pointsFor(cash)
            j.fareAvailabilityKey?.endsWith("~PWC") == true -> pointsFor(cash / 2)
            else -> 0
        }
        val offer = bundlesFor(km).firstOrNull { it.code == booking.bundleCode }
        val bundle = offer?.let { if (club || clubFare) it.savers else it.price } ?: 0.0
        // a points fare's bundle is paid in points, as the flight search quotes it, with no cash
        if (points > 0) PricedJourney(j, flown.first().departs, flown.last().arrives, fare, 0.0, km, points + pointsFor(bundle))
        else PricedJourney(j, flown.first().departs, flown.last().arrives, fare, bundle, km)
    }
    val travellers = booking.passengers.size
    val legs = booking.journeys.sumOf { it.legs.size }
    val fares = journeys.sumOf { it.fare } * travellers
    val taxes = listOf(
        "Federal excise tax" to cents(fares * 0.075),
        "Segment fee" to cents(5.20 * legs * travellers),
        "Passenger facility charge" to cents(4.50 * legs * travellers),
        "Security fee" to cents(5.60 * journeys.size * travellers),
    ) + touristTaxes(booking)
    val extras = booking.extras
    return CartPrice(
        journeys, travellers, if (club) SAVERS_CLUB_FEE else 0.0, taxes, cartData.redemptions[booking].orEmpty().toList(),
        seats = extras.seats.values.sumOf { it.priceInCents } / 100.0,
        bags = extras.bags.entries.sumOf { (key, count) -> booking.bagPrice(key.substringAfterLast('|'), count) } / 100.0,
        options = extras.options.entries.sumOf { (key, count) -> OPTION_KINDS.getValue(key.substringBefore('|')) * count } / 100.0,
        insurance = if (withInsurance) TRAVEL_GUARD_PER_TRAVELLER_AND_JOURNEY * travellers * journeys.size / 100.0 else 0.0,
    )
}

/** The tourist tax of each journey the travellers declared they pay it on. */
private fun touristTaxes(booking: Booking) =
    booking.extras.touristTax.filterValues { it }.keys.map { "Tourist tax" to TOURIST_TAX_PER_TRAVELLER * booking.passengers.size / 100.0 }

/**
 * A held trip's change priced (owedChange: what it owes): its flights are paid, so only the seats,
 * bags, options and bundle added and not paid, and the tourist tax declared and not paid.
 */
private fun State.changePriceOf(trip: Trip, owed: Booking): CartPrice {
    val unpaid = trip.addOns.filter { !it.paid }
    fun sum(kind: String) = cents(unpaid.filter { it.kind == kind }.sumOf { it.price })
    val bundle = sum("bundle") / owed.passengers.size / trip.journeys.size
    val journeys = owed.journeys.zip(trip.journeys) { b, j -> PricedJourney(b, j.departure, j.arrival, 0.0, bundle, distanceKm(station(j.origin)!!, station(j.destination)!!)) }
    return CartPrice(journeys, owed.passengers.size, 0.0, touristTaxes(owed), emptyList(), seats = sum("seat"), bags = sum("bag"), options = sum("option"))
}

private val DAY = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)
private val CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

private fun BookedPassenger.name() = "$first $last"

/** The seats held, flight by flight, in the shape of the app's Seats; null when none is held. */
private fun seatsOf(booking: Booking, price: CartPrice): Map<String, Any?>? {
    if (booking.extras.seats.isEmpty()) return null
    val legs = booking.journeys.flatMap { it.legs }
    return mapOf(
        "header" to "Seats", "amount" to money(price.seats), "taxesAndFees" to emptyList<Any>(),
        "segments" to legs.mapNotNull { leg ->
            val rows = booking.passengers.mapNotNull { p ->
                booking.extras.seats["${p.passengerKey}|SK~${leg.legKey}"]?.let { mapOf("name" to p.name(), "unit" to it.designator, "amount" to money(it.priceInCents / 100.0)) }
            }
            rows.takeIf { it.isNotEmpty() }?.let {
                mapOf("origin" to leg.origin, "destination" to leg.destination,
                    "sections" to listOf(mapOf("descriptionTitle" to "Seat", "subjectToAvailability" to "", "descriptionLabel" to "Seat", "passengers" to it)))
            }
        },
    )
}

/** The bags, journey by journey and kind by kind, in the shape of the app's Bags; null when none is added. */
private fun bagsOf(booking: Booking, price: CartPrice): Map<String, Any?>? {
    if (booking.extras.bags.values.none { it > 0 }) return null
    return mapOf(
        "header" to "Bags", "amount" to money(price.bags), "taxesAndFees" to emptyList<Any>(),
        "segments" to booking.journeys.mapNotNull { j ->
            val sections = BAG_KINDS.keys.mapNotNull { kind ->
                val rows = booking.passengers.mapNotNull { p ->
                    (booking.extras.bags["${j.journeyKey}|${p.passengerKey}|$kind"] ?: 0).takeIf { it > 0 }
                        ?.let { n -> mapOf("name" to p.name(), "unit" to "x$n", "amount" to money(booking.bagPrice(kind, n) / 100.0)) }
                }
                rows.takeIf { it.isNotEmpty() }?.let { mapOf("descriptionTitle" to BAG_KINDS.getValue(kind).title, "subjectToAvailability" to "", "descriptionLabel" to "Qty", "passengers" to it) }
            }
            sections.takeIf { it.isNotEmpty() }?.let { mapOf("origin" to j.origin, "destination" to j.destination, "sections" to it) }
        },
    )
}

/** The trip options bought, journey by journey, in the shape of the app's Options; null when there are none. */
private fun optionsOf(booking: Booking, price: CartPrice): Map<String, Any?>? {
    if (booking.extras.options.values.none { it > 0 } && price.insurance == 0.0) return null
    return mapOf(
        "header" to "Options", "amount" to money(price.options + price.insurance),
        "tgiAmount" to (if (price.insurance > 0) money(price.insurance) else null),
        "tgiHeader" to (if (price.insurance > 0) "Travel insurance" else null), "tgiSubHeader" to null,
        "taxesAndFees" to null,
        "segments" to booking.journeys.mapNotNull { j ->
            val sections = OPTION_KINDS.mapNotNull { (kind, cents) ->
                (booking.extras.options["$kind|${j.journeyKey}"] ?: 0).takeIf { it > 0 }?.let { n ->
                    mapOf("descriptionTitle" to kind.replace(Regex("(?=[A-Z])"), " ").replaceFirstChar { it.uppercase() }, "subjectToAvailability" to "", "descriptionLabel" to "",
                        "passengers" to listOf(mapOf("name" to "$n traveller(s)", "unit" to "", "amount" to money(cents * n / 100.0))))
                }
            }
            sections.takeIf { it.isNotEmpty() }?.let { mapOf("origin" to j.origin, "destination" to j.destination, "sections" to it) }
        },
    )
}

/** The card names the cart shows, by the codes of the cards the processor takes. */
private val CARD_NAMES = mapOf("VI" to "Visa", "MC" to "Mastercard", "AX" to "AMEX", "DS" to "Discover", "TP" to "UATP")

/** The signed-in account's default saved card, as the cart offers it to pay with (its expiry as MM/yyyy). */
fun State.defaultCardOf(account: Account?): Map<String, Any?>? {
    val card = account?.let { accountData.wallets[it.email] }.orEmpty().firstOrNull { it.default } ?: return null
    val expiry = runCatching { LocalDateTime.parse(card.expiration).toLocalDate() }.getOrNull()
    val name = CARD_NAMES[card.paymentMethodCode] ?: card.paymentMethodCode
    return mapOf(
        "header" to "Payment method",
        "cardMessage" to if (isSealed(card.accountNumber)) name else "$name ending in ${card.accountNumber.takeLast(4)}",
        "storedPaymentMethod" to mapOf(
            "expiry" to expiry?.format(DateTimeFormatter.ofPattern("MM/yyyy")).orEmpty(), "cardType" to card.paymentMethodCode,
            "isExpired" to (expiry != null && expiry.isBefore(LocalDate.now().withDayOfMonth(1))),
            "accountNumber" to card.maskedNumber(), "accountName" to card.accountName, "storedPaymentKey" to card.key,
        ),
    )
}

/** The cart in the shape of the app's CartData. */
private fun State.cartOf(booking: Booking, price: CartPrice, account: Account?): Map<String, Any?> {
    val first = price.journeys.first()
    val last = price.journeys.last()
    val roundTrip = price.journeys.size == 2 && first.journey.origin == last.journey.destination
    val multiCity = price.journeys.size > 2 || (price.journeys.size == 2 && !roundTrip)
    val destinations = price.journeys.map { mapOf("origin" to it.journey.origin, "destination" to it.journey.destination) }
    val taxes = price.taxes.map { (name, amount) -> mapOf("description" to name, "amount" to money(amount)) }
    // The vouchers and the credits applied, each counted once however many amounts of it were used: the label the cart shows names them.
    val vouchers = price.redeemed.filter { it.code == "VO" }.distinctBy { it.referenceNumber }.size
    val credits = price.redeemed.filter { it.code == "CF" }.distinctBy { it.referenceNumber }.size
    val bundle = price.journeys.firstNotNullOfOrNull { j -> bundlesFor(j.km).firstOrNull { it.code == booking.bundleCode && it.code != "BF" }?.title }
        ?: UPGRADE_OFFERS.firstOrNull { it.code == booking.bundleCode }?.title
    return mapOf(
        // isWifiAdded: the booking (or the trip's change) owes Wi-Fi items, which no bundle includes
        "isEmailAdded" to booking.contact.email.isNotEmpty(), "isWifiIncluded" to false,
        "isWifiAdded" to booking.extras.options.any { (key, n) -> n > 0 && WIFI_KINDS.values.any { it.first == key.substringBefore('|') } },
        "isSaversClub" to booking.saversClubPurchased, "isEmptyMiniCart" to false,
        "flights" to mapOf(
            "header" to "Flights", "amount" to withPoints(price.points, price.fares),
            "collapsed" to price.journeys.map { mapOf("origin" to it.journey.origin, "destination" to it.journey.destination, "flightDate" to it.departs.format(DAY)) },
            "expand" to listOf(mapOf(
                "journeys" to price.journeys.map {
                    mapOf(
                        "origin" to it.journey.origin, "destination" to it.journey.destination, "flightDate" to it.departs.format(DAY),
                        "departs" to it.departs.format(CLOCK), "arrives" to it.arrives.format(CLOCK), "amount" to withPoints(it.points * price.travellers, it.fare * price.travellers),
                        "layover" to (if (it.journey.legs.size > 1) "1 Stop" else "Nonstop"),
                        "layoverSubTitle" to (if (it.journey.legs.size > 1) "Connects in " + it.journey.legs.dropLast(1).joinToString(", ") { l -> station(l.destination)?.city ?: l.destination } else null),
                    )
                },
                "taxesAndFees" to taxes,
                "travelers" to booking.passengers.map { p ->
                    mapOf("name" to "${p.first} ${p.last}", "dob" to p.dateOfBirth.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), "ssr" to p.ssrs.joinToString(", "),
                        "lapinfant" to p.infant?.let { mapOf("name" to "${it.first} ${it.last}", "dob" to it.dateOfBirth.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))) })
                },
                "gridBundles" to emptyList<Any>(),
            )),
            "taxesAndFees" to money(price.taxTotal),
        ),
        "bundle" to bundle?.let { mapOf("header" to "$it bundle", "amount" to money(price.bundles), "name" to it, "benefits" to emptyList<String>(), "savingsMessage" to "", "bogoOffer" to null) },
        "seats" to seatsOf(booking, price), "bags" to bagsOf(booking, price), "options" to optionsOf(booking, price),
        "travelGuard" to null, "savings" to null,
        "saversclub" to (if (booking.saversClubPurchased) mapOf("header" to "Savers club", "saversClubTitle" to "Membership", "saversClubDuration" to "12 months", "amount" to money(price.clubFee)) else null),
        "defaultPaymentMethodSection" to defaultCardOf(account), "tempPaymentMethodSection" to null,
        "footer" to mapOf("body" to listOf(mapOf("text" to "Fares are non-refundable. Prices include the taxes and fees shown.", "parsingDictionary" to emptyList<Any>()))),
        "total" to mapOf(
            "origin" to first.journey.origin, "destination" to (if (roundTrip) first.journey.destination else last.journey.destination),
            "isRoundTrip" to roundTrip, "isMultiCity" to multiCity, "header" to "Total", "amount" to money(price.balanceDue),
            "journeys" to destinations,
            "total" to (if (price.points > 0) listOf(mapOf("header" to "Points", "amount" to points(price.points)), mapOf("header" to "Cash", "amount" to money(price.balanceDue))) else null),
        ),
        "balanceDue" to null,
        "taxesAndFees" to mapOf("header" to "Taxes and fees", "amount" to money(price.taxTotal), "section" to taxes),
        "payments" to price.redeemed.map { mapOf("amount" to plain(it.amount), "code" to it.code, "paymentKey" to it.paymentKey, "referenceNumber" to it.referenceNumber) },
        "totalAmountOfVoucherRedeemed" to (if (price.paid > 0) plain(price.paid) else null),
        "uiConfig" to mapOf(
            // the Options card's insurance row takes its header from here (the options block's own is replaced by it)
            "options" to (if (price.insurance > 0) mapOf("tgi" to mapOf("header" to "Travel insurance", "subHeader" to "${price.travellers} traveller(s), ${price.journeys.size} flight(s)")) else null),
            "addPaymentScreen" to null,
            "cartScreen" to mapOf("restrictedCreditCardToastMessage" to RESTRICTED_CARD_MESSAGE, "redemptionTile" to null,
                "redemptionTileV2" to mapOf("title" to "Vouchers and credits", "description" to "Pay part of this trip with a voucher or a travel credit.",
                    "labelForNumberOfVoucherApplied" to (if (vouchers > 0 && credits == 0) "$vouchers voucher(s) applied" else null), "ctaAddVoucherBtnDisplayText" to "Add voucher or credit",
                    "labelForNumberOfCreditApplied" to (if (credits > 0 && vouchers == 0) "$credits credit(s) applied" else null),
                    "labelForNumberOfMultiTypeRedemptionApplied" to (if (vouchers > 0 && credits > 0) "${vouchers + credits} applied" else null))),
            "voucherRedemptionBottomSheet" to null, "voucherRedemptionBottomSheetV2" to REDEMPTION_SHEETS,
        ),
        "boa" to mapOf("boaVisible" to true, "totalAmount" to plain(price.balanceDue)),
        "analytics" to mapOf(
            "currency" to "USD", "pax_count" to price.travellers,
            "pax_adult_count" to booking.passengers.count { it.typeCode == "ADT" }, "pax_child_count" to booking.passengers.count { it.typeCode == "CHD" },
            "pax_lapinfant_count" to booking.passengers.count { it.infant != null },
            "pnr_journey_origin" to price.journeys.map { it.journey.origin }, "pnr_journey_destination" to price.journeys.map { it.journey.destination },
            "promo_code" to booking.promotionCode.orEmpty(), "revenue_flight" to price.fares, "revenue_bundle" to price.bundles, "revenue" to price.total,
            "is_voucher" to price.redeemed.isNotEmpty(),
        ),
    )
}

/** The voucher sheet's two options, with the number formats the stand-in's vouchers (12 digits) and credits (8 letters and digits) have. */
private val REDEMPTION_SHEETS = listOf(
    Triple(0, "voucher", 12) to "Voucher", Triple(1, "credit", 8) to "Travel credit",
).map { (spec, label) ->
    val (id, name, length) = spec
    mapOf(
        "id" to id, "name" to name, "isOptionEnabled" to true, "title" to "Redeem a ${label.lowercase()}",
        "body" to "Enter the $length-character number of your ${label.lowercase()}.", "labelForCurrentBalance" to "Available balance",
        "labelForAppliedRedemptionText" to "$label REDEMPTION_NUMBER_PLACEHOLDER_TEXT applied",
        "textFieldTypes" to listOf(
            mapOf("id" to name, "title" to "$label number", "placeHolder" to "$label number", "minLength" to length, "maxLength" to length,
                "requiredFieldErrorMessage" to "Enter the $length-character $name number.", "buttonTitle" to "Check"),
            mapOf("id" to "redeem", "title" to "Amount to use", "placeHolder" to "0.00", "minLength" to 1, "maxLength" to 10,
                "requiredFieldErrorMessage" to "Enter an amount up to the amount you can use.", "buttonTitle" to "Redeem"),
        ),
    )
}

private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

/** The card processor's refusal, in the shape the app reads as a payment authorization failure. */
private fun declined(message: String) = error(400, "nk:Payment:PaymentAuthorizationFailure", message, message)

/** A record locator no trip holds yet: six letters and digits, without the ones easily misread. */
private fun State.newRecordLocator(): String {
    val letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    while (true) {
        val code = (1..6).map { letters.random() }.joinToString("")
        if (!trips.containsKey(code)) return code
    }
}

/**
 * The payment of the booking's balance, as a processor judges it: null when it is taken, else the
 * refusal. A card is of a kind the processor takes, carries its number, expiry, holder and billing
 * address (and a CVV unless it is a UATP card, which has none), and pays the amount due; a stored
 * card is one on the signed-in account; a wallet token (Google Pay) is not taken.
 */
private fun State.refusal(session: Session, request: JsonObject, price: CartPrice): Reply? = refusal(session, request, price.balanceDue)

/** The same judgement of a payment of `due` dollars (a booked trip's change, TripExtrasRoutes). */
fun State.refusal(session: Session, request: JsonObject, due: Double): Reply? {
    val amount = request.str("amount")?.replace("$", "")?.replace(",", "")?.toDoubleOrNull()
    if (due == 0.0) return null
    val fields = request.obj("paymentFields") ?: JsonObject()
    if (!fields.str("digitalWalletToken").isNullOrEmpty()) return declined("Google Pay is not available. Please pay by card.")
    if (amount == null || cents(amount) != due) return declined("The amount to pay does not match the balance due of ${money(due)}.")
    val storedKey = request.str("storedPaymentKey").orEmpty()
    val code = request.str("paymentMethodCode").orEmpty().uppercase()
    if (code !in ACCEPTED_CARDS) return declined("This kind of card is not accepted. Please use another card.")
    if (storedKey.isNotEmpty()) {
        val account = session.account ?: return declined("Sign in to pay with a saved card.")
        val card = accountData.wallets[account.email].orEmpty().firstOrNull { it.key == storedKey }
            ?: return declined("The saved card was not found. Please choose another card.")
        if (!card.paymentMethodCode.equals(code, ignoreCase = true)) return declined("The saved card is not a card of this kind.")
        if (code != "TP" && fields.str("CC::VerificationCode").isNullOrEmpty()) return declined("Enter the card's security code.")
        return null
    }
    val needed = listOf("acctno" to "card number", "expdate" to "expiry date", "CC::AccountHolderName" to "cardholder name",
        "Avs::Address1" to "billing address", "Avs::City" to "billing city", "Avs::Country" to "billing country")
    needed.firstOrNull { fields.str(it.first).isNullOrEmpty() }?.let { return declined("The card's ${it.second} is missing.") }
    if (code != "TP" && fields.str("CC::VerificationCode").isNullOrEmpty()) return declined("Enter the card's security code.")
    return null
}

/** The voucher sheet's message under its field (messageType 0 success, 1 error; modalType 0 inline), as its uiConfig carries it. */
private fun voucherMessage(text: String, error: Boolean) = mapOf("displayMessages" to listOf(mapOf(
    "id" to null, "title" to null, "body" to mapOf("text" to text, "parsingDictionary" to null),
    "isError" to error, "messageType" to (if (error) 1 else 0), "modalType" to 0,
)))

/** A voucher or credit that can't be used: answered, as the sheet expects, with the message it shows. */
private fun voucherRefused(text: String) =
    ok(mapOf("data" to mapOf("isErrorOccurred" to true, "errorCode" to 1, "uiConfig" to voucherMessage(text, true)), "messages" to null))

/** The trip a paid booking becomes: its code, the primary traveller's last name, travellers and flights, and what it bought with them. */
private fun State.tripOf(booking: Booking, price: CartPrice, recordLocator: String, ownerEmail: String?) = Trip(
    recordLocator, booking.passengers.first().last,
    booking.passengers.map { Traveller(it.first, it.last, it.passengerKey) }.toMutableList(),
    price.journeys.map { j -> Journey(j.journey.origin, j.journey.destination, "NK " + j.journey.legs.first().flightNumber, j.departs, j.arrives, j.journey.journeyKey) }.toMutableList(),
    ownerEmail,
).also { it.addOns += paidAddOns(booking, price) }

/** What a paid booking bought besides its flights, as its trip holds it (paid): the bundle, seats, bags and options (Wi-Fi among them, with its vouchers). */
private fun paidAddOns(booking: Booking, price: CartPrice): List<AddOn> {
    val bundle = price.journeys.firstNotNullOfOrNull { j -> bundlesFor(j.km).firstOrNull { it.code == booking.bundleCode && it.code != "BF" } }
    val seats = booking.extras.seats.map { (key, seat) ->
        val journey = booking.journeys.first { j -> j.legs.any { key.endsWith("|SK~" + it.legKey) } }
        AddOn("seat", seat.designator, "Seat ${seat.designator}", seat.priceInCents / 100.0, key.substringBefore('|'), journey.journeyKey, paid = true)
    }
    val bags = booking.extras.bags.flatMap { (key, count) ->
        val (journeyKey, passengerKey, kind) = key.split('|')
        List(count) { i -> AddOn("bag", BAG_CODES.getValue(kind), BAG_NAMES.getValue(kind), BAG_KINDS.getValue(kind).prices[booking.included(kind) + i] / 100.0, passengerKey, journeyKey, paid = true) }
    }
    val options = booking.extras.options.filterKeys { it.substringBefore('|') in OPTION_CODES }.flatMap { (key, count) ->
        val kind = key.substringBefore('|')
        List(count) { AddOn("option", OPTION_CODES.getValue(kind), OPTION_NAMES.getValue(kind), OPTION_KINDS.getValue(kind) / 100.0, null, key.substringAfter('|')).settle() }
    }
    return listOfNotNull(bundle?.let { AddOn("bundle", it.code, it.title, price.bundles, paid = true) }) + seats + bags + options
}

fun Router.cartRoutes() {
    post("v2/cart") { call ->
        call.withSession { session ->
            val held = session.trip?.takeIf { session.booking == null }
            val booking = (if (held != null) session.owedChange() else session.booking) ?: return@withSession error(400, "nk:Booking:NotInState", "There is no booking in progress.")
            val insurance = call.query("isTravelGuardPurchase").toBoolean()
            val price = (if (held != null) call.state.changePriceOf(held, booking) else call.state.priceOf(booking, insurance))
                ?: return@withSession error(400, "nk:Journey:Unknown", "A flight of the booking is no longer on sale.")
            if (held == null) call.state.cartData.insured[booking] = insurance
            ok(mapOf("data" to call.state.cartOf(booking, price, session.account), "messages" to null))
        }
    }

    post("v1/booking/book") { call ->
        call.withSession { session ->
            val booking = session.booking ?: return@withSession error(400, "nk:Booking:NotInState", "There is no booking in progress.")
            val insurance = call.json.get("isTravelGuardPurchase")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
            val price = call.state.priceOf(booking, insurance) ?: return@withSession error(400, "nk:Journey:Unknown", "A flight of the booking is no longer on sale.")
            call.state.refusal(session, call.json, price)?.let { return@withSession it }
            val storedKey = call.json.str("storedPaymentKey").orEmpty()
            if (price.points > 0) session.account?.let { it.points -= price.points; call.state.log += "took ${price.points} points from ${it.email}" }
            if (price.balanceDue > 0) call.state.log += "charged ${money(price.balanceDue)} to " + (if (storedKey.isNotEmpty()) "saved card $storedKey" else "a new ${call.json.str("paymentMethodCode")} card")
            val recordLocator = call.state.newRecordLocator()
            val trip = call.state.tripOf(booking, price, recordLocator, session.account?.email).also(call.state::addTrip)
            session.booking = null
            call.state.cartData.paid[session] = booking
            call.state.cartData.paidTrips[session] = trip
            // A guest whose e-mail no account holds is offered an account made of this booking.
            val offer = session.account == null && call.state.accounts.values.none { it.email.equals(booking.contact.email, ignoreCase = true) }
            call.state.bookingReply(booking, recordLocator, createAccount = offer)
        }
    }

    // A voucher or credit by its number: what it holds and how much of it this booking may use.
    post("v1/booking/payments/fetchredemptiondetail") { call ->
        call.withSession { session ->
            val booking = session.booking ?: return@withSession error(400, "nk:Booking:NotInState", "There is no booking in progress.")
            val price = call.state.priceOf(booking) ?: return@withSession error(400, "nk:Journey:Unknown", "A flight of the booking is no longer on sale.")
            val number = call.json.str("ReferenceCode").orEmpty().trim().uppercase()
            val wanted = if (call.json.str("type") == "0") "VO" else "CF"
            val voucher = call.state.cartData.vouchers[number]?.takeIf { it.code == wanted }
                ?: return@withSession voucherRefused("We couldn't find ${if (wanted == "VO") "a voucher" else "a credit"} with the number $number.")
            if (voucher.available <= 0.0) return@withSession voucherRefused("The ${if (wanted == "VO") "voucher" else "credit"} $number has been used up.")
            ok(mapOf("data" to mapOf(
                "type" to voucher.code, "referenceNumber" to voucher.referenceNumber,
                "availableAmount" to plain(voucher.available), "redeemableAmount" to plain(minOf(voucher.available, price.balanceDue)),
                "currency" to "USD", "paymentMethodCode" to voucher.code, "isErrorOccurred" to false, "errorCode" to null, "uiConfig" to null,
            )))
        }
    }

    // An amount of a voucher or credit put towards the balance: at most what it holds and what is due.
    post("v1/booking/payments/redeem") { call ->
        call.withSession { session ->
            val booking = session.booking ?: return@withSession error(400, "nk:Booking:NotInState", "There is no booking in progress.")
            val price = call.state.priceOf(booking) ?: return@withSession error(400, "nk:Journey:Unknown", "A flight of the booking is no longer on sale.")
            val number = call.json.str("ReferenceCode").orEmpty().trim().uppercase()
            val voucher = call.state.cartData.vouchers[number] ?: return@withSession voucherRefused("We couldn't find $number.")
            val amount = call.json.str("amount")?.replace("$", "")?.replace(",", "")?.toDoubleOrNull()
                ?: return@withSession voucherRefused("Enter the amount to use.")
            if (amount <= 0.0 || cents(amount) > cents(voucher.available) || cents(amount) > price.balanceDue)
                return@withSession voucherRefused("You can use up to ${money(minOf(voucher.available, price.balanceDue))} of $number.")
            synchronized(voucher) { voucher.available = cents(voucher.available - amount) }
            call.state.cartData.redemptions.getOrPut(booking) { Collections.synchronizedList(mutableListOf()) } += Redemption(voucher.code, number, cents(amount))
            ok(mapOf("data" to mapOf("uiConfig" to voucherMessage("${money(cents(amount))} of $number is applied to this trip.", false),
                "isErrorOccurred" to false, "errorCode" to null), "messages" to null))
        }
    }

    // The partner bank's card offer: the signed parameters the bank's page is opened with, for the amount the cart last showed.
    get("v1/getboaparameters") { call ->
        call.withSession { session ->
            val token = "BOA~" + session.token.take(8)
            val amount = session.booking?.let { b -> call.state.priceOf(b, call.state.cartData.insured[b] == true)?.let { plain(it.balanceDue) } }
            ok(mapOf("requestpayload" to "offer=card&amount=${amount ?: "0.00"}",
                "requesthashvalue" to Integer.toHexString(token.hashCode()), "genericvariables" to "channel=app", "returntoken" to token))
        }
    }

    // No application to the bank is ever completed here, so every status asked for is a refusal.
    post("v1/getboastatus") { call ->
        call.withSession { ok(mapOf("data" to mapOf("status" to "declined"))) }
    }
}
