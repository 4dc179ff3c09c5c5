/*
 * Keeps one flight menu PDF cached in the app's files directory in step with a remote copy.
 * downloadMenuFile checks whether the saved file is missing or older than the supplied date stamp,
 * and if so collects the flow from downloadFileInternal. That flow fetches the bytes through the
 * data source, writes them to the file and sets the file's modified time to the stamp. A later
 * call with the same stamp then compares against the time just stored.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.download

import android.app.Application
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IFlightMenuDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.getTimeInMillisecondsFromDateString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import kotlin.io.copyTo
import kotlin.io.use

class FlightMenuRepository constructor(
    private val logger: ILogger,
    private val app: Application,
    private val downloadDataSource: IFlightMenuDataSource,
) : IFlightMenuRepository {

    companion object {
        private const val TAG = "FlightMenuRepository"
        /**
         * A fixed name means each download overwrites the same file, and downloadMenuFile's
         * existence and age checks look at that one file.
         */
        private const val FLIGHT_MENU_DOWNLOADED_NAME = "InFlight_Menu_Latest.pdf"
    }

    /**
     * Downloads the file from the fileUrl, saves it as the flight menu file and stamps it with the last updated date.
     *
     * @param fileUrl file url for download
     * @param lastUpdatedDateStamp date set as the last modified time of the saved file
     * @return emits a success result once the file is saved
     */
    private fun downloadFileInternal(fileUrl: String, lastUpdatedDateStamp: String): Flow<ObjResult<Boolean>> {
        logger.d(TAG, "downloadFile called for fileUrl: $fileUrl")
        return flow {
            // Runs only when the flow is collected, and flowOn below moves both the request and
            // the file writes onto the IO dispatcher.
            val downloadResult = downloadDataSource.downloadFile(fileUrl)
            when (downloadResult) {
                is ApiResult.Success -> {
                    try {
                        logger.d(TAG, "downloadFile called for fileUrl: $fileUrl")
                        val menuFile = File(app.filesDir, FLIGHT_MENU_DOWNLOADED_NAME)
                        // Creates the file only if it is missing, and outputStream below truncates
                        // and overwrites an existing one.
                        menuFile.createNewFile()
                        // A null body throws here and is handled by the catch, like any write
                        // failure.
                        val inputStream = downloadResult.data!!.byteStream()
                        inputStream.use { input ->
                            menuFile.outputStream().use { outStream ->
                                input.copyTo(outStream)
                            }
                        }
                        // Sets the server's date instead of the write time, because this is the
                        // value downloadMenuFile compares against later.
                        menuFile.setLastModified(
                            lastUpdatedDateStamp.getTimeInMillisecondsFromDateString("MM/dd/yyyy")
                        )
                        emit(
                            ObjResult.Success(true)
                        )
                    } catch (ex: Exception) {
                        // Removes a partly written file so that a later call finds no file and
                        // downloads again. The flow then completes without emitting anything.
                        File(app.filesDir, FLIGHT_MENU_DOWNLOADED_NAME).delete()
                        logger.d(TAG, "Error while saving file for fileUrl: $fileUrl")
                    }
                }
                is ApiResult.Error, ApiResult.ConnectionError -> {
                    // A failed request is only logged. Nothing is emitted, and any existing menu
                    // file is left as it is.
                    logger.d(TAG, "Error while downloadFile for fileUrl: $fileUrl")
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun downloadMenuFile(flightMenuLastUpdatedDateStamp: String, flightMenuUrl: String) {
        logger.d(
            TAG,
            "downloadFlightMenu() called with flightMenuLastUpdatedDateStamp: $flightMenuLastUpdatedDateStamp and flightMenuUrl: $flightMenuUrl"
        )
        if (flightMenuLastUpdatedDateStamp.isEmpty() || flightMenuUrl.isEmpty()) {
                logger.w(TAG, "downloadMenuFile was called with empty values. Download cancelled.")
            return
        }
        val menuFile = File(app.filesDir, FLIGHT_MENU_DOWNLOADED_NAME)
        if (menuFile.exists()) {
            if (flightMenuLastUpdatedDateStamp.isNotEmpty()) {
                // Downloads only when the stored time is strictly older. For example, a file at
                // 1,000 ms is refreshed against a stamp parsed to 2,000 ms, while equal times
                // leave it alone.
                if (menuFile.lastModified() < flightMenuLastUpdatedDateStamp.getTimeInMillisecondsFromDateString("M/d/yyyy")) {
                    // A collect with no action runs the flow only for its side effects. It
                    // suspends until the save finishes and discards the emitted result.
                    downloadFileInternal(flightMenuUrl, flightMenuLastUpdatedDateStamp).collect()
                }
            }
        } else {
            // With no cached file there is nothing to compare, so the menu is downloaded
            // unconditionally.
            downloadFileInternal(flightMenuUrl, flightMenuLastUpdatedDateStamp).collect()
        }
    }
}
