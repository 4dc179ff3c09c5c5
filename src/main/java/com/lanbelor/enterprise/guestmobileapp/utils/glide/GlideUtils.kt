/*
 * Loads images into ImageViews with Glide, using a default image chosen by imageId as placeholder,
 * as error image and in place of a null URL, and logs where each image was loaded from. It also
 * holds the cache size and logger that GlideModule and the load listener read, so setMaxCacheSize
 * has to run before Glide first builds its caches for the size to take effect.
 */
package com.lanbelor.enterprise.guestmobileapp.utils.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.ImageUtilityHelper

object GlideUtils {
    private const val TAG = "GlideUtils"
    /**
     * Read as megabytes by GlideModule.applyOptions.
     */
    private const val MAX_CACHE_SIZE_BYTES = "25"

    internal var maxCacheSize = MAX_CACHE_SIZE_BYTES
    internal var logger: ILogger? = null

    fun setMaxCacheSize(maxByteSize: String?, logger: ILogger) {
        // Only the first logger passed is kept; later calls change just the size, and a null size
        // restores the default.
        if (GlideUtils.logger == null) {
            GlideUtils.logger = logger
        }
        maxCacheSize = maxByteSize ?: MAX_CACHE_SIZE_BYTES
    }

    fun loadImage(targetView: ImageView, variants: ImageVariants) {
        val context: Context = targetView.context

        val defaultImage = ImageUtilityHelper.getDefaultImageFromId(context, variants.imageId)

        logger?.d(TAG, variants.imageUrl.toString())

        // The signature joins URL and version, so "a.png" with "3" gives the key "a.png3" and
        // changing the version forces a fresh load instead of a cached copy; a null part is joined
        // as "null".
        Glide.with(context)
            .load(variants.imageUrl ?: defaultImage)
            .placeholder(defaultImage)
            .error(defaultImage)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .signature(ObjectKey(variants.imageUrl + variants.version))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    logger?.d(TAG, "Load failed for $model")
                    // Returning false lets Glide go on to show the error drawable.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Any other data source is logged by its enum name.
                    val source = when (dataSource) {
                        DataSource.MEMORY_CACHE -> "Loaded from MEMORY cache"
                        DataSource.DATA_DISK_CACHE -> "Loaded from DISK cache"
                        DataSource.REMOTE -> "Loaded from NETWORK"
                        DataSource.LOCAL -> "Loaded from LOCAL file"
                        else -> "Loaded from: $dataSource"
                    }
                    logger?.d(TAG, source)
                    return false // false to allow Glide to handle displaying it
                }
            })
            .into(targetView)
    }

    data class ImageVariants(
        val imageUrl: String? = "",
        val imageId: String?,
        val version: String? = "",
    )
}
