/*
 * Holds a title and four color strings read from JSON. Every field is nullable and defaults to
 * null, so a missing key leaves that field null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class HatDetailsDto(
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("borderColor")
  val borderColor: String? = null,
  @SerializedName("bgColor")
  val bgColor: String? = null,
  @SerializedName("fontColor")
  val fontColor: String? = null,
  @SerializedName("earColor")
  val earColor: String? = null,
)
