/*
 * Declares the app's remote API as one interface. Every member except setAuthenticator is a
 * suspend function that sends one request, built from a DTO or from plain String keys, and returns
 * the decoded answer wrapped in ApiResult. The calls cover accounts, stored payments, tokens and
 * passwords, flight search, booking and cart, seats, passenger documents, bags, check-in, boarding
 * passes, points and vouchers. Members with no arguments, such as getBookingInState,
 * fetchExpressCart or requestBundleData, cannot say what they act on, so their result depends on
 * state held outside the call. Members answering with BaseResponse give callers a shared envelope
 * rather than a body specific to the call.
 */
package com.lanbelor.enterprise.guestmobileapp.network

import com.lanbelor.enterprise.guestmobileapp.data.model.TravelGuardResponseDto
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticator
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AccountResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AtCheckInAttemptedResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CreateMembershipRequestDto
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
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.BookingAndPaymentRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FlightAvailabilityDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FlightDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.TripRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.tripdetails.TripDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.validatedocument.ValidateDocumentRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.validatedocument.ValidateDocumentResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightDetailResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapRequestDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.OptionsSelectionsRequestDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.TripDetailsResponseDto

import okhttp3.ResponseBody

/**
 * Silences the static-analysis rule on function count, because every call is kept in this one type
 * rather than split by area.
 */
@Suppress("TooManyFunctions")
interface IClientService {
    /**
     * This is the only member that neither suspends nor returns a value, so it can be called
     * outside a coroutine. Nothing in the interface makes the other members wait until an
     * authenticator has been set.
     */
    fun setAuthenticator(authenticator: IAuthenticator)

    /**
     * Takes no user identifier, so the account returned is decided by state held outside the call.
     */
    suspend fun getUserAccount(): ApiResult<AccountResponseDto>

    suspend fun getStoredPayments(): ApiResult<PaymentMethodsResponseDto>

    suspend fun getSupportedVersions(): ApiResult<SupportedVersionsResponseDto>

    /**
     * Answers only BaseResponse, so no token comes back here, unlike getToken and getV3Token,
     * which decode FetchTokenResponseDto.
     */
    suspend fun refreshSessionToken(putTokenRequestDto: PutTokenRequestDto): ApiResult<BaseResponse>

    /**
     * userFlow is a raw String. INetworkDataProvider.userFlow exposes a String of the same type,
     * and retrieveSeatMap takes one as well.
     */
    suspend fun fetchOptions(userFlow: String): ApiResult<OptionsResponseDto>

    suspend fun fetchHelpInfo(): ApiResult<HelpResponseDto>

    suspend fun addPaymentCard(requestModel: AddPaymentRequestDto): ApiResult<AddPaymentResponseDto>

    /**
     * Identifies the card by its key alone, with no request DTO. The answer is a dedicated
     * DeletePaymentMethodResponseDto rather than BaseResponse.
     */
    suspend fun deletePaymentCard(personStoredPaymentKey: String): ApiResult<DeletePaymentMethodResponseDto>

    suspend fun registerForPromotion(): ApiResult<RegisterForPromotionResponseDto>

    /**
     * The result type is Any, so callers get no typed body and must check the value before
     * treating it as any particular type.
     */
    suspend fun saveOptions(optionsSelections: OptionsSelectionsRequestDto): ApiResult<Any>

    suspend fun fetchMyTrips(requestDto: MyTripsRequestDto): ApiResult<MyTripsResponseDto>

    /**
     * The request types come from the legacy flight-search package and the response types from a
     * UI datasource package, so moving or renaming those classes changes this interface.
     */
    suspend fun retrieveFlightsDetails(requestModel: FlightDetailsDtoRequest): ApiResult<FlightDetailResponseDto>

    suspend fun retrieveGridFlights(requestModel: FlightAvailabilityDtoRequest): ApiResult<FlightResponseDto>

    suspend fun validateBookingRequest(validateBookingRequestDto: ValidateBookingRequestDto): ApiResult<ValidatedResponseDto>

    /**
     * Answers only BaseResponse. Unlike sendTrip and createBookingWithPayment, it yields no
     * BookingResponseDto.
     */
    suspend fun commitBookingRequest(commitRequest: ReceivedByRequest): ApiResult<BaseResponse>

    /**
     * Decodes the same SeatMapResponseDto as retrieveSeatMap, but takes its inputs as one DTO
     * instead of separate arguments.
     */
    suspend fun retrieveStaticSeatMap(requestModel: SeatMapRequestDto): ApiResult<SeatMapResponseDto>

    suspend fun retrieveAvailableDates(availableDatesRequestDto: AvailableDatesRequestDto): ApiResult<AvailableDatesResponseDto>

