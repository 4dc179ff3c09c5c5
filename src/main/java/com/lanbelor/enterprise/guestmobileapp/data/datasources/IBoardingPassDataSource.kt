/*
 * Declares fetching boarding passes with a journey key, a record locator and a last name, all
 * passed as plain strings, and returns an ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoardingPassesResponseDto

interface IBoardingPassDataSource {

    suspend fun retrieveBoardingPasses(
        journeyKey: String,
        recordLocator: String,
        lastName: String,
    ): ApiResult<BoardingPassesResponseDto>
}
