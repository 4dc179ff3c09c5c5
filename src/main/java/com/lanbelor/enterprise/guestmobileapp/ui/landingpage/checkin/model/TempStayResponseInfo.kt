/*
 * Wraps one TempStayDataInfo, which must be non-null, under the tempStayData property.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model

data class TempStayResponseInfo(
    val tempStayData: TempStayDataInfo
)
