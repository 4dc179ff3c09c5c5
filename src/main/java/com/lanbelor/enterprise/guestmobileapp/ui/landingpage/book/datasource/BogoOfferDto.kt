/*
 * Gson-parsed content of a bogo offer: three text fields and two colour values.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * Colours arrive as raw strings; nothing here parses or checks their format.
 */
data class BogoOfferDto(@SerializedName("header")val  header: String?,
                        @SerializedName("subHeader")val  subHeader: String?,
                        @SerializedName("hat")val  hat: String?,
                        @SerializedName("bgColor")val  bgColor: String?,
                        @SerializedName("fontColor")val  fontColor: String?)
