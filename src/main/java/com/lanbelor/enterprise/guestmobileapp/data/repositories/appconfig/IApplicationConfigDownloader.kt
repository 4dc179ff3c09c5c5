/*
 * Contract for loading application configuration, online or offline, from optional flight data,
 * and cancelling that load.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig

import com.lanbelor.enterprise.guestmobileapp.domain.FlightConfig

interface IApplicationConfigDownloader {
    suspend fun downloadData(offline: Boolean, flightConfigData: FlightConfig? = null)

    fun cancelDownload()
}
