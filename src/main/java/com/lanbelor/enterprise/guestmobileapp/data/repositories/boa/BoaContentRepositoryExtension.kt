/*
 * Maps database entities to the domain BoaContent used by BoaContentRepository, turning stored
 * item lists into newline-joined text or BoaItemInfo lists.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.boa

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoaContentEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoaItem
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaItemInfo

/**
 * Null entries are skipped before joining, so [A, null, B] gives "A\nB" and an empty list gives
 * "".
 */
private fun List<BoaItem?>.toNewLineString() = this
    .filterNotNull()
    .joinToString(separator = "\n") { it.text }


private fun BoaItem.toBoaItemInfo() = BoaItemInfo(icon = this.icon, text = this.text)


/**
 * Scalar fields are copied as they are, while footnotesBelowCTA and subTitleOne are flattened to
 * single strings.
 */
internal fun BoaContentEntity.toBoaContent() =
    BoaContent(
        contentType = contentType,
        buttonLabel = buttonLabel,
        boaUrl = boaUrl,
        bodyHeader = bodyHeader,
        footnoteAboveCTA = footnoteAboveCTA,
        footnotesBelowCTA = footnotesBelowCTA.toNewLineString(),
        loginMessage = loginMessage,
        majorList = majorList.map { it.toBoaItemInfo() },
        minorList = minorList.map { it.toBoaItemInfo() },
        statementCredit = statementCredit,
        titleOne = titleOne,
        subTitleOne = subTitleOne.toNewLineString(),
        bannerBody = bannerBody,
        bannerHeader = bannerHeader
    )
