/*
 * Turns nationality records from the data source into domain NationalityInfo values and exposes
 * them as a cold Flow. getNationalitiesOffline wraps defaultToLocalJson in a flow builder, so the
 * data source is read again on every collection, on the injected dispatcher. Each DTO keeps only
 * its nationality and countryCode, and the emitted value is an ObjResult.Success.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.nationality

import com.lanbelor.enterprise.guestmobileapp.data.datasources.INationalityDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.nationality.NationalityInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.NationalityDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

data class NationalityRepository(
  private val logger: ILogger,
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
  private val nationalityDataSource: INationalityDataSource
) : INationalityRepository {
  companion object {
    private const val TAG = "NationalityRepository"
  }

  override fun getNationalitiesOffline(): Flow<ObjResult<List<NationalityInfo>>> {
    // Runs when the Flow is created, not when it is collected, so it logs even if nothing ever
    // collects.
    logger.d(TAG, "getNationalitiesOffline() called")
    // flowOn shifts only the upstream work to the dispatcher; the collector keeps its own context
    // and gets one emission.
    return flow {
      val result = defaultToLocalJson()
      logger.d(TAG, "getNationalitiesOffline() called with result: $result")
      emit(result)
    }.flowOn(dispatcher)
  }

  private suspend fun defaultToLocalJson(): ObjResult.Success<List<NationalityInfo>> {
    logger.d(TAG, "defaultToLocalJson() called")
    // A null data list yields Success with an empty list, so callers never receive a null list.
    val result = (nationalityDataSource.getNationalities() as ApiResult.Success<List<NationalityDto>>).data.orEmpty()
      .map { dto ->
        NationalityInfo(
          nationality = dto.nationality,
          countryCode = dto.countryCode
        )
      }.let { ObjResult.Success(it) }
    logger.d(TAG, "defaultToLocalJson() called with result: $result")
    return result
  }
}
