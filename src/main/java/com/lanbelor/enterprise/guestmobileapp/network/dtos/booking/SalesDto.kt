/*
 * Holds a booking's sales JSON read by Gson; modified is untyped, so Gson fills it with generic
 * values.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class SalesDto (

  @SerializedName("created" ) val created  : CreatedDto? = null,
  @SerializedName("modified") val modified : Any?    = null,
  @SerializedName("source"  ) val source   : SourceDto?   = null

)
