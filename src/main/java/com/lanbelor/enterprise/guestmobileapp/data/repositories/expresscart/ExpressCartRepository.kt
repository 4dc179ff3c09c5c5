/*
 * Turns express-cart network responses into domain models and exposes two cold flows for the UI
 * layer. Each flow first emits Loading, then calls the data source once and emits a single
 * follow-up value: ConnectionError, Error or Success. getExpressCart passes the response payload
 * through fromExpressCartResponseDto, which hands each part to a small private mapper (seats,
 * bags, options, payment, footer, header, balance due, UI config, bundles, analytics).
 * commitTripChanges forwards the raw response body without mapping. The injected logger, data
 * source and environment provider are the only shared state; the environment provider is read only
 * while mapping the footer.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.expresscart

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IExpressCartDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentScreenDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AnalyticsDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BagSegmentsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BagsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BagsUpsellDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BalanceDueDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BodyParsingDictionaryDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundlesDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CartScreenDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CartUiConfigDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DefaultPaymentMethodDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ExpressCartDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FooterBodyDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FooterDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.JourneyDestinationsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.OptionsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.OptionsPassengersDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.OptionsSectionsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.OptionsSegmentsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.OptionsUpsellDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SeatsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SeatsSegmentsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SeatsUpsellDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SectionsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.StoredPaymentMethodDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TotalDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.AddPaymentScreen
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Analytics
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Bags
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.BagsSegments
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.BagsUpsell
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.BalanceDue
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Body
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Bundle
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.CartScreen
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.DefaultPaymentMethod
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.ExpressCartInfo
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Footer
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Header
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Journeys
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Options
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.OptionsSections
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.OptionsSegments
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.OptionsUpsell
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.ParsingDictionary
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Passenger
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Passengers
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Seats
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.SeatsSegments
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.SeatsUpsell
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Sections
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.StoredPaymentMethod
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.TaxesAndFees
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.TotalCashAndPoints
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.UiConfig
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

/**
 * Domain model from Data Source to map it into domain class
 */
