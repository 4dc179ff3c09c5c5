package com.lanbelor.enterprise.guestmobileapp.cms.network

import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.GroupBookingDataDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.LocalNotificationDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.MyTripsCMSMainDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.InitResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit API endpoint definitions for CMS-related operations.
 *
 * This interface contains the endpoint methods that are used to interact with the CMS
 * (Content Management System) API. The methods in this interface are to be called through
 * Retrofit, which will handle the implementation of the API calls.
 */
interface ApiEndpoint {

    /**
     * Fetches the initialization response from the specified endpoint path.
     *
     * @param endpoint The path to the initialization endpoint.
     * @return A [Response] containing a [InitResponseDto].
     */
    @GET(CmsEndpoints.INIT_ENDPOINT)
    suspend fun fetchInitEndPoint(@Query("path", encoded = true) endpoint: String): Response<InitResponseDto>

    /**
     * Fetches local notification data from the CMS.
     *
     * @return A [Response] containing a [LocalNotificationDto].
     */
    @GET(CmsEndpoints.LOCAL_NOTIFICATION)
    suspend fun fetchLocalNotification(): Response<LocalNotificationDto>

    /**
     * Fetches group booking data from the CMS.
     *
     * @return A [Response] containing a [GroupBookingDataDto].
     */
    @GET(CmsEndpoints.GROUP_BOOKING)
    suspend fun fetchGroupBooking(): Response<GroupBookingDataDto>

    /**
     * Fetches data related to the vacation carousel from the CMS.
     *
     * @return A [Response] containing a [MyTripsCMSMainDto].
     */
    @GET(CmsEndpoints.VACATION_CAROUSEL)
    suspend fun fetchVacationCarousel(): Response<MyTripsCMSMainDto>
}
