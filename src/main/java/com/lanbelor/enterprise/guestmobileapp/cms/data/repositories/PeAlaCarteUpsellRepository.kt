package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories

import android.content.Context
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.CmsDataBase
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toPeAlaCarteUpsellAvailabilityInfoList
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext.toPeAlaCarteUpsellModalEntities
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.MyTripsCMSMainDto
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselUpsellModalInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Reads the à la carte upsell modal list from the CMS database and refreshes it from a My Trips
 * CMS response.
 */
class PeAlaCarteUpsellRepository constructor(
    private val logger: ILogger,
    private val cmsDataBase: CmsDataBase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val context: Context,
    private val environmentProvider: IEnvironmentProvider
) : IPeAlaCarteUpsellRepository {

    companion object{
        private val TAG = "PeAlaCarteUpsellRepository"
    }
    override suspend fun fetchData(): Flow<List<CarouselUpsellModalInfo>> {
       // flowOn runs the DAO query and the entity mapping on dispatcher, while collectors keep
       // their own context.
       return cmsDataBase.peAlaCarteUpsellModalDao().getPeAlaCarteUpsellModalEntity()
           .map { it.toPeAlaCarteUpsellAvailabilityInfoList() }
           .flowOn(dispatcher)
    }

    override suspend fun insertData(myTripsCMSMainDto: MyTripsCMSMainDto) {
        // The clear runs before the insert so new rows replace stored ones. A failed clear is only
        // logged, and the insert still runs.
        clearPeAlaCarteUpsellModalData(myTripsCMSMainDto)
        insertPeAlaCarteUpsellModalDataToDB(myTripsCMSMainDto)
    }

    /**
     * Inserts the PeAlaCarte Upsell data into the database.
     *
     * This function converts the "PeAlaCarte Upsell" data of the given DTO into entities
     * and inserts them into the local database. Errors are logged.
     *
     * @param myTripsCMSMainDto The data transfer object containing the PeAlaCarte Upsell model data.
     */
    private fun insertPeAlaCarteUpsellModalDataToDB(
        myTripsCMSMainDto: MyTripsCMSMainDto
    ) {
        try {
            logger.d(TAG, "Inserting PeAlaCarte Upsell in database")
            // A null list is converted as empty. Any failure in conversion or insert is logged and
            // swallowed, so this step never throws out of insertData.
            cmsDataBase.peAlaCarteUpsellModalDao().insertPeAlaCarteUpsellModal(
                (myTripsCMSMainDto.peAlaCarteUpsellModelDto ?: emptyList()).toPeAlaCarteUpsellModalEntities(
                    context,
                    environmentProvider,
                    logger
                )
            )

        } catch (ex: Throwable) {
            logger.d(TAG, "Error inserting carousel :${ex.message}")
        }
    }

    /**
     * Clears the PeAlaCarte Upsell modal data from the database.
     *
     * If the provided [myTripsCMSMainDto] contains an empty list of PeAlaCarte Upsell model data,
     * nothing is cleared. Otherwise the existing PeAlaCarte Upsell modal data is cleared
     * from the database. Logs are generated for debugging and error reporting purposes.
     *
     * @param myTripsCMSMainDto The data transfer object containing the PeAlaCarte Upsell model data.
     */
    private fun clearPeAlaCarteUpsellModalData(myTripsCMSMainDto: MyTripsCMSMainDto) {
        // A null list does not stop the clear. Stored rows are dropped, and since the insert then
        // gets an empty list, nothing replaces them.
        if (myTripsCMSMainDto.peAlaCarteUpsellModelDto != null && myTripsCMSMainDto.peAlaCarteUpsellModelDto.isEmpty()) {
            return
        }
        try {
            logger.d(TAG, "Clearing PeAlaCarte Upsell model from database")
            cmsDataBase.peAlaCarteUpsellModalDao().clearPeAlaCarteUpsellModal()
        } catch (ex: Throwable) {
            logger.d(TAG, "Error clearing PeAlaCarte Upsell Modal: ${ex.message}")
        }
    }

}
