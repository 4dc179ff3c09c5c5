/*
 * Renders a trip upsell banner. BundleUpgradeView watches the view model's UI state and shows
 * BundleUpgradeCard only while canShowBanner is true. It reports a view event when the banner
 * appears and a click event on each tap. The card stacks an image card over a white details card,
 * which is shifted up 12 dp so it overlaps the image card's square bottom edge. The subheader,
 * fare and call-to-action text are each optional; each is skipped when null, and the fare block
 * adds fixed FROM and per-person labels.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.bundle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.UpsellBannerMyTripViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.UpsellBannerMyTripInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.getImageVariantsForUpsellModal
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelSmallV1
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelSmallV2
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelSmallV4
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleLargeV4
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleMediumV1
import com.lanbelor.enterprise.guestmobileapp.ui.views.GlideImageView

@Composable
fun BundleUpgradeView(viewModel: UpsellBannerMyTripViewModel = viewModel()) {
    // collectAsState recomposes this function whenever the view model publishes a new state, so
    // the banner appears or disappears as canShowBanner changes.
    val uiState by viewModel.uiState.collectAsState()

    if (uiState.canShowBanner){
        val bannerContent = uiState.bannerContent

        SpiritTheme {
            // This call runs once when the banner enters the composition, not on each
            // recomposition while it is shown.
            LaunchedEffect(Unit) {
                // Because the effect is keyed on Unit, it restarts only if the banner leaves the
                // composition and comes back, such as when canShowBanner goes false and then true,
                // which sends another view event.
                viewModel.sendEvent(UpsellBannerMyTripViewModel.UiEvent.BannerViewEvent)
            }
            // Taps are passed on as a ClickUpgrade event rather than handled here.
            BundleUpgradeCard(
                upsellBannerMyTripInfo = bannerContent,
                onUpgradeClick = {
                    viewModel.sendEvent(UpsellBannerMyTripViewModel.UiEvent.ClickUpgrade)
                }
            )
        }
    }

}

@Composable
fun BundleUpgradeCard(
    upsellBannerMyTripInfo: UpsellBannerMyTripInfo,
    modifier: Modifier = Modifier,
    onUpgradeClick: () -> Unit
){
    Column(
        modifier= modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {

        // The top section draws only the image; the text fields all go to the bottom section.
        BundleUpgradeTopSection(upsellBannerMyTripInfo)

        BundleUpgradeBottomSection(
            ctaButtonText = upsellBannerMyTripInfo.cta,
            nextAvailableFareText = upsellBannerMyTripInfo.nextAvailableFare,
            subHeader = upsellBannerMyTripInfo.subHeader,
            onUpgradeClick = onUpgradeClick
        )
    }

}

@Composable
fun BundleUpgradeTopSection(upsellBannerMyTripInfo: UpsellBannerMyTripInfo){
    Card(
        modifier= Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        colors=CardDefaults.cardColors(containerColor = Color.White)
    ){
        val imageUrl =upsellBannerMyTripInfo.imageUrl
        val version = upsellBannerMyTripInfo.version
        val appBannerId = upsellBannerMyTripInfo.appBannerId
        // The variant list is rebuilt only when the URL, version or banner id changes; a change to
        // any other field of the info object keeps the cached list.
        val imageVariants = remember(imageUrl, version, appBannerId){
            upsellBannerMyTripInfo.getImageVariantsForUpsellModal()
        }
        GlideImageView(imageVariants)
    }


}

@Composable
fun BundleUpgradeBottomSection(
    modifier: Modifier = Modifier,
    ctaButtonText:String?=null,
    nextAvailableFareText:String?=null,
    subHeader:String?=null,
    onUpgradeClick: (()-> Unit)? =null
){
    Card(
        modifier= modifier
            .fillMaxWidth()
            .clickable{onUpgradeClick?.invoke()}
            .offset(y=(-12).dp)
            .padding(bottom = 3.dp)

        ,
        shape = RoundedCornerShape(10.dp),
        colors=CardDefaults.cardColors(containerColor = Color.White)

    ){
        Column (
            modifier= modifier.padding(start = 16.dp, top = 10.dp, end=16.dp, bottom = 10.dp),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ){

            if (subHeader !=null){
                Text(
                    text = subHeader,
                    color = colorResource(R.color.text_gray),
                    style = MaterialTheme.typography.labelSmallV4()
                )
            }


            Row(
                modifier= modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),

                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ){

                // When the fare is null, the row holds only the CTA.
                nextAvailableFareText?.let {
                    BundlePrice(nextAvailableFareText)
                }


                ctaButtonText?.let {
                    UpgradeButton(it)
                }
            }

        }
    }
}

@Composable
fun BundlePrice(availableBundleFareText: String){
    Column(

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // The FROM and per-person labels are literal strings, so they read the same in every
        // locale.
        Text(
            text="FROM",
            color = colorResource(R.color.text_gray),
            style = MaterialTheme.typography.labelSmallV1()
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text=availableBundleFareText,
                style = MaterialTheme.typography.titleLargeV4(),
            )
            Text(
                text="PER PERSON /\nPER WAY",
                modifier= Modifier.padding(start = 4.dp),
                color = colorResource(R.color.black),
                style = MaterialTheme.typography.labelSmallV2()
            )
        }

    }
}

@Composable
fun UpgradeButton(ctaButtonText:String){
    Text(
        text=ctaButtonText.uppercase(),
        modifier= Modifier.padding(start=1.dp),
        color = colorResource(R.color.colorBlueDark),
        style = MaterialTheme.typography.titleMediumV1()
    )
}
