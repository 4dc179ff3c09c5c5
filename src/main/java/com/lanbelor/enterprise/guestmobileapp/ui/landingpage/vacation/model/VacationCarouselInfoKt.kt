/*
 * Builds GlideUtils.ImageVariants from a carousel item's image, carouselId and version; on a null
 * receiver all three arguments are null.
 */
@file:JvmName("VacationCarouselInfoKt")

package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model

import com.lanbelor.enterprise.guestmobileapp.utils.glide.GlideUtils

fun CarouselInfo?.getImageVariantsForCarousel(): GlideUtils.ImageVariants = GlideUtils.ImageVariants(this?.image, this?.carouselId, this?.version)
