/*
 * Lets a screen show and hide a progress dialog during work.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting

interface Loadable {
    fun showProgressDialog()

    fun dismissProgressDialog()
}
