/*
 * Maps the bundle upsell network DTO tree into domain models, one extension per level, from the
 * response wrapper down to the seat map alert data. Each nested object that is null in the DTO
 * becomes null in the domain model, so mapping stops at the first missing level.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle

import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleUpsellData
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleUpsellResponse
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.SeatMapScreen
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.UiConfig
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundleUpsellResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SeatMapScreenDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.UiConfigDto

/**
 * A null data payload still yields a response object, carrying null bundle data.
 */
fun BundleUpsellResponseDto.toBundleUpsellData(): BundleUpsellResponse {
    return BundleUpsellResponse(
        this.data?.toBundleData()
    )
}

fun DataDto.toBundleData(): BundleUpsellData {
    return BundleUpsellData(
        isErrorOccurred = this.isErrorOccurred,
        uiConfig = this.uiConfigDto?.toUiConfig()
    )
}

fun UiConfigDto.toUiConfig(): UiConfig {
    return UiConfig(
        seatMapScreen = this.seatMapScreenDto?.toSeatMapScreen()
    )
}

/**
 * Both alerts are converted independently, so one can be present while the other is null.
 */
fun SeatMapScreenDto.toSeatMapScreen(): SeatMapScreen {
    return SeatMapScreen(
        bfsAlertData = this.bfsAlertDataDto?.let { AlertDataDto.fromDto(it) },
        premiumAlertData = this.premiumAlertDataDto?.let { AlertDataDto.fromDto(it) }
    )
}
