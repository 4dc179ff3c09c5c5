/*
 * Draws the close drawable tinted white, with "Close" as the content description that screen
 * readers announce.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.lanbelor.enterprise.guestmobileapp.R

@Composable
internal fun FreeSpiritCreditCardCloseIcon(){
    Icon(
        painter = painterResource(id = R.drawable.ic_icons_close),
        contentDescription = "Close",
        tint = Color.White
    )
}
