/*
 * Pairs a modal's id with the shared upsell modal column set.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

data class CarouselUpsellModalEntity(
    val modalId: String,
    val upsellModalEntityColumns: UpsellModalEntityColumns
)
