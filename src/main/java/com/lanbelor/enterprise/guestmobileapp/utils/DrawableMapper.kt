/*
 * Maps a card program code to the drawable of its card image, matching case-insensitively by
 * upper-casing the code first. Several codes share one image, and any unknown code returns 0,
 * which is never a valid resource id.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.R
import java.util.Locale

internal fun String.showCardBasedOnProgram(): Int {
    return when (this.uppercase(Locale.getDefault())) {
        "CPL" -> R.drawable.creditshop_travel_more_world_elite_card_cpl

        "CWH" -> R.drawable.creditshop_travel_more_world_elite_card_cwh

        "PBH" -> R.drawable.promerica_travel_more_world_elite_card_pbh

        "PGL" -> R.drawable.promerica_travel_more_world_elite_card_pgl

        "PPL",
        "PXL" -> R.drawable.promerica_travel_more_world_elite_card_ppl_pxl

        "BWH", "BTH" -> R.drawable.boa_travel_more_world_elite_card_bwh_bth

        "BWL", "BTL" -> R.drawable.boa_travel_more_world_elite_card_bwl_btl

        "BXH", "BEH" -> R.drawable.boa_travel_more_world_elite_card

        else -> 0
    }
}
