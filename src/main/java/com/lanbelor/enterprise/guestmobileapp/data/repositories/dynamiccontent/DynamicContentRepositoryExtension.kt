/*
 * Converts a dynamic-content network DTO into the database entities stored for each content
 * section. The cart and non-cart functions each build a BoaContentEntity from their own part of
 * the boa section. They sort every item list by orderId before converting it, and fill the fields
 * their variant lacks with empty values. The travel-more, announcement, disclaimer and irop
 * functions read sections that may be null and fall back to empty strings, so each always returns
 * an entity.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.dynamiccontent

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.AnnouncementContentEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoaContentEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoaItem
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.DisclaimerEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.IropContentEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravelMoreContentEntity
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContentType
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DynamicContentDto

/**
 * Keeps only text and icon. orderId is dropped here, so callers must sort by it first.
 */
private fun BoaItemDto.toBoaItem(): BoaItem {
    return BoaItem(
        text = text,
        icon = icon,
    )
}

/**
 * Non-cart variant: keeps footnoteAboveCTA, loginMessage and minorList, and leaves statementCredit
 * empty. Lists are ordered by ascending orderId, so items with orderId 3, 1, 2 are stored as 1, 2,
 * 3.
 */
fun DynamicContentDto.toNonCartBoaContent(): BoaContentEntity {
    val bottomSheet = this.boa.noncart.bottomSheet
    var boaContent = BoaContentEntity(
        contentType = BoaContentType.NON_CART.contentType,
        buttonLabel = bottomSheet.cta,
        boaUrl = bottomSheet.boaUrl,
        bodyHeader = bottomSheet.bodyHeader,
        footnoteAboveCTA = bottomSheet.footnoteAboveCTA,
        footnotesBelowCTA = bottomSheet.footnotesBelowCTA.sortedBy { it.orderId }.map { it.toBoaItem() },
        loginMessage = bottomSheet.loginMessage,
        majorList = bottomSheet.majorList.sortedBy { it.orderId }.map { it.toBoaItem() },
        minorList = bottomSheet.minorList.sortedBy { it.orderId }.map { it.toBoaItem() },
        statementCredit = "",
        titleOne = bottomSheet.yellowTitle,
        subTitleOne = bottomSheet.whiteSubTitle.sortedBy { it.orderId }.map { it.toBoaItem() },
        bannerBody = boa.noncart.banner.body,
        bannerHeader = boa.noncart.banner.header
    )

    return boaContent
}

/**
 * Cart variant: keeps statementCredit, but stores an empty footnoteAboveCTA and loginMessage and
 * no minorList items.
 */
fun DynamicContentDto.toCartBoaContent(): BoaContentEntity {
    // Every "deviceindicator=1" in this bottom sheet's boaUrl is replaced with
    // "deviceindicator=2", so "...?deviceindicator=1" becomes "...?deviceindicator=2". A URL
    // without that text is stored unchanged.
    var bottomSheet = this.boa.cart.bottomSheet
    var boaContent = BoaContentEntity(
        contentType = BoaContentType.CART.contentType,
        buttonLabel = bottomSheet.cta,
        boaUrl = bottomSheet.boaUrl.replace("deviceindicator=1", "deviceindicator=2"),
        bodyHeader = bottomSheet.bodyHeader,
        footnoteAboveCTA = "",
        footnotesBelowCTA = bottomSheet.footnotesBelowCTA.sortedBy { it.orderId }.map { it.toBoaItem() },
        loginMessage = "",
        majorList = bottomSheet.majorList.sortedBy { it.orderId }.map { it.toBoaItem() },
        minorList = emptyList(),
        statementCredit = bottomSheet.statementCredit,
        titleOne = bottomSheet.yellowTitle,  // Map from yellowTitle to yellowSubTitle
        subTitleOne = bottomSheet.whiteSubTitle.sortedBy { it.orderId }.map { it.toBoaItem() },
        bannerBody = boa.cart.banner.body,
        bannerHeader = boa.cart.banner.header
    )

    return boaContent
}

/**
 * A missing travelMore section, or any null field in it, becomes an empty string, so the entity is
 * built even when the DTO has no such section.
 */
fun DynamicContentDto.toTravelMoreContent(): TravelMoreContentEntity {
    return TravelMoreContentEntity(
        ctaBody = travelMore?.ctaLabel.orEmpty(),
        endDate = travelMore?.endDate.orEmpty(),
        startDate = travelMore?.startDate.orEmpty(),
        url = travelMore?.url.orEmpty()
    )
}

/**
 * A missing announcement yields an entity whose four fields are all empty. A present one maps each
 * null field to an empty string.
 */
fun DynamicContentDto.toAnnouncementContent(): AnnouncementContentEntity {
    return announcement?.let {
        AnnouncementContentEntity(
            buttonLabel = it.ctaLabel.orEmpty(),
            messageBody = it.messageBody.orEmpty(),
            messageHeader = it.messageHeader.orEmpty(),
            messageUrl = it.messageUrl.orEmpty()
        )
    } ?: AnnouncementContentEntity(
        buttonLabel = "",
        messageBody = "",
        messageHeader = "",
        messageUrl = ""
    )
}

/**
 * Uses the same fallback as the announcement mapping, applied to the disclaimer section.
 */
fun DynamicContentDto.toDisclaimerContent(): DisclaimerEntity {
    return disclaimer?.let {
        DisclaimerEntity(
            buttonLabel = it.ctaLabel.orEmpty(),
            messageBody = it.messageBody.orEmpty(),
            messageHeader = it.messageHeader.orEmpty(),
            messageUrl = it.messageUrl.orEmpty()
        )
    } ?: DisclaimerEntity(
        buttonLabel = "",
        messageBody = "",
        messageHeader = "",
        messageUrl = ""
    )
}

/**
 * Uses the same fallback for the irop section: empty strings when the section or any of its fields
 * is null.
 */
fun DynamicContentDto.toIropContent(): IropContentEntity {
    return irop?.let {
        IropContentEntity(
            buttonLabel = it.ctaLabel.orEmpty(),
            messageBody = it.messageBody.orEmpty(),
            messageHeader = it.messageHeader.orEmpty(),
            messageUrl = it.messageUrl.orEmpty()
        )
    } ?: IropContentEntity(
        buttonLabel = "",
        messageBody = "",
        messageHeader = "",
        messageUrl = ""
    )

}
