/*
 * A callback for a tapped item that passes the item's position and its customer support contact
 * details.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportContactDetails

interface SelectionOnItemClickListener {
    fun onItemClicked(position: Int, customerSupportContactDetails: CustomerSupportContactDetails)
}
