package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation

import androidx.compose.foundation.background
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.VacationCarouselInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.getImageVariantsForCarousel
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelMediumV5
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleLargeV1
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleLargeV6
import com.lanbelor.enterprise.guestmobileapp.ui.views.GlideImageView
import com.lanbelor.enterprise.guestmobileapp.utils.calculateHorizontalPaddingForCarouselView
import com.lanbelor.enterprise.guestmobileapp.utils.getScreenWidthInDP
import com.lanbelor.enterprise.guestmobileapp.utils.openURLonExternalBrowser
import kotlin.math.abs

/**
 * Root composable that renders the vacation carousel containing a header, an image pager,
 * and dot indicators. Handles local UI events such as opening a vacation URL in an external
 * browser when a user taps an image.
 *
 * @param vacationCarouselInfo Data model that drives the carousel (header, subheader and slides).
 * @param viewModel ViewModel providing UI events such as opening external URLs; may be null.
 */
@Composable
fun VacationCarousel(
    vacationCarouselInfo: VacationCarouselInfo,
    viewModel: VacationViewModel? = viewModel(),
) {
    // A null slide list counts as zero pages. The pager then renders nothing and the dot
    // indicators stay hidden.
    val itemSize = vacationCarouselInfo.carouselInfoList?.size ?: 0
    val pagerState = rememberPagerState { itemSize }
    val context = LocalContext.current

    SpiritTheme() {
        // The first top padding sits outside the white rounded background and the second sits
        // inside it, giving 16dp of margin plus 16dp of inner space.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .background(
                    color = colorResource(id = R.color.white),
                    shape = RoundedCornerShape(VacationCarouselDimens.mainContainerCornerRadius)
                )
                .padding(top = 16.dp)
                .fillMaxWidth()
        ) {
            val currentCarouselList by rememberUpdatedState(vacationCarouselInfo.carouselInfoList)
            // Keyed on Unit, so this collects for as long as the carousel stays in composition.
            // With a null viewModel, nothing is collected and taps open nothing.
            LaunchedEffect(Unit) {
                viewModel?.uiEvents?.collect { event ->
                    when (event) {
                        //tapping on a card opens its page url in the external browser
                        is VacationViewModel.UiEvent.OpenUrl -> {
                            // The position is the page index sent by onImageClick, so it indexes
                            // this same list. A null list gives a null url to
                            // openURLonExternalBrowser.
                            val url = currentCarouselList
                                ?.get(event.position)
                                ?.pageUrl
                            context.openURLonExternalBrowser(url)
                        }
                    }
                }
            }

            VacationHeader(header = vacationCarouselInfo.header, subHeader = vacationCarouselInfo.subHeader)

            VacationImageCarousel(
                state = pagerState,
                list = vacationCarouselInfo.carouselInfoList,
                onImageClick = { tappedPosition ->
                    viewModel?.sendEvent(VacationViewModel.UiEvent.OpenUrl(tappedPosition))
                }
            )

            VacationDotIndicators(pagerState)
        }
    }
}

/**
 * Renders carousel header and subheader. Both pieces of text are optional and only displayed
 * when non-empty.
 *
 * @param header Main header text for the carousel.
 * @param subHeader Supporting subheader text shown under the header.
 */
