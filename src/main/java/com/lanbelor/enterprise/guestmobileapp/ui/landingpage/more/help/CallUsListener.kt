/*
 * Callback that reports a click together with the clicked customer support region item.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportRegionItemInfo

interface CallUsListener {
    fun onClick(customerSupportRegionItemInfo: CustomerSupportRegionItemInfo)
}
