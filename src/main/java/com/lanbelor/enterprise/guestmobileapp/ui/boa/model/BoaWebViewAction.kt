/*
 * Gson maps the lowercase strings "download" and "closewebview" onto these two action constants.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boa.model

import com.google.gson.annotations.SerializedName

enum class BoaWebViewAction {
    @SerializedName("download")
    Download,
    @SerializedName("closewebview")
    CloseWebView,
}
