/*
 * Holds one carousel entry's text, link, image and ordering data, each defaulting to null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model

/**
 * Only drawableImage is a var, so it can be set after the entry is built.
 */
data class CarouselInfo(
    val carouselId: String? = null,
    val title: String? = null,
    val body: String? = null,
    val fontColor: String? = null,
    val pageUrl: String? = null,
    val image: String? = null,
    var drawableImage: Int? = null,
    val sequence: String? = null,
    val version: String? = null,
    val platforms: Boolean? = null
)
