/*
 * Maps the CMS my-trips response into a stored upsell banner entity, then maps that entity into
 * the model the vacation landing page uses. Data flows from DTO to entity to info, and the second
 * step copies each field unchanged, including the flattened platforms flag.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext

import android.content.Context
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.UpsellBannerMyTripEntity
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.MyTripsCMSMainDto
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.UpsellBannerMyTripInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.ImageUtilityHelper

/**
 * Every text field is null when the banner section or its wrapper is missing. The android platform
 * text becomes true only for exactly "true" under the strict parse, so "TRUE", "yes" or null give
 * false. Only the first CTA is kept.
 */
fun MyTripsCMSMainDto.toUpsellBannerMyTripEntity(
    context: Context,
    environmentProvider: IEnvironmentProvider,
    logger: ILogger,
): UpsellBannerMyTripEntity = UpsellBannerMyTripEntity(
    bannerId = 0,
    appBannerId = this.nativeAppUpsellBannerDto?.appBannerId?.text,
    version = this.nativeAppUpsellBannerDto?.version?.text,
    header = this.nativeAppUpsellBannerDto?.header?.text,
    subHeader = this.nativeAppUpsellBannerDto?.subHeader?.text,
    isActive = this.nativeAppUpsellBannerDto?.isActive?.text,
    platforms = this.nativeAppUpsellBannerDto?.platforms?.run { android?.text?.toBooleanStrictOrNull() } ?: false,
    cta = this.nativeAppUpsellBannerDto?.cta?.firstOrNull()?.ctaDisplayValue?.text,
    imageUrl = this.nativeAppUpsellBannerDto?.androidDeviceImageSetDto?.let { androidDeviceImageSetDto ->
        with(ImageUtilityHelper) { androidDeviceImageSetDto.getImageUrl(context, environmentProvider, logger) }
    },
)

/**
 * Pure field copy; bannerId keeps whatever the entity holds.
 */
fun UpsellBannerMyTripEntity.toUpsellBannerMyInfoInfo(): UpsellBannerMyTripInfo {
    return UpsellBannerMyTripInfo(
        bannerId = bannerId,
        appBannerId = appBannerId,
        version = version,
        header = header,
        subHeader = subHeader,
        isActive = isActive,
        cta = cta,
        imageUrl = imageUrl,
        platforms=platforms
    )
}
