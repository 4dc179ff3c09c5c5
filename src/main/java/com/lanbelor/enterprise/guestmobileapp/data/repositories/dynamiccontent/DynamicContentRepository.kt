/*
 * Fetches dynamic content from the data source and replaces the copies stored in the app database
 * when a refresh is due. getDynamicContent decides whether to fetch.
 * isDynamicContentUpgradeRequired compares two pairs of values: the stored timestamp against the
 * config repo's timestamp, and the stored app version against the "4.7.0" literal. A successful
 * fetch refills the tables and then writes both values to preferences, so later checks return
 * false until either value changes. Errors are only logged and never reach the caller.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.dynamiccontent

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IDynamicContentDataSource
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DynamicContentRepository(
    private val logger: ILogger,
    private val dataSource: IDynamicContentDataSource,
    private val configRepo: IConfigRepo,
    private val prefHelper: SpiritPrefHelper,
    private val spiritAppDatabase: AppDatabase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IDynamicContentRepository {
    companion object {
        private const val TAG = "DynamicContentRepository"
    }

    override suspend fun getDynamicContent(checkActivityFreshLaunch: Boolean) {
        // The flag short-circuits, so on a fresh launch the preference check is not run at all.
        if (checkActivityFreshLaunch || isDynamicContentUpgradeRequired()) {
            callDynamicContentAPI()
        } else {
            logger.d(TAG, "No latest dynamic content time stamp found. Skipping getDynamicContent()")
        }
    }

    private suspend fun callDynamicContentAPI() {
        // All database and network work runs on the injected dispatcher, which is Dispatchers.IO
        // unless another is passed.
        withContext(dispatcher) {
            logger.d(TAG, "Clearing local boa content and calling getDynamicContent()")
            try {
                when (val result = dataSource.getDynamicContent()) {
                    is ApiResult.Success -> {
                        // A null payload throws here, before any table is cleared, and is caught
                        // by the Throwable handler below.
                        val data = result.data!!
                        logger.d(TAG, "getDynamicContent result $result")
                        // All five tables are cleared only once new content has arrived, so a call
                        // that fails or throws keeps the stored content.
                        spiritAppDatabase.boaContentDao().clear()
                        spiritAppDatabase.iropContentDao().clear()
                        spiritAppDatabase.announcementContentDao().clear()
                        spiritAppDatabase.travelMoreContentDao().clear()
                        spiritAppDatabase.disclaimerDao().clear()

                        // The boa table always gets two rows, one cart and one non-cart. Each of
                        // the other four tables is refilled only when its section is non-null, so
                        // a missing section leaves that table empty.
                        spiritAppDatabase.boaContentDao().insert(
                            listOf(
                                data.toCartBoaContent(),
                                data.toNonCartBoaContent()
                            ))
                        // The timestamp is saved before the optional inserts. If one of those
                        // inserts throws, the timestamp stays saved but the app version is not
                        // written.
                        prefHelper.setDynamicContentTimeStamp(configRepo.dynamicContentLastUpdatedDateStamp)
                        if (data.irop != null) { spiritAppDatabase.iropContentDao().insert(data.toIropContent()) }
                        if (data.travelMore != null) { spiritAppDatabase.travelMoreContentDao().insert(data.toTravelMoreContent()) }
                        if (data.announcement != null) { spiritAppDatabase.announcementContentDao().insert(data.toAnnouncementContent()) }
                        if (data.disclaimer != null) { spiritAppDatabase.disclaimerDao().insert(data.toDisclaimerContent()) }
                        setAppVersionInPref()
                    }
                    is ApiResult.Error -> logger.e(TAG, result.exception, "Error while getDynamicContent $result")
                    ApiResult.ConnectionError -> logger.e(TAG, null, "Connection Error")
                }
            } catch (ex: Throwable) {
                // Because every failure is swallowed here, getDynamicContent returns normally
                // whether or not content was loaded.
                logger.d(TAG, "Error while getDynamicContent. ${ex.message}")
            }
        }
    }

    private fun setAppVersionInPref() {
        prefHelper.setAppVersionForDynamicContent("4.7.0")
    }

    private fun isAppVersionUpdated(): Boolean {
        // The empty check is already covered by the second clause, since "" differs from "4.7.0".
        return prefHelper.getAppVersionForDynamicContent().isEmpty() ||
                "4.7.0" != prefHelper.getAppVersionForDynamicContent()
    }

    override fun isDynamicContentUpgradeRequired(): Boolean {
        // For example, a stored "A" against a config "B" gives true. Equal stamps with a stored
        // version of "4.7.0" give false.
        return !(prefHelper.getDynamicContentTimeStamp().contentEquals(configRepo.dynamicContentLastUpdatedDateStamp))
                || isAppVersionUpdated()
    }
}
