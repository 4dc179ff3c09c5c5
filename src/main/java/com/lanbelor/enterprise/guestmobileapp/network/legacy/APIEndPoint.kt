/*
 * Declares the app's HTTP API for Retrofit, which generates the implementation, resolves each
 * relative path against the base URL, serializes @Body arguments with the configured converter and
 * decodes replies into the DTO types. Most methods are suspend functions returning Response<T>, so
 * a non-2xx status arrives as a value, not as an exception, and the caller must check its
 * isSuccessful, code and errorBody. fetchSupportedVersionNumbers returns its DTO bare, so a failed
 * status throws HttpException instead. The non-suspend Call methods run only when the caller
 * executes or enqueues them, and downloadFile takes a full @Url and streams its body unbuffered.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.lanbelor.enterprise.guestmobileapp.data.model.TravelGuardResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AccountResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AtCheckInAttemptedResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaParametersResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaStatusRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaStatusResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoardingPassesResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BookingConfirmationSignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundleResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundleUpsellResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CountryResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CreateMembershipRequestDto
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
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.BookingAndPaymentRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.checkIn.CheckInRequestDto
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
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritNetCall

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

private const val CALENDAR_AVAILABLE_DATES_V1 = "v1/calendar/availabledates"

// region APIEndPoint interface
interface APIEndPoint {

    // region common service
    @POST("v2/cart")
    suspend fun postCart(
        @Query("isThirdParty") isThirdParty: Boolean = true,
        @Query("expressCart") isExpressCartSelection: Boolean?,
        @Query("isTravelGuardPurchase") isTravelGuardPurchase: Boolean?
    ): Response<CartResponse>

    /**
     * Sends no query or body, so the GET request is identical on every call; the reply decodes
     * into TravelGuardResponseDto from the data.model package rather than network.dtos.
     */
    @GET("v1/travelguard/getquote")
    suspend fun getTravelGuardQuote(): Response<TravelGuardResponseDto>
    // endregion

    // region guest parameterization
    @GET("v1/getdynamiccontent")
    suspend fun getDynamicContent(): Response<DynamicContentDto>
    // endregion

    //region trip summary
    @GET("v1/booking")
    @Headers("CONNECT_TIMEOUT:120", "READ_TIMEOUT:120")
    suspend fun getBookingInState(): Response<BookingResponseDto>
    //endregion

    // region My Points services
    @GET("v1/account/points")
    suspend fun getUsersPoints(): Response<PointsResponseDto>

    //endregion

    // region create booked membership
    @POST("v1/FareClub/CreateBookedMembership")
    suspend fun optMembershipRegistration(
        @Body createMembershipRequestDto: CreateMembershipRequestDto
    ): Response<BaseResponse>
    // endregion
    // region retrieve trips
    // region add trip service
    @GET("v1/booking/retrieve")
    suspend fun addTrip(
        @Query("RecordLocator") recordLocator: String,
        @Query("LastName") lastName: String
    ): Response<AddTripResponseDto>


    /**
     * Posts MyTripsRequestDto as the JSON body to the v3 path; a non-2xx status still returns
     * normally, so check isSuccessful before reading body(), which is null in that case.
     */
    @POST("v3/mytrips")
    suspend fun getMyTrips(
        @Body requestDto: MyTripsRequestDto
    ): Response<MyTripsResponseDto>

    /**
     * Trip details use a POST with TripDetailsDtoRequest in the body, whereas addTrip and
     * getLegacyTripsDetail send the record locator and last name as queries on GET
     * v1/booking/retrieve.
     */
    @POST("v2/tripdetails")
    suspend fun fetchTripDetails(
        @Body requestModel: TripDetailsDtoRequest
    ): Response<TripDetailsResponseDto>

    // endregion

    @POST("v1/booking/checkin/journey")
    fun checkInV1JourneyPassengers(
        @Query("journeyKey") segmentKey: String,
        @Body requestModel: CheckInRequestDto
    ): Call<ResponseBody>


    @POST("v1/managetrip")
    suspend fun fetchExpressCart(): Response<ExpressCartResponseDto>

    /**
     * Flight details for the booking flow go to a v1 path, while flight search uses
     * v5/Flight/Search; both return DTOs from the ui.landingpage.book.datasource package.
     */
    @POST("v1/booking/flightdetails")
    suspend fun flightDetailsV1(@Body requestModel: FlightDetailsDtoRequest): Response<FlightDetailResponseDto>

    /**
     * Posts FlightStatusSearchRequestDto to v3/GetFlightInfoBI; Retrofit sends the mixed-case path
     * segment exactly as declared.
     */
    @POST("v3/GetFlightInfoBI")
    suspend fun flightStatusSearch(@Body requestModel: FlightStatusSearchRequestDto) : Response<FlightStatusSearchResponseDto>

    // endregion


    // BOA
    @GET("v1/getboaparameters")
    suspend fun getBoaParameters(): Response<BoaParametersResponseDto>

    /**
     * getBoaParameters reads settings with a GET, while this call posts BoaStatusRequestDto; each
     * decodes into its own DTO.
     */
    @POST("v1/getboastatus")
    suspend fun getBoaStatus(@Body boaStatusRequestDto: BoaStatusRequestDto): Response<BoaStatusResponseDto>
    //endregion

    // DR Fee
    @POST("v1/booking/touristtax")
    suspend fun submitDrFeeSelection(@Body request: DrSubmissionRequestDto) : Response<DrSubmissionResponseDto>
    //endregion

    //region account img upload
    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String?): Response<ResponseBody>
    //endregion

    // region Save options API calling service

    @POST("v1/options/update")
    suspend fun saveOptions(
        @Body saveOptionsRequest: OptionsSelectionsRequestDto
    ): Response<BaseResponse>

    // endregion

    // corporate name

    @POST("v1/MemberInfo/ValidateFSNumber")
    suspend fun validateFsn(
        @Body postValidateFsnNumber: PostValidateFsnNumberDto
    ): Response<ValidateFsnResponseDto>

    //endregion

    // Document validation
    @POST("v1/document/validate")
    suspend fun validateDocument(
        @Body validateDocumentRequest: ValidateDocumentRequestDto
    ): Response<ValidateDocumentResponseDto>
    //endregion

    @GET("v1/init")
    suspend fun fetchSupportedVersionNumbers(): SupportedVersionsResponseDto

    // region Version 2 API's


    /**************Tokens API's ***************/
    @POST("v2/Token")
    suspend fun fetchToken(@Body model: FetchTokenRequestDto): Response<FetchTokenResponseDto>

    /**
     * Takes the same FetchTokenRequestDto body as fetchToken but sends it to v3/Token and decodes
     * TokenResponseDto; v3/Token also receives PUTs from fetchV3Token and verifyUserMFA, each with
     * a different body.
     */
    @POST("v3/Token")
    suspend fun fetchTokenMFA(@Body model: FetchTokenRequestDto): Response<TokenResponseDto>

    @Deprecated("This endpoint is deprecated, Use commitBooking() endpoint instead.")
    @PUT("v2/booking")
    fun putDocData(@Body request: ReceivedByRequest): Call<ResponseBody>

    /**
     * Suspend form that returns the raw ResponseBody, so the caller parses the reply itself; the
     * body is a one-shot stream and must be closed after reading.
     */
    @PUT("v2/booking")
    suspend fun legacyCommitBooking(@Body request: ReceivedByRequest): Response<ResponseBody>

    /**
     * The variant named in the deprecation message; the converter decodes the reply into
     * BaseResponse instead of leaving the raw bytes to the caller.
     */
    @PUT("v2/booking")
    suspend fun commitBooking(@Body request: ReceivedByRequest): Response<BaseResponse>

    /**
     * Updates the v2 token with a PUT carrying PutTokenRequestDto; the reply is a plain
     * BaseResponse rather than a token DTO.
     */
    @PUT("v2/Token")
    suspend fun putToken(@Body putTokenRequestDto: PutTokenRequestDto): Response<BaseResponse>

    /**
     * Despite the fetch name, this is a PUT; it shares method and path with verifyUserMFA, and the
     * two differ only in their request and response DTO types.
     */
    @PUT("v3/Token")
    suspend fun fetchV3Token(@Body model: PutV3TokenRequestDto): Response<FetchTokenResponseDto>

    /**
     * Posts ValidateBookingRequestDto; the method name ends in Response, but the reply type is
     * ValidatedResponseDto.
     */
    @POST("v2/ValidateBookingRequest")
    suspend fun validateBookingResponse(@Body request: ValidateBookingRequestDto):Response<ValidatedResponseDto>

    /**
     * Sends TripRequestDto as the body with origin and BundleType as queries; both strings are
     * non-null, so Retrofit always appends both parameters and URL-encodes their values.
     */
    @POST("v1/trip/sell")
    suspend fun sendTrip(@Body tripRequest: TripRequestDto, @Query("origin") origin: String, @Query("BundleType") bundleCode: String): Response<BookingResponseDto>

    /**
     * Same method and path as fetchV3Token, so the only difference on the wire is the JSON body,
     * here VerifyUserMFARequestDto.
     */
    @PUT("v3/Token")
    suspend fun verifyUserMFA(
        @Body verifyUserMFARequestDto: VerifyUserMFARequestDto
    ): Response<VerifyUserMfaResponseDto>
    //endregion

    // region Register service
    @POST("v1/FreeSpirit/CreateAccount")
    suspend fun signUpRequest(@Body requestModel: SignUpRequestDto): Response<SignUpResponseDto>

    /**
     * Posts to its own path under v1/FreeSpirit/Booking but decodes into the same
     * SignUpResponseDto as signUpRequest, so one response type serves both sign-up calls.
     */
    @POST("v1/FreeSpirit/Booking/CreateAccount")
    suspend fun bookingConfirmationSignUpRequest(@Body requestModel: BookingConfirmationSignUpRequestDto): Response<SignUpResponseDto>


    // endregion

    // region BookingAndPayment service
    @POST("v1/booking/book")
    suspend fun createBookingWithPayment(
        @Body request: BookingAndPaymentRequest
    ): Response<BookingResponseDto>
    // endregion

    //region Countries service
    @GET("v1/OnD/Countries")
    suspend fun retrieveCountries(): Response<List<CountryResponseDto>>
    //endregion

    // region Available dates service
    @POST(CALENDAR_AVAILABLE_DATES_V1)
    suspend fun retrieveAvailableDates(@Body availableDatesRequestDto: AvailableDatesRequestDto?): Response<AvailableDatesResponseDto>

    // endregion

    // region forgot pswd service
    @POST("v1/account/password/reset")
    suspend fun resetPassword(@Body requestModel: ForgotPasswordRequestDto): Response<BaseResponse>
    // endregion

    //   region Available dates for trip service
    @POST("v5/Flight/Search")
    suspend fun flightSearchV5(@Body requestModel: FlightAvailabilityDtoRequest): Response<FlightResponseDto>
    // endregion

    // region MyAccountAPIService
    @DELETE("V3/User/Person/StoredPayments/{personStoredPaymentKey}")
    suspend fun deleteStoredPaymentMethod(
        @Path("personStoredPaymentKey") personStoredPaymentKey: String): Response<DeletePaymentMethodResponseDto>

    /**
     * Reads the account profile from v1/User/Person, while stored payments live under the
     * V3/User/Person path, whose uppercase V is sent as written.
     */
    @GET("v1/User/Person")
    suspend fun getUserAccount(): Response<AccountResponseDto>

    /**
     * The same V3 StoredPayments path serves this GET, the POST in postStoredPaymentMethod and,
     * with a key segment appended, deleteStoredPaymentMethod.
     */
    @GET("V3/User/Person/StoredPayments")
    suspend fun getStoredPaymentMethod(): Response<PaymentMethodsResponseDto>

    /**
     * Posts UpdatePasswordRequestDto; its request and response types come from
     * network.legacy.api.login, while resetPassword uses ForgotPasswordRequestDto and
     * BaseResponse.
     */
    @POST("v1/account/updateexpiredpassword")
    suspend fun postUpdateExpiredPassword(
        @Body requestModel: UpdatePasswordRequestDto
    ): Response<UpdatePasswordResponseDto>

    /**
     * Posts to the collection path with no key, whereas deleteStoredPaymentMethod names one entry
     * through the personStoredPaymentKey path segment.
     */
    @POST("V3/User/Person/StoredPayments")
    suspend fun postStoredPaymentMethod(@Body requestModel: AddPaymentRequestDto):
            Response<AddPaymentResponseDto>
    //endregion

    // region RegisterForPromotionApiCaller

    @POST("v1/registerForPromotion")
    suspend fun registerForPromotion(): Response<RegisterForPromotionResponseDto>

    //endregion

    // region VoucherApiCaller
    @POST("v1/booking/payments/redeem")
    suspend fun redeemVoucher(
        @Body voucherRedemptionRequestDto: VoucherRedemptionRequestDto
    ): Response<VoucherRedemptionResponseDto>

    /**
     * Despite the validate name, this posts to fetchredemptiondetail; redeemVoucher posts to the
     * sibling redeem path, and each call has its own request and response DTO pair.
     */
    @POST("v1/booking/payments/fetchredemptiondetail")
    suspend fun validateVoucher(
        @Body voucherValidationRequestDto: VoucherValidationRequestDto
    ): Response<VoucherValidationResponseDto>
    //endregion

    // region static bundles
    @GET("v3/bundle/ssrs")
    suspend fun getBundlesDataK(
        @Query("includeDynamicBundle") includeDynamicBundle: Boolean
    ): Response<BundleResponseDto>
    // endregion

    //region upgraded bundles

    @POST("v4/bundle/ssrs")
    suspend fun postUpgradedBundleData(
        @Query("BundleType") bundleType: String?
    ): Response<BundleUpsellResponseDto>

    //endregion

    // region WorshipMySpirit_ServicesApiCaller

    @GET("v1/GetContent/help")
    suspend fun fetchHelpInfo(): Response<HelpResponseDto>

    /**
     * Posts PurchasePointsUrlRequestDto to v1/points and decodes PurchasePointsUrlResponseDto,
     * while getUsersPoints reads v1/account/points with a GET.
     */
    @POST("v1/points")
    suspend fun fetchPurchasePointsUrl(
        @Body requestModel: PurchasePointsUrlRequestDto
    ): Response<PurchasePointsUrlResponseDto>

    // endregion

    // region get stations service
    @GET("v1/stations")
    suspend fun getV1Stations(): Response<StationsResponseDto>
    // endregion

    // region - Select Seats
    @GET("v4/booking/seatmaps/")
    suspend fun getBookingFlowSeatMap(
        @Query("IncludeSeatFees") includeSeatFees: Boolean,
        @Query("IncludePropertyLookup") includePropertyLookup: Boolean,
        @Query("reprice") isReprice: Boolean,
        @Query("user_flow") userFlow: String?,
    ): Response<SeatMapResponseDto>
    @GET("v3/booking/seatmaps/journey/{journeyKey}")
    @Headers("CONNECT_TIMEOUT:120", "READ_TIMEOUT:120")
    suspend fun getSeatMapForJourney(
        @Path("journeyKey") journeyKey: String? = null,
        @Query("IncludeSeatFees") includeSeatFees: Boolean,
        @Query("IncludePropertyLookup") includePropertyLookup: Boolean,
        @Query("reprice") isReprice: Boolean,
        @Query("user_flow") userFlow: String? = null
    ): Response<SeatMapResponseDto>

    @POST("v4/booking/passengers/{passengerKey}/seats/{unitKey}")
    suspend fun assignSeat(
        @Path("passengerKey") passenger_key: String?,
        @Path("unitKey") unitKey: String?,
        @Body assignSeatRequest: AssignSeatRequestDto?
    ): Response<BaseResponse>

    /**
     * Posts SeatMapRequestDto and decodes into the same SeatMapResponseDto as the two GET seat-map
     * calls, so one response type covers all three.
     */
    @POST("v1/booking/seatmap")
    suspend fun getStaticSeatMap(
        @Body staticSeatMapRequest: SeatMapRequestDto
    ): Response<SeatMapResponseDto>

    /**
     * A null userFlow makes Retrofit leave the user_flow query out entirely, giving a bare
     * v3/options request rather than one with an empty value.
     */
    @GET("v3/options")
    suspend fun fetchOptions(
        @Query("user_flow") userFlow: String?
    ): Response<OptionsResponseDto>
    // endregion

    // Returning passenger
    @GET("v1/booking/passengers/temporarystay/address")
    suspend fun getTemporaryStay(
        @Query("passengerKey") paxKey: String?
    ): Response<TempStayResponseDto>

    /**
     * Uses the same path as getTemporaryStay: the GET names the passenger in a passengerKey query,
     * while this POST carries PassengerTemporaryStayRequestDto in the body.
     */
    @POST("v1/booking/passengers/temporarystay/address")
    suspend fun postTemporaryStay(
        @Body requestModel: PassengerTemporaryStayRequestDto
    ): Response<BaseResponse>

    /**
     * Named get but declared as a POST; SpecialServiceAssistRequestDto travels in the body, and
     * the reply decodes into SpecialServicesResponseDto.
     */
    @POST("v2/trip/specialassistance")
    suspend fun getSpecialRequest(@Body request: SpecialServiceAssistRequestDto) : Response<SpecialServicesResponseDto>

    /**
     * Named post but declared as a PUT to passengerreturndates, and the reply is a BaseResponse.
     */
    @PUT("v1/booking/passengers/passengerreturndates")
    suspend fun postReturnDate(@Body request: ReturnDateRequestDto) : Response<BaseResponse>

    /**
     * A POST with only query parameters, so Retrofit sends an empty body; any of the three values
     * that is null is left out of the query string rather than sent empty.
     */
    @POST("v2/booking/boardingpasses/journey")
    suspend fun fetchBoardingPasses(
        @Query("journeyKey") journeyKey: String?,
        @Query("lastName") lastName: String?,
        @Query("recordLocator") recordLocator: String?
    ): Response<BoardingPassesResponseDto>

    //CheckIn ACIA
    @POST("v1/booking/ssrs/add/acia")
    suspend fun postACIA(@Query("journeyKey") journeyKey: String): Response<AtCheckInAttemptedResponseDto>

    /**
     * The infant passport calls mirror the adult ones below: the PUT variants name a travel
     * document by travelDocumentKey, the POST variants take only the passenger key, and all four
     * send PassportResidencyRequestDto.
     */
    @PUT("v1/booking/passengers/{passengerKey}/infant/documents/{travelDocumentKey}")
    suspend fun checkInInfantPutPassport(
        @Path("passengerKey") passengerKey: String,
        @Path("travelDocumentKey") travelDocumentKey: String,
        @Body requestModel: PassportResidencyRequestDto
    ): Response<BaseResponse>

    /**
     * POST counterpart with no travelDocumentKey segment; the infant segment sits between the
     * passenger key and documents.
     */
    @POST("v1/booking/passengers/{passengerKey}/infant/documents")
    suspend fun checkInInfantPostPassport(
        @Path("passengerKey") passengerKey: String,
        @Body requestModel: PassportResidencyRequestDto
    ): Response<BaseResponse>

    /**
     * Adult version of the infant PUT, with the same body type and key order but no infant segment
     * in the path.
     */
    @PUT("v1/booking/passengers/{passengerKey}/documents/{travelDocumentKey}")
    suspend fun checkInPutPassport(
        @Path("passengerKey") passengerKey: String,
        @Path("travelDocumentKey") travelDocumentKey: String,
        @Body requestModel: PassportResidencyRequestDto
    ): Response<BaseResponse>

    /**
     * Adult POST counterpart; like the other document calls, it returns BaseResponse, so the
     * outcome is read from the response code and the decoded body.
     */
    @POST("v1/booking/passengers/{passengerKey}/documents")
    suspend fun checkInPostPassport(
        @Path("passengerKey") passengerKey: String,
        @Body requestModel: PassportResidencyRequestDto
    ): Response<BaseResponse>

    /**
     * A PUT to the passenger's own path with PassengerDetailsRequestDto; the document calls above
     * extend this same v1/booking/passengers/{passengerKey} prefix.
     */
    @PUT("v1/booking/passengers/{passengerKey}")
    suspend fun savePassengersDetails(
        @Path("passengerKey") passengerKey: String,
        @Body requestModel: PassengerDetailsRequestDto
    ): Response<BaseResponse>

    /**
     * A GET with no parameters on the v1 bundle path; bundle data itself comes from the v3 and v4
     * bundle/ssrs calls, which have their own DTOs.
     */
    @GET("v1/bundle/UpsellAvailability")
    suspend fun getUpsellAvailability(): Response<UpSellAvailabilityResponseDto>

    //Get Bags
    @POST("v1/bags")
    suspend fun getBags(
        @Body getBagsAPIRequestModel: GetBagsRequestDto
    ): Response<GetBagsDto>

    //Post Bags
    @POST("v1/bags/update")
    suspend fun updateBags(
        @Body postBagRequest: PostBagRequestDto
    ): Response<PostBagsDto>

    // region legacy Booking flow for trip summary screen

    //Provide Review Trip values for Trip summary
    @GET("v1/booking?screenType=ReviewTempStay")
    suspend fun getBookingReviewTempStay(): Response<BookingReviewTempStayDto>

    /**
     * The parameter is named journeyKey but holds the whole HealthWaiverRequestDto, which Retrofit
     * serializes as the JSON body.
     */
    @POST("v3/ssrs/health-ack/accept")
    suspend fun healthAcknowledgeAccept(
        @Body journeyKey: HealthWaiverRequestDto
    ): Response<BaseResponse>

    /**
     * Decline mirrors accept, with the same body type and BaseResponse; only the final path
     * segment differs.
     */
    @POST("v3/ssrs/health-ack/decline")
    suspend fun healthAcknowledgeDecline(
        @Body journeyKey: HealthWaiverRequestDto
    ): Response<BaseResponse>

    //Get Trips Detail
    @GET("v1/booking/retrieve")
    suspend fun getLegacyTripsDetail(@Query("RecordLocator") recordLocator: String, @Query("LastName") lastName: String): Response<ResponseBody>

    //Get Trips Detail
    @GET("v1/booking/retrieve")
    fun getTripsDetailRequest(@Query("RecordLocator") recordLocator: String, @Query("LastName") lastName: String): SpiritNetCall<ResponseBody>
    // endregion
}
// endregion
