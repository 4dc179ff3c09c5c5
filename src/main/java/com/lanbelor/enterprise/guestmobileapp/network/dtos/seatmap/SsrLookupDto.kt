/*
 * Maps a JSON object keyed by four-letter codes to one nullable SeatSsrsDto per code, filled by
 * Gson; any code missing from the JSON stays null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-arg constructor that Gson can use,
 * and absent keys keep null; keys not listed here are ignored.
 */
data class SsrLookupDto (

    @SerializedName("PETC") val pETC: SeatSsrsDto? = null,
    @SerializedName("WCBD") val wCBD: SeatSsrsDto? = null,
    @SerializedName("WCMP") val wCMP: SeatSsrsDto? = null,
    @SerializedName("WCBW") val wCBW: SeatSsrsDto? = null,
    @SerializedName("POCS") val pOCS: SeatSsrsDto? = null,
    @SerializedName("SRVA") val sRVA: SeatSsrsDto? = null,
    @SerializedName("LANG") val lANG: SeatSsrsDto? = null,
    @SerializedName("ESAA") val eSAA: SeatSsrsDto? = null,
    @SerializedName("WCHC") val wCHC: SeatSsrsDto? = null,
    @SerializedName("CRSR") val cRSR: SeatSsrsDto? = null,
    @SerializedName("INFT") val iNFT: SeatSsrsDto? = null,
    @SerializedName("EXST") val eXST: SeatSsrsDto? = null,
    @SerializedName("WCOB") val wCOB: SeatSsrsDto? = null,
    @SerializedName("DEAF") val dEAF: SeatSsrsDto? = null,
    @SerializedName("ESAN") val eSAN: SeatSsrsDto? = null,
    @SerializedName("UMNR") val uMNR: SeatSsrsDto? = null,
    @SerializedName("WCHR") val wCHR: SeatSsrsDto? = null,
    @SerializedName("BLND") val bLND: SeatSsrsDto? = null,
    @SerializedName("WCHS") val wCHS: SeatSsrsDto? = null
)
