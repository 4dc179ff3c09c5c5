/*
 * Mutable bag request parameters, each starting null or false until set.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

class GetBagsRequestInfo {
    var journeyKey:String? = null
    var applyToAll:Boolean = false
    var userFlow: BagsUserFlow? = null
}
