/*
 * Names the two card kinds whose ordinals serve as RecyclerView view types.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bundle

enum class BundleType {
    BUNDLE_ITEM, DEFAULT;
}
