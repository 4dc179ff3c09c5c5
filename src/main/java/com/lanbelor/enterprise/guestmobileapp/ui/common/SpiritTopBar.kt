/*
 * Renders a centred top app bar that shows the given title in the app's headline style. Its
 * back-arrow button calls onBackClick when tapped, and the bar is painted in the primary colour
 * resource.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.common

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.theme.headLineMediumV1

/**
 * The opt-in is needed because CenterAlignedTopAppBar and its colour defaults are marked
 * experimental in Material 3, and without it the call does not compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpiritTopBar(
    title: String,
    onBackClick: () -> Unit
) {
    CenterAlignedTopAppBar(
        title = { Text(text = title, style = MaterialTheme.typography.headLineMediumV1()) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The fixed content description gives screen readers a label for this icon-only
                // button.
                Icon(painter = painterResource(id = R.drawable.back_arrow), contentDescription = "Back")
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = colorResource(id = R.color.colorPrimary))
    )
}
