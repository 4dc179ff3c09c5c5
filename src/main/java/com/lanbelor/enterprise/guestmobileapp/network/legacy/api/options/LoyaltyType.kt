/*
 * Holds a nullable tier string and two boolean flags, which default to an empty string and false.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.options

data class LoyaltyType(

    @JvmField var tierType : String? = "",
    @JvmField var isSaversClub : Boolean =false ,
    @JvmField var isMasterCard : Boolean = false

)
