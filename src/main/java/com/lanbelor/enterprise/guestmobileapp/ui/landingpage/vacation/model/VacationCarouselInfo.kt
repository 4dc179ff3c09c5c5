/*
 * Carousel header text plus its item list; only carouselInfoList is var, so it can be reassigned
 * after construction.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model

data class VacationCarouselInfo(
    val header: String? = null,
    val subHeader: String? = null,
    val maxCacheSizeInMB: String? = null,
    var carouselInfoList: List<CarouselInfo>? = null,
    val targetOffer: String? = null
)
