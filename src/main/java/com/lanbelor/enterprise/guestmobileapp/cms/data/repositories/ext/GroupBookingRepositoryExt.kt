/*
 * Converts group-booking DTOs into stored entities, and those entities into the domain
 * GroupBooking; it also builds traveler data straight from DTOs into the domain type. On the write
 * path, toEntity on the outer DTO calls the nested toEntity converters for page and item. On the
 * read path, toGroupBooking flattens the stored entity again. Missing values become empty strings,
 * empty embedded objects or "false" flags rather than nulls.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.ext

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.GroupBookingEmbedded
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.GroupBookingEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.ItemEmbedded
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.PageEmbedded
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.isActive
import com.lanbelor.enterprise.guestmobileapp.cms.domain.GroupBooking
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerData
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerInfo
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerType
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.GroupBookingDataDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.GroupBookingDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.ItemDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.PageDto
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.TravelerInfoDto

/**
 * A null list gives an empty list, and converted entries whose isActive is false are dropped, so
 * no inactive entry reaches the result.
 */
fun List<TravelerInfoDto>?.toTravelerInfoList(): List<TravelerInfo> =
    this?.map { it.toTravelerInfo() }?.filter { it.isActive } ?: emptyList()

/**
 * isActive is parsed strictly: only the exact text "true" gives true, while "True", "yes", blank
 * text or null all give false.
 */
fun TravelerInfoDto.toTravelerInfo() = TravelerInfo(
    type = TravelerType.fromCode(type?.text),
    title = header?.text.orEmpty(),
    description = subHeader?.text.orEmpty(),
    isActive = platforms?.android?.text?.toBooleanStrictOrNull() ?: false
)

/**
 * Sorting compares sequence as text, so "10" comes before "2" and entries with a null sequence
 * come first; the active filter runs after sorting.
 */
fun List<TravelerInfoDto>?.toTravelerData() =
    TravelerData(
        travelerInfo = this?.sortedBy { it.sequence?.text }.toTravelerInfoList()
    )

fun GroupBookingDataDto.toTravelerData() = nativeAppPaxDetailsSectionModal.toTravelerData()
fun GroupBookingDataDto.toEntity() = GroupBookingEntity(
    name = name.orEmpty(),
    published = published,
    groupBooking = groupBooking?.toEntity(),
)

/**
 * platforms keeps the Android flag as raw text and becomes "false" when it is absent.
 */
fun GroupBookingDto.toEntity() = GroupBookingEmbedded(
    name = name,
    isActive = isActive?.toEntity() ?: ItemEmbedded(),
    page = page?.toEntity() ?: PageEmbedded(),
    subHeader = subHeader?.toEntity() ?: ItemEmbedded(),
    platforms = platforms?.android?.text ?: "false"
)

fun PageDto.toEntity() = PageEmbedded(
    url = url.orEmpty(),
    link = link.orEmpty(),
    name = name.orEmpty(),
    target = target.orEmpty()
)

fun ItemDto.toEntity() = ItemEmbedded(
    text = text.orEmpty(),
    type = type.orEmpty()
)

/**
 * platforms uses String.toBoolean, which is true for "true" in any letter case and false for null
 * or any other text, so it is looser than the strict parse in toTravelerInfo.
 */
fun GroupBookingEntity.toGroupBooking() = GroupBooking(
    isActive = groupBooking?.isActive?.isActive() ?: false,
    subHeader = groupBooking?.subHeader?.text.orEmpty(),
    link = groupBooking?.page?.link.orEmpty(),
    url = groupBooking?.page?.url.orEmpty(),
    platforms = groupBooking?.platforms.toBoolean()
)
