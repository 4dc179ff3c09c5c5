/*
 * A seat map response extending BaseResponse; every property is mutable and has a default, so a
 * no-argument constructor also exists.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class SeatMapResponseInfo(
    @JvmField var data: List<SeatInfo>? = listOf(),
    var journey: Any? = null,
    var messages: Any? = null,
) : BaseResponse() {
   }
