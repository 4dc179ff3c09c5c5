/*
 * Builds a scrollable bottom sheet that summarizes a credit-card membership: a header with title,
 * member-since text and card image, then year-to-date points and earned SQP, a benefits checklist,
 * disclosure text, a bordered list of outbound links, and a close button. The wrapper collects the
 * view model's breakDown flow and renders nothing until a non-null value arrives. The content
 * composable holds no state of its own; it takes the data plus two callbacks, so the preview can
 * drive it with sample data. Link taps travel up through onItemClick to the wrapper, which opens
 * the item's url with an ACTION_VIEW intent.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material3.Divider
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.BreakDownMenuItem
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.MasterCardBreakDown
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme
import com.lanbelor.enterprise.guestmobileapp.ui.theme.sansProBlack12
import com.lanbelor.enterprise.guestmobileapp.ui.theme.sansProBold28
import com.lanbelor.enterprise.guestmobileapp.ui.theme.sansProMedium14
import com.lanbelor.enterprise.guestmobileapp.ui.theme.sansProNormal14
import com.lanbelor.enterprise.guestmobileapp.ui.theme.Typography
import com.lanbelor.enterprise.guestmobileapp.utils.showCardBasedOnProgram

/**
 * Connects the view model to the content composable and turns a link tap into opening that item's
 * url in another activity.
 */
@Composable
fun FreeSpiritCreditCardBottomSheetContentWrapper(
    viewModel: FreeSpiritCreditCardViewModel,
    onDismiss: () -> Unit,
) {
    // Read here during composition because the click lambda runs later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // The initial value is null, so the first frames show nothing until the flow emits a
    // breakdown.
    val breakDownData by viewModel.breakDown.collectAsState(null)
    // While the value is null, no content is emitted at all, including the close button.
    breakDownData?.let { data ->
        FreeSpiritCreditCardBottomSheetContent(
            breakDownData = data,
            onDismiss = onDismiss,
            onItemClick = { menuItem ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(menuItem.url))
                context.startActivity(intent)
            }
        )
    }
}

/**
 * Lays out the sections top to bottom. Every field of breakDownData that can be null is passed to
 * a section that falls back to empty text or no rows.
 */
@Composable
fun FreeSpiritCreditCardBottomSheetContent(
    breakDownData: MasterCardBreakDown,
    onDismiss: () -> Unit,
    onItemClick: (BreakDownMenuItem) -> Unit,
) {
    // clip comes before background, so the white fill takes the 20dp rounded top corners.
    // verticalScroll lets long benefit or link lists scroll inside the sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 20.dp, topEnd = 20.dp,
                    bottomEnd = 0.dp, bottomStart = 0.dp
                )
            )
            .background(Color.White)
            .verticalScroll(rememberScrollState())
    ) {
        // The 20dp and 30dp padding applies to the sections only; the close button sits outside
        // this column and is not inset by it.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card image follows the first entry of the comma-separated sub-program list
            HeaderSection(
                productTitle = breakDownData.productTitle,
                memberSince = breakDownData.memberShipDate,
                cardImageId = (breakDownData.subProgram.split(",")
                        .firstOrNull()?.trim() ?: "").showCardBasedOnProgram()
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Separates the header from the points row, with 20dp of space on each side.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = colorResource(id = R.color.border_color)
            )
            Spacer(modifier = Modifier.height(20.dp))
            PointsSection(
                yearToDatePoints = breakDownData.yearToDatePoints,
                earnedSqp = breakDownData.earnedSqp
            )

            Spacer(modifier = Modifier.height(16.dp))

            BenefitsSection(benefitsItems = breakDownData.benefitsCopy)

            Spacer(modifier = Modifier.height(12.dp))

            DisclosureSection(disclosure = breakDownData.disclosure)

            Spacer(modifier = Modifier.height(20.dp))

            BreakdownSection(
                breakDownItems = breakDownData.menuItems,
                onItemClick = onItemClick
            )
        }
        // The parent scrolls vertically, so its height constraint is unbounded and the button
        // box's fillMaxSize only fills the width. The button therefore follows directly after the
        // link list.
        CloseButton(onDismiss)
    }
}

/**
 * The image is unweighted and is measured first. The text column is the only weighted child, so
 * its 0.50 weight gives it all the width left after the image and the 10dp spacer.
 */
