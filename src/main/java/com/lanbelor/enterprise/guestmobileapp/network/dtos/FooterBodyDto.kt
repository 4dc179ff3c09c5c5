/*
 * Pairs one footer text with the list of parsing dictionary entries that Gson reads beside it in
 * the same object.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class FooterBodyDto(
  @SerializedName("text")
  val text: String,
  @SerializedName("parsingDictionary")
  val parsingDictionary: List<BodyParsingDictionaryDto>
)
