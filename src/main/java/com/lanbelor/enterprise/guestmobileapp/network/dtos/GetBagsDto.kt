/*
 * Maps a bags response. Gson fills the messages property from the message key, and both fields
 * default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class GetBagsDto(
  @SerializedName("data")
  val data: List<DataItemDto>? = null,
  @SerializedName("message")
  val messages: MessagesDto? = null
) : BaseResponse()
