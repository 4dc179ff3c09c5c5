/*
 * Contract for holders that render one WifiViewItem through bind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

interface IViewHolderBind {
  fun bind(wifiViewItem: WifiViewItem)
}
