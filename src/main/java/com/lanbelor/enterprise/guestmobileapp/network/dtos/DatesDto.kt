/*
 * Carries a begin and end date as strings for JSON. toDto copies them from the domain Dates model.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Dates

data class DatesDto(@SerializedName("endDate")
                    var endDate:String? = "",
                    @SerializedName("beginDate")
                    var beginDate: String? = ""
){
        companion object {
                /**
                 * A null dates gives both fields null, not the empty-string defaults, because the
                 * nulls are passed explicitly and in constructor order.
                 */
                fun toDto(dates: Dates?): DatesDto {
                        return DatesDto(
                                dates?.endDate,
                                dates?.beginDate
                        )
                }
        }
}
