/*
 * Wraps a banner's imageUrl, appBannerId and version, in that order, into
 * GlideUtils.ImageVariants; the numeric bannerId is not passed.
 */
@file:JvmName("UpsellBannerMyTripInfoKt")

package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model

import com.lanbelor.enterprise.guestmobileapp.utils.glide.GlideUtils

fun UpsellBannerMyTripInfo.getImageVariantsForUpsellModal(): GlideUtils.ImageVariants = GlideUtils.ImageVariants(imageUrl, appBannerId, version)
