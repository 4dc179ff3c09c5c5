package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

/**
 * Interface method which will control the connectivity UI flow.
 */
interface HandleConnectivyBannerInterface {
    /**
     * API to handle the connectivity view of the screen
     */
    fun shouldShowConnectivityBanner()
}
