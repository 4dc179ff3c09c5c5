/*
 * One class serves as both a Room row in the Countries table and a Gson model.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Countries")
class CountriesModel(
        @PrimaryKey(autoGenerate = false)
        @JvmField @SerializedName("Index") var index: Int = 0,
        @JvmField var cities: String? = "",
        @JvmField var provinceStateCode: String? = "",
        @JvmField var name: String? = "",
        var inActive: Boolean? = false,
        @JvmField var countryCode: String? = "",
        @JvmField var nationality: String? = ""
)
