package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import com.google.gson.annotations.SerializedName

/**
 *  These variables are mapped from their corresponding names in the JSON response
 */
data class SsrLookup (
    @SerializedName("PETC")
    var pETC: SeatSsrs? = null,
    @SerializedName("WCBD")
    var wCBD: SeatSsrs? = null,
    @SerializedName("WCMP")
    var wCMP: SeatSsrs? = null,
    @SerializedName("WCBW")
    var wCBW: SeatSsrs? = null,
    @SerializedName("POCS")
    var pOCS: SeatSsrs? = null,
    @SerializedName("SRVA")
    var sRVA: SeatSsrs? = null,
    @SerializedName("LANG")
    var lANG: SeatSsrs? = null,
    @SerializedName("ESAA")
    var eSAA: SeatSsrs? = null,
    @SerializedName("WCHC")
    var wCHC: SeatSsrs? = null,
    @SerializedName("CRSR")
    var cRSR: SeatSsrs? = null,
    @SerializedName("INFT")
    var iNFT: SeatSsrs? = null,
    @SerializedName("EXST")
    var eXST: SeatSsrs? = null,
    @SerializedName("WCOB")
    var wCOB: SeatSsrs? = null,
    @SerializedName("DEAF")
    var dEAF: SeatSsrs? = null,
    @SerializedName("ESAN")
    var eSAN: SeatSsrs? = null,
    @SerializedName("UMNR")
    var uMNR: SeatSsrs? = null,
    @SerializedName("WCHR")
    var wCHR: SeatSsrs? = null,
    @SerializedName("BLND")
    var bLND: SeatSsrs? = null,
    @SerializedName("WCHS")
    var wCHS: SeatSsrs? = null
)