class ExpressCartRepository(
    private val logger: ILogger,
    private val source: IExpressCartDataSource,
    private val environmentProvider: IEnvironmentProvider
) : IExpressCartRepository {

    companion object {
        /**
         * Tag passed to every logger call in this class, so all of its log lines can be filtered
         * together.
         */
        private const val TAG = "ExpressCartRepository"
    }

    /**
     * Built with the flow builder, so nothing runs until the flow is collected, and each new
     * collection performs a new fetch and mapping.
     */
    override fun getExpressCart(): Flow<ObjResult<ExpressCartInfo>> = flow{
        logger.d(TAG,"Fetching Express Cart")
        // Loading is always the first value, emitted before the data source is called, so a
        // collector can show progress while the request is in flight.
        emit(ObjResult.Loading)
        // The data source runs inside the flow block, in the collector's coroutine, and the branch
        // taken decides the only value emitted after Loading.
        when(val result = source.fetchExpressCartInfo()){
            // Matched by equality rather than with is, so ConnectionError is a single instance
            // that carries no exception; null is therefore passed to the logger as the throwable.
            ApiResult.ConnectionError -> {
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            }
            is ApiResult.Error -> {
                // The exception carried by the Error result is logged and then forwarded unchanged
                // to the collector.
                logger.e(TAG, result.exception, "Error Getting Express Cart: $result")
                emit(ObjResult.Error(result.exception))
            }
            is ApiResult.Success ->{
                // The try covers both the mapping and the Success emission, so any exception
                // thrown while converting the payload becomes an Error value instead of failing
                // the flow.
                try {
                    logger.d(TAG,"Get Express Cart success: $result")
                    // result.data is the response wrapper and its data field is the payload; if
                    // the wrapper is null, the !! throws a NullPointerException, and the generic
                    // catch below turns it into Error.
                    val expressCartInfo = fromExpressCartResponseDto(result.data!!.data)
                    emit(ObjResult.Success(expressCartInfo))

                } catch (e: CancellationException) {
                    // CancellationException is an IllegalStateException subclass, so without this
                    // rethrow the generic catch below would swallow coroutine cancellation and
                    // emit Error into a flow that is being cancelled.
                    throw e
                } catch (e: Exception) {
                    // The real cause appears only in this log line; the value emitted next does
                    // not carry it.
                    logger.e(TAG, e, "Error Getting Express Cart Data: $result")
                    // A new Exception with no message or cause is emitted, so a collector cannot
                    // tell a mapping failure apart by its content.
                    emit(ObjResult.Error(Exception()))
                }
            }
        }
    }

    /**
     * Follows the same Loading-then-result shape as getExpressCart; the request is written into
     * the debug log through its string form.
     */
    override fun commitTripChanges(receivedByRequest: ReceivedByRequest): Flow<ObjResult<ResponseBody>> = flow {
        logger.d(TAG, "Committing Trip Changes called with $receivedByRequest")
        emit(ObjResult.Loading)
        // The request object is passed to the data source unchanged; this repository does not
        // inspect or alter it.
        when(val result = source.commitTripChanges(receivedByRequest)){
            ApiResult.ConnectionError -> {
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            }
            is ApiResult.Error -> {
                // As in getExpressCart, the Error's exception is logged and passed on unchanged.
                logger.e(TAG, result.exception, "Error Committing changes: $result")
                emit(ObjResult.Error(result.exception))
            }
            is ApiResult.Success ->{
                logger.d(TAG,"Get Booking result $result")
                // The OkHttp ResponseBody is forwarded unread, and this repository never closes
                // it. This branch has no try, so if data is null the !! throws out of the flow to
                // the collector instead of becoming an Error value.
                emit(ObjResult.Success(result.data!!))
            }
        }
    }

    /**
     * Optional sections are mapped through ?.let, so a missing section stays null in the domain
     * model. Footer and total are mapped directly, so they are treated as always present.
     */
    private fun fromExpressCartResponseDto(expressCartDataDto: ExpressCartDataDto): ExpressCartInfo {
        // The arguments are positional and include four Booleans in a row, so they must stay in
        // the same order as ExpressCartInfo's constructor parameters. Reordering one side alone
        // would still compile but would put values in the wrong fields.
        return ExpressCartInfo(
            expressCartDataDto.isEmailAdded,
            expressCartDataDto.isWifiAdded,
            expressCartDataDto.isWifiIncluded,
            expressCartDataDto.isSaversClub,
            expressCartDataDto.seats?.let { toSeatsInfo(it) },
            expressCartDataDto.seatsUpsell?.let { toSeatsUpsellInfo(it) },
            expressCartDataDto.bags?.let { toBagsInfo(it) },
            expressCartDataDto.bagsUpsell?.let { toBagsUpsellInfo(it) },
            expressCartDataDto.options?.let { toOptionsInfo(it) },
            expressCartDataDto.optionsUpsell?.let { toOptionsUpsell(it) },
            expressCartDataDto.defaultPaymentMethodSection?.let { toDefaultPaymentInfo(it) },
            toFooterInfo(expressCartDataDto.footer),
            toHeader(expressCartDataDto.total),
            expressCartDataDto.balanceDue?.let { toBalanceDueInfo(it) },
            expressCartDataDto.uiConfig?.let { toUiConfigInfo(it) },
            expressCartDataDto.bundlesDataDto?.let { toBundleInfo(it) },
            expressCartDataDto.analyticsDataDto?.let { toAnalyticsInfo(it) }
        )
    }

    /**
     * Each field is copied one to one from the DTO field to the domain field of the same name,
     * with no conversion. A field added to AnalyticsDataDto has no effect until it is also mapped
     * here.
     */
    private fun toAnalyticsInfo(analyticsDataDto: AnalyticsDataDto) = Analytics(
        credit_shell_code = analyticsDataDto.credit_shell_code,
        currency = analyticsDataDto.currency,
        fee_codes_apo = analyticsDataDto.fee_codes_apo,
        fee_codes = analyticsDataDto.fee_codes,
        is_balance_due = analyticsDataDto.is_balance_due,
        is_credit_shell = analyticsDataDto.is_credit_shell,
        is_domestic = analyticsDataDto.is_domestic,
        is_voucher = analyticsDataDto.is_voucher,
        order_id = analyticsDataDto.order_id,
        pax_adult_count = analyticsDataDto.pax_adult_count,
        pax_child_count = analyticsDataDto.pax_child_count,
        pax_count = analyticsDataDto.pax_count,
        pax_infant_count = analyticsDataDto.pax_infant_count,
        pax_lapinfant_count = analyticsDataDto.pax_lapinfant_count,
        pax_revenue_type = analyticsDataDto.pax_revenue_type,
        pnr_bundle_code = analyticsDataDto.pnr_bundle_code,
        pnr_journey_arrival_date = analyticsDataDto.pnr_journey_arrival_date,
        pnr_journey_arrival_time = analyticsDataDto.pnr_journey_arrival_time,
        pnr_journey_departure_date = analyticsDataDto.pnr_journey_departure_date,
        pnr_journey_departure_time = analyticsDataDto.pnr_journey_departure_time,
        pnr_journey_destination = analyticsDataDto.pnr_journey_destination,
        pnr_journey_flight_duration = analyticsDataDto.pnr_journey_flight_duration,
        pnr_journey_legs = analyticsDataDto.pnr_journey_legs,
        pnr_journey_origin = analyticsDataDto.pnr_journey_origin,
        pnr_journey_segments = analyticsDataDto.pnr_journey_segments,
        pnr_journey_special_request_ssrs = analyticsDataDto.pnr_journey_special_request_ssrs,
        pnr_journey_time_until_departure = analyticsDataDto.pnr_journey_time_until_departure,
        pnr_journey = analyticsDataDto.pnr_journey,
        pnr_loyalty_tier = analyticsDataDto.pnr_loyalty_tier,
        pnr = analyticsDataDto.pnr,
        points = analyticsDataDto.points,
        price_type = analyticsDataDto.price_type,
        promo_code = analyticsDataDto.promo_code,
        revenue_bag_bike = analyticsDataDto.revenue_bag_bike,
        revenue_bag_carry_on = analyticsDataDto.revenue_bag_carry_on,
        revenue_bag_checked = analyticsDataDto.revenue_bag_checked,
        revenue_bag_pet_in_cabin = analyticsDataDto.revenue_bag_pet_in_cabin,
        revenue_bag_surfboard = analyticsDataDto.revenue_bag_surfboard,
        revenue_bag = analyticsDataDto.revenue_bag,
        revenue_balance_due = analyticsDataDto.revenue_balance_due,
        revenue_bundle = analyticsDataDto.revenue_bundle,
        revenue_flight = analyticsDataDto.revenue_flight,
        revenue_journey_legs_seats_details = analyticsDataDto.revenue_journey_legs_seats_details,
        revenue_options_flight_flex = analyticsDataDto.revenue_options_flight_flex,
        revenue_options_shortcut_boarding = analyticsDataDto.revenue_options_shortcut_boarding,
        revenue_options_shortcut_security = analyticsDataDto.revenue_options_shortcut_security,
        revenue_options = analyticsDataDto.revenue_options,
        revenue_options_wifi = analyticsDataDto.revenue_options_wifi,
        revenue_options_wifi_browsing = analyticsDataDto.revenue_options_wifi_browsing,
        revenue_options_wifi_streaming = analyticsDataDto.revenue_options_wifi_streaming,
        revenue_savers_club = analyticsDataDto.revenue_savers_club,
        revenue_seat_bfs = analyticsDataDto.revenue_seat_bfs,
        revenue_seat_exit_row = analyticsDataDto.revenue_seat_exit_row,
        revenue_seat_standard = analyticsDataDto.revenue_seat_standard,
        revenue_seat = analyticsDataDto.revenue_seat,
        revenue_umnr = analyticsDataDto.revenue_umnr,
        revenue = analyticsDataDto.revenue,
        savings_bundles = analyticsDataDto.savings_bundles,
        savings_credit_shell = analyticsDataDto.savings_credit_shell,
        savings_loyalty = analyticsDataDto.savings_loyalty,
        savings_promo = analyticsDataDto.savings_promo,
        savings_savers_club = analyticsDataDto.savings_savers_club,
        savings_voucher = analyticsDataDto.savings_voucher,
        ssr_codes = analyticsDataDto.ssr_codes,
        total_savings = analyticsDataDto.total_savings,
        trip_flight_type = analyticsDataDto.trip_flight_type,
        voucher_code = analyticsDataDto.voucher_code,
        analyticsString = analyticsDataDto.analyticsString
    )

    /**
     * Segments are always mapped. taxesAndFees keeps its nullability, so a missing list stays null
     * rather than becoming empty. Each fee copies only its description and amount.
     */
    private fun toBagsInfo(bagsDto: BagsDto) = Bags(
        header = bagsDto.header,
        amount = bagsDto.amount,
        segments = bagsDto.segments.map { toBagsSegmentsInfo(it) },
        taxesAndFees = bagsDto.taxesAndFees?.map { TaxesAndFees(it.description, it.amount) }
    )

    /**
     * Upsell blocks copy only the header and description text.
     */
    private fun toBagsUpsellInfo(bagsUpsellDto: BagsUpsellDto) = BagsUpsell(
        header = bagsUpsellDto.header,
        description = bagsUpsellDto.description
    )

    /**
     * Same shape as toBagsInfo, but segments go through toSeatsSegmentsInfo, which also keeps
     * segmentKey and the per-passenger isConfirmed flag.
     */
    private fun toSeatsInfo(seatsDto: SeatsDto) = Seats(
        header = seatsDto.header,
        amount = seatsDto.amount,
        segments = seatsDto.segments.map { toSeatsSegmentsInfo(it) },
        taxesAndFees = seatsDto.taxesAndFees?.map { TaxesAndFees(it.description, it.amount) }
    )

    /**
     * Copies the header and description text, as the bags upsell mapper does.
     */
    private fun toSeatsUpsellInfo(seatsUpsellDto: SeatsUpsellDto) = SeatsUpsell(
        header = seatsUpsellDto.header,
        description = seatsUpsellDto.description
    )

    /**
     * The total amount is kept twice: as the original display string and as a parsed number. For
     * example, "10,000pts + $50.30" is displayed as is, while amountValue becomes 50.3. Journeys
     * are required here, and totalCashAndPoints stays null when absent.
     */
    private fun toHeader(totalDto: TotalDto) = Header(
        origin = totalDto.origin,
        destination = totalDto.destination,
        isRoundTrip = totalDto.isRoundTrip,
        amountToDisplay = totalDto.amount,
        amountValue = getPayableAmountInCash(totalDto.amount),
        journeys = totalDto.journeys.map { toJourneysInfo(it) },
        isMultiCity = totalDto.isMultiCity,
        totalCashAndPoints = totalDto.totalCashAndPoints?.map { TotalCashAndPoints(it.header, it.amount)}
    )

    /**
     * Returns only the cash part of a display amount. "$1,234.56" has no "pts", so it is parsed
     * whole to 1234.56. "10,000pts" has no "+", so it is parsed whole and yields 0.0 because the
     * "pts" text fails to parse.
     */
    private fun getPayableAmountInCash(strAmount: String): Double {
        // Check if amount has the awarded points like 10,000pts + $50.30
        // Then extract the actual payable amount which is amount in cash
        if (strAmount.contains("pts") && strAmount.contains("+")) {
            // The string is split on every "+", and only the part after the first "+" is used. For
            // "10,000pts + $50.30" the parts are "10,000pts " and " $50.30".
            val array = strAmount.split("+")
            // A string that contains "+" always splits into at least two parts, so this check
            // passes whenever the outer condition holds.
            if (array.size > 1)
                // The cash part is trimmed before parsing, so " $50.30" is read as "$50.30" and
                // gives 50.3.
                return getDoubleAmount(array[1].trim())
        }
        // Reached for plain cash amounts and for points-only amounts; both are parsed as a whole.
        return getDoubleAmount(strAmount)
    }

    /**
     * Converts a display price to a Double, and never throws on malformed text.
     */
    private fun getDoubleAmount(strAmount: String): Double {
        // Only "$" and "," are removed. A sign survives, so "-$5.00" parses to -5.0, while other
        // symbols, inner spaces or words make parsing fail.
        val priceStr: String = strAmount.replace("$", "").replace(",", "")
        // Any string that still isn't a number, including an empty one, yields 0.0, so a malformed
        // amount looks the same as a zero amount.
        return priceStr.toDoubleOrNull()?: 0.0
    }

    /**
     * Same shape as the bags and seats mappers. Segments go through toOptionsSegmentsInfo, and a
     * null taxesAndFees stays null.
     */
    private fun toOptionsInfo(optionsDto: OptionsDto) = Options(
        header = optionsDto.header,
        amount = optionsDto.amount,
        segments = optionsDto.segments.map { toOptionsSegmentsInfo(it) },
        taxesAndFees = optionsDto.taxesAndFees?.map { TaxesAndFees(it.description, it.amount) }
    )

    /**
     * Copies the header and description text only.
     */
    private fun toOptionsUpsell(optionsUpsellDto: OptionsUpsellDto) = OptionsUpsell(
        header = optionsUpsellDto.header,
        description = optionsUpsellDto.description
    )

    /**
     * The stored payment method is optional; when it is absent, the header and card message are
     * still mapped.
     */
    private fun toDefaultPaymentInfo(defaultPaymentMethodDto: DefaultPaymentMethodDto): DefaultPaymentMethod{
        // Positional arguments, so the order must match DefaultPaymentMethod's constructor.
        return DefaultPaymentMethod(defaultPaymentMethodDto.header, defaultPaymentMethodDto.cardMessage, defaultPaymentMethodDto.storedPaymentMethod?.let { toStoredPaymentMethodInfo(it) })
    }

    /**
     * Every card field is copied as received, including the isExpired flag; nothing is computed
     * from expiry here.
     */
    private fun toStoredPaymentMethodInfo(storedPaymentMethodDto: StoredPaymentMethodDto): StoredPaymentMethod{
        // Positional arguments, so the order must match StoredPaymentMethod's constructor.
        // Swapping two String fields would still compile.
        return StoredPaymentMethod(storedPaymentMethodDto.storedPaymentKey, storedPaymentMethodDto.expiry, storedPaymentMethodDto.cardType, storedPaymentMethodDto.isExpired, storedPaymentMethodDto.accountNumber)
    }

    /**
     * Keeps the footer body texts and their dictionary entries in the order they arrive. Only
     * entries whose replaceWith is exactly "privacy policy", lowercase and case-sensitive, get
     * their url from environmentProvider.getPrivacyPolicy(); every other entry keeps the url sent
     * by the server.
     */
    private fun toFooterInfo(footerDto: FooterDto): Footer{
        val bodyList : ArrayList<Body> = ArrayList()
        // One Body is produced for each footer body, so an empty body list gives a Footer with an
        // empty list.
        footerDto.body.forEach { body: FooterBodyDto ->
            //Extract parsing dictionary for each body object
            val parList : ArrayList<ParsingDictionary> = ArrayList()
            // The literal is the receiver of equals, so a null replaceWith compares as false and
            // keeps the server url instead of throwing.
            body.parsingDictionary.forEach { dicDao: BodyParsingDictionaryDto ->
                parList.add(ParsingDictionary(dicDao.keyword, dicDao.replaceWith, if(("privacy policy".equals(dicDao.replaceWith))) environmentProvider.getPrivacyPolicy() else dicDao.url))
            }
            // Each Body pairs its own text with a fresh dictionary list, so entries never leak
            // between bodies.
            bodyList.add(Body(body.text, parList))
        }

        return Footer(bodyList)
    }
    /**
     * Positional arguments in the order of BalanceDue's constructor. Journeys are required and go
     * through the same toJourneysInfo used by toHeader.
     */
    private fun toBalanceDueInfo(balanceDueDto: BalanceDueDto): BalanceDue{
        return BalanceDue(balanceDueDto.amount, balanceDueDto.flightDate, balanceDueDto.origin, balanceDueDto.destination, balanceDueDto.header, balanceDueDto.isRoundTrip, balanceDueDto.message, balanceDueDto.isMultiCity, balanceDueDto.journeys.map { toJourneysInfo(it) })
    }

    /**
     * Benefits and the savings message are passed through as received, and the argument order must
     * match Bundle's constructor.
     */
    private fun toBundleInfo(bundlesDataDto: BundlesDataDto): Bundle{
        return Bundle(bundlesDataDto.header, bundlesDataDto.amount, bundlesDataDto.name, bundlesDataDto.benefits, bundlesDataDto.savingsMessage)
    }

    /**
     * The cart screen and the add-payment screen are optional independently, so either can be null
     * while the other is set.
     */
    private fun toUiConfigInfo(uiConfigDto: CartUiConfigDto): UiConfig {
        return UiConfig(
            uiConfigDto.cartScreen?.let { toUiCartScreenInfo(it) },
            uiConfigDto.addPaymentScreen?.let { toAddPaymentScreenInfo(it) }
        )
    }

    /**
     * Only the restricted-card toast message is carried into the cart screen model.
     */
    private fun toUiCartScreenInfo(uiCartDto: CartScreenDto): CartScreen {
        return CartScreen(uiCartDto.restrictedCreditCardToastMessage)
    }

    /**
     * Only the restricted-card inline message is carried into the add-payment screen model.
     */
    private fun toAddPaymentScreenInfo(addPaymentScreenDto: AddPaymentScreenDto): AddPaymentScreen {
        return AddPaymentScreen(addPaymentScreenDto.restrictedCreditCardInlineMessage)
    }

    /**
     * Bag passengers are built without isConfirmed, so that field takes the default declared by
     * Passengers. Segment, section and passenger order follow the DTO lists.
     */
    private fun toBagsSegmentsInfo(segmentsDto: BagSegmentsDto) = BagsSegments(
        origin = segmentsDto.origin,
        destination = segmentsDto.destination,
        journeyKey = segmentsDto.journeyKey,
        cta = segmentsDto.cta,
        sections = segmentsDto.sections.map { sections: SectionsDto ->
            Sections(
                descriptionTitle = sections.descriptionTitle,
                descriptionLabel = sections.descriptionLabel,
                passengers = sections.passengers.map { passenger: PassengerDto ->
                    Passengers(
                        name = passenger.name,
                        unit = passenger.unit,
                        amount = passenger.amount
                    )
                }
            )
        }
    )

    /**
     * Unlike bag segments, this mapper also keeps segmentKey, and each passenger's isConfirmed
     * comes from the server.
     */
    private fun toSeatsSegmentsInfo(segmentsDto: SeatsSegmentsDto) = SeatsSegments(
        origin = segmentsDto.origin,
        destination = segmentsDto.destination,
        journeyKey = segmentsDto.journeyKey,
        cta = segmentsDto.cta,
        segmentKey = segmentsDto.segmentKey,
        sections = segmentsDto.sections.map { section: SectionsDto ->
            Sections(
                descriptionTitle = section.descriptionTitle,
                descriptionLabel = section.descriptionLabel,
                passengers = section.passengers.map { passenger: PassengerDto ->
                    Passengers(
                        name = passenger.name,
                        unit = passenger.unit,
                        amount = passenger.amount,
                        isConfirmed = passenger.isConfirmed
                    )
                }
            )
        }
    )

    /**
     * Options sections map to OptionsSections and Passenger, which carry only a name and an
     * amount; a passenger unit is not mapped here.
     */
    private fun toOptionsSegmentsInfo(segmentsDto: OptionsSegmentsDto) = OptionsSegments(
        origin = segmentsDto.origin,
        destination = segmentsDto.destination,
        journeyKey = segmentsDto.journeyKey,
        cta = segmentsDto.cta,
        sections = segmentsDto.sections.map { section: OptionsSectionsDto ->
            OptionsSections(
                descriptionTitle = section.descriptionTitle,
                descriptionLabel = section.descriptionLabel,
                passengers = section.passengers.map { passenger: OptionsPassengersDto ->
                    Passenger(
                        name = passenger.name,
                        amount = passenger.amount
                    )
                }
            )
        }
    )

    /**
     * Only origin and destination are copied. This mapper is shared by the header and the
     * balance-due section, so a change here affects both.
     */
    private fun toJourneysInfo(journeysDto: JourneyDestinationsDto) = Journeys(
        destination = journeysDto.destination,
        origin = journeysDto.origin
    )
}
