/*
 * Shows one row per password rule, with a green check or a red cross. notifyAdapter re-checks a
 * password against five rules and redraws every row. The rule at each index is fixed, so the list
 * must be built in the same order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemPasswordRequirementBinding
import com.lanbelor.enterprise.guestmobileapp.utils.passwordHasDigit
import com.lanbelor.enterprise.guestmobileapp.utils.passwordHasLowerCase
import com.lanbelor.enterprise.guestmobileapp.utils.passwordHasSpecialCharacter
import com.lanbelor.enterprise.guestmobileapp.utils.passwordHasUpperCase
import com.lanbelor.enterprise.guestmobileapp.utils.passwordHasValidLength

class PasswordRequirementAdapter(val data: List<PasswordStrength>) :
    RecyclerView.Adapter<PasswordViewHolder>() {

    /**
     * Needs at least five entries, ordered as length, upper case, lower case, digit and special
     * character; fewer throws an index error, and any entry past the fifth is never updated. For
     * example, a password that meets only the digit rule sets index 3 valid and the other four
     * invalid.
     */
    fun notifyAdapter(password: String) {
        data[0].isValid = password.passwordHasValidLength()
        data[1].isValid = password.passwordHasUpperCase()
        data[2].isValid = password.passwordHasLowerCase()
        data[3].isValid = password.passwordHasDigit()
        data[4].isValid = password.passwordHasSpecialCharacter()
        // Redraws the whole list, since any of the five flags may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PasswordViewHolder {
        val binding = ItemPasswordRequirementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PasswordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PasswordViewHolder, position: Int) {

        holder.binding.run {
            passwordVerbiage.text = data[position].verbiage
            // The icon is chosen only from isValid, which notifyAdapter sets.
            if (data[position].isValid) {
                ivStrength.setImageResource(R.drawable.ic_icons_check_mark_green)
            } else {
                ivStrength.setImageResource(R.drawable.ic_icons_close_red)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
