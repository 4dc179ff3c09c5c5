/*
 * Callback reporting a clicked item's position and its view.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.view.View

interface OnItemClickListener {
	fun onItemClicked(position: Int, view: View)
}
