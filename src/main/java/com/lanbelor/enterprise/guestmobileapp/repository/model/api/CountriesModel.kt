package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The JSON "Index" is the primary key as given; Room never generates it, so rows need distinct
 * values.
 */
@Entity(tableName = "Countries")
class CountriesModel(
        @PrimaryKey(autoGenerate = false)
        @SerializedName("Index") var index: Int = 0,
        var cities: String? = "",
        var provinceStateCode: String? = "",
        var name: String? = "",
        var inActive: Boolean? = false,
        var countryCode: String? = "",
        var nationality: String? = ""
)
