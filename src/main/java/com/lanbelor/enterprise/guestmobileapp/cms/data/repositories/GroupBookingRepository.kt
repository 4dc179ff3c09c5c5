/*
 * Fetches the group booking CMS content, caches it, and exposes it as a flow. fetchData pulls a
 * GroupBookingDataDto from the CMS data source on the injected dispatcher, records the fetch time
 * and hands the DTO to insertData. insertData compares the DTO's published marker with the cached
 * row before writing. A write saves traveler, unaccompanied-minor and infant-on-lap data to the
 * DataStore and replaces the database row that fetchGroupBooking reads back.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.CmsDataBase
import com.lanbelor.enterprise.guestmobileapp.cms.data.datasources.ICmsDataSource
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toGroupBooking
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toTravelerData
import com.lanbelor.enterprise.guestmobileapp.cms.domain.GroupBooking
import com.lanbelor.enterprise.guestmobileapp.cms.domain.InfantOnLapInlineAgeValidationErrorData
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerData
import com.lanbelor.enterprise.guestmobileapp.cms.domain.UnaccompaniedMinorData
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.GroupBookingDataDto
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.mapper.toInfantOnLapInlineAgeValidationError
import com.lanbelor.enterprise.guestmobileapp.data.mapper.toUnaccompaniedMinorData
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

class GroupBookingRepository(
	private val logger: ILogger,
	private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
	private val cmsDataSource: ICmsDataSource,
	private val cmsDataBase: CmsDataBase,
	private val prefHelper: SpiritPrefHelper,
	private val spiritDataStore : SpiritDataStore,
) : ICmsRepository, IGroupBookingRepository {

	companion object Companion {
		private const val TAG = "GroupBookingRepository"
	}

	override suspend fun fetchData() {
		logger.d(TAG, "fetchData() called")
		withContext(dispatcher) {
			try {
				when (val response = cmsDataSource.fetchData(GroupBookingDataDto::class.java)) {
					is ApiResult.Success -> {
						logger.d(TAG, "Group Booking Success: $response")
						// The fetch time moves before insertData runs, so it advances on every
						// successful response, even when the marker matches and nothing is
						// written.
						updateCMSFetchTime(prefHelper)
						insertData(response.data)
					}

					is ApiResult.Error -> {
						logger.e(TAG, response.exception, "Group Booking Error: ${response.exception.message}")
					}

					is ApiResult.ConnectionError -> {
						logger.e(TAG, null, "Connection Error")
					}

					else -> {
						//Do nothing
					}
				}
			} catch (throwable: Throwable) {
				// Failures from the fetch, the cast or the writes are logged here with the
				// throwable's cause and are not rethrown.
				logger.e(TAG, Exception(throwable.cause), "Vacation carousel Error: ${throwable.message}")
			}
		}
	}

	override suspend fun <T> insertData(t: T) {
		// Any other type makes this cast throw ClassCastException. The smart cast it leaves on t
		// makes the call below resolve to the private overload.
		t as GroupBookingDataDto
		// first() reads only the current cached entity, which may be null, and does not observe
		// later changes.
		cmsDataBase.groupBookingDao().getCmsGroupBooking().first().let { cmsGroupBookingEntity ->
			// Store only when nothing is cached yet or the cached publish marker differs
			if (cmsGroupBookingEntity == null ||
				(cmsGroupBookingEntity.published != null && cmsGroupBookingEntity.published != t.published)
			) {
				// A cached marker A with incoming B writes. Incoming A, or a cached entity whose
				// marker is null, leaves the cache as it is.
				insertData(t)
			}
		}
	}

	override suspend fun updateCMSFetchTime(prefHelper: SpiritPrefHelper) {
		prefHelper.updateCMSLastUpdateTime()
	}

	private suspend fun insertData(groupBookingDataDto: GroupBookingDataDto) {
		val groupBookingDao = cmsDataBase.groupBookingDao()
		spiritDataStore.save("TRAVELER_TYPE_INFO", groupBookingDataDto.toTravelerData(), TravelerData.serializer())
		spiritDataStore.save(
			"UNACCOMPANIED_MINOR_INFO", groupBookingDataDto.toUnaccompaniedMinorData(),
			UnaccompaniedMinorData.serializer())
		spiritDataStore.save(
			"infantOnLapInlineAgeValidationError",
			groupBookingDataDto.toInfantOnLapInlineAgeValidationError(),
			InfantOnLapInlineAgeValidationErrorData.serializer()
		)

		// Clearing first means the insert replaces the cached group booking instead of adding
		// beside it.
		groupBookingDao.clearGroupBooking()
		groupBookingDao.insertGroupBooking(groupBookingDataDto.toEntity())
		logger.d(TAG, "Group Booking data insertion success")
	}

	/**
	 * The fallback to GroupBooking() keeps the lambda non-null, so mapNotNull drops nothing and an
	 * empty cache emits a default GroupBooking.
	 */
	override suspend fun fetchGroupBooking(): Flow<GroupBooking> =
		cmsDataBase.groupBookingDao().getCmsGroupBooking().mapNotNull { it?.toGroupBooking() ?: GroupBooking() }

}
