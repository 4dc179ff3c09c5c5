/*
 * Fetches the My Trips content from a CMS data source and from Adobe Target at the same time,
 * merges them, and caches the result in a local database. It then serves that cache back as flows
 * of UI models. fetchData picks or merges the two payloads, records the fetch time and hands the
 * result to insertData. insertData skips the write when the cached published value matches the
 * incoming one; otherwise it clears and rewrites the vacation carousel and upsell modal tables and
 * passes the payload to the upsell banner and à la carte repositories. The read methods map
 * database entities to models on the injected dispatcher.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories

import android.content.Context
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.CmsDataBase
import com.lanbelor.enterprise.guestmobileapp.cms.data.datasources.ICmsDataSource
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toCarouselInfoList
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toCarouselSchemaEntityList
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toCarouselUpsellAvailabilityInfoList
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toCarouselUpsellModalEntities
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toVacationCarouselEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toVacationCarouselInfo
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.MyTripsCMSMainDto
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.domain.repository.analytics.IAdobeTargetManager
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselUpsellModalInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.VacationCarouselInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class MyTripCmsRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val cmsDataSource: ICmsDataSource,
    private val cmsDataBase: CmsDataBase,
    private val prefHelper: SpiritPrefHelper,
    private val environmentProvider: IEnvironmentProvider,
    private val upsellBannerMyTripRepository: UpsellBannerMyTripRepository,
    private val peAlaCarteUpsellRepository: PeAlaCarteUpsellRepository,
    private val context: Context,
    private val targetManager: IAdobeTargetManager
) : ICmsRepository, IMyTripCmsRepository {
    /**
     * Returns nothing; its only effects are the preference timestamp and the database writes made
     * through insertData.
     */
    override suspend fun fetchData() {
        logger.d(TAG, "fetchData() called for MyTrips with Target merge")
        withContext(dispatcher) {
            // Both fetch helpers turn thrown errors into null, and supervisorScope keeps a failure
            // in one async child from cancelling its sibling.
            supervisorScope {
                val cmsResultDeferred = async { fetchCmsData() }
                val targetResultDeferred = async { fetchTargetData() }

                val cmsData = cmsResultDeferred.await()
                val targetData = targetResultDeferred.await()

                // Cases: CMS null gives null whatever Target returned; CMS present and Target null
                // gives CMS unchanged; both present gives CMS with only its vacationCarouselDto
                // replaced by Target's.
                val finalData = when {
                    cmsData == null -> {
                        logger.d(TAG, "CMS data is null, using Target data if available.")
                        // If CMS fetch fails, we cannot build a complete object.
                        // In this scenario, we will not update the cache.
                        null
                    }
                    targetData == null -> {
                        logger.d(TAG, "Target data is null, using full CMS data.")
                        cmsData
                    }
                    else -> {
                        // --- MERGE LOGIC ---
                        logger.d(TAG, "Both CMS and Target data available. Merging Target's carousel. target data = $targetData")
                        // The CMS published value is kept, so the skip check in insertData
                        // compares the cache against the CMS timestamp whenever a merge happens.
                        cmsData.copy(
                            vacationCarouselDto = targetData.vacationCarouselDto,
                            published = cmsData.published
                        )
                    }
                }

                // Returning here leaves both the fetch time and the cache untouched, which happens
                // whenever the CMS result is null.
                if (finalData == null) {
                    logger.d(TAG, "Both CMS and Target failed, nothing to insert.")
                    return@supervisorScope
                }

                // The fetch time is recorded before insertData, so it advances even when
                // insertData skips the write or its database steps fail and are only logged.
                updateCMSFetchTime(prefHelper)
                insertData(finalData)
            }
        }
    }

    /**
     * Only ApiResult.Success yields data; a thrown exception, ApiResult.Error and
     * ApiResult.ConnectionError each become null after being logged.
     */
    private suspend fun fetchCmsData(): MyTripsCMSMainDto? {
        val result = runCatching {
            cmsDataSource.fetchData(MyTripsCMSMainDto::class.java)
        }.getOrElse {
            logger.e(TAG, Exception(it), "CMS fetch failed")
            return null
        }
        return when (result) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> {
                logger.e(TAG, result.exception, "CMS fetch failed")
                null
            }
            is ApiResult.ConnectionError -> {
                logger.w(TAG, "CMS connection error")
                null
            }
        }
    }

    /**
     * There are two failure layers: an exception thrown by fetchContent returns null at once,
     * while a failed Result is logged and then becomes null through getOrNull.
     */
    private suspend fun fetchTargetData(): MyTripsCMSMainDto? {
        val result = runCatching {
            targetManager.fetchContent<MyTripsCMSMainDto>(
                environmentProvider.getAdobeTargetMyTripsMBox(),
                MyTripsCMSMainDto::class.java
            )
        }.getOrElse {
            logger.e(TAG, Exception(it), "Target fetch failed")
            return null
        }
        result.onFailure {
            logger.e(TAG, Exception(it), "Target fetch failed with error.")
        }
        logger.d(TAG, "Target fetch succeeded with data: ${result.getOrNull()}")
        return result.getOrNull()
    }

    /**
     * The unchecked cast means callers must pass a MyTripsCMSMainDto or a ClassCastException is
     * thrown. The skip check also gates the two delegated repositories. Example: cached "X" and
     * incoming "X" returns early; incoming "Y", or no cached value, rewrites everything.
     */
    override suspend fun <T> insertData(t: T) {
        val myTripsCMSMainDto = t as MyTripsCMSMainDto
        val cachedPublishedTime = fetchPublishedTime().firstOrNull()
        logger.d(TAG, "Published time from database: $cachedPublishedTime and from API: ${myTripsCMSMainDto.published}")
        // Check if already in sync with cms
        if (cachedPublishedTime != null && myTripsCMSMainDto.published == cachedPublishedTime) {
            logger.d(TAG, "Published time is same, skipping my trips cms data insertion")
            return
        }
        // Clearing runs before each insert so stale rows are removed first. The vacation carousel
        // insert stores the published value that the next skip check reads.
        clearVacationCarouselData(myTripsCMSMainDto)
        insertVacationCarouselDataToDB(myTripsCMSMainDto)
        upsellBannerMyTripRepository.insertData(myTripsCMSMainDto)
        clearCarouselUpsellModalData(myTripsCMSMainDto)
        insertCarouselUpsellModalDataToDB(myTripsCMSMainDto)
        peAlaCarteUpsellRepository.insertData(myTripsCMSMainDto)
    }

    /**
     * A null modal list is inserted as an empty list. Any failure is logged at debug level and
     * swallowed, so the following steps still run.
     */
    private fun insertCarouselUpsellModalDataToDB(myTripsCMSMainDto: MyTripsCMSMainDto) {
        runCatching {
            logger.d(TAG, "Inserting Carousel Upsell in database")
            cmsDataBase.carouselUpsellModalDao().insertCarouselUpsellModal(
                (myTripsCMSMainDto.carouselUpsellModalDto ?: emptyList()).toCarouselUpsellModalEntities(
                    context, environmentProvider, logger
                )
            )
        }.onFailure {
            logger.d(TAG, "Error inserting carousel :${it.message}")
        }
    }

    private fun clearCarouselUpsellModalData(myTripsCMSMainDto: MyTripsCMSMainDto) {
        // Only an empty list keeps the existing rows. A null list fails this check, so the table
        // is cleared and then filled with an empty list.
        if (myTripsCMSMainDto.carouselUpsellModalDto?.isEmpty() == true) {
            return
        }
        runCatching {
            logger.d(TAG, "Clearing carousel Upsell model from database")
            cmsDataBase.carouselUpsellModalDao().clearCarouselUpsellModal()
        }.onFailure {
            logger.d(TAG, "Error clearing carousel Upsell Modal: ${it.message}")
        }
    }


    /**
     * Ignores the class's own prefHelper and uses the one passed in.
     */
    override suspend fun updateCMSFetchTime(prefHelper: SpiritPrefHelper) {
        prefHelper.updateCMSLastUpdateTime()
    }

    /**
     * A missing row maps to a default VacationCarouselInfo, so collectors never receive null.
     */
    override fun fetchVacationCarousel(): Flow<VacationCarouselInfo> {
        return cmsDataBase.vacationCarouselDao().getVacationCarouselEntity()
            .map { it?.toVacationCarouselInfo() ?: VacationCarouselInfo() }
            .flowOn(dispatcher)
    }

    override fun fetchCarouselSchemaList(): Flow<List<CarouselInfo>> {
        return cmsDataBase.vacationCarouselDao().getCarouselSchemaEntityList()
            .map { it.toCarouselInfoList() }
            .flowOn(dispatcher)
    }

    override fun fetchCarouselUpsellModal(): Flow<List<CarouselUpsellModalInfo>>{
        return cmsDataBase.carouselUpsellModalDao().getCarouselUpsellModalEntity()
            .map { it.toCarouselUpsellAvailabilityInfoList() }
            .flowOn(dispatcher)
    }

    /**
     * A read error emits null instead of failing the flow. insertData then treats the cache as
     * empty and rewrites it.
     */
    private fun fetchPublishedTime(): Flow<String?> {
        return cmsDataBase.vacationCarouselDao().getPublishedFromVacationCarouselEntity()
            .catch {
                logger.e(TAG, Exception(it), "Error fetching published time")
                emit(null)
            }
            .flowOn(dispatcher)
    }

    /**
     * The carousel entity and its schema list go through a single DAO call. Exceptions are logged
     * and swallowed so the later steps in insertData still run.
     */
    private fun insertVacationCarouselDataToDB(myTripsCMSMainDto: MyTripsCMSMainDto) {
        try {
            logger.d(TAG, "Inserting vacation carousel in database")
            cmsDataBase.vacationCarouselDao().insertVacationCarouselWithSchemas(
                myTripsCMSMainDto.toVacationCarouselEntity(),
                myTripsCMSMainDto.toCarouselSchemaEntityList(context, environmentProvider, logger)
            )
        } catch (e: Exception) {
            logger.e(TAG, e, "Error inserting carousel")
        }
    }

    private fun clearVacationCarouselData(vacationCarouselMainDto: MyTripsCMSMainDto) {
        // A payload with no carousel, or with a null or empty schema list, keeps the old rows.
        // insertVacationCarouselDataToDB is still called afterwards.
        if (vacationCarouselMainDto.vacationCarouselDto?.carouselSchemaDto.isNullOrEmpty()){
            return
        }
        try {
            logger.d(TAG, "Clearing vacation carousel from database")
            cmsDataBase.vacationCarouselDao().clearVacationAndCarouselList()
        } catch (e: Exception) {
            logger.e(TAG, e, "Error clearing carousel")
        }
    }

    companion object {
        /**
         * Log tag shared by every log call in this class.
         */
        const val TAG = "MyTripCmsRepository"
    }

}
