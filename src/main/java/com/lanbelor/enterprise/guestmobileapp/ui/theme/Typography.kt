/*
 * Defines the app's text styling on one bundled font family. The font family maps weights and
 * styles to font resources. A Material 3 Typography replaces every role with styles from that
 * family, and extension functions on Typography return extra fixed styles. Every style names
 * SansProFontFamily, so each weight or italic request is resolved against the faces registered
 * there. The extension functions never read their receiver: each call builds a new TextStyle, and
 * fields it does not set stay unspecified.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.lanbelor.enterprise.guestmobileapp.R

/**
 * Compose picks a face by matching the requested weight and style against these entries. There is
 * no Bold Italic entry, so a bold italic request is served by another registered italic face.
 * Weights with no entry, such as Medium or ExtraBold further down, resolve to a nearby registered
 * weight.
 */
val SansProFontFamily = FontFamily(
    Font(R.font.sourcesanspro_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.sourcesanspro_black, FontWeight.Black, FontStyle.Normal),
    Font(R.font.sourcesanspro_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.sourcesanspro_semibold, FontWeight.SemiBold, FontStyle.Normal),
    Font(R.font.sourcesanspro_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.sourcesanspro_blackitalic, FontWeight.Black, FontStyle.Italic),
    Font(R.font.sourcesanspro_semibolditalic, FontWeight.SemiBold, FontStyle.Italic)

)
/**
 * Each role argument fully replaces the Material 3 default style for that role. Any default line
 * height or letter spacing is dropped wherever a role here sets none, and only labelLarge sets a
 * line height (32sp on 18sp text). Weight does not rise with size: bodyLarge is Black at 16sp
 * while headlineSmall is Normal at 24sp.
 */
val Typography = Typography(
    displayLarge = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 57.sp,
        fontFamily = SansProFontFamily
    ),
    displayMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 45.sp,
        fontFamily = SansProFontFamily
    ),
    displaySmall = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 36.sp,
        fontFamily = SansProFontFamily
    ),
    headlineLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        fontFamily = SansProFontFamily
    ),
    headlineMedium = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 28.sp,
        fontFamily = SansProFontFamily
    ),
    headlineSmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp,
        fontFamily = SansProFontFamily
    ),
    titleLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        fontFamily = SansProFontFamily
    ),
    titleMedium = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        fontFamily = SansProFontFamily
    ),
    titleSmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = SansProFontFamily
    ),
    bodyLarge = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 16.sp,
        fontFamily = SansProFontFamily
    ),
    bodyMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        fontFamily = SansProFontFamily
    ),
    bodySmall = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        fontFamily = SansProFontFamily
    ),
    labelLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        fontFamily = SansProFontFamily,
        lineHeight = 32.sp
    ),
    labelMedium = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        fontFamily = SansProFontFamily
    ),
    labelSmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        fontFamily = SansProFontFamily
    )
)
/**
 * Gives the same values as titleSmallV2: Bold, 14sp, with 0.3sp tracking.
 */
fun Typography.titleMediumV1(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        letterSpacing = 0.3.sp
    )
/**
 * The 25sp line height on 20sp text leaves 5sp of leading. An explicit 0.0.sp letter spacing
 * overrides any tracking a merged style would bring, unlike leaving it unspecified.
 */
fun Typography.titleLargeV1(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 25.sp,
    )

/**
 * A 26sp line height on 18sp text is a larger ratio than titleLargeV1's 25 on 20, so wrapped lines
 * sit further apart.
 */
fun Typography.titleLargeV2(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 26.sp,
    )
/**
 * Black (900) maps directly to the sourcesanspro_black face, so no weight matching is needed.
 */
fun Typography.titleLargeV3(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 14.sp,
    )

/**
 * Same Black face as titleLargeV3, at 18sp instead of 14sp.
 */
fun Typography.titleLargeV4(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 18.sp,
    )


/**
 * A 26sp line height on 15sp text is about 1.7 times the font size, the loosest spacing in this
 * file.
 */
