/*
 * Shows a dialog that pages through upgrade offers, each with its own image, price badge, title,
 * description and buttons. UpgradeYourFlightModal opens the dialog, and DialogContent builds a
 * PagerState sized to the offer list. That state drives both the image carousel and the text and
 * buttons below it, which follow the current page. The same PagerState goes to the caller once
 * through onPagerStateReady. A null list or missing entry gives an empty pager and blank texts.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfoList
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.getImageVariantsForUpsellModal
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.VacationDotIndicators
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelMediumV3
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelSmallV3
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleLargeV5
import com.lanbelor.enterprise.guestmobileapp.ui.theme.Typography
import com.lanbelor.enterprise.guestmobileapp.ui.views.GlideImageView
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Entry point for the modal. Only the Dialog receives onDismiss; the content gets only the skip
 * and upgrade callbacks, so back press and outside taps are the dismiss paths here.
 */
@Composable
fun UpgradeYourFlightModal(
    onDismiss: () -> Unit,
    skipAndCheckIn: () -> Unit,
    onUpgradeClick: (UpgradeYourFlightModalInfo?) -> Unit,
    upgradeYourFlightModalInfoList: UpgradeYourFlightModalInfoList?,
    onPagerStateReady: (PagerState) -> Unit
) {
    // With usePlatformDefaultWidth off, the dialog does not impose the platform's narrow default
    // width. The card's own horizontal padding then sets the margins.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        DialogContent(skipAndCheckIn, onUpgradeClick, upgradeYourFlightModalInfoList, onPagerStateReady)
    }
}

/**
 * Builds the scrollable card body. It owns the PagerState that keeps the image carousel and the
 * text and buttons on the same offer.
 */
@Composable
fun DialogContent(
    skipAndCheckIn: () -> Unit,
    onUpgradeClick: (UpgradeYourFlightModalInfo?) -> Unit,
    upgradeYourFlightModalInfoList: UpgradeYourFlightModalInfoList?,
    onPagerStateReady: (PagerState) -> Unit
) {
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                horizontal = UpgradeYourFlightModalDimens.dialogContentHorizontalPadding,
                vertical = UpgradeYourFlightModalDimens.dialogContentVerticalPadding
            ),
        shape = RoundedCornerShape(UpgradeYourFlightModalDimens.cornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(UpgradeYourFlightModalDimens.cardElevation)
    ) {
        // The vertical scroll lets tall content such as a long description scroll inside the card
        // instead of being cut off.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(state = rememberScrollState())
                .padding(vertical = UpgradeYourFlightModalDimens.dialogContentVerticalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The page count is a lambda read by the pager, so it follows the list's current size.
            // A null list or null modalInfo gives zero pages.
            val pagerState = rememberPagerState(pageCount = { upgradeYourFlightModalInfoList?.modalInfo?.size ?: 0 })

            // Keyed on pagerState, this runs once per state instance after composition and hands
            // that same instance to the caller. It runs again only if a new state is created.
            LaunchedEffect(pagerState) {
                onPagerStateReady(pagerState)
            }
            // No onPageChanged is passed here, so the pager's page-change collector runs with its
            // default no-op.
            HorizontalPagerView(upgradeYourFlightModalInfoList = upgradeYourFlightModalInfoList, pagerState = pagerState)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = UpgradeYourFlightModalDimens.dialogContentHorizontalPadding)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The text and buttons read the page index, not the pager's layout. This means
                // they update whenever currentPage changes. With zero pages, currentPage is 0 and
                // getOrNull(0) returns null, so every text below shows an empty string.
                val currentPageInfo = upgradeYourFlightModalInfoList?.modalInfo?.getOrNull(pagerState.currentPage)

                //Dot indicator
                VacationDotIndicators(pagerState = pagerState)
                // Upgrade Text View
                UpgradeFlightText(currentPageInfo)
                // CTAs
                UpgradeFlightCta(currentPageInfo, skipAndCheckIn, onUpgradeClick)
            }
        }
    }
}

/**
 * Renders one image per page of the shared pagerState and reports page changes through
 * onPageChanged.
 */
@Composable
fun HorizontalPagerView(
    upgradeYourFlightModalInfoList: UpgradeYourFlightModalInfoList?,
    pagerState: PagerState,
    onPageChanged: (Int) -> Unit = {}
) {
    // snapshotFlow emits currentPage whenever that state changes, and distinctUntilChanged drops
    // repeated values. A settle on the same page, for example 2 then 2, therefore calls
    // onPageChanged once. The collector restarts only if pagerState changes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page -> onPageChanged(page) }
    }

    // Each page is inset horizontally by the carousel padding. A page index with no matching list
    // entry gets a null info and an empty image box.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentPadding = PaddingValues(horizontal = UpgradeYourFlightModalDimens.contentPaddingHorizontalPager)
    ) { page ->
        val currentPageInfo = upgradeYourFlightModalInfoList?.modalInfo?.getOrNull(page)
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            UpgradeYourFlightImage(currentPageInfo)
        }
    }
}

/**
 * The Box has a fixed size whether or not info is present, so a page with null info still takes
 * the same space as one with an image.
 */
