/*
 * Fetches country, station and flight menu data in a coroutine launched in the application-wide
 * scope, then records the station-list stamp once the config repository reports success.
 * downloadData switches to the dispatcher and starts a new run only when no earlier job is still
 * active. The run fetches countries and stations only when the config repository asks for them,
 * and fetches the menu only when online. cancelDownload shares downloadJob with that check, so
 * after a cancel a new run can begin.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig

import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.countries.ICountriesRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.stations.IStationsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.download.IFlightMenuRepository
import com.lanbelor.enterprise.guestmobileapp.domain.FlightConfig
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

data class SpiritApplicationConfigDownloader (
    private val logger: ILogger,
    private val countriesRepository: ICountriesRepository,
    private val stationsRepository: IStationsRepository,
    private val flightMenuRepository: IFlightMenuRepository,
    private val configRepository: IConfigRepo,
    private val applicationCoroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IApplicationConfigDownloader {

    companion object {
        private const val TAG = "SpiritApplicationConfigDownloader"
    }
    /**
     * Holds the job of the current run; downloadData reads it to refuse overlapping runs, and
     * cancelDownload clears it.
     */
    private var downloadJob: Job? = null

    /**
     * True when the repository says this stamp needs a fetch, or when the last config download did
     * not succeed; without flight config the stamp is empty.
     */
    private fun isDownloadStationsCountriesRequired(appConfigLastUpdatedDateStamp: String): Boolean {
        return configRepository.isAdditionalConfigRequiredToFetch(appConfigLastUpdatedDateStamp) || !configRepository.applicationConfigDownloadedSuccessfully
    }

    override suspend fun downloadData(offline: Boolean, flightConfigData: FlightConfig?) {
        withContext(dispatcher) {
            logger.d(TAG, "downloadData() called")

            // Only one download at a time; an active job blocks new starts until it finishes or
            // cancelDownload clears it.
            if (downloadJob?.isActive != true) {
                startDownloadInternal(offline, flightConfigData)
            } else {
                logger.w(TAG, "Downloading is still in progress. No Action taken. If it was intended please call cancelDownload first.")
            }
        }
    }

    override fun cancelDownload() {
        logger.d(TAG, "cancelDownload() called")
        if (downloadJob != null) {
            downloadJob!!.cancel()
            // Nulled right after cancel, so the next downloadData starts a fresh run even if the
            // old job has not finished unwinding.
            downloadJob = null
        }
    }

    private suspend fun startDownloadInternal(offline: Boolean, flightsConfigData: FlightConfig?) {
        logger.d(TAG, "startDownloadInternal() called")
        try {
            // The job is not a child of the caller, so cancelling the caller stops the join below
            // but not the download itself.
            downloadJob = applicationCoroutineScope.launch {
                if (isDownloadStationsCountriesRequired(flightsConfigData?.stationListLastUpdatedDateStamp.orEmpty())) {
                    logger.d(TAG, "Downloader processes executed on thread: " + Thread.currentThread())
                    // Each collect drains its flow before the next call starts, so countries
                    // always load before stations.
                    if (!offline) {
                        countriesRepository.getCountries(true).collect()
                    } else {
                        countriesRepository.getCountriesOffline().collect()
                        stationsRepository.getStationsOffline().collect()
                    }

                    if (!offline) {
                        stationsRepository.getStations(true).collect()
                    }
                }

                // The menu step runs whenever online, whether or not countries and stations were
                // skipped; a missing config sends an empty stamp and URL.
                if (!offline) {
                    flightMenuRepository.downloadMenuFile(flightsConfigData?.flightMenuLastUpdatedDateStamp ?: "", flightsConfigData?.flightMenuUrl ?: "")
                }
            }

            // join also returns when the job was cancelled, so the success check below still runs
            // after cancelDownload.
            downloadJob?.join()

            if (configRepository.applicationConfigDownloadedSuccessfully) {
                logger.d(TAG, "Application config was downloaded successfully. Proceeding to update last UpdateDate from BE.")
                // Storing the stamp only on success lets a later run with the same stamp skip
                // countries and stations.
                configRepository.updateLatestStampAdditionalConfig(flightsConfigData?.stationListLastUpdatedDateStamp.orEmpty())
            } else {
                logger.w(TAG, "Application config was not downloaded successfully.")
            }
        } catch (exception: Exception) {
            logger.e(TAG, exception, "Cancelled jobs related with $TAG.")
        }
    }
}
