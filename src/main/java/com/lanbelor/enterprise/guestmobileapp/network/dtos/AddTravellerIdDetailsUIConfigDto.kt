/*
 * Labels and ID-type options for the traveller ID details form. Every field is nullable and
 * defaults to null, so a missing key stays null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AddTravellerIdDetailsUIConfigDto(
    @SerializedName("myTaxIdCheckBoxLabelText")
    val myTaxIdCheckBoxLabelText: String? = null,

    @SerializedName("ctaMyTaxIdCheckBoxSelectedText")
    val ctaMyTaxIdCheckBoxSelectedText: String? = null,

    @SerializedName("idTypes")
    val idTypes: List<IdTypesDto>? = null,


    )
