/*
 * Wraps the footer payload, whose body key holds a list of footer body entries.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class FooterDto(
  @SerializedName("body")
  val body: List<FooterBodyDto>
)
