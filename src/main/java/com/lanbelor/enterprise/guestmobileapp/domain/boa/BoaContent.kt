/*
 * Immutable content model with no default values, so every text field and both BoaItemInfo lists
 * must be supplied when it is built.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.boa

data class BoaContent(
    val contentType: String,
    val buttonLabel: String,
    val boaUrl: String,
    val bodyHeader: String,
    val footnoteAboveCTA: String,
    val footnotesBelowCTA: String,
    val loginMessage: String,
    val majorList: List<BoaItemInfo>,
    val minorList: List<BoaItemInfo>,
    val statementCredit: String,
    val titleOne: String,
    val subTitleOne: String,
    val bannerBody: String,
    val bannerHeader: String,
)
