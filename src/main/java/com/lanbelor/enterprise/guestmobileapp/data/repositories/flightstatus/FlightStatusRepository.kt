/*
 * Turns a flight-status search from the view model into a request DTO, asks the data source for
 * it, and reports the outcome as a cold Flow of ObjResult values. Each collection logs the request
 * and emits Loading. It then emits ConnectionError, Error or Success, depending on which ApiResult
 * the data source returned. The Success payload is converted by the extension function below,
 * which swaps null DTO fields for display defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.flightstatus

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IFlightStatusDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FlightStatusSearchRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FlightStatusSearchResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.FlightStatusViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain.FlightStatusInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain.FlightStatusSearchInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.flow.flow

class FlightStatusRepository(private val logger: ILogger, private val source: IFlightStatusDataSource) :
    IFlightStatusRepository {

    /**
     * The flow is cold, so nothing runs until it is collected, and each new collector repeats the
     * log, the Loading emission and the fetch.
     */
    override fun fetchFlightStatusInfo(request: FlightStatusViewModel.FlightStatusSearchInfoRequest) =
        flow<ObjResult<FlightStatusSearchInfo>> {
            logger.d(TAG, "Fetching Flight Status with request $request")
            // Loading is emitted before the fetch so a collector can show progress while
            // source.fetchFlightStatus is pending.
            emit(ObjResult.Loading)
            val searchRequest = createFlightStatusRequest(request)
            val response = source.fetchFlightStatus(searchRequest)
            when (response) {
                ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }

                is ApiResult.Error -> {
                    logger.e(TAG, response.exception, "Error Getting Flight Status Info: $response")
                    emit(ObjResult.Error(response.exception))
                }

                is ApiResult.Success<*> -> {
                    logger.d(TAG, "Get Flight status result $response")
                    // The cast is needed because Success is matched with a star projection. A
                    // payload of any other type throws ClassCastException inside the flow, so the
                    // collector gets an exception rather than ObjResult.Error.
                    val flightStatusResponseDto = with(response.data as FlightStatusSearchResponseDto) {
                        this.fromFlightStatusResponseDto()
                    }
                    emit(ObjResult.Success(flightStatusResponseDto))
                }
            }
        }

    /**
     * Copies the four search fields one-to-one into the DTO, with no validation or trimming.
     */
    private fun createFlightStatusRequest(
        request: FlightStatusViewModel.FlightStatusSearchInfoRequest
    ) =
        FlightStatusSearchRequestDto(
            departureStation = request.departureStation,
            arrivalStation = request.arrivalStation,
            flightNumber = request.flightNumber,
            departureDate = request.departureDate
        )

    companion object {
        private const val TAG = "FlightStatusRepository"
    }

}

/**
 * Arguments are passed by position, so their order must match the FlightStatusInfo constructor.
 * Gates and terminals fall back to "--", other text fields to an empty string, numeric fields to
 * 0, and nextDay to false.
 */
fun FlightStatusSearchResponseDto.fromFlightStatusResponseDto(): FlightStatusSearchInfo {

    // A null list gives an empty result, never null. For example, an entry with a null
    // departureGate and a null journeyID maps to departureGate "--" and journeyID 0.
    val resultList = this.flightInfoDataList?.map { data ->
        FlightStatusInfo(
            data.arrivalGate ?: "--",
            data.arrivalStationCode ?: BLANK_STRING,
            data.arrivalTerminal ?: "--",
            data.departureGate ?: "--",
            data.departureStationCode ?: BLANK_STRING,
            data.departureTerminal ?: "--",
            data.flightNumber ?: BLANK_STRING,
            data.journeyID?.toInt() ?: 0,
            data.legStatus ?: BLANK_STRING,
            data.minutesDuration?.toInt() ?: 0,
            data.departureTitle ?: BLANK_STRING,
            data.arrivalTitle ?: BLANK_STRING,
            data.departureTime ?: BLANK_STRING,
            data.arrivalTime ?: BLANK_STRING,
            data.duration ?: BLANK_STRING,
            data.scheduledDeparture ?: BLANK_STRING,
            data.scheduledArrival ?: BLANK_STRING,
            data.departureCity ?: BLANK_STRING,
            data.arrivalCity ?: BLANK_STRING,
            data.flightStatusColor ?: BLANK_STRING,
            data.nextDay ?: false,
            data.departureColor ?: BLANK_STRING,
            data.arrivalColor ?: BLANK_STRING,
            data.totalDurationMinutes?.toInt() ?: 0,
            data.totalFlightDuration ?: BLANK_STRING,
            data.departureDateTime ?: BLANK_STRING,
            data.arrivalDateTime ?: BLANK_STRING
        )
    } ?: emptyList()

    // The list is copied into a mutable list because that is the type FlightStatusSearchInfo's
    // flightInfoList receives.
    return FlightStatusSearchInfo(
        flightInfoList = resultList.toMutableList()
    )
}

/**
 * Private to this file and used only as the text default in the mapping above.
 */
private const val BLANK_STRING = ""
