/*
 * Pairs a modal id with its upsell modal column values.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

data class PeAlaCarteUpsellEntity(
    val modalId:String,
    val upsellModalEntityColumns : UpsellModalEntityColumns,
)