    /**
     * The three adjacent Boolean parameters can be swapped without a compile error, so passing
     * them by name protects includeSeatFees, includePropertyLookup and isReprice.
     */
    suspend fun retrieveSeatMap(
        journeyKey: String,
        includeSeatFees: Boolean,
        includePropertyLookup: Boolean,
        isReprice: Boolean,
        userFlow: String
    ): ApiResult<SeatMapResponseDto>

    /**
     * passengerKey and unitKey are both Strings and can be swapped silently. The seat request body
     * travels separately in AssignSeatRequestDto.
     */
    suspend fun assignSeat(
        passengerKey: String,
        unitKey: String,
        assignSeatRequest: AssignSeatRequestDto
    ): ApiResult<BaseResponse>

    suspend fun retrieveTripDetails(requestModel: TripDetailsDtoRequest): ApiResult<TripDetailsResponseDto>

    suspend fun getDynamicContent(): ApiResult<DynamicContentDto>

    /**
     * origin and bundleCode are required, non-null Strings passed beside the DTO, unlike the
     * nullable bundleType of postUpgradedBundleData.
     */
    suspend fun sendTrip(
        request: TripRequestDto,
        origin: String,
        bundleCode: String
    ): ApiResult<BookingResponseDto>

    suspend fun createBookingWithPayment(request: BookingAndPaymentRequest): ApiResult<BookingResponseDto>

    /**
     * isExpressCartSelection defaults to null, but isTravelGuardOptedIn has none, so every caller
     * must pass it, possibly as null. Because the defaulted parameter comes first, a caller that
     * omits it must name isTravelGuardOptedIn.
     */
    suspend fun postCart(
        isExpressCartSelection: Boolean? = null,
        isTravelGuardOptedIn: Boolean?
    ): ApiResult<CartResponse>

    suspend fun postReturnDate(returnDateRequestDto: ReturnDateRequestDto): ApiResult<BaseResponse>

    /**
     * Decodes to a bare List rather than a wrapper DTO, unlike getStations.
     */
    suspend fun getCountries(): ApiResult<List<CountryResponseDto>>

    suspend fun getStations(): ApiResult<StationsResponseDto>

    /**
     * Returns the raw OkHttp ResponseBody without decoding it. Such a body is a one-shot stream
     * that should be read once and then closed.
     */
    suspend fun downloadFile(fileUrl: String): ApiResult<ResponseBody>

    suspend fun getBookingInState(): ApiResult<BookingResponseDto>

    /**
     * Takes its own request type, yet decodes the same FetchTokenResponseDto as getToken.
     */
    suspend fun getV3Token(request: PutV3TokenRequestDto): ApiResult<FetchTokenResponseDto>

    suspend fun getToken(
        fetchTokenRequest: FetchTokenRequestDto
    ): ApiResult<FetchTokenResponseDto>

    /**
     * Takes the same FetchTokenRequestDto as getToken but decodes a different response type, so
     * the two results cannot be handled by the same code.
     */
    suspend fun getTokenMFA(
        fetchTokenRequest: FetchTokenRequestDto
    ): ApiResult<TokenResponseDto>

    suspend fun forgotPassword(forgotPasswordRequestDto: ForgotPasswordRequestDto): ApiResult<BaseResponse>

    suspend fun postUpdateExpiredPassword(requestModel: UpdatePasswordRequestDto): ApiResult<UpdatePasswordResponseDto>

    /**
     * Takes no travelDocumentKey, unlike the two update…Passport members. Its signature matches
     * updateDocumentInfo exactly, so only the member chosen tells them apart.
     */
    suspend fun postInfantPassengerPassport(
        passengerKey: String,
        requestModel: PassportResidencyRequestDto
    ): ApiResult<BaseResponse>

    suspend fun signUpRequest(request: SignUpRequestDto): ApiResult<SignUpResponseDto>

    /**
     * Decodes the same SignUpResponseDto as signUpRequest, so response handling can be shared even
     * though the request types differ.
     */
    suspend fun bookingConfirmationSignUpRequest(request: BookingConfirmationSignUpRequestDto): ApiResult<SignUpResponseDto>

    /**
     * Has exactly the same signature as updateInfantPassengerPassport, so the compiler cannot
     * catch a call to the wrong one. The two String keys can also be swapped silently.
     */
    suspend fun updateAdultPassengerPassport(
        passengerKey: String,
        travelDocumentKey: String,
        requestModel: PassportResidencyRequestDto
    ): ApiResult<BaseResponse>

    suspend fun updateDocumentInfo(
        passengerKey: String,
        requestModel: PassportResidencyRequestDto
    ): ApiResult<BaseResponse>

    suspend fun updateInfantPassengerPassport(
        passengerKey: String,
        travelDocumentKey: String,
        requestModel: PassportResidencyRequestDto
    ): ApiResult<BaseResponse>