@Composable
fun UpgradeYourFlightImage(
    upgradeYourFlightModalInfo: UpgradeYourFlightModalInfo?
) {
    Box(
        modifier = Modifier.size(
            UpgradeYourFlightModalDimens.carouselImageWidth,
            UpgradeYourFlightModalDimens.carouselImageHeight
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The image variants are computed only when imageUrl, version or id changes.
        // Recompositions with the same three values reuse the remembered result.
        upgradeYourFlightModalInfo?.let { currentPageInfo ->
            val imageVariants = remember(
                currentPageInfo.imageUrl,
                currentPageInfo.version,
                currentPageInfo.id
            ) {
                currentPageInfo.getImageVariantsForUpsellModal()
            }
            GlideImageView(imageVariants)
        }
    }
}

/**
 * Builds a Shape from a fixed SVG-style path string, scaled to whatever size it is applied to.
 */
@Composable
private fun blobShape(): Shape {
    // Parsing happens once per caller's composition instance because remember has no keys. The
    // even-odd fill rule decides which regions count as inside.
    val path = remember {
        PathParser()
            .parsePathString(
                "M143.7,397.6c-59.5,0 -99.1,-12.9 -121.1,-39.5 -25.6,-30.9 -29.3,-80.1 -12,-159.7C26,127.8 48,80.5 79.8,49.6c17.4,-16.9 37.8,-29.1 62.3,-37.3C166.9,4.1 195.5,0 229.4,0c59.5,0 99.1,12.9 121.1,39.5 25.6,30.9 29.3,80.1 12,159.7 -15.4,70.6 -37.4,117.9 -69.2,148.8 -17.4,16.9 -37.8,29.1 -62.2,37.3 -24.8,8.3 -53.4,12.4 -87.3,12.4h0Z"
            )
            .toPath()
            .apply { fillType = PathFillType.EvenOdd }
    }

    // The path's coordinates are stretched independently on each axis to the requested size. For a
    // 100 by 120 box, scaleX is 100/373.2 and scaleY is 120/397.6. A path point at (373.2, 397.6)
    // then lands exactly at (100, 120).
    return GenericShape { size, _ ->
        val scaleX = size.width / 373.2f
        val scaleY = size.height / 397.6f

        val matrix = Matrix().apply { scale(scaleX, scaleY) }

        // The matrix is applied to a fresh Path holding the remembered segments, not to the
        // remembered path itself. Each new size therefore starts from the unscaled coordinates.
        addPath(Path().apply { addPath(path); transform(matrix) })
    }
}

/**
 * Lays out the price badge beside a title and description column. The column takes the remaining
 * width through weight(1f).
 */
@Composable
fun UpgradeFlightText(upgradeYourFlightModalInfo: UpgradeYourFlightModalInfo?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        PerPersonView(upgradeYourFlightModalInfo)
        Spacer(Modifier.width(UpgradeYourFlightModalDimens.spacerDimen))
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = upgradeYourFlightModalInfo?.title ?: "",
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.titleLargeV5()
            )
            Spacer(Modifier.height(UpgradeYourFlightModalDimens.spacerDimen))
            Text(
                text = upgradeYourFlightModalInfo?.description ?: "",
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/**
 * Draws the blob-shaped badge with the price difference for the offer.
 */
@Composable
fun PerPersonView(upgradeYourFlightModalInfo: UpgradeYourFlightModalInfo?) {
    // The same shape is used for clipping and for the border, so the 2dp outline follows the
    // clipped blob edge.
    val shape = blobShape()
    // The border colour comes from the offer's bundleColor parsed as a colour string. It falls
    // back to "#000000", which is black, when info or the colour is null.
    Box(
        modifier = Modifier
            .size(
                UpgradeYourFlightModalDimens.perPersonViewWidth,
                UpgradeYourFlightModalDimens.perPersonViewHeight
            )
            .clip(shape)
            .border(
                width = 2.dp,
                color = Color(android.graphics.Color.parseColor(upgradeYourFlightModalInfo?.bundleColor ?: "#000000")),
                shape = shape
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = upgradeYourFlightModalInfo?.bundlePriceDelta ?: "",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMediumV3()
            )
            // The unit label is a fixed string, unlike the other texts, which come from the offer
            // info.
            Text(
                text = "PER PERSON / PER WAY",
                modifier = Modifier.padding(top = 4.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmallV3()
            )
        }
    }
}

/**
 * Shows the primary upgrade button and the secondary text action for the current offer.
 */
@Composable
fun UpgradeFlightCta(
    upgradeYourFlightModalInfo: UpgradeYourFlightModalInfo?,
    skipAndCheckIn: () -> Unit,
    onUpgradeClick: (UpgradeYourFlightModalInfo?) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = UpgradeYourFlightModalDimens.dialogContentHorizontalPadding,
                vertical = UpgradeYourFlightModalDimens.dialogContentVerticalPadding
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click passes the info captured at the last recomposition, which is the offer for the
        // page shown then. This may be null when the list is empty.
        Button(
            onClick = { onUpgradeClick(upgradeYourFlightModalInfo) },
            modifier = Modifier
                .fillMaxWidth()
                .height(UpgradeYourFlightModalDimens.primaryBtnHeight),
            shape = RoundedCornerShape(
                UpgradeYourFlightModalDimens.cornerRadius
            ),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.colorBlueDark)
            )
        ) {
            Text(
                text = upgradeYourFlightModalInfo?.upgradableBundleText ?: "",
                color = Color.White,
                style = Typography.bodyMedium
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The secondary action is plain clickable text, and it calls skipAndCheckIn without any
        // offer info. With null info its label is empty, but the click area remains.
        Text(
            text = upgradeYourFlightModalInfo?.secondaryButtonText ?: "",
            modifier = Modifier.clickable { skipAndCheckIn() },
            color = colorResource(id = R.color.colorBlueDark),
            style = Typography.bodyMedium
        )
    }
}

@Preview
@Composable
fun PreviewUpgradeYourFlight() {
    SpiritTheme {

    }
}
