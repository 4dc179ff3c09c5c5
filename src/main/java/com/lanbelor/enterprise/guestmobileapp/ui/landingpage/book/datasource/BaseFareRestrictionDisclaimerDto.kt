/*
 * Gson-parsed text of a base-fare restriction disclaimer, including the label for its accept
 * checkbox.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON leaves it null.
 */
data class BaseFareRestrictionDisclaimerDto(@SerializedName("title")val title: String?,
                                            @SerializedName("subtitle")val subtitle: String?,
                                            @SerializedName("disclaimer")val disclaimer: String?,
                                            @SerializedName("acceptCheckboxLabelText") val acceptCheckboxLabelText: String?)
