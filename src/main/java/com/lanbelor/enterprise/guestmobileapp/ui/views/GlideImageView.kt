/*
 * Embeds a classic ImageView in Compose so Glide can load into it. The factory builds the view
 * once, and the update block runs after creation and on later recompositions, handing the current
 * variants to GlideUtils.loadImage.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.views

import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.lanbelor.enterprise.guestmobileapp.utils.glide.GlideUtils

@Composable
fun GlideImageView(variants: GlideUtils.ImageVariants) {
    AndroidView(
        factory = { context ->
            ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // With full width and WRAP_CONTENT height, adjustViewBounds lets the height follow
                // the image's aspect ratio, and FIT_CENTER shows the image whole.
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        },
        modifier = Modifier.fillMaxWidth(),
        update = { imageView ->
            GlideUtils.loadImage(imageView, variants)
        }
    )
}
