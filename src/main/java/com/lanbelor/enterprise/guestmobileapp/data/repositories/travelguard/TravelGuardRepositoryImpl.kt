/*
 * Fetches a travel guard quote from the client service, maps it to the domain model, saves it in
 * the data store and reports progress as a flow of results. The stored copy can then be observed
 * or cleared. All three data store calls use the same key, so the value saved after a successful
 * fetch is the one observeTravelGuard emits and clearTravelGuard removes.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.travelguard

import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.mapper.toTravelGuardInfo
import com.lanbelor.enterprise.guestmobileapp.data.model.TravelGuardResponseDto
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.model.TravelGuardInfo
import com.lanbelor.enterprise.guestmobileapp.domain.repository.travelguard.ITravelGuardRepository
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TravelGuardRepositoryImpl(
    private val logger: ILogger,
    private val service: IClientService,
    private val spiritDataStore: SpiritDataStore,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ITravelGuardRepository {

    companion object {
        private const val TAG = "TravelGuardRepository"
    }

    override fun fetchAndSaveTravelGuardQuote(): Flow<ObjResult<TravelGuardInfo>> {
        return flow {
            logger.d(TAG, "Get travel guard quote")
            // Loading is emitted before the network call, so collectors can show progress. The
            // flow is cold, so the call runs again on each collection.
            emit(ObjResult.Loading)
            val result = service.getTravelGuardQuote()
            when (result) {
                is ApiResult.Success -> {
                    logger.d(TAG, "Travel guard quote success: $result")
                    // The cast throws if the payload has another type. That exception reaches the
                    // catch below and becomes an Error result.
                    val response = result.data as TravelGuardResponseDto
                    val travelGuardInfo = response.toTravelGuardInfo()
                    // Saving before emitting Success means the data store already holds the quote
                    // when collectors receive it.
                    saveTravelGuard(response = travelGuardInfo)
                    emit(ObjResult.Success(travelGuardInfo))
                }
                is ApiResult.Error -> {
                    logger.e(TAG, result.exception, "Travel guard quote error: $result")
                    emit(ObjResult.Error(result.exception))
                }
                ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }
                else -> Unit
            }
        }.catch { e ->
            logger.e(TAG, null, "Error while Travel guard quote : ${e.message}")
            // Any upstream throwable, including one from the data store save, is wrapped in an
            // Exception to fit ObjResult.Error. Because catch comes before flowOn, it also runs on
            // the dispatcher.
            emit(ObjResult.Error(Exception(e)))
        }.flowOn(dispatcher)
    }

    override suspend fun observeTravelGuard(): Flow<TravelGuardInfo> {
        // filterNotNull drops null emissions, so collectors receive only stored quotes.
        return spiritDataStore.observe("key_travel_guard", TravelGuardInfo.serializer())
            .filterNotNull()
    }

    private suspend fun saveTravelGuard(response: TravelGuardInfo) {
        spiritDataStore.save("key_travel_guard", response, TravelGuardInfo.serializer())
    }

    override suspend fun clearTravelGuard() {
        spiritDataStore.clear("key_travel_guard")
    }

}
