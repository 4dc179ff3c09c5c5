/*
 * Wraps a single HelpListInfo as the help data holder.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help

data class HelpDataInfo(val helpListInfo: HelpListInfo)
