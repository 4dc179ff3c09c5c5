/*
 * Holds a nullable list of display messages; VoucherDetailsInfo uses it as its uiConfig.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class VoucherUiConfigInfo(
    val displayMessages: List<DisplayMessagesInfo>?
)
