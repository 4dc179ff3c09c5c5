/*
 * Sub-entry text fields plus an optional call-to-action link; every field is nullable, and the
 * strings default to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model

data class Subdescription(
    val subTitle: String?= "",
    val subName: String?= "",
    val shortDescription: String?= "",
    val description: String?= "",

    val ctaLink: CTALink?= null,

)
