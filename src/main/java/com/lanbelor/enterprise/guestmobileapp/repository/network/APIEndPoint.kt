/*
 * Declares, as one Retrofit service interface, the HTTP calls for login and startup, booking
 * state, trip lookup, seat maps, bundles and extra services, check-in documents, bags, stored
 * payments, travel insurance, flight status push subscriptions and help content. Retrofit builds
 * the implementation at runtime, so each method holds only annotations for verb, path, headers,
 * query values and body, and its return type picks how the response is decoded. Most methods take
 * the session token as a string and send it in the X-Bearer-Token header; login and a few others
 * send none. Callers execute or enqueue each Call themselves and subscribe to each Observable.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateBookingRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TempStayResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.GooglePayMinRequest
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddPaymentRequestModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddPaymentResponseModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ChangePasswordRequestModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ChangePasswordResponseModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.CitiesResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.CountriesModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.DeletePaymentMethodResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ForgotPasswordRequestModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.GenericDataResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginRequestModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.MarketResponseModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PasswordResetResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PaymentMethodResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.SignupRequest
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.SignupResponse
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.StatesModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.VersionNumbersResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.WebAuthToken
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.GetBagsModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.PostBagRequest
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.PostBagResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.PostValidateFsnNumber
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass.BoardingPassResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BookingFlowResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BundleResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.ValidateFsnResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.checkIn.CheckInSegmentPassengersModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility.FlightAvailabilityRequest
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightSearchData
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightstatus.FlightStatusNumberRequest
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightstatus.SearchFlightNumberResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.helpdata.HelpDataResponseModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.journeystatus.TripDetailRequestModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.journeystatus.TripDetailResponseModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.lowfaresearch.LowFareRequest
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.payment.PostPaymentRequestModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.OptionsResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip.TripRequest
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.UserProfile
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.BundleResponseModal
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.Membership9FCRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.SpecialRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.SpecialServicesResponse
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.DeltaAPIRequestModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.DeltaPricingResponse
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.HoldSeatRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapResponse
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model.CreditCardModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model.PaymentModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagsDeleteRequestModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagsRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BoardingPassRequestModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.CheckInPassportModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.CheckInPassportPutModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.FreeSpirit
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.TempStayAddress
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.WaiverAPIRequestModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.FlightStatusPushResponse
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.SubscribeFlightStatusModal
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.UnsubscribeFlightNotiModal
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.UnsubscribeFlightStatusModal
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.CheckInJourneyResponse
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.GetBookingResponse
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.KeysModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsAPIRequestModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsResponse
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingResponse
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.TravelGuardModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.TripDetailsAPIRequestModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.TripDetailsResponse

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * A method returning Call<ResponseBody> hands back the raw body, which the caller must read and
 * close; a method with a model type relies on the converter factory of the Retrofit instance to
 * parse the JSON into it. Relative paths such as "v1/booking" are resolved against that instance's
 * base URL. When a header argument declared as String? is null, Retrofit leaves the X-Bearer-Token
 * header out of the request entirely.
 */
interface APIEndPoint {

    /**
     * Exchanges the credentials in the body for a session token, so no token header is sent.
     * observeLogin issues the same request.
     */
    @POST("v2/Token")
    fun login(@Body model: LoginRequestModel): Call<LoginResponse>

    /**
     * Sends a JSONObject as the booking body; how it becomes bytes depends on the converter set on
     * the Retrofit instance. Kotlin resolves this and the v2 postPayData below by body type, so
     * passing a JSONObject targets v1 and a ReceivedByRequest targets v2.
     */
    @POST("v1/booking")
    fun postPayData(@Header("X-Bearer-Token") token: String, @Body mKeyModel: JSONObject): Call<ResponseBody>

    /**
     * Same POST as login, returned as an RxJava Observable, which needs an RxJava call adapter on
     * the Retrofit instance; the request goes out on subscription, not when this method is called.
     */
    @POST("v2/Token")
    fun observeLogin(@Body model: LoginRequestModel): Observable<LoginResponse>

    /**
     * getBooking, getBookingResponse, getBookingWithPOJO and getBookingFlowResponse all send this
     * same GET with the same flowType query and differ only in how the body is decoded: raw here,
     * or as one of three model types. flowType is written as decimal text, so 2 gives
     * "?flowType=2".
     */
    @GET("v1/booking")
    fun getBooking(@Header("X-Bearer-Token") token: String,
                   @Query("flowType") flowType: Int):
            Call<ResponseBody>

