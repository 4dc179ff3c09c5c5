/*
 * Draws a rounded banner for a buy-one-get-one offer, showing a header line above a smaller
 * sub-header line, both centered on a colored background. OfferView takes a nullable BogoOfferInfo
 * and falls back to default hex colors and to empty text wherever the info or one of its fields is
 * null. The preview builds a sample offer and renders it through OfferView.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BogoOfferInfo
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelMediumV5
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleSmallV2

@Preview(showBackground = true)
@Composable
fun OfferViewPreview() {
    val someOfferInfo = BogoOfferInfo(
        header = "Premium Economy Bundle",
        subHeader = "Buy one get one 50% off",
        hat = "Buy one get one free",
        bgColor = "#20AEBC",
        fontColor = "#000000"
    )
    OfferView(someOfferInfo)
}

/*
* OfferView.kt
* This represents the view that should be shown for any eligible (BOGO) offers
* */
@Composable
fun OfferView(bogoOfferInfo: BogoOfferInfo?) {
    // A null offer or a null bgColor both fall back to "#20AEBC", the same value the preview
    // passes in.
    val bgColor = bogoOfferInfo?.bgColor ?: "#20AEBC"
    val fontColor = bogoOfferInfo?.fontColor ?: "#FFFFFF"
    // Both color strings must be in a form that android.graphics.Color.parseColor accepts, such as
    // "#RRGGBB", because any other string throws IllegalArgumentException during composition.
    val backgroundColor = Color(android.graphics.Color.parseColor(bgColor))
    val textColor = Color(android.graphics.Color.parseColor(fontColor))
    // The clip comes before background so the fill is drawn inside the rounded corners, and
    // wrapContentHeight lets the box grow to fit both lines of text.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(RoundedCornerShape(3.dp))
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null header still composes a Text with empty content, so the sub-header keeps its
            // position below it.
            Text(
                text = bogoOfferInfo?.header ?: "",
                color = textColor,
                style = MaterialTheme.typography.labelMediumV5()
            )
            Text(
                text = bogoOfferInfo?.subHeader ?: "",
                modifier = Modifier
                    .padding(top = 2.dp),
                color = textColor,
                style = MaterialTheme.typography.titleSmallV2()
            )
        }
    }
}