@Composable
private fun VacationHeader(header: String?, subHeader: String?) {
    //header
    if(header.isNullOrEmpty().not()) {
        Text(
            text = header.toString(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(id = R.color.black),
            style = MaterialTheme.typography.titleLargeV1()
        )
    }
    // Kept even when the header and subheader are both absent, so the pager's offset from the top
    // stays the same.
    Spacer(modifier = Modifier.height(6.dp))

    //subhead
    if(subHeader.isNullOrEmpty().not()) {
        Text(
            text = subHeader.toString(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(id = R.color.text_gray),
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Displays the horizontal image pager for vacation carousel entries and forwards tap events
 * to the provided callback.
 *
 * @param state Pager state controlling the visible page and scroll offset.
 * @param list List of carousel slides to render; may be null or empty.
 * @param onImageClick Callback invoked with the zero-based index of the tapped item.
 */
@Composable
private fun VacationImageCarousel(
    state : PagerState,
    list : List<CarouselInfo>?,
    onImageClick: (Int) -> Unit
) {
    // beyondViewportPageCount equals the slide count, so every page stays composed and its image
    // stays loaded even when off screen.
    HorizontalPager(
        state = state,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        contentPadding = PaddingValues(horizontal = calculateHorizontalPaddingForCarouselView(getScreenWidthInDP().dp)),
        beyondViewportPageCount = list?.size ?: 0,
        pageSpacing = VacationCarouselDimens.pagerPageSpacing
    ) { page ->
        val item = remember(list) { list?.get(page) }
        // derivedStateOf makes this page recompose only when its own selected state flips, not on
        // every change of currentPage.
        val isSelected by remember { derivedStateOf { state.currentPage == page } }
        VacationImageWithText(
            state = state,
            onImageClick = remember(page) { { _: Int -> onImageClick(page) } },
            item = item,
            page = page,
            isSelected = isSelected
        )
    }
}

/**
 * Composable that draws a single carousel card with image, overlay text and tap handling.
 * Scales the card down as it moves away from the current page and pads the selected one.
 *
 * @param state Pager state used to compute page offsets for scaling animation.
 * @param onImageClick Callback invoked with the page index when the user taps the card.
 * @param item The carousel item model containing image URLs and display text; may be null.
 * @param isSelected Whether this card is the currently visible page.
 * @param page The index of this page in the Pager.
 */
@Composable
private fun VacationImageWithText(
    state: PagerState,
    onImageClick: (Int) -> Unit,
    item: CarouselInfo?,
    isSelected : Boolean,
    page : Int
) {
    Card(
        modifier = Modifier.Companion
            .graphicsLayer {
                // Distance of this page from the current scroll position, in pages. For example,
                // with currentPage 2, offset fraction 0.4 and page 3, the distance is |2 - 3 +
                // 0.4| = 0.6.
                val pageOffset =
                    abs(state.currentPage - page + state.currentPageOffsetFraction)
                // The distance is clamped to 0..1, so any page a full page or more away stays at
                // 0.75 scale. A distance of 0.6 gives lerp(0.75, 1, 0.4) = 0.85.
                val scale = lerp(
                    start = 0.75f,
                    stop = 1f,
                    fraction = 1f - pageOffset.coerceIn(0f..1f)
                )
                // Scaling is applied in the graphics layer, so the shrink does not change the
                // card's layout size or the pager's spacing.
                scaleX = scale
                scaleY = scale
            }
            .fillMaxWidth(),
        shape = RoundedCornerShape(VacationCarouselDimens.cardAndImageCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.bg_color_carousel)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = VacationCarouselDimens.cardElevation)
    ) {
        // The selected card gets 2dp of inner padding, which insets its content from the card
        // edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(if (isSelected) 2.dp else 0.dp)
                .clickable { onImageClick(page) } //listening to click
            ,
            contentAlignment = Alignment.BottomCenter
        )
        {
            //glide image loading - memoize variant building
            item?.let {
                // Variants are rebuilt only when the image, carouselId or version changes. Other
                // field changes reuse the cached list.
                val variants = remember(item.image, item.carouselId, item.version) {
                    it.getImageVariantsForCarousel()
                }
                GlideImageView(variants = variants)
            }
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                // falls back to white when the font color is missing or cannot be parsed
                val textColor = try {
                    // A null or empty fontColor falls back to "#FFFFFF". A string parseColor cannot read
                    // throws IllegalArgumentException and is caught below.
                    Color(android.graphics.Color.parseColor(item?.fontColor?.takeIf { it.isNotEmpty() } ?: "#FFFFFF"))
                } catch (e: IllegalArgumentException) {
                    Color.White
                }
                //Title
                if(item?.title.isNullOrEmpty().not()) {
                    // A null or empty title is not drawn.
                    Text(
                        text = (item?.title).toString(),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLargeV6()
                    )
                }
                // This spacer is always drawn, even when the title or body is absent.
                Spacer(modifier = Modifier.height(10.dp))

                //body
                if(item?.body?.isEmpty()?.not() == true) {
                    // Shown only for a non-null, non-empty body.
                    Text(
                        text = (item?.body).toString(),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMediumV5()
                    )
                }
            }
        }
    }
}

/**
 * Renders a row of dot indicators to reflect the current page position in the pager.
 * Only displays indicators when there are multiple pages.
 *
 * @param pagerState Pager state used to determine page count and current page.
 */
@Composable
fun VacationDotIndicators(pagerState: PagerState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
        ,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With zero or one page no dots are drawn, but the Row and its 16dp padding still take up
        // space.
        if(pagerState.pageCount > 1) {
            repeat(pagerState.pageCount) { page ->
                val dotColor = if (pagerState.currentPage == page) {
                    colorResource(id = R.color.black_charcoal)
                } else {
                    colorResource(id = R.color.light_grey_dot)
                }

                // RoundedCornerShape(50) is a percentage of the size, so each dot is drawn as a
                // circle.
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .size(VacationCarouselDimens.dotIndicatorSize)
                        .clip(RoundedCornerShape(50))
                        .background(dotColor)
                )
            }
        }
    }
}

/**
 * Passes a null viewModel, so tapping a card in this preview does nothing.
 */
@Composable
fun VacationCarouselPreview() {
    //carousel
    VacationCarousel(
        VacationCarouselInfo(
            header = "Beach Getaway",
            subHeader = "Enjoy 7 days in Maldives",
            carouselInfoList = arrayListOf<CarouselInfo>().apply {
                this.add(element = CarouselInfo(body = "This is the best Hotel", title = "Hotel"))
                this.add(element = CarouselInfo(body = "This is the best Car", title = "Car"))
                this.add(element = CarouselInfo(body = "This is the best Place for Vacation", title = "Vacation"))
            },
        ),
        viewModel = null
    )
}
