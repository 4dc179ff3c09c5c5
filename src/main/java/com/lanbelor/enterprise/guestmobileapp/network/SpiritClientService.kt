/*
 * Implements IClientService as a thin facade: each overridden request method forwards its
 * arguments unchanged to a top-level function from the services packages and hands back that
 * function's ApiResult as is. The class also holds what those functions can share: the logger and
 * APIEndPoint are exposed as internal, an authenticator is injected later through
 * setAuthenticator, a coroutine scope is used for fire-and-forget events, and dynatraceManager is
 * used for reporting. Failures are turned into ApiResult values by two helpers:
 * handleGenericException for thrown exceptions, and processResponseFailure for a Retrofit Response
 * being treated as failed. processResponseFailure checks status codes first (401 or 440, then 403,
 * then 412), and only then parses the first error entry of the body into a typed ApiResult.Error.
 * It falls back to the private helpers processUnknownException and
 * captureAkamaiRefIdAndReturnError.
 */
package com.lanbelor.enterprise.guestmobileapp.network

import android.text.Html

import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.core.GlobalErrorBus
import com.lanbelor.enterprise.guestmobileapp.data.model.TravelGuardResponseDto
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticator
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AccountResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ApiErrorDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AtCheckInAttemptedResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CreateMembershipRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.services.createMembership.validateAndCreateBookedMembership
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaParametersResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaStatusRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaStatusResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoardingPassesResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BookingConfirmationSignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundleResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundleUpsellResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CountryResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DeletePaymentMethodResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DrSubmissionRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DrSubmissionResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DynamicContentDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ExpressCartResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FetchTokenRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FetchTokenResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FlightStatusSearchRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FlightStatusSearchResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ForgotPasswordRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.GetBagsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.GetBagsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.HealthWaiverRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.HelpResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.OptionsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerDetailsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerTemporaryStayRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassportResidencyRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PaymentMethodsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PointsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostBagRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostBagsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostValidateFsnNumberDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PurchasePointsUrlRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PurchasePointsUrlResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PutTokenRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PutV3TokenRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.RegisterForPromotionResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ReturnDateRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SpecialServiceAssistRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SpecialServicesResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.StationsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SupportedVersionsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TempStayResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TokenResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.UpSellAvailabilityResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidateBookingRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidateFsnResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidatedResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserMFARequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserMfaResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherRedemptionRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherRedemptionResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherValidationRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherValidationResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingReviewTempStayDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar.AvailableDatesRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar.AvailableDatesResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.AssignSeatRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SeatMapResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.APIEndPoint
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.BookingAndPaymentRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FlightAvailabilityDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FlightDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.TripRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.tripdetails.TripDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.services.validateAndExecuteUpsellAvailability
import com.lanbelor.enterprise.guestmobileapp.network.services.account.validateAndExecuteGetUserAccount
import com.lanbelor.enterprise.guestmobileapp.network.services.acia.validateAndExecuteAtCheckInAttempted
import com.lanbelor.enterprise.guestmobileapp.network.services.addtrip.validateAndExecuteAddTrip
import com.lanbelor.enterprise.guestmobileapp.network.services.bags.validateAndExecuteGetBags
import com.lanbelor.enterprise.guestmobileapp.network.services.bags.validateAndExecuteUpdateBags
import com.lanbelor.enterprise.guestmobileapp.network.services.boa.validateAndExecuteGetBoaParameters
import com.lanbelor.enterprise.guestmobileapp.network.services.boa.validateAndExecuteGetBoaStatus
import com.lanbelor.enterprise.guestmobileapp.network.services.booking.validateAndExecuteCreateBookingWithPayment
import com.lanbelor.enterprise.guestmobileapp.network.services.booking.validateAndExecuteValidateBookingRequest
import com.lanbelor.enterprise.guestmobileapp.network.services.booking.validateAndExecuteGetBookingInState
import com.lanbelor.enterprise.guestmobileapp.network.services.booking.validateAndExecuteCommitBooking
import com.lanbelor.enterprise.guestmobileapp.network.services.bundle.validateAndExecuteRequestBundleData
import com.lanbelor.enterprise.guestmobileapp.network.services.bundle.validateAndPostUpgradedBundleData
import com.lanbelor.enterprise.guestmobileapp.network.services.calendar.validateAndExecuteGetAvailableDates
import com.lanbelor.enterprise.guestmobileapp.network.services.cart.validateAndExecutePostCart
import com.lanbelor.enterprise.guestmobileapp.network.services.cart.validateAndExecuteRedeemVoucher
import com.lanbelor.enterprise.guestmobileapp.network.services.cart.validateAndExecuteValidateVoucher
import com.lanbelor.enterprise.guestmobileapp.network.services.checkin.validateAndExecuteUpdateDocumentsInfo
import com.lanbelor.enterprise.guestmobileapp.network.services.countries.validateAndExecuteRetrieveCountries
import com.lanbelor.enterprise.guestmobileapp.network.services.drsubmission.validateAndExecuteDrSubmission
import com.lanbelor.enterprise.guestmobileapp.network.services.dynamiccontent.validateAndExecuteDynamicContent
import com.lanbelor.enterprise.guestmobileapp.network.services.expresscart.validateAndExecuteFetchExpressCart
import com.lanbelor.enterprise.guestmobileapp.network.services.flightdetails.validateAndExecuteRetrieveFlightsDetails
import com.lanbelor.enterprise.guestmobileapp.network.services.flightmenu.validateAndExecuteDownloadFile
import com.lanbelor.enterprise.guestmobileapp.network.services.flights.validateAndExecuteRetrieveGridFlights
import com.lanbelor.enterprise.guestmobileapp.network.services.flightstatus.validateAndExecuteFlightStatusSearch
import com.lanbelor.enterprise.guestmobileapp.network.services.flyfreepromo.validateAndExecuteRegisterForPromotion
import com.lanbelor.enterprise.guestmobileapp.network.services.forgotpassword.validateAndForgotPassword
import com.lanbelor.enterprise.guestmobileapp.network.services.healthwaiver.validateAndAcceptHealthWaiver
import com.lanbelor.enterprise.guestmobileapp.network.services.healthwaiver.validateAndDeclineHealthWaiver
import com.lanbelor.enterprise.guestmobileapp.network.services.help.validateAndExecuteHelpInfo
import com.lanbelor.enterprise.guestmobileapp.network.services.init.getSupportedVersionsInternal
import com.lanbelor.enterprise.guestmobileapp.network.services.login.validateAndExecuteUpdateExpiredPassword
import com.lanbelor.enterprise.guestmobileapp.network.services.mfa.validateAndExecuteVerifyUserMFA
import com.lanbelor.enterprise.guestmobileapp.network.services.mytrips.validateAndExecuteFetchBoardingPasses
import com.lanbelor.enterprise.guestmobileapp.network.services.mytrips.validateAndExecuteMyTrips
import com.lanbelor.enterprise.guestmobileapp.network.services.options.validateAndExecuteFetchOptions
import com.lanbelor.enterprise.guestmobileapp.network.services.options.validateAndExecuteSaveOptions
import com.lanbelor.enterprise.guestmobileapp.network.services.passengerdetail.validateAndExecutePutFreeSpiritInfo
import com.lanbelor.enterprise.guestmobileapp.network.services.passengerdetail.validateAndGetBookingReviewTempStay
import com.lanbelor.enterprise.guestmobileapp.network.services.passport.validateAndUpdateAdultPassengerPassport
import com.lanbelor.enterprise.guestmobileapp.network.services.passport.validateAndUpdateInfantPassengerPassport
import com.lanbelor.enterprise.guestmobileapp.network.services.passport.validateAndPostInfantPassengerPassport
import com.lanbelor.enterprise.guestmobileapp.network.services.paymentmethods.validateAndGetPaymentMethodResponse
import com.lanbelor.enterprise.guestmobileapp.network.services.paymentmethods.validateAndAddPaymentCard
import com.lanbelor.enterprise.guestmobileapp.network.services.paymentmethods.validateAndDeletePaymentCard
import com.lanbelor.enterprise.guestmobileapp.network.services.points.validateAndExecuteFetchPurchasePointsUrl
import com.lanbelor.enterprise.guestmobileapp.network.services.points.validateAndExecuteFetchUsersPoints
import com.lanbelor.enterprise.guestmobileapp.network.services.returnDate.validateAndPostReturnDate
import com.lanbelor.enterprise.guestmobileapp.network.services.seatmap.validateAndExecuteRetrieveStaticSeatMap
import com.lanbelor.enterprise.guestmobileapp.network.services.seatmap.validateAndExecuteRetrieveSeatMap
import com.lanbelor.enterprise.guestmobileapp.network.services.seatmap.validateAndExecuteAssignSeat
import com.lanbelor.enterprise.guestmobileapp.network.services.signup.validateAndExecuteSignUp
import com.lanbelor.enterprise.guestmobileapp.network.services.signup.validateAndExecuteBookingConfirmationSignUp
import com.lanbelor.enterprise.guestmobileapp.network.services.specialrequest.validateAndGetSpecialRequestResponse
import com.lanbelor.enterprise.guestmobileapp.network.services.stations.validateAndExecuteGetStations
import com.lanbelor.enterprise.guestmobileapp.network.services.temporarystay.validateAndPostPassengerTemporaryStay
import com.lanbelor.enterprise.guestmobileapp.network.services.temporarystay.validateAndGetPassengerTemporaryStay
import com.lanbelor.enterprise.guestmobileapp.network.services.token.getTokenInternal
import com.lanbelor.enterprise.guestmobileapp.network.services.token.getTokenInternalMFA
import com.lanbelor.enterprise.guestmobileapp.network.services.token.fetchV3Token
import com.lanbelor.enterprise.guestmobileapp.network.services.token.validateAndExecuteRefreshToken
import com.lanbelor.enterprise.guestmobileapp.network.services.travelers.validateAndExecuteFsnValidation
import com.lanbelor.enterprise.guestmobileapp.network.services.trip.validateAndExecuteSendTrip
import com.lanbelor.enterprise.guestmobileapp.network.services.tripdetails.validateAndExecuteTripDetails
import com.lanbelor.enterprise.guestmobileapp.network.travelguard.validateAndExecuteTravelGuardQuote
import com.lanbelor.enterprise.guestmobileapp.network.validatedocument.validateAndExecuteValidateDocument
import com.lanbelor.enterprise.guestmobileapp.network.validatedocument.ValidateDocumentRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.validatedocument.ValidateDocumentResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightDetailResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapRequestDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.OptionsSelectionsRequestDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.TripDetailsResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.isValidNonNullString

