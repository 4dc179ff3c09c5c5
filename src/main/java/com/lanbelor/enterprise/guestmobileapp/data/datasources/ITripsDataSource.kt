package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsResponseDto

/**
 * Reads and adds trips for the user's guest profile. Both calls take a request body, and success
 * arrives as ApiResult.Success with the response.
 */
interface ITripsDataSource {
    /***
     * Use this API to retrieve all the trips for a user
     *
     * @return ApiResult.Success with its content MyTripsResponseDto
     */
    suspend fun fetchAllTrips(tripsRequestDto: MyTripsRequestDto): ApiResult<MyTripsResponseDto>

    /**
     * Use this API to add a trip to a user's guest profile
     *
     * @return ApiResult.Success with its content AddTripResponseDto
     */
    suspend fun addTrip(addTripRequestDto: AddTripRequestDto): ApiResult<AddTripResponseDto>
}
