/*
 * Shows one of a fixed set of images in Compose by wrapping a classic ImageView, mapping each
 * ImageDrawable to its drawable resource.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.lanbelor.enterprise.guestmobileapp.R

@Composable
fun ImageComposable(imageDrawable: ImageDrawable) {
    // The drawable is set inside factory, which runs when the ImageView is created.
    AndroidView(factory = { context ->
        ImageView(context).apply {
            setImageDrawable(
                ContextCompat.getDrawable(context, getImageDrawable(imageDrawable))
            )
        }
    })
}

/**
 * The when is exhaustive over the sealed class, so a new subclass needs a branch here.
 */
private fun getImageDrawable(imageDrawable: ImageDrawable): Int {
    return when (imageDrawable) {
        is ImageDrawable.MTUpsellCombo -> R.drawable.bundle_combo
        is ImageDrawable.PremiumEconomy -> R.drawable.premium_economy
        is ImageDrawable.SpiritBig -> R.drawable.spirit_big
    }
}
