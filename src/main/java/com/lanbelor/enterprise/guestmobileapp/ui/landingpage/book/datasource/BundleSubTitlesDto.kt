/*
 * Gson-parsed subtitle for a bundle; the JSON key configType fills the property configState.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

data class BundleSubTitlesDto(@SerializedName("configType")val configState: String?,
                              @SerializedName("subTitle")val subtitle: String?)