@Composable
private fun HeaderSection(
    productTitle: String?,
    memberSince: String?,
    cardImageId: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(modifier = Modifier.weight(0.50f)) {
            Text(
                text = productTitle ?: "",
                letterSpacing = 0.5.sp,
                lineHeight = 32.sp,
                style = Typography.sansProBold28()
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = stringResource(R.string.profile_member_since, memberSince ?: ""),
                color = Color.Black,
                letterSpacing = 1.sp,
                style = Typography.sansProBlack12()
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // The dark gray rounded background shows through any transparent parts of the card
        // drawable. contentDescription is null, so accessibility services skip the image.
        Image(
            painter = painterResource(id = cardImageId),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .background(
                    color = Color.DarkGray,
                    shape = RoundedCornerShape(8.dp)
                )
        )
    }
}

/**
 * Shows two labelled figures side by side. Null values render as empty text under their labels.
 */
@Composable
private fun PointsSection(
    yearToDatePoints: String?,
    earnedSqp: String?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weights .45 and .55 sum to 1, so the width left after the 10dp spacer splits 45/55.
        // For example, 310dp of content width leaves 300dp, which splits into 135dp and 165dp.
        Column(
            modifier = Modifier.weight(.45f),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "YTD POINTS",
                color = Color.Black,
                letterSpacing = 1.sp,
                style = Typography.sansProBlack12()
            )

            Text(
                text = yearToDatePoints ?: "",
                color = colorResource(id = R.color.black),
                style = Typography.sansProBold28()
            )
        }

        Spacer(modifier = Modifier.width(10.dp))
        Column(
            modifier = Modifier.weight(.55f),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "EARNED SQP",
                color = Color.Black,
                letterSpacing = 1.sp,
                style = Typography.sansProBlack12()
            )

            Text(
                text = earnedSqp ?: "",
                color = colorResource(id = R.color.black),
                style = Typography.sansProBold28()
            )
        }
    }

}

/**
 * The Text, Spacer and Column are emitted without a wrapping layout, so they become children of
 * the caller's Column and stack in it.
 */
@Composable
private fun BenefitsSection(benefitsItems: List<String>?) {
    Text(
        text = "MY BENEFITS",
        color = colorResource(id = R.color.black),
        letterSpacing = 1.sp,
        style = Typography.sansProBlack12()
    )
    Spacer(modifier = Modifier.height(8.dp))

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null list draws the heading over an empty column that still takes 20dp of vertical
        // padding. Each string becomes one row with a check icon.
        benefitsItems?.forEach { item ->
            Row(
                modifier = Modifier.padding(vertical = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_mark),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colorResource(id = R.color.lightGray)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = item,
                    color = Color.DarkGray,
                    style = Typography.sansProNormal14()
                )
            }
        }
    }
}

@Composable
private fun DisclosureSection(disclosure: String?) {
    Text(
        text = disclosure ?: "",
        color = Color.Gray,
        style = Typography.sansProNormal14()
    )
}

/**
 * Draws the links as rows of a fixed 50dp height inside one rounded 1dp border. A null list leaves
 * an empty bordered box.
 */
@Composable
private fun BreakdownSection(
    breakDownItems: List<BreakDownMenuItem>?,
    onItemClick: (BreakDownMenuItem) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.border_color),
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            breakDownItems?.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(horizontal = 16.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = { onItemClick(item) }
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.title,
                        style = Typography.sansProMedium14(),
                        textAlign = TextAlign.Start,
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_icons_outbound_link),
                        contentDescription = null,
                        tint = colorResource(id = R.color.black)
                    )
                }
                // Dividers go only between rows. With two items, lastIndex is 1, so only index 0
                // gets a divider and the bottom edge relies on the box border.
                if (index < breakDownItems.lastIndex) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = colorResource(id = R.color.border_color)
                    )
                }
            }
        }
    }
}

/**
 * A circular black action button with a 3dp white ring around it. Every elevation state is 4dp, so
 * it does not lift on press, focus or hover. Tapping it only invokes onDismiss.
 */
@Composable
private fun CloseButton(onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 20.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        FloatingActionButton(
            onClick = onDismiss,
            modifier = Modifier
                .border(width = 3.dp, color = Color.White, shape = CircleShape),
            shape = CircleShape,
            containerColor = Color.Black,
            contentColor = Color.White,
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = 4.dp,
                pressedElevation = 4.dp,
                focusedElevation = 4.dp,
                hoveredElevation = 4.dp
            ),
        ) { }
    }

}

/**
 * Renders the sheet from fixed sample data with no-op callbacks, so link taps and close do nothing
 * in the preview.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun FreeSpiritCreditCardBottomSheetContentPreview() {
    // subProgram holds a single entry with no comma, so the split in the content yields it
    // unchanged when choosing the card image.
    val sampleBreakdownData = MasterCardBreakDown(
        memberShipDate = "2024",
        yearToDatePoints = "50,454",
        earnedSqp = "1,234",
        subProgram = "BEH",
        productTitle = "Free Spirit® Travel More Mastercard®",
        disclosure = "Sample disclosure text. See program rules for details.",
        benefitsCopy = listOf(
            "Get access to Points Pooling",
            "No Points expiration for open card accounts",
            "25% rebate on inflight food and beverage purchases",
            "Priority Check-in at airports",
            "Group 2 Priority Boarding on all flights"
        ),
        menuItems = listOf(
            BreakDownMenuItem("Manage Your Credit Card", "https://www.lanbelor.com"),
            BreakDownMenuItem("Redeem Points", "https://www.lanbelor.com/redeem")
        ),
        analytics = listOf("", "")
    )

    // The theme and white Surface supply the styling context the sheet expects when it runs
    // outside the app.
    SpiritTheme {
        Surface(color = Color.White) {
            FreeSpiritCreditCardBottomSheetContent(
                breakDownData = sampleBreakdownData,
                onDismiss = {},
                onItemClick = {}
            )
        }
    }
}
