/*
 * Pairs two optional alert payloads for the seat map screen; either may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model

import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData

data class SeatMapScreen(
    val bfsAlertData: AlertData?,
    val premiumAlertData: AlertData?
)
