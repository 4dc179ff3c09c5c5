/*
 * Holds temporary-stay contact, address and emergency-phone details as immutable values, all
 * defaulted so any subset can be supplied.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model

/**
 * Omitted string properties become empty text, not null, though null may still be passed
 * explicitly.
 */
data class TempStayDataInfo(

    val paxCount: Int = 0,
    val applyToAllPax : Boolean = false,
    val paxAddrKey:String? = "",
    val paxKey:String? = "",
    val status: Int = 0,
    val companyName: String? = "",
    val lineOne : String? = "",
    val lineTwo : String?= "",
    val phone : String? = "",
    val intntlCode : String? = "",
    val stationCode : String? = "",
    val emailAddress : String?= "",
    val countryCode : String? = "",
    val provinceState :String? = "",
    val city:String? = "",
    val postalCode : String? = "",
    val emergencyIntrnlCode : String? = "",
    val emergencyPhoneNo : String? = ""
)
