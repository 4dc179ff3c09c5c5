/*
 * Declares one suspending call that turns a TripDetailsDtoRequest into a TripDetailsResponseDto
 * wrapped in ApiResult, with its response type taken from the UI trip details package.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.tripdetails.TripDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.TripDetailsResponseDto

interface ITripDetailsDataSource {

    suspend fun retrieveTripDetails(requestModel: TripDetailsDtoRequest): ApiResult<TripDetailsResponseDto>

}
