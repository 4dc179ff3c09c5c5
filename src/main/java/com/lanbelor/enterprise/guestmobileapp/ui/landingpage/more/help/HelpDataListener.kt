/*
 * Callback invoked with the HelpDataModel of a help entry that was clicked.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.helpdata.HelpDataModel

interface HelpDataListener {
    fun onClick(helpDataModel: HelpDataModel);
}
