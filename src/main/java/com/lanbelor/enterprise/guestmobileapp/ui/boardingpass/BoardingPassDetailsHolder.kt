/*
 * Holds a boarding-pass details row's generated binding and hands its root view to RecyclerView.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boardingpass

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemBoardingPassDetailsBinding

class BoardingPassDetailsHolder(val view: ItemBoardingPassDetailsBinding) : RecyclerView.ViewHolder(view.root) {
}