import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

/**
 * logger and endPoint are internal rather than private, so functions elsewhere in the module can
 * read them. serviceScope and dynatraceManager are private, and in this class they are used only
 * by processResponseFailure and captureAkamaiRefIdAndReturnError.
 */
class SpiritClientService(
    internal val logger: ILogger,
    internal val endPoint: APIEndPoint,
    private val serviceScope: CoroutineScope,
    private val dynatraceManager: IDynatraceManager
) : IClientService {

    /**
     * The private setter means only setAuthenticator can assign it. Because it is lateinit, any
     * read before setAuthenticator has run throws UninitializedPropertyAccessException, so wiring
     * code must call setAuthenticator before issuing requests that need it.
     */
    internal lateinit var authenticator: IAuthenticator
        private set

    /**
     * Status codes and backend error identifiers used to classify failures. The public Int codes
     * and the two helper functions can be used without an instance. The private strings are
     * compared with ApiErrorDto.code in processResponseFailure, or with rawMessage and message in
     * the credentials check and in processUnknownException.
     */
    companion object {
        /**
         * 401 is mapped to BookingTimeoutException, not to an authentication error, by
         * processResponseFailure; it is one of the two codes that make
         * doesResponseCodeRequiresTokenRenewal true.
         */
        const val BOOKING_TIME_OUT_EXCEPTION_CODE = 401
        /**
         * Same value that isAkamaiForbiddenResponse tests for.
         */
        const val FORBIDDEN_RESPONSE_CODE = 403
        /**
         * 440 is the other renewal code; processResponseFailure maps it to UnauthorizedException.
         */
        const val UNAUTHORIZED_EXCEPTION_CODE: Int = 440
        /**
         * 412 triggers a force-update event on GlobalErrorBus but does not end processing; the
         * error body is still parsed afterwards.
         */
        const val UPDATE_APP_VERSION_CODE = 412
        const val TAG = "SpiritClientService"
        /**
         * Matched against error.code. Whether the result is UnauthorizedException or
         * InvalidCredentialsException then depends on whether the first error's rawMessage equals
         * CREDENTIALS_TIMEOUT_ERROR_RAW_MESSAGE exactly.
         */
        private const val CREDENTIALS_FAILED_ERROR_CODE = "nsk-server:Credentials:Failed"
        private const val CREDENTIALS_TIMEOUT_ERROR_RAW_MESSAGE = "Session token authentication failure."
        private const val PASSWORD_EXPIRED_CODE = "nsk-server:PasswordExpired"
        /**
         * Numeric backend codes are held and compared as strings, since ApiErrorDto.code is
         * matched with a string when.
         */
        private const val INVALID_FREE_SPIRIT_NUMBER_ERROR_CODE_2502 = "2502"
        private const val FREE_SPIRIT_NUMBER_ALREADY_REGISTERED = "2029"
        /**
         * Matches an error whose code is literally "Error". This branch and the else branch both
         * call processUnknownException with the first error, so the outcome is the same either
         * way.
         */
        private const val ERROR = "Error"
        /**
         * Compared, ignoring case, only with rawMessage in processUnknownException, never with
         * message.
         */
        private const val INACTIVE_MEMBER_ERROR_MESSAGE = "Member account is inactive"
        /**
         * Compared, ignoring case, with both rawMessage and message; a match on either yields
         * InvalidCredentialsException.
         */
        private const val MEMBER_NOT_FOUND = "Member not found"
        /**
         * Grouped with INVALID_MARKET_CODE and both NoAvailability direction codes. All four
         * produce NoAvailabilityForSeasonalException built from message, not rawMessage.
         */
        private const val NO_AVAILABILITY_SEASONAL = "NoAvailability:Seasonal"
        private const val INVALID_MARKET_CODE = "nsk:InvalidMarket"
        /**
         * The codes 2050, 2054 and 2058 share one branch, which produces PassportException from
         * the first error's rawMessage.
         */
        private const val PASSPORT_ERROR_2050 = "2050"
        private const val PASSPORT_ERROR_2054 = "2054"
        /**
         * Mapped to NoFlightsAvailableException using the message field.
         */
        private const val PASSENGER_DUPLICATE = "Passenger:Duplicate"
        private const val NO_AVAILABLE_OUTBOUND_CODE = "NoAvailability:Outbound"
        private const val NO_AVAILABLE_INBOUND_CODE = "NoAvailability:Inbound"
        /**
         * Mapped to TripCancelledByUserException using the message field.
         */
        private const val TRIP_CANCELED_BY_USER = "Trip:CanceledByUser"
        /**
         * Mapped to PaymentAuthorizationFailure using rawMessage.
         */
        private const val PAYMENT_AUTHORIZATION_FAILURE = "nk:Payment:PaymentAuthorizationFailure"
        private const val PASSPORT_ERROR_2058 = "2058"
        /**
         * Mapped to InvalidRecordLocatorException using rawMessage.
         */
        private const val ADD_TRIP_INVALID_RECORD_LOCATOR = "nsk:Exceptions:InvalidKey"

        /**
         * True for 401 and 440 only. For example, 440 gives true and 403 gives false.
         * processResponseFailure tests this first, so responses with these codes return before
         * their error body is read there.
         */
        fun doesResponseCodeRequiresTokenRenewal(responseCode: Int): Boolean {
            return responseCode == BOOKING_TIME_OUT_EXCEPTION_CODE || responseCode == UNAUTHORIZED_EXCEPTION_CODE
        }

        /**
         * True only for 412. In processResponseFailure this starts the force-update emission, but
         * the method continues, so the returned error still comes from the body.
         */
        fun isResponseCodeForAppUpdate(responseCode: Int): Boolean {
            return responseCode == UPDATE_APP_VERSION_CODE
        }
    }

    /**
     * Must run before anything reads authenticator. A later call replaces the earlier instance for
     * all subsequent reads.
     */
    override fun setAuthenticator(authenticator: IAuthenticator) {
        this.authenticator = authenticator
    }

    /**
     * getToken and getTokenMFA take the same FetchTokenRequestDto but return different success
     * types: FetchTokenResponseDto here and TokenResponseDto for the MFA variant. Pick the method
     * by the response shape the caller expects.
     */
    override suspend fun getToken(fetchTokenRequest: FetchTokenRequestDto): ApiResult<FetchTokenResponseDto> =
        getTokenInternal(fetchTokenRequest)

    override suspend fun getTokenMFA(fetchTokenRequest: FetchTokenRequestDto): ApiResult<TokenResponseDto> =
        getTokenInternalMFA(fetchTokenRequest)

    /**
     * Takes no arguments. Like every override below, it has an expression body with no try/catch,
     * so exceptions and ApiResult.Error values from the delegate reach the caller unchanged.
     */
    override suspend fun getSupportedVersions(): ApiResult<SupportedVersionsResponseDto> =
        getSupportedVersionsInternal()

    /**
     * Any mapping through handleGenericException or processResponseFailure has to happen inside
     * the delegate or in the caller; this method adds none.
     */
    override suspend fun createBookingWithPayment(request: BookingAndPaymentRequest): ApiResult<BookingResponseDto> =
        validateAndExecuteCreateBookingWithPayment(request)

    override suspend fun retrieveGridFlights(requestModel: FlightAvailabilityDtoRequest): ApiResult<FlightResponseDto> =
        validateAndExecuteRetrieveGridFlights(requestModel)

    /**
     * Both flags are nullable and forwarded without defaults, so null reaches
     * validateAndExecutePostCart as is; this method never substitutes a value.
     */
    override suspend fun postCart(
        isExpressCartSelection: Boolean?,
        isTravelGuardOptedIn: Boolean?
    ): ApiResult<CartResponse> =
        validateAndExecutePostCart(isExpressCartSelection, isTravelGuardOptedIn)

    /**
     * redeemVoucher and validateVoucher use separate DTOs and delegates. Nothing in this class
     * enforces calling one before the other.
     */
    override suspend fun redeemVoucher(
        voucherRedemptionRequestDto: VoucherRedemptionRequestDto
    ): ApiResult<VoucherRedemptionResponseDto> =
        validateAndExecuteRedeemVoucher(voucherRedemptionRequestDto)

    override suspend fun validateVoucher(
        voucherValidationRequestDto: VoucherValidationRequestDto
    ): ApiResult<VoucherValidationResponseDto> =
        validateAndExecuteValidateVoucher(voucherValidationRequestDto)

    /**
     * Returns VerifyUserMfaResponseDto, a different type from the TokenResponseDto that
     * getTokenMFA returns.
     */
    override suspend fun verifyUserMFA(
        verifyUserMFARequestDto: VerifyUserMFARequestDto
    ): ApiResult<VerifyUserMfaResponseDto> =
        validateAndExecuteVerifyUserMFA(verifyUserMFARequestDto)

    override suspend fun getTravelGuardQuote(): ApiResult<TravelGuardResponseDto> =
        validateAndExecuteTravelGuardQuote()

    /**
     * Takes a FlightDetailsDtoRequest, while retrieveGridFlights takes a
     * FlightAvailabilityDtoRequest; the two are separate delegates with separate result types.
     */
    override suspend fun retrieveFlightsDetails(
        requestModel: FlightDetailsDtoRequest
    ): ApiResult<FlightDetailResponseDto> =
        validateAndExecuteRetrieveFlightsDetails(requestModel)

    override suspend fun getUserAccount(): ApiResult<AccountResponseDto> =
        validateAndExecuteGetUserAccount()

    /**
     * The static variant takes a single SeatMapRequestDto, while retrieveSeatMap below takes loose
     * parameters. Both return SeatMapResponseDto.
     */
    override suspend fun retrieveStaticSeatMap(requestModel: SeatMapRequestDto): ApiResult<SeatMapResponseDto> =
        validateAndExecuteRetrieveStaticSeatMap(requestModel)

    /**
     * The five arguments are passed by position in declaration order. Three of them are Booleans,
     * so reordering parameters here or in the delegate would still compile while silently swapping
     * flags.
     */
    override suspend fun retrieveSeatMap(
        journeyKey: String,
        includeSeatFees: Boolean,
        includePropertyLookup: Boolean,
        isReprice: Boolean,
        userFlow: String
    ): ApiResult<SeatMapResponseDto> =
        validateAndExecuteRetrieveSeatMap(
            journeyKey,
            includeSeatFees,
            includePropertyLookup,
            isReprice,
            userFlow
        )

    /**
     * passengerKey and unitKey are both Strings passed by position, so swapping them would compile
     * and send the wrong keys.
     */
    override suspend fun assignSeat(
        passengerKey: String,
        unitKey: String,
        assignSeatRequest: AssignSeatRequestDto
    ): ApiResult<BaseResponse>  =
        validateAndExecuteAssignSeat(passengerKey, unitKey, assignSeatRequest)

    /**
     * origin and bundleCode are both Strings passed by position after the request; their order
     * must match validateAndExecuteSendTrip.
     */
    override suspend fun sendTrip(
        request: TripRequestDto,
        origin: String,
        bundleCode: String
    ): ApiResult<BookingResponseDto> =
        validateAndExecuteSendTrip(request, origin, bundleCode)

    /**
     * Returns ValidatedResponseDto, while createBookingWithPayment, sendTrip and getBookingInState
     * return BookingResponseDto.
     */
    override suspend fun validateBookingRequest(validateBookingRequestDto: ValidateBookingRequestDto): ApiResult<ValidatedResponseDto> =
        validateAndExecuteValidateBookingRequest(validateBookingRequestDto)

    override suspend fun requestBundleData(): ApiResult<BundleResponseDto> =
        validateAndExecuteRequestBundleData()

    override suspend fun fetchPurchasePointsUrl(
        requestModel: PurchasePointsUrlRequestDto
    ): ApiResult<PurchasePointsUrlResponseDto> =
        validateAndExecuteFetchPurchasePointsUrl(requestModel)

    override suspend fun fetchUsersPoints(): ApiResult<PointsResponseDto> =
        validateAndExecuteFetchUsersPoints()

    override suspend fun retrieveTripDetails(
        requestModel: TripDetailsDtoRequest
    ): ApiResult<TripDetailsResponseDto> =
        validateAndExecuteTripDetails(requestModel)

    /**
     * userFlow is a free-form String forwarded unchanged; retrieveSeatMap also takes a userFlow
     * String.
     */
    override suspend fun fetchOptions(userFlow: String): ApiResult<OptionsResponseDto> =
        validateAndExecuteFetchOptions(userFlow)

    override suspend fun getBookingInState(): ApiResult<BookingResponseDto> =
        validateAndExecuteGetBookingInState()

    /**
     * The success value is typed Any, so callers must cast to use any payload.
     */
    override suspend fun saveOptions(optionsSelections: OptionsSelectionsRequestDto): ApiResult<Any> =
        validateAndExecuteSaveOptions(optionsSelections)

    override suspend fun fetchMyTrips(requestDto: MyTripsRequestDto): ApiResult<MyTripsResponseDto> =
        validateAndExecuteMyTrips(requestDto)

    /**
     * Three String parameters are forwarded by position: journeyKey, recordLocator, lastName.
     * Swapping any two would compile.
     */
    override suspend fun getBoardingPasses(
        journeyKey: String,
        recordLocator: String,
        lastName: String
    ): ApiResult<BoardingPassesResponseDto> =
        validateAndExecuteFetchBoardingPasses(journeyKey, recordLocator, lastName)

    override suspend fun addTrip(
        addTripRequestDto: AddTripRequestDto
    ): ApiResult<AddTripResponseDto> =
        validateAndExecuteAddTrip(addTripRequestDto)

    /**
     * Takes only a journeyKey String and returns its own AtCheckInAttemptedResponseDto.
     */
    override suspend fun sendAtCheckInAttempted(
        journeyKey: String
    ): ApiResult<AtCheckInAttemptedResponseDto> =
        validateAndExecuteAtCheckInAttempted(journeyKey)

    override suspend fun postUpdateExpiredPassword(
        requestModel: UpdatePasswordRequestDto
    ): ApiResult<UpdatePasswordResponseDto> =
        validateAndExecuteUpdateExpiredPassword(requestModel)

    override suspend fun fetchExpressCart(): ApiResult<ExpressCartResponseDto> =
        validateAndExecuteFetchExpressCart()

    override suspend fun getBoaParameters(): ApiResult<BoaParametersResponseDto> =
        validateAndExecuteGetBoaParameters()

    override suspend fun getBoaProcessCompletionStatus(boaStatusRequestDto: BoaStatusRequestDto): ApiResult<BoaStatusResponseDto> =
        validateAndExecuteGetBoaStatus(boaStatusRequestDto)

    /**
     * Returns a BaseResponse rather than a token DTO, unlike getToken and getV3Token.
     */
    override suspend fun refreshSessionToken(
        putTokenRequestDto: PutTokenRequestDto
    ): ApiResult<BaseResponse> =
        validateAndExecuteRefreshToken(putTokenRequestDto)

    override suspend fun getStations(): ApiResult<StationsResponseDto> =
        validateAndExecuteGetStations()

    override suspend fun fetchHelpInfo(): ApiResult<HelpResponseDto> =
        validateAndExecuteHelpInfo()

    /**
     * The only method here whose success value is a List.
     */
    override suspend fun getCountries(): ApiResult<List<CountryResponseDto>> =
        validateAndExecuteRetrieveCountries()

    override suspend fun registerForPromotion(): ApiResult<RegisterForPromotionResponseDto> =
        validateAndExecuteRegisterForPromotion()

    override suspend fun submitDrFeeSelection(
        drSubmissionRequestDto: DrSubmissionRequestDto
    ): ApiResult<DrSubmissionResponseDto> =
        validateAndExecuteDrSubmission(drSubmissionRequestDto)

    /**
     * Pairs with updateBags: the read takes GetBagsRequestDto and yields GetBagsDto, the write
     * takes PostBagRequestDto and yields PostBagsDto.
     */
    override suspend fun getBags(request: GetBagsRequestDto):
            ApiResult<GetBagsDto> = validateAndExecuteGetBags(request)

    /**
     * Takes a PutV3TokenRequestDto but returns the same FetchTokenResponseDto type as getToken, so
     * callers can treat both results alike.
     */
    override suspend fun getV3Token(request: PutV3TokenRequestDto): ApiResult<FetchTokenResponseDto> =
        fetchV3Token(request)

    override suspend fun postUpsellAvailability(): ApiResult<UpSellAvailabilityResponseDto> =
        validateAndExecuteUpsellAvailability()

    /**
     * Takes a ReceivedByRequest and returns only a BaseResponse.
     */
    override suspend fun commitBookingRequest(commitRequest: ReceivedByRequest): ApiResult<BaseResponse> =
        validateAndExecuteCommitBooking(commitRequest)

    override suspend fun updateBags(postBagRequest: PostBagRequestDto):
            ApiResult<PostBagsDto> = validateAndExecuteUpdateBags(postBagRequest)

    override suspend fun signUpRequest(request: SignUpRequestDto): ApiResult<SignUpResponseDto> =
        validateAndExecuteSignUp(request)

    override suspend fun bookingConfirmationSignUpRequest(request: BookingConfirmationSignUpRequestDto): ApiResult<SignUpResponseDto> =
        validateAndExecuteBookingConfirmationSignUp(request)

    /**
     * acceptHealthWaiver and declineHealthWaiver take the same HealthWaiverRequestDto type and
     * differ only in the delegate they call.
     */
    override suspend fun acceptHealthWaiver(healthWaiverRequest: HealthWaiverRequestDto): ApiResult<BaseResponse> =
        validateAndAcceptHealthWaiver(healthWaiverRequest)

    override suspend fun declineHealthWaiver(healthWaiverRequest: HealthWaiverRequestDto): ApiResult<BaseResponse> =
        validateAndDeclineHealthWaiver(healthWaiverRequest)

    override suspend fun performFlightStatusSearch(request: FlightStatusSearchRequestDto): ApiResult<FlightStatusSearchResponseDto> =
        validateAndExecuteFlightStatusSearch(request)

    override suspend fun getSpecialServiceRequest(request: SpecialServiceAssistRequestDto): ApiResult<SpecialServicesResponseDto> =
        validateAndGetSpecialRequestResponse(request)

    /**
     * Returns ValidateFsnResponseDto rather than a BaseResponse.
     */
    override suspend fun fsnValidation(validateFsnRequest: PostValidateFsnNumberDto): ApiResult<ValidateFsnResponseDto> =
        validateAndExecuteFsnValidation(validateFsnRequest)

    /**
     * Returns the raw OkHttp ResponseBody. It wraps a stream, so whoever receives it must read or
     * close it.
     */
    override suspend fun downloadFile(fileUrl: String): ApiResult<ResponseBody> =
        validateAndExecuteDownloadFile(fileUrl)

    override suspend fun forgotPassword(forgotPasswordRequestDto: ForgotPasswordRequestDto): ApiResult<BaseResponse> =
        validateAndForgotPassword(forgotPasswordRequestDto)

    /**
     * updateDocumentInfo and the passport methods below all take a PassportResidencyRequestDto
     * keyed by passengerKey.
     */
    override suspend fun updateDocumentInfo(
        passengerKey: String,
        requestModel: PassportResidencyRequestDto
    ): ApiResult<BaseResponse> =
        validateAndExecuteUpdateDocumentsInfo(passengerKey, requestModel)

    /**
     * The update variants also need travelDocumentKey; both keys are Strings passed by position.
     */
    override suspend fun updateAdultPassengerPassport(
        passengerKey: String,
        travelDocumentKey: String,
        requestModel: PassportResidencyRequestDto
    ): ApiResult<BaseResponse> =
        validateAndUpdateAdultPassengerPassport(passengerKey, travelDocumentKey, requestModel)

    override suspend fun updateInfantPassengerPassport(
        passengerKey: String,
        travelDocumentKey: String,
        requestModel: PassportResidencyRequestDto
    ): ApiResult<BaseResponse> =
        validateAndUpdateInfantPassengerPassport(passengerKey, travelDocumentKey, requestModel)

    /**
     * Unlike the two update variants, the post variant has no travelDocumentKey.
     */
    override suspend fun postInfantPassengerPassport(
        passengerKey: String,
        requestModel: PassportResidencyRequestDto
    ): ApiResult<BaseResponse> =
        validateAndPostInfantPassengerPassport(passengerKey, requestModel)

    /**
     * bundleType is nullable and forwarded as is.
     */
    override suspend fun postUpgradedBundleData(bundleType: String?): ApiResult<BundleUpsellResponseDto> =
        validateAndPostUpgradedBundleData(bundleType)

    override suspend fun postCreateBookedMembership(createMembershipRequestDto: CreateMembershipRequestDto): ApiResult<BaseResponse> =
        validateAndCreateBookedMembership(createMembershipRequestDto)

    override suspend fun getStoredPayments(): ApiResult<PaymentMethodsResponseDto> =
        validateAndGetPaymentMethodResponse()

    override suspend fun addPaymentCard(requestModel: AddPaymentRequestDto): ApiResult<AddPaymentResponseDto> =
        validateAndAddPaymentCard(requestModel)

    /**
     * Only the stored-payment key is sent; no DTO is built here.
     */
    override suspend fun deletePaymentCard(personStoredPaymentKey: String): ApiResult<DeletePaymentMethodResponseDto> =
        validateAndDeletePaymentCard(personStoredPaymentKey)

    /**
     * passengerKey comes first and the DTO second, matching the delegate's parameter order.
     */
    override suspend fun savePassengerDetails(passengerKey: String, passengerDetailsRequestDto: PassengerDetailsRequestDto): ApiResult<BaseResponse> =
        validateAndExecutePutFreeSpiritInfo(passengerKey, passengerDetailsRequestDto)

    /**
     * The post variant takes only the DTO, while getPassengerTemporaryStay below is keyed by
     * paxKey.
     */
    override suspend fun postPassengerTemporaryStay(passengerTempStayAddressRequest: PassengerTemporaryStayRequestDto): ApiResult<BaseResponse> =
        validateAndPostPassengerTemporaryStay(passengerTempStayAddressRequest)

    override suspend fun getPassengerTemporaryStay(paxKey: String): ApiResult<TempStayResponseDto> =
        validateAndGetPassengerTemporaryStay(paxKey)

    override suspend fun getDynamicContent(): ApiResult<DynamicContentDto> =
        validateAndExecuteDynamicContent()

    override suspend fun getBookingReviewTempStay(): ApiResult<BookingReviewTempStayDto> =
        validateAndGetBookingReviewTempStay()

    override suspend fun postReturnDate(returnDateRequestDto: ReturnDateRequestDto): ApiResult<BaseResponse> =
        validateAndPostReturnDate(returnDateRequestDto)

    /**
     * Takes and returns DTOs from the calendar package.
     */
    override suspend fun retrieveAvailableDates(availableDatesRequestDto: AvailableDatesRequestDto): ApiResult<AvailableDatesResponseDto> =
        validateAndExecuteGetAvailableDates(availableDatesRequestDto)

    override suspend fun validateDocument(
        validateDocumentRequestDto: ValidateDocumentRequestDto
    ): ApiResult<ValidateDocumentResponseDto> =
        validateAndExecuteValidateDocument(validateDocumentRequestDto)

    /**
     * Checks are made in order: HttpException is wrapped as is. NetworkConnectivityException
     * becomes ApiResult.ConnectionError, which gets no exception from here. SocketTimeoutException
     * is replaced by a new ApiConnectionTimeout, so the original timeout object is not kept.
     */
    internal fun handleGenericException(e: Exception): ApiResult<Nothing> = when (e) {
        is HttpException -> ApiResult.Error(
            exception = e,
        )
        is NetworkConnectivityException -> ApiResult.ConnectionError
        is SocketTimeoutException -> ApiResult.Error(
            exception = ApiConnectionTimeout())
        else -> {
            // Everything else is wrapped unchanged, including any other IOException.
            ApiResult.Error(exception = e)
        }
    }

    /**
     * Compares the raw status with 403; processResponseFailure calls it only after 401 and 440
     * have been ruled out.
     */
    private fun isAkamaiForbiddenResponse(code: Int): Boolean = code == 403

    /**
     * A null response counts as having no errors, because the safe call yields null and null ==
     * true is false. The outcome is logged at debug level on every call.
     */
    internal fun doesResponseContainErrors(baseResponse: BaseResponse?): Boolean {
        val result = baseResponse?.hasValidErrors() == true
        logger.d(TAG, "doesResponseContainErrors(baseResponse...) called with result: $result")
        return  result
    }

    /**
     * The 401/440 and 403 checks return at once. 412 emits an event and falls through. The body is
     * then parsed, and the first error's code picks the exception type. If no usable error list is
     * found, the result is an ApiResult.Error around a plain Exception with no message.
     */
    internal fun <T: Any> processResponseFailure(response: Response<T>): ApiResult.Error {
        if (doesResponseCodeRequiresTokenRenewal(response.code())) {
            // Only 401 and 440 reach here. 440 maps to UnauthorizedException and anything else to
            // BookingTimeoutException, and each is logged at error level before being wrapped.
            val error = if (response.code() == UNAUTHORIZED_EXCEPTION_CODE) {
                UnauthorizedException().also {
                    logger.e(
                        TAG,
                        it,
                        "There was a unauthorized error trying to process an " +
                                "API. Delegating the exception to consumer app."
                    )
                }.run { ApiResult.Error(this) }
            } else {
                // For example, code 401 passes the renewal check but is not 440, so this branch
                // returns ApiResult.Error(BookingTimeoutException).
                BookingTimeoutException().also {
                    logger.e(
                        TAG,
                        it,
                        "There was a Booking Timeout error trying to process an " +
                                "API. Delegating the exception to consumer app."
                    )
                }.run { ApiResult.Error(this) }
            }
            return error
        }
        // A 403 goes to captureAkamaiRefIdAndReturnError, which consumes the error body itself, so
        // no further parsing happens.
        if (isAkamaiForbiddenResponse(response.code())) {
            return captureAkamaiRefIdAndReturnError(response)
        }

        if (isResponseCodeForAppUpdate(response.code())) {
            // launch does not wait. The event is emitted whenever serviceScope runs the coroutine,
            // while this method continues to parse and return. If serviceScope is already
            // cancelled, the coroutine does not run its body.
            serviceScope.launch { GlobalErrorBus.emitForceUpdate() }
        }

        // Fallback result when no error entry is mapped below.
        var apiError: ApiResult.Error = ApiResult.Error(Exception())

        // errorBody().string() consumes the stream, so the body can be read only once and is gone
        // for anyone else afterwards. With no error body, or if Gson yields null, a success body
        // that is itself a BaseResponse is used instead. Gson throws on malformed JSON, and that
        // exception is not caught here.
        val responseObject = response.errorBody()
            ?.string()
            ?.let { errorBody ->
                Gson().fromJson(errorBody, BaseResponse::class.java)
            } ?: (if (response.body() is BaseResponse) response.body() as BaseResponse else null)

        // Requires hasValidErrors() and a non-empty errors list; otherwise apiError stays the
        // plain fallback.
        if (responseObject?.hasValidErrors() == true) {
            responseObject.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    // The loop stops after the first pass, so the code of the first error in the
                    // list decides the type of the result. The exception text is
                    // taken from errors[0] in every branch.
                    for (error in errors) {
                        // For example, errors = [{code "2054", rawMessage "x"}, {code "2502"}]
                        // gives PassportException("x"), and the second entry is never examined.
                        apiError = when (error.code) {
                            INVALID_FREE_SPIRIT_NUMBER_ERROR_CODE_2502 -> {
                                ApiResult.Error(InvalidFreeSpiritNumber(errors[0].rawMessage))
                            }

                            PASSPORT_ERROR_2050,
                            PASSPORT_ERROR_2054,
                            PASSPORT_ERROR_2058 -> {
                                ApiResult.Error(PassportException(errors[0].rawMessage))
                            }

                            CREDENTIALS_FAILED_ERROR_CODE -> {
                                // == is an exact, case-sensitive comparison, so a timeout text
                                // that differs in casing or spacing falls to
                                // InvalidCredentialsException instead.
                                if (errors[0].rawMessage == CREDENTIALS_TIMEOUT_ERROR_RAW_MESSAGE) {
                                    logger.d(
                                        TAG, "Received error response with  ${error.code} and rawMessage: " +
                                                "${errors[0].rawMessage} which identifies a token timeout. " +
                                                "Proceeding to renew User Authentication Token"
                                    )
                                    // This is the same exception type that status 440 produces, so
                                    // callers can handle a timeout signalled in the body like one
                                    // signalled by the status.
                                    ApiResult.Error(UnauthorizedException())
                                } else {
                                    ApiResult.Error(InvalidCredentialsException())
                                }
                            }

                            PASSWORD_EXPIRED_CODE -> {
                                ApiResult.Error(PasswordExpiredException())
                            }

                            FREE_SPIRIT_NUMBER_ALREADY_REGISTERED -> {
                                ApiResult.Error(FSNAlreadyRegisteredException(errors[0].rawMessage))
                            }

                            // This branch and the else branch both go to processUnknownException
                            // with the first error, so they resolve the same way.
                            ERROR -> {
                                processUnknownException(errors[0])
                            }

                            PASSENGER_DUPLICATE -> {
                                ApiResult.Error(NoFlightsAvailableException(errors[0].message))
                            }

                            // Four codes share one result type; the message field is used here,
                            // not rawMessage.
                            NO_AVAILABILITY_SEASONAL,
                            INVALID_MARKET_CODE,
                            NO_AVAILABLE_INBOUND_CODE,
                            NO_AVAILABLE_OUTBOUND_CODE -> {
                                ApiResult.Error(NoAvailabilityForSeasonalException(errors[0].message))
                            }

                            TRIP_CANCELED_BY_USER -> {
                                ApiResult.Error(TripCancelledByUserException(errors[0].message))
                            }

                            PAYMENT_AUTHORIZATION_FAILURE -> {
                                ApiResult.Error(PaymentAuthorizationFailure(errors[0].rawMessage))
                            }
                            ADD_TRIP_INVALID_RECORD_LOCATOR -> {
                                ApiResult.Error(InvalidRecordLocatorException(errors[0].rawMessage))
                            }

                            else -> {
                                // Any unrecognised code lands here, including a null code if the
                                // DTO allows one.
                                processUnknownException(errors[0])
                            }
                        }
                        break
                    }
                }
            }
        }
        // Logged for every path that reaches the end, which is all paths except the early 401/440
        // and 403 returns.
        logger.d(TAG, "processResponseFailure() called with apiError: $apiError")
        return apiError
    }

    /**
     * Converts the HTML error body to text with Html.fromHtml in legacy mode and searches it for a
     * reference. The regex needs "Reference", whitespace, "#", digits, then at least one dot
     * followed by word characters; group 1 is everything after "#". For example, "Reference
     * #12.ab.34" gives "12.ab.34", while "Reference #123" has no dot part and gives null.
     */
    private fun <T : Any> captureAkamaiRefIdAndReturnError(response: Response<T>): ApiResult.Error {
        val body = response.errorBody()?.string()
        val akamaiRegexReferenceId = body
            ?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString() }
            ?.let { Regex("""Reference\s+#(\d+(?:\.\w+)+)""").find(it)?.groupValues?.getOrNull(1) }

        // The action is created, given one value and finished before returning. reference_id falls
        // back to "Unknown" when the body is missing or does not match, so a value is reported for
        // every 403.
        val action = dynatraceManager.createAction("akamai-error-android")
        action.reportValue("reference_id", akamaiRegexReferenceId ?: "Unknown")
        action.finish()
        logger.d(
            TAG,
            "captureAkamaiReferenceId: Akamai Reference ID: $akamaiRegexReferenceId"
        )
        // The returned error does not carry the reference ID; it appears only in the reported
        // action and the debug log.
        return ApiResult.Error(AkamaiForbiddenException())
    }

    /**
     * This function is used for error handling of rawMessage and message fields of BE responses
     */
    private fun processUnknownException(apiErrorDto: ApiErrorDto): ApiResult.Error {
        // rawMessage is checked before message, so a usable rawMessage decides the outcome even
        // when message is also set.
        val rawMessage = apiErrorDto.rawMessage
        val message = apiErrorDto.message
        return when {
            rawMessage.isValidNonNullString() -> {
                // Ignoring case, "member not found" gives InvalidCredentialsException. A different
                // text such as "Seat taken" gives UnknownBeException("Seat taken").
                if (rawMessage.equals(INACTIVE_MEMBER_ERROR_MESSAGE, ignoreCase = true) ||
                    rawMessage.equals(MEMBER_NOT_FOUND, ignoreCase = true)) {
                    ApiResult.Error(InvalidCredentialsException())
                } else {
                    ApiResult.Error(UnknownBeException(rawMessage))
                }
            }
            // Reached only when rawMessage fails isValidNonNullString. Here only MEMBER_NOT_FOUND
            // maps to InvalidCredentialsException, and an inactive-member text becomes
            // UnknownBeException.
            message.isValidNonNullString() -> {
                if (message.equals(MEMBER_NOT_FOUND, ignoreCase = true)) {
                    ApiResult.Error(InvalidCredentialsException())
                } else {
                    ApiResult.Error(UnknownBeException(message))
                }
            }
            else -> {
                // Neither field is usable, so the result is a plain Exception with no message, the
                // same shape as the fallback in processResponseFailure.
                ApiResult.Error(Exception())
            }
        }
    }
}
