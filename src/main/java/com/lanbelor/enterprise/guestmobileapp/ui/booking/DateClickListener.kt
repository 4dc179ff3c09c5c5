/*
 * Receives the row holder whose date-of-birth button was tapped or focused.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

interface DateClickListener{
    fun selectedDob(holder:TravelerTypeChildInfantViewHolder)
}
