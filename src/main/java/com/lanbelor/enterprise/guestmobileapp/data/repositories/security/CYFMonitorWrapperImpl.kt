/*
 * Forwards both operations to the static CYFMonitor SDK.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.security

import android.app.Application
import com.akamai.botman.CYFMonitor

class CYFMonitorWrapperImpl : CYFMonitorWrapper {
    override fun initializeAkamaiSdk(application: Application, domainUrl: String) {
        CYFMonitor.initializeSDK(application, domainUrl)
    }
    override val akamaiSensorData: String
        get() = CYFMonitor.getSensorData().orEmpty()
}
