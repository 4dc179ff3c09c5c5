/*
 * Keeps the trips-screen upsell banner in the CMS database and streams it back. insertData
 * converts the whole CMS DTO into one banner entity and writes it through the DAO. fetchData
 * observes the stored entity and maps each emission to UpsellBannerMyTripInfo.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories

import android.content.Context
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.CmsDataBase
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toUpsellBannerMyInfoInfo
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toUpsellBannerMyTripEntity
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.MyTripsCMSMainDto
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.UpsellBannerMyTripInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UpsellBannerMyTripRepository constructor(
    private val logger: ILogger,
    private val cmsDataBase: CmsDataBase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val context: Context,
    private val environmentProvider: IEnvironmentProvider,
) : IUpsellBannerMyTripRepository {

    companion object {
        private val TAG = "UpsellBannerMyTripRepository"
    }

    /**
     * A null emission, when no banner row exists, becomes a default UpsellBannerMyTripInfo(), so
     * collectors get a value rather than null. flowOn runs the query and the mapping on the
     * injected dispatcher, which defaults to IO.
     */
    override suspend fun fetchData(): Flow<UpsellBannerMyTripInfo> {
        return cmsDataBase.upsellBannerMyTripDao().getUpsellBannerMyTripEntity()
            .map { it?.toUpsellBannerMyInfoInfo() ?: UpsellBannerMyTripInfo() }
            .flowOn(dispatcher)
    }

    /**
     * This method has no try/catch and no clearing step, so exceptions from the conversion or the
     * DAO insert reach the caller.
     */
    override suspend fun insertData(myTripsCMSMainDto: MyTripsCMSMainDto) {
        logger.d(TAG, "Inserting upsell banner in DB")
        cmsDataBase.upsellBannerMyTripDao()
            .insertUpsellBannerMyTrip(myTripsCMSMainDto.toUpsellBannerMyTripEntity(
                context,
                environmentProvider,
                logger
            ))
    }
}
