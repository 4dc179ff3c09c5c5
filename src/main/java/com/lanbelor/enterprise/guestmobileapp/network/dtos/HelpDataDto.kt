/*
 * Wraps the list of help entries that Gson reads from the JSON field named help.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class HelpDataDto(@SerializedName("help")val helpList: List<HelpDto>)
