/*
 * Turns modal info into image variants for loading the upsell modal image.
 */
@file:JvmName("UpgradeYourFlightModalInfoKt")

package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.utils.glide.GlideUtils

/**
 * With a null receiver or version, version becomes the string "null", while url and id pass
 * through as null.
 */
fun UpgradeYourFlightModalInfo?.getImageVariantsForUpsellModal(): GlideUtils.ImageVariants =
    GlideUtils.ImageVariants(
        imageUrl = this?.imageUrl,
        imageId = this?.id,
        version = this?.version.toString(),
    )
