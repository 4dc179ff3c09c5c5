/*
 * Fixed Compose dp values for corner radii, card elevation, dialog padding and primary button
 * height, grouped in one object.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import androidx.compose.ui.unit.dp

internal object PurchaseConfirmationSignUpModalDimens {
    val cornerRadius = 10.dp
    val cornerRadiusPasswordCard = 6.dp
    val cardElevation = 7.dp
    val dialogContentVerticalPadding = 24.dp
    val dialogContentHorizontalPadding = 16.dp
    val primaryBtnHeight =  49.dp
}
