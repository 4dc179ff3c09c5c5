/*
 * Shows a swipeable carousel of upsell cards on the trips landing page, driven by a view model's
 * UI state. PeAlaCarteUpsellSection collects that state and draws the carousel only when the info
 * list has entries. Each card's call-to-action sends the card's id back to the view model as a
 * primary-action event. The pager and the dot indicator read the same PagerState, so the
 * highlighted dot follows the visible page. Each card lays its title, price and button over an
 * image whose variants are remembered per image URL, version and id.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.getImageVariantsForUpsellModal
import com.lanbelor.enterprise.guestmobileapp.ui.theme.sansProBold20
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleLargeV7
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleSmallV1
import com.lanbelor.enterprise.guestmobileapp.ui.views.GlideImageView
import com.lanbelor.enterprise.guestmobileapp.utils.ActionButton

/**
 * With the default argument, viewModel() fetches the instance from the nearest
 * ViewModelStoreOwner, so callers usually pass nothing here.
 */
@Composable
fun PeAlaCarteUpsellSection(
    viewModel: PEAlaCarteUpsellMyTripViewModel = viewModel(),
) {
    // The delegated state is re-read on every emission of uiState, which recomposes the section
    // with the new list.
    val state by viewModel.uiState.collectAsState()

    // An empty list draws nothing at all: no pager, no indicator and no reserved bottom padding.
    if (state.peAlaCarteUpsellInfoList.isNotEmpty()) {
        // The card passes info.id.orEmpty(), so a card with a null id still sends an event,
        // carrying an empty string as the bundle id.
        PeAlaCarteUpsellCarousel(
            items = state.peAlaCarteUpsellInfoList,
            onCtaClick = { bundleId ->
                viewModel.sendEvent(
                    PEAlaCarteUpsellMyTripViewModel.UiEvent.OnPrimaryActionClick(
                        bundleId
                    )
                )
            }
        )
    }
}

@Composable
fun PeAlaCarteUpsellCarousel(
    items: List<UpgradeYourFlightModalInfo>,
    onCtaClick: (String) -> Unit,
) {
    // Page count is a lambda, so the pager re-reads items.size when the list changes; for example,
    // two items give pages 0 and 1.
    val pagerState = rememberPagerState(pageCount = { items.size })

    Box(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
    ) {
        // Declared before the indicator inside the same Box, so the dots are drawn on top of the
        // cards.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            pageSpacing = 12.dp
        ) { page ->
            AlaCarteUpsellCard(
                info = items[page],
                onCtaClick = onCtaClick
            )
        }

        // It shares the pager's state, which keeps the highlighted dot in step with the swipe
        // position without any extra state.
        PagerDotsIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp)
        )
    }
}

@Composable
fun PagerDotsIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    val count = pagerState.pageCount
    // Zero or one page draws no indicator, since there is nothing to swipe between.
    if (count <= 1) return
    Row(
        modifier = modifier
            .height(16.dp)
            .background(
                color = colorResource(R.color.grey_dots_bg),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One dot per page, and only the dot whose index equals currentPage is white; with three
        // pages on page 1, the middle dot is white and the other two use grey_dots_selected.
        repeat(count) { index ->
            val color = if (pagerState.currentPage == index) R.color.white else R.color.grey_dots_selected
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .size(7.dp)
                    .clip(RoundedCornerShape(50))
                    .background(colorResource(color))
            )
        }
    }
}

@Composable
fun AlaCarteUpsellCard(
    info: UpgradeYourFlightModalInfo,
    onCtaClick: (String) -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        )
    ) {
        // The Box stacks the text column over the image, and the column is pinned to the
        // bottom-start corner.
        Box(modifier = Modifier.fillMaxWidth()) {
            UpsellCardImage(info)
            UpsellCardDetailsAndAction(
                info = info,
                onCtaClick = onCtaClick,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(14.dp)
            )
        }
    }
}

@Composable
fun UpsellCardImage(info: UpgradeYourFlightModalInfo) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Variants are rebuilt only when imageUrl, version or id change, so recompositions caused
        // by other fields reuse the earlier result.
        val imageVariants = remember(info.imageUrl, info.version, info.id) {
            info.getImageVariantsForUpsellModal()
        }
        GlideImageView(imageVariants)
    }
}

@Composable
private fun UpsellCardDetailsAndAction(
    info: UpgradeYourFlightModalInfo,
    onCtaClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title renders as empty text, so the layout keeps its shape even with missing
        // data.
        Text(
            text = info.title ?: "",
            color = colorResource(R.color.white),
            style = MaterialTheme.typography.titleLargeV7()
        )
        Spacer(Modifier.height(6.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {

            // The price delta is shown exactly as supplied, with no formatting; "22.1" appears as
            // 22.1.
            Text(
                text = info.bundlePriceDelta ?: "",
                color = colorResource(R.color.white),
                style = MaterialTheme.typography.sansProBold20()
            )
            Text(
                text = stringResource(R.string.per_person_per_way_bundle_upsell),
                modifier = Modifier.padding(start = 3.dp),
                color = colorResource(R.color.white),
                style = MaterialTheme.typography.titleSmallV1()
            )
        }
        Spacer(Modifier.height(10.dp))
        // A null label gives a button with empty text that can still be clicked.
        ActionButton(
            text = info.upgradableBundleText ?: "",
            onClick = { onCtaClick(info.id.orEmpty()) },
            backgroundColor = colorResource(R.color.colorBlueDark).copy(alpha = 0.8f),
            contentColor = colorResource(R.color.white),
            textStyle = MaterialTheme.typography.titleLargeV7(),
            modifier = Modifier.padding(bottom = 24.dp),
            contentPadding = PaddingValues(horizontal = 30.dp, vertical = 10.dp)
        )
    }
}

/**
 * The preview uses two items, so the dot indicator is visible; with a single item it would be
 * hidden.
 */
@Preview
@Composable
fun PeAlaCarteUpsellPreview() {
    PeAlaCarteUpsellCarousel(
        items = listOf(
            UpgradeYourFlightModalInfo(
                id = "peUpsellForPremium",
                title = "BLOCKED MIDDLE SEAT",
                upgradableBundleText = "SELECT SEATS",
                bundlePriceDelta = "22.1",
            ),
            UpgradeYourFlightModalInfo(
                id = "peUpsellForFirst",
                title = "BIG FRONT SEAT",
                upgradableBundleText = "UPGRADE",
                bundlePriceDelta = "22.1",
            )
        ),
        onCtaClick = {}
    )
}
