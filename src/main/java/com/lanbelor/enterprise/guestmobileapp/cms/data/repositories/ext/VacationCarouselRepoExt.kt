/*
 * Converts CMS network DTOs for the vacation carousel and upsell modals into database entities,
 * and converts those entities into UI info models. On the way in, each `.text` wrapper is
 * unwrapped into a plain value, and Android image URLs are resolved through ImageUtilityHelper
 * using the supplied Context, environment provider and logger. Entries that lack an id are dropped
 * at this stage. On the way out, lists are filtered and then ordered by their sequence, parsed as
 * an integer. Carousel and à-la-carte upsell entities share UpsellModalEntityColumns, so both end
 * up in the same toCarouselUpsellModalInfo conversion.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext

import android.content.Context
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CarouselSchemaEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CarouselUpsellModalEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.Cta
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.PeAlaCarteUpsellEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.UpsellModalEntityColumns
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.VacationCarouselEntity
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.CarouselSchemaDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.MyTripsCMSMainDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.UpsellModalDto
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselUpsellModalInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.VacationCarouselInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.ImageUtilityHelper

fun VacationCarouselEntity.toVacationCarouselInfo(): VacationCarouselInfo {
    // Only the exact string "true" counts as active, so null, "True" or "1" all give a default
    // VacationCarouselInfo with no header data.
    return if (this.isActive == "true") VacationCarouselInfo(
        header = this.header,
        subHeader = this.subHeader,
        maxCacheSizeInMB = this.maxCacheSizeInMB,
        targetOffer = this.targetOffer
    ) else VacationCarouselInfo()
}

fun List<CarouselSchemaEntity?>?.toCarouselInfoList(): List<CarouselInfo> {
    // A null list gives an empty list, and null elements are skipped. Schemas are kept only when
    // platforms is exactly "true", which is the Android platform text stored by
    // toCarouselSchemaEntity. sortedBy puts null keys first, so sequences "10", "x", "2" come out
    // as "x", "2", "10". Sorting numerically avoids the string order that would put "10" before
    // "2".
    return this?.mapNotNull { carouselSchema ->
        carouselSchema?.takeIf { it.platforms == "true" }
            ?.let { filteredCarouselSchema -> filteredCarouselSchema.toCarouselInfo() }
    }?.sortedBy { it.sequence?.toIntOrNull() } ?: emptyList()
}

fun List<CarouselUpsellModalEntity?>?.toCarouselUpsellAvailabilityInfoList(): List<CarouselUpsellModalInfo> {
    // Entities with null columns are dropped. The modalId comes from the entity row because the
    // shared columns do not hold it. Ordering follows the same numeric sequence rule as the
    // carousel list.
    return this?.mapNotNull { carouselUpsellModalEntity ->
        carouselUpsellModalEntity?.upsellModalEntityColumns?.toCarouselUpsellModalInfo(
            carouselUpsellModalEntity.modalId
        )
    }?.sortedBy { it.sequence?.toIntOrNull() } ?: emptyList()
}

fun List<PeAlaCarteUpsellEntity?>?.toPeAlaCarteUpsellAvailabilityInfoList(): List<CarouselUpsellModalInfo> {
    // Follows the same rules as toCarouselUpsellAvailabilityInfoList, applied to à-la-carte rows.
    return this?.mapNotNull { peAlaCarteUpsellEntity ->
        peAlaCarteUpsellEntity?.upsellModalEntityColumns?.toCarouselUpsellModalInfo(
            peAlaCarteUpsellEntity.modalId
        )
    }?.sortedBy { it.sequence?.toIntOrNull() } ?: emptyList()
}

/**
 * This is a plain field copy. isActive, isDefault, the page link, target and name, usingCache and
 * platforms are not carried into CarouselInfo.
 */
fun CarouselSchemaEntity.toCarouselInfo(): CarouselInfo {
    return CarouselInfo(
        carouselId = this.carouselId,
        title = this.title,
        body = this.body,
        fontColor = this.fontColor,
        pageUrl = this.pageUrl,
        image = this.image,
        sequence = this.sequence,
        version = this.version
    )
}

fun MyTripsCMSMainDto.toVacationCarouselEntity(): VacationCarouselEntity {
    // When vacationCarouselDto is null, every carousel field is null, and toVacationCarouselInfo
    // then treats the carousel as inactive.
    return VacationCarouselEntity(
        name = this.name,
        published = this.published,
        header = this.vacationCarouselDto?.header?.text,
        subHeader = this.vacationCarouselDto?.subHeader?.text,
        isActive = this.vacationCarouselDto?.isActive?.text,
        maxCacheSizeInMB = this.vacationCarouselDto?.maxCacheSizeInMB?.text,
        targetOffer = this.vacationCarouselDto?.targetOffer?.text,
    )
}

fun List<UpsellModalDto>.toPeAlaCarteUpsellModalEntities(
    context: Context,
    environmentProvider: IEnvironmentProvider,
    logger: ILogger
): List<PeAlaCarteUpsellEntity> {
    // DTOs without appBannerId text are skipped. Because the carousel variant keys on
    // carouselUpsellModalId instead, one DTO list can feed both tables, each keeping only the
    // entries that carry its own id.
    return this.mapNotNull { upsellModalDto ->
        upsellModalDto.appBannerId?.text?.let { modalId ->
            PeAlaCarteUpsellEntity(
                modalId = modalId,
                upsellModalEntityColumns = upsellModalDto.toUpsellModalEntityColumns(context, environmentProvider, logger)
            )
        }
    }
}

