/*
 * Puts CYFMonitor SDK initialization and sensor data reading behind an interface.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.security

import android.app.Application

interface CYFMonitorWrapper {
    fun initializeAkamaiSdk(
        application: Application,
        domainUrl: String
    )

    val akamaiSensorData:String
}
