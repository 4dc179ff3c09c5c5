/*
 * Resolves origin and destination station codes to stations by mapping each emission of the
 * stations repository flow into one result holding both. Connection and loading states pass
 * through, and a success survives only if both codes match a station.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.stations.IStationsRepository
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

data class CheckInOriginDestinationStationsByCodeUseCase(
    private val logger: ILogger,
    private val stationsRepository: IStationsRepository,
) {

    operator fun invoke(origin: String, destination: String): Flow<ObjResult<Pair<StationEntity, StationEntity>>> {
        logger.d(
            TAG,
            "invoke called with origin: $origin and destination: $destination"
        )

        // Each repository emission is mapped again; an upstream Error becomes a new empty
        // Exception, so its cause does not reach the caller.
        return stationsRepository.getStations(false).map { objResult ->
            when (objResult) {
                is ObjResult.ConnectionError -> ObjResult.ConnectionError
                is ObjResult.Error -> ObjResult.Error(Exception())
                is ObjResult.Loading -> ObjResult.Loading
                is ObjResult.Success -> {
                    val stations = objResult.data
                    // Substring match where the first station in list order wins: code "AB" also
                    // matches "XABY", and an empty code matches the first station.
                    val originStation = stations.firstOrNull { station -> station.stationCode.contains(origin) }
                    val destinationStation = stations.firstOrNull { station -> station.stationCode.contains(destination) }
                    if (originStation != null && destinationStation != null) {
                        ObjResult.Success(originStation to destinationStation)
                    } else {
                        // Either code unmatched, or an empty station list, gives Error.
                        ObjResult.Error(Exception())
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "GetOriginDestinationStationsByCodeUseCase"
    }
}
