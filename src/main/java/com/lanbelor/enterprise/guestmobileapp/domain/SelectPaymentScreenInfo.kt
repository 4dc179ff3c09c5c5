/*
 * Groups four read-only, nullable display values: three strings that default to empty and one
 * alert that defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain

import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData

data class SelectPaymentScreenInfo(
    val ctaLabelEdit: String? = "",
    val ctaLabelDelete: String? = "",
    val restrictedCardMessage: String? = "",
    val cardNotAcceptedMessage: AlertData? = null
)
