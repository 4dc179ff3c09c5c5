package com.lanbelor.enterprise.guestmobileapp.deeplink

import android.net.Uri

/**
 * Represents the different types of deeplinks
 */
enum class DeepLinkType(private val prefix: String) {
    /**
     * The prefix includes "://", so "spirit:" alone never matches; the match is case-sensitive.
     */
    SPIRIT("spirit://");

    /**
     * Returns whether the path starts with this type's prefix.
     */
    fun supportsDeepLinkPath(path: String?) : Boolean {
        return path?.startsWith(this.prefix) ?: false
    }

    fun isPublicLink(path: String?) : Boolean {
        // A null path parses as empty with no host, so it is never public.
        return Uri.parse(path ?: "").host == "public"
    }
}
