/*
 * Declares the four suspend CMS fetches that CmsClientService implements, each returning an
 * ApiResult so that non-success HTTP replies and thrown exceptions come back as ApiResult.Error
 * rather than propagating.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network

import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.GroupBookingDataDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.LocalNotificationDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.MyTripsCMSMainDto
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.InitResponseDto

interface ICmsClientService {

    suspend fun fetchGroupBooking(): ApiResult<GroupBookingDataDto>

    suspend fun fetchVacationCarousel(): ApiResult<MyTripsCMSMainDto>

    suspend fun fetchLocalNotification(): ApiResult<LocalNotificationDto>

    /**
     * The path is passed through as the encoded "path" query parameter of the init request.
     */
    suspend fun fetchInitializationData(cmsInitEndpointPath: String): ApiResult<InitResponseDto>
}
