/*
 * Wraps a list of upgrade modal entries.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

/**
 * The list defaults to empty, not null.
 */
data class UpgradeYourFlightModalInfoList(
    val modalInfo: List<UpgradeYourFlightModalInfo> = ArrayList(),
)