    /**
     * The passenger is addressed by passengerKey, while the details travel in the DTO. Only a
     * BaseResponse comes back.
     */
    suspend fun savePassengerDetails(
        passengerKey: String,
        passengerDetailsRequestDto: PassengerDetailsRequestDto
    ): ApiResult<BaseResponse>

    suspend fun getBags(request: GetBagsRequestDto): ApiResult<GetBagsDto>

    /**
     * Answers PostBagsDto, a different type from the GetBagsDto returned by getBags, so the two
     * results are parsed separately.
     */
    suspend fun updateBags(postBagRequest: PostBagRequestDto): ApiResult<PostBagsDto>

    suspend fun fsnValidation(validateFsnRequest: PostValidateFsnNumberDto): ApiResult<ValidateFsnResponseDto>

    suspend fun performFlightStatusSearch(request: FlightStatusSearchRequestDto): ApiResult<FlightStatusSearchResponseDto>

    /**
     * Its response type lives in the data.model package rather than in network.dtos like most
     * others.
     */
    suspend fun getTravelGuardQuote(): ApiResult<TravelGuardResponseDto>

    suspend fun postPassengerTemporaryStay(passengerTempStayAddressRequest: PassengerTemporaryStayRequestDto): ApiResult<BaseResponse>

    /**
     * Keyed by a single paxKey String. The matching post call takes a DTO and answers only
     * BaseResponse.
     */
    suspend fun getPassengerTemporaryStay(paxKey: String): ApiResult<TempStayResponseDto>

    suspend fun getBookingReviewTempStay(): ApiResult<BookingReviewTempStayDto>

    suspend fun postUpsellAvailability(): ApiResult<UpSellAvailabilityResponseDto>

    suspend fun getSpecialServiceRequest(request: SpecialServiceAssistRequestDto): ApiResult<SpecialServicesResponseDto>

    suspend fun fetchPurchasePointsUrl(requestModel: PurchasePointsUrlRequestDto): ApiResult<PurchasePointsUrlResponseDto>

    suspend fun fetchUsersPoints(): ApiResult<PointsResponseDto>

    suspend fun getBoaProcessCompletionStatus(boaStatusRequestDto: BoaStatusRequestDto): ApiResult<BoaStatusResponseDto>

    /**
     * bundleType is nullable, so every implementation has to accept a call without a bundle type.
     */
    suspend fun postUpgradedBundleData(bundleType: String?): ApiResult<BundleUpsellResponseDto>

    suspend fun postCreateBookedMembership(createMembershipRequestDto: CreateMembershipRequestDto): ApiResult<BaseResponse>

    suspend fun requestBundleData(): ApiResult<BundleResponseDto>

    suspend fun getBoaParameters(): ApiResult<BoaParametersResponseDto>

    suspend fun redeemVoucher(voucherRedemptionRequestDto: VoucherRedemptionRequestDto): ApiResult<VoucherRedemptionResponseDto>

    /**
     * Uses request and response types separate from redeemVoucher, so the two results are parsed
     * separately.
     */
    suspend fun validateVoucher(voucherValidationRequestDto: VoucherValidationRequestDto): ApiResult<VoucherValidationResponseDto>

    suspend fun submitDrFeeSelection(drSubmissionRequestDto: DrSubmissionRequestDto): ApiResult<DrSubmissionResponseDto>

    suspend fun sendAtCheckInAttempted(journeyKey: String): ApiResult<AtCheckInAttemptedResponseDto>

    /**
     * All three parameters are Strings in a fixed order, so named arguments keep journeyKey,
     * recordLocator and lastName from being swapped silently.
     */
    suspend fun getBoardingPasses(
        journeyKey: String,
        recordLocator: String,
        lastName: String
    ): ApiResult<BoardingPassesResponseDto>

    suspend fun verifyUserMFA(verifyUserMFARequestDto: VerifyUserMFARequestDto): ApiResult<VerifyUserMfaResponseDto>

    suspend fun validateDocument(validateDocumentRequestDto: ValidateDocumentRequestDto): ApiResult<ValidateDocumentResponseDto>

    suspend fun addTrip(addTripRequestDto: AddTripRequestDto): ApiResult<AddTripResponseDto>

    suspend fun fetchExpressCart(): ApiResult<ExpressCartResponseDto>

    /**
     * Shares HealthWaiverRequestDto with declineHealthWaiver. In their signatures the two differ
     * only by name.
     */
    suspend fun acceptHealthWaiver(healthWaiverRequest: HealthWaiverRequestDto): ApiResult<BaseResponse>

    suspend fun declineHealthWaiver(healthWaiverRequest: HealthWaiverRequestDto): ApiResult<BaseResponse>
}
