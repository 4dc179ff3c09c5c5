/*
 * Configures Glide for the app with manifest module parsing turned off, and sizes both the
 * internal disk cache and the in-memory LRU cache from GlideUtils.maxCacheSize, read as megabytes.
 */
package com.lanbelor.enterprise.guestmobileapp.utils.glide

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The default "25" gives 25 * 1024 * 1024 = 26,214,400 bytes; a non-numeric string makes
        // toLong throw.
        val diskCacheSizeBytes = (GlideUtils.maxCacheSize.toLong() * 1024 * 1024)
        builder.setDiskCache(
            InternalCacheDiskCacheFactory(context, diskCacheSizeBytes)
        )

        builder.setMemoryCache(LruResourceCache(diskCacheSizeBytes));
    }

}