fun List<UpsellModalDto>.toCarouselUpsellModalEntities(
    context: Context,
    environmentProvider: IEnvironmentProvider,
    logger: ILogger
): List<CarouselUpsellModalEntity> {
    // Keeps only DTOs that carry carouselUpsellModalId text and uses that value as the row key.
    // DTOs without it produce no entity.
    return this.mapNotNull { upsellModalDto ->
        upsellModalDto.carouselUpsellModalId?.text?.let { modalId ->
            CarouselUpsellModalEntity(
                modalId = modalId,
                upsellModalEntityColumns = upsellModalDto.toUpsellModalEntityColumns(context, environmentProvider, logger)
            )
        }
    }
}

private fun UpsellModalDto.toUpsellModalEntityColumns(
    context: Context,
    environmentProvider: IEnvironmentProvider,
    logger: ILogger
): UpsellModalEntityColumns {
    // A non-numeric version becomes null, and bundle codes with null text are dropped. Null cta
    // entries still become a Cta with all fields null, because map is used rather than mapNotNull.
    // isFeatureEnabled uses toBooleanStrictOrNull, so only exactly "true" enables the feature, and
    // a missing or malformed value falls back to false.
    return UpsellModalEntityColumns(
        name = this.name,
        version = this.version?.text?.toIntOrNull(),
        header = this.header?.text,
        subHeader = this.subHeader?.text,
        isActive = this.isActive?.text,
        bundleColor = this.bundleColor?.text,
        bundleCodes = this.bundleCodes?.mapNotNull { it.text }.orEmpty(),
        sequence = this.sequence?.text,
        androidImages = with(ImageUtilityHelper) { androidDeviceImageSetDto.getImageUrl(
            context = context,
            environmentProvider = environmentProvider,
            logger = logger
        ) },
        primaryButtonDisplayText = this.primaryButtonDisplayText?.text,
        ctaItems = this.cta?.map { ctaDto ->
            Cta(
                name = ctaDto?.name,
                ctaId = ctaDto?.ctaId?.text,
                ctaName = ctaDto?.ctaName?.text,
                ctaDisplayValue = ctaDto?.ctaDisplayValue?.text
            )
        }.orEmpty(),
        isFeatureEnabled = this.platforms?.android?.text?.toBooleanStrictOrNull() ?: false
    )
}

fun UpsellModalEntityColumns.toCarouselUpsellModalInfo(modalId: String): CarouselUpsellModalInfo {
    // A null ctaItems list becomes an empty list. Each item is rebuilt field by field, and null
    // items turn into a Cta whose fields are all null.
    return CarouselUpsellModalInfo(
        modalId = modalId,
        name = this.name,
        version = this.version,
        header = this.header,
        subHeader = this.subHeader,
        isActive = this.isActive,
        bundleColor = this.bundleColor,
        bundleCodes = this.bundleCodes,
        sequence = this.sequence,
        androidImageUrl = this.androidImages,
        primaryButtonDisplayText = this.primaryButtonDisplayText,
        ctaItems = this.ctaItems?.map { ctaItem ->
            Cta(
                name = ctaItem?.name,
                ctaId = ctaItem?.ctaId,
                ctaName = ctaItem?.ctaName,
                ctaDisplayValue = ctaItem?.ctaDisplayValue
            )
        }.orEmpty(),
        isFeatureEnabled = this.isFeatureEnabled
    )
}

fun MyTripsCMSMainDto.toCarouselSchemaEntityList(
    context: Context,
    environmentProvider: IEnvironmentProvider,
    logger: ILogger
): List<CarouselSchemaEntity> {
    // A missing vacationCarouselDto or a missing schema list yields an empty list rather than
    // null.
    return this.vacationCarouselDto?.carouselSchemaDto?.mapNotNull { carouselSchemaDto ->
        val carouselId = carouselSchemaDto?.carouselId?.text
        // Both null and empty carousel ids are rejected here. The `!!` on the next line relies on
        // this check.
        if (carouselSchemaDto != null && carouselId.isNullOrEmpty().not()) {
            carouselSchemaDto.toCarouselSchemaEntity(context, carouselId!!, environmentProvider, logger)
        } else {
            null
        }
    } ?: emptyList()
}

fun CarouselSchemaDto.toCarouselSchemaEntity(
    context: Context,
    id: String,
    environmentProvider: IEnvironmentProvider,
    logger: ILogger
): CarouselSchemaEntity {
    // platforms keeps the raw Android text without parsing it. toCarouselInfoList later compares
    // it to "true" exactly, so any other spelling hides that slide.
    return CarouselSchemaEntity(
        carouselId = id,
        version = this.version?.text,
        title = this.title?.text,
        body = this.body?.text,
        fontColor = this.fontColor?.text,
        isActive = this.isActive?.text,
        isDefault = this.isDefault?.text,
        sequence = this.sequence?.text,
        pageLink = this.page?.link,
        pageUrl = this.page?.URL,
        pageTarget = this.page?.target,
        pageName = this.page?.name,
        usingCache = this.page?.usingCache,
        image = with(ImageUtilityHelper) { androidDeviceImageSetDto.getImageUrl(
            context = context,
            environmentProvider = environmentProvider,
            logger = logger
        ) },
        platforms = this.platforms?.android?.text
    )
}