fun Typography.titleLargeV5(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 15.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 26.sp
    )

/**
 * Same size and weight as the titleLarge role, plus 0.2sp letter spacing.
 */
fun Typography.titleLargeV6(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        letterSpacing = 0.2.sp,
    )

/**
 * Same size as titleMedium but in the Black face.
 */
fun Typography.titleLargeV7(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 16.sp,
    )

/**
 * Same weight and size as the titleSmall role in Typography.
 */
fun Typography.titleMediumV6(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
    )
/**
 * The line height equals the font size (10sp), so wrapped lines get no extra leading.
 */
fun Typography.titleSmallV1(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 10.sp,
        letterSpacing = 0.4.sp,
        lineHeight = 10.sp,
    )
/**
 * Same size and line height as the labelLarge role, but SemiBold instead of Bold.
 */
fun Typography.labelLargeV1(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 32.sp
    )

/**
 * A 22sp line height on 18sp text gives tighter lines than labelLargeV1's 32sp.
 */
fun Typography.labelLargeV2(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 22.sp
    )

/**
 * SemiBold at 18sp with no line height set.
 */
fun Typography.labelMediumV1(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
    )

/**
 * Differs from labelMediumV5 only in having no letter spacing.
 */
fun Typography.labelMediumV2(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
    )

/**
 * Bold at 16sp.
 */
fun Typography.labelMediumV3(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
    )

/**
 * The only style here with a colour. Material 3 Text uses the style colour when no colour argument
 * is passed, so this text stays black whatever the theme's content colour, unless the caller
 * passes a colour.
 */
fun Typography.labelMediumV4(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        color = Color.Black,
    )

/**
 * Adds 0.2sp letter spacing to the labelMediumV2 values.
 */
fun Typography.labelMediumV5(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        letterSpacing = 0.2.sp,
    )
/**
 * 8sp is the smallest size in this file.
 */
fun Typography.labelSmallV1(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 8.sp,
    )
/**
 * Normal-weight counterpart of labelSmallV1 at 8sp.
 */
fun Typography.labelSmallV2(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 8.sp,
    )
/**
 * Normal weight at 10sp.
 */
fun Typography.labelSmallV3(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
    )

/**
 * Same weight and size as the labelSmall role.
 */
fun Typography.labelSmallV4(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
    )

/**
 * Bold counterpart of labelSmallV4 at 12sp.
 */
fun Typography.labelSmallV5(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
    )

/**
 * Normal weight at 14sp.
 */
fun Typography.labelSmallV6(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
    )

/**
 * Same size as titleLargeV6 but without its letter spacing.
 */
fun Typography.headLineMediumV1(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
    )

/**
 * Gives the same values as titleMediumV1.
 */
fun Typography.titleSmallV2(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        letterSpacing = 0.3.sp
    )

/**
 * The sansPro functions carry weight and size in their names; the body sets the actual values.
 */
fun Typography.sansProBold18(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
    )

/**
 * Bold at 20sp.
 */
fun Typography.sansProBold20(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
    )

/**
 * Requests ExtraBold (800), which has no entry in SansProFontFamily, so Compose's weight matching
 * chooses the face.
 */
fun Typography.sansProBold28(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.ExtraBold,
        fontSize = 28.sp,
    )

/**
 * Bold at 13sp.
 */
fun Typography.sansProBold13(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 13.sp,
    )

/**
 * Black at 12sp, the same face as sansProBold13 is not: Black maps to sourcesanspro_black.
 */
fun Typography.sansProBlack12(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 12.sp,
    )

/**
 * Requests Medium (500), which has no registered face. Every value matches sansProMedium14, so
 * both resolve to the same face.
 */
fun Typography.sansProNormal14(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
    )

/**
 * Gives the same values as labelSmallV4 and the labelSmall role.
 */
fun Typography.sansProRegular12(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
    )

/**
 * Medium (500) is resolved through weight matching, as in sansProNormal14.
 */
fun Typography.sansProMedium14(): TextStyle =
    TextStyle(
        fontFamily = SansProFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
    )
