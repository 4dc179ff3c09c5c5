/*
 * Maps a requested DTO class to the matching CMS service call and returns that call's result,
 * typed to the caller's class. Four classes are recognised. The init fetch also asks the
 * environment provider for its endpoint. Any other class yields an error result without a network
 * call.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.datasources

import com.lanbelor.enterprise.guestmobileapp.cms.network.ICmsClientService
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.GroupBookingDataDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.LocalNotificationDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.MyTripsCMSMainDto
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.InitResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class CmsDataSource(
    private val logger: ILogger,
    private val service: ICmsClientService,
    private val environmentProvider: IEnvironmentProvider
) : ICmsDataSource {

    /**
     * The casts are unchecked, so each branch relies on its service call returning a payload of
     * the class it is paired with.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> fetchData(type: Class<T>): ApiResult<T> {
        logger.d("fetchData", "type: $type")
        // Matching uses exact Class equality, so a subclass of a listed DTO falls through to the
        // error branch.
        return when (type) {
            GroupBookingDataDto::class.java -> {
                service.fetchGroupBooking() as ApiResult<T>
            }

            LocalNotificationDto::class.java -> {
                service.fetchLocalNotification() as ApiResult<T>
            }

            // MyTripsCMSMainDto is served by the vacation carousel fetch.
            MyTripsCMSMainDto::class.java -> {
                service.fetchVacationCarousel() as ApiResult<T>
            }

            // The endpoint is read from the environment provider on every call rather than stored.
            InitResponseDto::class.java -> {
                service.fetchInitializationData(
                    environmentProvider.getEnvironmentBasedEndPointForCMSInit()
                ) as ApiResult<T>
            }

            else -> {
                // Failure is returned as a value rather than thrown, so callers must check for
                // ApiResult.Error.
                ApiResult.Error(Exception("Unknown type"))
            }
        }
    }
}
