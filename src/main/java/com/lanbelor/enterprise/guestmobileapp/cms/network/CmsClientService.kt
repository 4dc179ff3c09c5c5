package com.lanbelor.enterprise.guestmobileapp.cms.network

import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.GroupBookingDataDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.LocalNotificationDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.MyTripsCMSMainDto
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.InitResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.logger

/**
 * Client service implementation for interacting with the CMS (Content Management System).
 *
 * This class is responsible for making API calls to retrieve various kinds of CMS data,
 * including group booking data, local notifications, vacation carousel data, and initialization data.
 */
class CmsClientService(internal val logger: ILogger, internal val apiEndPoint: ApiEndpoint) : ICmsClientService {

    /**
     * Fetches group booking data from the CMS API.
     *
     * @return An [ApiResult] containing the [GroupBookingDataDto] or an error if the API call fails.
     */
    override suspend fun fetchGroupBooking(): ApiResult<GroupBookingDataDto> {
        // Debug lines go to the injected logger, but the catch below logs errors through logger(),
        // so the logger passed in does not receive them.
        logger.d("CmsClientService", "fetchGroupBooking")
        try {
            // A non-2xx reply does not throw; toApiResult turns it into ApiResult.Error. Only
            // thrown failures, such as I/O or JSON parsing errors, reach the catch.
            return apiEndPoint.fetchGroupBooking().toApiResult()
        } catch (e: Exception) {
            logger().e(
                "CmsClientService",
                e,
                "Attempted to fetch Group Booking CMS API but got error : ${e.message}"
            )
            // Exceptions are returned as ApiResult.Error and never rethrown, so callers only
            // branch on the result.
            return ApiResult.Error(e)
        }
    }

    /**
     * Fetches local notification data from the CMS API.
     *
     * @return An [ApiResult] containing the [LocalNotificationDto] or an error if the API call fails.
     */
    override suspend fun fetchLocalNotification(): ApiResult<LocalNotificationDto> {
        logger.d("CmsClientService", "fetchLocalNotification")
        try {
            return apiEndPoint.fetchLocalNotification().toApiResult()
        } catch (e: Exception) {
            logger().e(
                "CmsClientService",
                e,
                "Attempted to fetch Local Notification CMS API but got error : ${e.message}"
            )
            return ApiResult.Error(e)
        }
    }

    /**
     * Fetches data related to the vacation carousel from the CMS API.
     *
     * @return An [ApiResult] containing the [MyTripsCMSMainDto] or an error if the API call fails.
     */
    override suspend fun fetchVacationCarousel(): ApiResult<MyTripsCMSMainDto> {
        logger.d("CmsClientService", "fetchVacationCarousel")
        try {
            return apiEndPoint.fetchVacationCarousel().toApiResult()
        } catch (e: Exception) {
            logger().e(
                "CmsClientService",
                e,
                "Attempted to fetch Vacation Carousel CMS API but got error : ${e.message}"
            )
            return ApiResult.Error(e)
        }
    }

    /**
     * Fetches initialization data from the CMS API.
     *
     * @param cmsInitEndpointPath The path to the initialization endpoint for the CMS.
     * @return An [ApiResult] containing the [InitResponseDto] or an error if the API call fails.
     */
    override suspend fun fetchInitializationData(cmsInitEndpointPath: String): ApiResult<InitResponseDto> {
        logger.d("CmsClientService", "fetchInitializationData")
        try {
            // The path goes out as the "path" query parameter with encoded = true, so Retrofit
            // does not percent-encode it. Slashes are sent as given, and the caller must pass an
            // already-encoded value.
            return apiEndPoint.fetchInitEndPoint(cmsInitEndpointPath).toApiResult()
        } catch (e: Exception) {
            logger().e(
                "CmsClientService",
                e,
                "Attempted to fetch Init CMS API but got error : ${e.message}"
            )
            return ApiResult.Error(e)
        }
    }
}