    /**
     * Same request as getBooking, decoded into BookingResponse.
     */
    @GET("v1/booking")
    fun getBookingResponse(@Header("X-Bearer-Token") token: String,
                           @Query("flowType") flowType: Int):
            Call<BookingResponse>

    /**
     * Same request as getBooking, decoded into GetBookingResponse.
     */
    @GET("v1/booking")
    fun getBookingWithPOJO(@Header("X-Bearer-Token") token: String,
                           @Query("flowType") flowType: Int):
            Call<GetBookingResponse>

    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String):
            Call<ResponseBody>

    /**
     * Reads the supported version numbers with a token header.
     */
    @GET("v1/init")
    fun getSupportedVersionNumbers(@Header("X-Bearer-Token") token: String): Call<VersionNumbersResponse>

    /**
     * Same endpoint as getSupportedVersionNumbers but sends no token, so it can run before login;
     * the result is emitted through an Observable.
     */
    @GET("v1/init")
    fun observeInit(): Observable<VersionNumbersResponse>

    /**
     * Same path as getBooking but with no flowType query, so the server receives no flow type on
     * this call.
     */
    @GET("v1/booking")
    fun getBookingsForPayment(@Header("X-Bearer-Token") token: String):
            Call<ResponseBody>

    /**
     * Looks a booking up by record locator and last name. Both are query values, which Retrofit
     * URL-encodes, so a last name with a space or apostrophe is escaped rather than breaking the
     * URL. A null authToken drops the header.
     */
    @GET("v1/booking/retrieve")
    fun getTripsDetailRequest(@Header("X-Bearer-Token") authToken: String?,
                              @Query("RecordLocator") recordLocator: String,
                              @Query("LastName") lastName: String):
            Call<ResponseBody>

    @Headers("Content_Type: application/json")
    @GET("v1/booking/retrieve?")
    fun addAllTripsRequest(@Header("X-Bearer-Token") authToken: String?,
                           @Query("RecordLocator") recordLocator: String,
                           @Query("LastName") lastName: String):
            Call<ResponseBody>

    /**
     * This path is used twice: here with POST and no body, and by getBaggagePrice below with GET;
     * both return the raw body for the caller to parse.
     */
    @POST("v1/booking/ssrs/options")
    fun getShortcutsToPasses(@Header("X-Bearer-Token") authToken: String?):
            Call<ResponseBody>

    /**
     * Reads the same ssrs options as getShortcutsToPasses but with GET.
     */
    @GET("v1/booking/ssrs/options")
    fun getBaggagePrice(@Header("X-Bearer-Token") authToken: String?):
            Call<ResponseBody>

    @POST("v1/booking/ssrs/add")
    fun getServiceToBuyPasses(@Header("X-Bearer-Token") authToken: String?, @Body mKeyModel:
    KeysModel?):
            Call<ResponseBody>

    /**
     * A prebuilt RequestBody is sent untouched, bypassing the converter, so the caller sets its
     * content type. origin is nullable; when null, Retrofit omits it from the URL rather than
     * sending an empty value.
     */
    @POST("v1/trip")
    fun getBookingMapSeatTripData(@Header("X-Bearer-Token") token: String, @Body
    requestBody: RequestBody,
                                  @Query("origin") origin: String?):
            Call<ResponseBody>

    /**
     * Reads the v3 options and decodes them into OptionsResponse.
     */
    @GET("v3/options")
    fun getOptions(@Header("X-Bearer-Token") authToken: String?):
            Call<OptionsResponse>

    /**
     * Same retrieve lookup as getTripsDetailRequest, decoded into RetrieveBookingResponse; here
     * the token may not be null, so the header is always sent.
     */
    @GET("v1/booking/retrieve")
    fun getRetrieveBookingResponse(@Header("X-Bearer-Token") authToken: String,
                                   @Query("RecordLocator") recordLocator: String,
                                   @Query("LastName") lastName: String):
            Call<RetrieveBookingResponse>

    /**
     * Same GET as getBooking, decoded into BookingFlowResponse, the type postTripData also
     * returns.
     */
    @GET("v1/booking")
    fun getBookingFlowResponse(@Header("X-Bearer-Token") authToken: String,
                               @Query("flowType") flowType: Int):
            Call<BookingFlowResponse>

    /**
     * Posts the selected trip through the converter and decodes the updated booking. origin is
     * required here, while getBookingMapSeatTripData on the same path lets it be null.
     */
    @POST("v1/trip")
    fun postTripData(@Header("X-Bearer-Token") token: String,
                     @Body tripRequest: TripRequest,
                     @Query("origin") origin: String):
            Call<BookingFlowResponse>

    /**
     * journeyKey fills the {journeyKey} segment and is percent-encoded by Retrofit. The three
     * flags are sent as text, so true, false, true gives
     * "?IncludeSeatFees=true&IncludePropertyLookup=false&reprice=true".
     */
    @GET("v1/booking/seatmaps/journey/{journeyKey}")
    fun getBookingSeatMap(@Header("X-Bearer-Token") token: String,
                          @Path("journeyKey") journeyKey: String,
                          @Query("IncludeSeatFees") includeSeatFees: Boolean,
                          @Query("IncludePropertyLookup") includePropertyLookup: Boolean,
                          @Query("reprice") isReprice: Boolean):
            Call<SeatMapResponse>

    /**
     * Identical request to getBookingSeatMap, returned raw instead of as SeatMapResponse.
     */
    @GET("v1/booking/seatmaps/journey/{journeyKey}")
    fun getBookingSeatMapStateFul(@Header("X-Bearer-Token") token: String,
                                  @Path("journeyKey") journeyKey: String,
                                  @Query("IncludeSeatFees") includeSeatFees: Boolean,
                                  @Query("IncludePropertyLookup") includePropertyLookup: Boolean,
                                  @Query("reprice") isReprice: Boolean):
            Call<ResponseBody>

    /**
     * getBundlesData and getBundlesDataK read the same v3 bundle list; only the decoded type
     * differs, BundleResponseModal here and BundleResponse there.
     */
    @GET("v3/bundle/ssrs")
    fun getBundlesData(@Header("X-Bearer-Token") token: String):
            Call<BundleResponseModal>

    @GET("v3/bundle/ssrs")
    fun getBundlesDataK(@Header("X-Bearer-Token") token: String):
            Call<BundleResponse>

    /**
     * Selects a bundle: the choice goes in the BundleType query and no body is sent.
     */
    @POST("v2/bundle/ssrs")
    fun postBundlesData(@Header("X-Bearer-Token") token: String, @Query("BundleType") bundleType: String):
            Call<ResponseBody>

    /**
     * Same path as postBundlesData but without BundleType, so the server gets no bundle type on
     * this call.
     */
    @POST("v2/bundle/ssrs")
    fun postRemoveBundlesData(@Header("X-Bearer-Token") token: String):
            Call<ResponseBody>

    /**
     * The v2 overload of postPayData, chosen by its ReceivedByRequest body; putDocData sends that
     * same body type to the same path with PUT.
     */
    @POST("v2/booking")
    fun postPayData(@Header("X-Bearer-Token") token: String,
                    @Body request: ReceivedByRequest):
            Call<ResponseBody>

    /**
     * Posts a payment to the v2 booking payments path and returns the raw body.
     */
    @POST("v2/booking/payments")
    fun postPayment(@Header("X-Bearer-Token") token: String,
                    @Body mKeyModel: PostPaymentRequestModel):
            Call<ResponseBody>

    /**
     * PUT counterpart of the v2 postPayData, with the same path and body type.
     */
    @PUT("v2/booking")
    fun putDocData(@Header("X-Bearer-Token") token: String,
                   @Body request: ReceivedByRequest):
            Call<ResponseBody>

    /**
     * Posts the validation request and decodes the answer into ValidatedResponse.
     */
    @POST("v1/ValidateBookingRequest")
    fun validateBookingResponse(@Header("X-Bearer-Token") token: String,
                                @Body request: ValidateBookingRequest):
            Call<ValidatedResponse>

    /**
     * A POST with no body: the journey key, last name and record locator all travel as query
     * values.
     */
    @POST("v2/booking/boardingpasses/journey")
    fun postBoardingPasses(@Header("X-Bearer-Token") token: String,
                           @Query("journeyKey") journeyKey: String,
                           @Query("lastName") lastName: String,
                           @Query("recordLocator") recordLocator: String):
            Call<BoardingPassResponse>

    /**
     * Posts the special assistance request and decodes the offered services into
     * SpecialServicesResponse.
     */
    @POST("v1/trip/specialassistance")
    fun getSpecialRequest(@Header("X-Bearer-Token") token: String, @Body request:
    SpecialRequest):
            Call<SpecialServicesResponse>

    /**
     * Posts the availability request to the v3 search and decodes the results into
     * FlightSearchData.
     */
    @POST("v3/Flight/Search")
    fun flightSearch(@Header("X-Bearer-Token") token: String,
                      @Body requestModel: FlightAvailabilityRequest): Call<FlightSearchData>

    /**
     * Low fare search, returned raw for the caller to parse.
     */
    @POST("v1/Flight/Search/LowFare")
    fun flightSearchLowFare(@Header("X-Bearer-Token") token: String,
                     @Body requestModel: LowFareRequest): Call<ResponseBody>

    /**
     * This and the next four reference calls (cities, markets, countries, states, stations) each
     * read a JSON array decoded into a List of the model type.
     */
    @GET("v1/OnD/Cities")
    fun getCities(@Header("X-Bearer-Token") token: String):
            Call<List<CitiesResponse>>

    @GET("v1/OnD/Markets")
    fun markets(@Header("X-Bearer-Token") token: String):
            Call<List<MarketResponseModel>>

    @GET("v1/OnD/Countries")
    fun getCountries(@Header("X-Bearer-Token") token: String):
            Call<List<CountriesModel>>

    @GET("v1/OnD/States")
    fun getStates(@Header("X-Bearer-Token") token: String):
            Call<List<StatesModel>>

    @GET("v1/OnD/Stations")
    fun getStations(@Header("X-Bearer-Token") token: String):
            Call<List<StationResponse>>

    /**
     * Sends the password reset request with a token header.
     */
    @POST("v1/account/password/reset")
    fun resetPassword(@Header("X-Bearer-Token") token: String, @Body
    requestModel: ForgotPasswordRequestModel):
            Call<PasswordResetResponse>

    /**
     * Sends the password change request and decodes the outcome into ChangePasswordResponseModel.
     */
    @POST("v1/account/password/change")
    fun changePassword(@Header("X-Bearer-Token") token: String, @Body requestModel:
                       ChangePasswordRequestModel):
            Call<ChangePasswordResponseModel>

    /**
     * Creates a member account from the SignupRequest body.
     */
    @POST("v1/FreeSpirit/CreateAccount")
    fun signpRequest(@Header("X-Bearer-Token") token: String, @Body requestModel: SignupRequest):
            Call<SignupResponse>

    /**
     * getMyTrips and observeMyTrips send the same request; this one returns a Call, the other an
     * Observable.
     */
    @POST("v1/mytrips")
    fun getMyTrips(@Header("X-Bearer-Token") token: String,
                   @Body requestModel: MyTripsAPIRequestModel):
            Call<MyTripsResponse>

    @POST("v1/mytrips")
    fun observeMyTrips(@Header("X-Bearer-Token") token: String,
                       @Body requestModel: MyTripsAPIRequestModel):
            Observable<MyTripsResponse>

    /**
     * The whole TripDetailsAPIRequestModel is sent as the body despite the parameter name. Kotlin
     * resolves this and the later getTripDetails by argument type: this model posts to
     * v1/tripdetails, a TripDetailRequestModel posts to v2/GetFlightInfoBI.
     */
    @POST("v1/tripdetails")
    fun getTripDetails(@Header("X-Bearer-Token") token: String,
                       @Body journeyKey: TripDetailsAPIRequestModel):
            Call<TripDetailsResponse>

    /**
     * Check-in status for one segment; getTripStatus below reads it for a whole journey.
     */
    @GET("v1/booking/checkin/segment/{segmentKey}/status")
    fun getJourneyStatus(@Header("X-Bearer-Token") token: String,
                         @Path("segmentKey") segmentKey: String):
            Call<ResponseBody>

    @GET("v1/booking/checkin/journey/{journeyKey}/status")
    fun getTripStatus(@Header("X-Bearer-Token") token: String,
                      @Path("journeyKey") journeyKey: String):
            Call<ResponseBody>

    /**
     * observePersonApi and getUserDetails read the same profile, as an Observable here and as a
     * Call below.
     */
    @GET("v1/User/Person")
    fun observePersonApi(@Header("X-Bearer-Token") token: String):
            Observable<UserProfile>

    @GET("v1/User/Person")
    fun getUserDetails(@Header("X-Bearer-Token") token: String):
            Call<UserProfile>


    /**
     * Reads in-state booking data by record locator and last name; a null token drops the header.
     */
    @GET("v1/booking/Instate")
    fun getTripsInstateRequest(@Header("X-Bearer-Token") authToken: String?,
                               @Query("RecordLocator") recordLocator: String,
                               @Query("LastName") lastName: String):
            Call<ResponseBody>

    /**
     * checkInSegmentPassengers and checkInV1SegmentPassengers send identical requests; the segment
     * key goes in the query, not the path.
     */
    @POST("v1/booking/checkin/segment")
    fun checkInSegmentPassengers(@Header("X-Bearer-Token") authToken: String,
                                 @Query("segmentKey") segmentKey: String,
                                 @Body requestModel: CheckInSegmentPassengersModel):
            Call<ResponseBody>

    /**
     * The Kotlin parameter is named segmentKey, but its value is sent as the journeyKey query
     * parameter. The body type is the same one the segment check-in uses, and the reply is decoded
     * into CheckInJourneyResponse.
     */
    @POST("v1/booking/checkin/journey")
    fun checkInJourneyPassengers(@Header("X-Bearer-Token") authToken: String,
                                 @Query("journeyKey") segmentKey: String,
                                 @Body requestModel: CheckInSegmentPassengersModel):
            Call<CheckInJourneyResponse>

    @POST("v1/booking/checkin/segment")
    fun checkInV1SegmentPassengers(@Header("X-Bearer-Token") authToken: String,
                                   @Query("segmentKey") segmentKey: String,
                                   @Body requestModel: CheckInSegmentPassengersModel):
            Call<ResponseBody>

    /**
     * Same request as checkInJourneyPassengers, returned raw.
     */
    @POST("v1/booking/checkin/journey")
    fun checkInV1JourneyPassengers(@Header("X-Bearer-Token") authToken: String,
                                   @Query("journeyKey") segmentKey: String,
                                   @Body requestModel: CheckInSegmentPassengersModel):
            Call<ResponseBody>

    /**
     * Updates one passenger record with the FreeSpirit body; passengerKey is percent-encoded into
     * the path.
     */
    @PUT("v1/booking/passengers/{passengerKey}")
    fun checkInPutFreeSpirit(@Header("X-Bearer-Token") authToken: String,
                             @Path("passengerKey") passengerKey: String,
                             @Body requestModel: FreeSpirit):
            Call<ResponseBody>

    /**
     * Requests boarding passes for one segment given as a query value.
     */
    @POST("v1/booking/boardingpasses/segment")
    fun checkInSegmentBoardingPass(@Header("X-Bearer-Token") authToken: String,
                                   @Query("segmentKey") segmentKey: String,
                                   @Body requestModel: BoardingPassRequestModel):
            Call<ResponseBody>

    /**
     * Creates a passenger address; putTempStayAddress updates one by its addressKey.
     */
    @POST("v1/booking/passengers/{passengerKey}/address")
    fun postTempStayAddress(@Header("X-Bearer-Token") authToken: String,
                            @Path("passengerKey") passengerKey: String,
                            @Body requestModel: TempStayAddress):
            Call<ResponseBody>

    @PUT("v1/booking/passengers/{passengerKey}/address/{addressKey}")
    fun putTempStayAddress(@Header("X-Bearer-Token") authToken: String,
                           @Path("addressKey") addressKey: String,
                           @Path("passengerKey") passengerKey: String,
                           @Body requestModel: TempStayAddress):
            Call<ResponseBody>

    /**
     * Reads the addresses stored for one passenger.
     */
    @GET("v1/booking/passengers/{passengerKey}/address")
    fun checkInGetTempAddress(@Header("X-Bearer-Token") authToken: String,
                              @Path("passengerKey") passengerKey: String):
            Call<ResponseBody>

    /**
     * Travel document calls: GET lists a passenger's documents, POST creates one, PUT replaces one
     * named by travelDocumentKey; the infant variants below do the same under "/infant".
     */
    @GET("v1/booking/passengers/{passengerKey}/documents")
    fun checkInGetPassport(@Header("X-Bearer-Token") authToken: String,
                           @Path("passengerKey") passengerKey: String):
            Call<ResponseBody>

    @POST("v1/booking/passengers/{passengerKey}/documents")
    fun checkInPostPassport(@Header("X-Bearer-Token") authToken: String,
                            @Path("passengerKey") passengerKey: String,
                            @Body requestModel: CheckInPassportModel):
            Call<ResponseBody>

    @PUT("v1/booking/passengers/{passengerKey}/documents/{travelDocumentKey}")
    fun checkInPutPassport(@Header("X-Bearer-Token") authToken: String,
                           @Path("passengerKey") passengerKey: String,
                           @Path("travelDocumentKey") travelDocumentKey: String,
                           @Body requestModel: CheckInPassportPutModel):
            Call<ResponseBody>

    /**
     * Infant document list for the passenger named by passengerKey.
     */
    @GET("v1/booking/passengers/{passengerKey}/infant/documents")
    fun checkInInfantGetPassport(@Header("X-Bearer-Token") authToken: String,
                                 @Path("passengerKey") passengerKey: String):
            Call<ResponseBody>

    /**
     * Creates an infant travel document with the same body type used for adults.
     */
    @POST("v1/booking/passengers/{passengerKey}/infant/documents")
    fun checkInInfantPostPassport(@Header("X-Bearer-Token") authToken: String,
                                  @Path("passengerKey") passengerKey: String,
                                  @Body requestModel: CheckInPassportModel):
            Call<ResponseBody>

    /**
     * Updates an infant document, with both keys bound by name into the path.
     */
    @PUT("v1/booking/passengers/{passengerKey}/infant/documents/{travelDocumentKey}")
    fun checkInInfantPutPassport(@Header("X-Bearer-Token") authToken: String,
                                 @Path("passengerKey") passengerKey: String,
                                 @Path("travelDocumentKey") travelDocumentKey: String,
                                 @Body requestModel: CheckInPassportPutModel):
            Call<ResponseBody>

    /**
     * Posts bag changes and decodes the result into PostBagResponse.
     */
    @POST("v1/bags/update")
    fun updateBags(@Header("X-Bearer-Token") authToken: String,
                   @Body postBagRequest: PostBagRequest):
            Call<PostBagResponse>

    /**
     * Fetches bags with POST, carrying the query in the request body.
     */
    @POST("v1/bags")
    fun getBags(@Header("X-Bearer-Token") authToken: String,
                @Body getBagsAPIRequestModel: GetBagsAPIRequestModel):
            Call<GetBagsModel>

    /**
     * Adds a stored payment method; the path begins with an upper-case "V3", as does the read and
     * delete of stored payments.
     */
    @POST("V3/User/Person/StoredPayments")
    fun postStoredPaymentMethod(@Header("X-Bearer-Token") authToken: String,
                                @Body requestModel: AddPaymentRequestModel):
            Call<AddPaymentResponseModel>

    /**
     * Reads stored payment methods into PaymentMethodResponse; getCreditCards reads the v2 path
     * raw.
     */
    @GET("V3/User/Person/StoredPayments")
    fun getStoredPaymentMethod(@Header("X-Bearer-Token") authToken: String):
            Call<PaymentMethodResponse>

    //POST call to server , Header, body
    @POST("v3/ssrs/health-ack/accept")
    fun healthAcknowledgeAccept(@Header("X-Bearer-Token") authToken: String,
                                @Body journeyKey: WaiverAPIRequestModel):
            Call<ResponseBody>

    //POST call to server , Header, body
    @POST("v3/ssrs/health-ack/decline")
    fun healthAcknowledgeDecline(@Header("X-Bearer-Token") authToken: String,
                                 @Body journeyKey: WaiverAPIRequestModel):
            Call<ResponseBody>

    //POST call to server with Header and body for DeleteBags
    @POST("v1/booking/ssrs/remove")
    fun deleteBagsFromServer(@Header("X-Bearer-Token") authToken: String,
                             @Body deleteRequestModel: BagsDeleteRequestModel):
            Call<ResponseBody>

    /**
     * Posts a temporary stay address with no passenger key in the path; getTempStay below reads
     * one per passenger.
     */
    @POST("v1/booking/passengers/temporarystay/address")
    fun postTemporaryStay(@Header("X-Bearer-Token") authToken: String, @Body requestModel: TempStayAddress):
            Call<ResponseBody>

    /**
     * The passenger key is sent as a query value here, not a path segment, and the result is
     * decoded into TempStayResponse.
     */
    @GET("v1/booking/passengers/temporarystay/address")
    fun getTempStay(@Header("X-Bearer-Token") authToken: String, @Query("passengerKey") paxKey: String): Call<TempStayResponse>

    /**
     * requestDeltaAPIPrice, requestDeltaPricing and requestDeltaAPIPayment post the same body to
     * the same path; only requestDeltaPricing decodes the reply, the other two return it raw.
     */
    @POST("v1/Delta/Price")
    fun requestDeltaAPIPrice(@Header("X-Bearer-Token") authToken: String,
                             @Body deltaRequest: DeltaAPIRequestModel):
            Call<ResponseBody>

    @POST("v1/Delta/Price")
    fun requestDeltaPricing(@Header("X-Bearer-Token") authToken: String,
                            @Body deltaRequest: DeltaAPIRequestModel):
            Call<DeltaPricingResponse>

    @POST("v1/Delta/Price")
    fun requestDeltaAPIPayment(@Header("X-Bearer-Token") authToken: String,
                               @Body deltaRequest: DeltaAPIRequestModel):
            Call<ResponseBody>

    /**
     * Releases a seat with DELETE and no body; the flags go as query text, so waiveFee true and
     * ignoreSeatSsrs false give "?WaiveFee=true&IgnoreSeatSsrs=false".
     */
    @DELETE("v1/booking/passengers/{passengerKey}/seats/{unitKey}")
    fun requestSeatUntDelete(@Header("X-Bearer-Token") authToken: String,
                             @Path("passengerKey") passengerKey: String,
                             @Path("unitKey") unitKey: String,
                             @Query("WaiveFee") waiveFee: Boolean,
                             @Query("IgnoreSeatSsrs") ignoreSeatSsrs: Boolean): Call<ResponseBody>

    /**
     * Adds the services in BagsRequest; addBagsRequestInState posts the same body to the same path
     * with an added isSelectedInstate flag.
     */
    @POST("v1/booking/ssrs/add")
    fun addOptionsRequest(@Header("X-Bearer-Token") authToken: String?,
                          @Body mBagRequest: BagsRequest):
            Call<ResponseBody>

    /**
     * A POST with no body; the journey key is the only input and goes in the query.
     */
    @POST("v1/booking/ssrs/add/acia")
    fun postACIA(@Header("X-Bearer-Token") authToken: String,
                 @Query("journeyKey") journeyKey: String):
            Call<ResponseBody>

    /**
     * The flag is sent as "?isSelectedInstate=true" or "=false"; a null token drops the header.
     */
    @POST("v1/booking/ssrs/add")
    fun addBagsRequestInState(@Header("X-Bearer-Token") authToken: String?,
                              @Query("isSelectedInstate") isSelectedInstate: Boolean,
                              @Body mBagRequest: BagsRequest):
            Call<ResponseBody>

    /**
     * Posts the Google Pay request with an extra static header and returns the raw reply.
     */
    @Headers("Content_Type: application/json")
    @POST("v1/GooglePay")
    fun generateEncodedLink(@Header("X-Bearer-Token") authToken: String, @Body request:
    GooglePayMinRequest):
            Call<ResponseBody>

    /**
     * The annotation holds an absolute URL, so Retrofit skips the base URL for this call and
     * contacts that host directly, still sending X-Bearer-Token; the reply is decoded into
     * WebAuthToken.
     */
    @GET("https://api.airline.example/dotrez/api/nsk/v1/token")
    fun getWebTokenAuth(@Header("X-Bearer-Token") token: String):
            Call<WebAuthToken>

    /**
     * Reads stored cards from the v2 path as a raw body.
     */
    @GET("v2/User/Person/StoredPayments")
    fun getCreditCards(@Header("X-Bearer-Token") token: String):
            Call<ResponseBody>

    /**
     * Adds a card through the v1 stored payments path.
     */
    @POST("v1/User/Person/StoredPayments")
    fun sendCreditCard(@Header("X-Bearer-Token") token: String,
                       @Body mCCModel: CreditCardModel):
            Call<ResponseBody>

    /**
     * Pays with a stored payment named by storedPaymentKey in the path; the payment details travel
     * in the PaymentModel body.
     */
    @POST("v2/booking/payments/storedPayment/{storedPaymentKey}")
    fun sendPaymentToServer(@Header("X-Bearer-Token") token: String,
                            @Path("storedPaymentKey") storedPaymentKey: String,
                            @Body mPaymentModel: PaymentModel):
            Call<ResponseBody>

    /**
     * requestSeatUntHold and assignSeat send the same HoldSeatRequest for one passenger and seat
     * unit, to v1 and v3 respectively; this one returns the raw body.
     */
    @POST("v1/booking/passengers/{passengerKey}/seats/{unitKey}")
    fun requestSeatUntHold(
        @Header("X-Bearer-Token") token: String,
        @Path("passengerKey") passenger_key: String,
        @Path("unitKey") unitKey: String,
        @Body holdRequest: HoldSeatRequest
    ): Call<ResponseBody>

    /**
     * v3 seat assignment, decoded into GenericDataResponse.
     */
    @POST("v3/booking/passengers/{passengerKey}/seats/{unitKey}")
    fun assignSeat(
        @Header("X-Bearer-Token") token: String,
        @Path("passengerKey") passenger_key: String,
        @Path("unitKey") unitKey: String,
        @Body holdRequest: HoldSeatRequest
    ): Call<GenericDataResponse>

    @Headers("Content_Type: application/json")
    @POST("v2/GetFlightInfoBI")
    fun getTripDetails(@Header("X-Bearer-Token") token: String, @Body tripDetailRq:
    TripDetailRequestModel?):
            Call<TripDetailResponseModel>

    /**
     * Sends no token header; only the membership body goes out.
     */
    @POST("v1/FareClub/CreateBookedMembership")
    fun optMembershipRegistration(@Body mNfcModel: Membership9FCRequest?):
            Call<ResponseBody>

    /**
     * Retrofit refuses a null path value, so a null personStoredPaymentKey fails the call before
     * any request is sent.
     */
    @DELETE("V3/User/Person/StoredPayments/{personStoredPaymentKey}")
    fun deleteStoredPaymentMethod(@Header("X-Bearer-Token") authToken: String,
                                  @Path("personStoredPaymentKey") personStoredPaymentKey:
                                  String?):
            Call<DeletePaymentMethodResponse>

    /**
     * Buys travel insurance; a null token drops the header.
     */
    @POST("v1/travelguard/purchase")
    fun purchaseTravelGuard(@Header("X-Bearer-Token") authToken: String?, @Body mTravelModel:
    TravelGuardModel):
            Call<ResponseBody>

    /**
     * Requests an insurance quote with no token header.
     */
    @POST("v1/travelguard/quote")
    fun sendTravelGuard(@Body mTravelModel: TravelGuardModel):
            Call<ResponseBody>

    @POST("v1/travelguard/status/{recordlocator}")
    fun getIfTravelPurchaseDone(@Path("recordlocator") recordLocator: String?):
            Call<ResponseBody>

    /**
     * Reads global parameters and decodes them into RequestAPIResponse.
     */
    @GET("v1/User/GlobalParameters")
    fun getCaliforniaPrivacyData(@Header("X-Bearer-Token") token: String):
            Call<RequestAPIResponse>

    /**
     * Clears the server-side booking held for this token with DELETE and no body.
     */
    @DELETE("v1/booking/reset")
    fun resetToken(@Header("X-Bearer-Token") authToken: String):
            Call<ResponseBody>

    /**
     * Reads a device's push status for one flight; all three identifiers go in the query.
     */
    @GET("v2/Push/GetStatus")
    fun getStatusNotification(@Header("X-Bearer-Token") token: String,
                              @Query("flightNumber") flightNumber: String,
                              @Query("recordLocator") recordLocator: String,
                              @Query("deviceID") deviceID: String):
            Call<FlightStatusPushResponse>

    /**
     * Subscribes a device to flight status pushes with the model in the body.
     */
    @POST("v2/Push/Subscribe")
    fun subscribeNotification(@Header("X-Bearer-Token") token: String,
                              @Body subscribeFlightStatusModal: SubscribeFlightStatusModal):
            Call<ResponseBody>

    /**
     * unSubscribeNotification and unSubscribeFlightNotification post to different paths with
     * different body types.
     */
    @POST("v2/Push/UnSubscribe")
    fun unSubscribeNotification(@Header("X-Bearer-Token") token: String,
                                @Body unsubscribeFlightStatusModal:
                                UnsubscribeFlightStatusModal):
            Call<ResponseBody>

    /**
     * returnCount limits the bookings asked for, so 5 gives "?returnCount=5".
     */
    @GET("v1/User/Bookings")
    fun getUserBookings(@Header("X-Bearer-Token") token: String,
                        @Query("returnCount") returnCount: Int):
            Call<ResponseBody>

    /**
     * Posts the member number for validation and decodes the verdict into ValidateFsnResponse.
     */
    @POST("v1/MemberInfo/ValidateFSNumber")
    fun validateFsn(@Header("X-Bearer-Token") token: String,
                    @Body postValidateFsnNumber: PostValidateFsnNumber):
            Call<ValidateFsnResponse>

    /**
     * Flight-level unsubscribe, with UnsubscribeFlightNotiModal as the body.
     */
    @POST("v2/Push/UnSubscribeFlight")
    fun unSubscribeFlightNotification(@Header("X-Bearer-Token") token: String,
                                      @Body unsubscribeFlightStatusModal:
                                      UnsubscribeFlightNotiModal):
            Call<ResponseBody>

    /**
     * Reads deep link addresses as a raw body.
     */
    @GET("v1/resources/deeplinkurls")
    fun getDeeplinkUrl(@Header("X-Bearer-Token") token: String):
            Call<ResponseBody>

    /**
     * Posts to the same path as the v2 getTripDetails overload, with a flight number request and
     * SearchFlightNumberResponse as the decoded type.
     */
    @POST("v2/GetFlightInfoBI")
    fun searchFlightNumberSimple(@Header("X-Bearer-Token") token: String,
                                 @Body requestModel: FlightStatusNumberRequest):
            Call<SearchFlightNumberResponse>

    /**
     * Sends no token header and decodes help content into HelpDataResponseModel.
     */
    @GET("v1/GetContent/help")
    fun getHelpData(): Call<HelpDataResponseModel>

    /**
     * Seat map on the stateless path: the journey key goes in the path and no fee, lookup or
     * reprice flags are sent, unlike getBookingSeatMap.
     */
    @GET("v1/seatmaps/stateless/simple/{journeyKey}")
    fun getBookingSeatMapStateless(@Header("X-Bearer-Token") authToken: String, @Path("journeyKey") journeyKey: String):
        Call<ResponseBody>

}
