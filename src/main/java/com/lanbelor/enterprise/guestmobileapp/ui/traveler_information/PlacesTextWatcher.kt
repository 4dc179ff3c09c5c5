/*
 * Text watcher for the address field. It shows the places suggestion list and filters the
 * activity's autocomplete adapter as the user types. While the activity's isAddressPrePopulated
 * flag is set, it skips that filtering.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.text.Editable
import android.text.TextWatcher

import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.TravelerDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.utils.remove
import com.lanbelor.enterprise.guestmobileapp.utils.show

class PlacesTextWatcher(private val binding: TravelerDetailsLayoutBinding, private val activity: TravelerDetailsActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Empty text does nothing, so the suggestion list keeps whatever visibility it already
        // had.
        if (s.toString().isNotEmpty()){
            // When the flag is set, this one change clears it and hides the list. Later edits then
            // filter normally.
            if(!activity.isAddressPrePopulated) {
                binding.placesRecyclerView.show()
                // If the adapter or its filter is null, the list is still shown but nothing is
                // filtered.
                activity.autoCompleteAdapter?.filter?.filter(s.toString())
            }
            else{
                activity.isAddressPrePopulated = false
                binding.placesRecyclerView.remove()
            }
        }

    }
}
