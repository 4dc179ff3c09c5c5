package com.lanbelor.enterprise.guestmobileapp.ui.signup

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemPasswordRequirementBinding

/**
 * One row of the password rules list: the rule's text and the mark that shows whether it is met.
 */
class PasswordViewHolder(val binding: ItemPasswordRequirementBinding) : RecyclerView.ViewHolder(binding.root)
