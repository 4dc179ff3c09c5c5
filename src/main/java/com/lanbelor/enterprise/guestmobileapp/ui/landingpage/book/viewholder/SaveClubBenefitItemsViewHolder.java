/*
 * Holds one row view of the savers club benefit list and keeps its inflated binding, so an adapter
 * can reach the row's child views when binding data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSaversClubBenefitViewBinding;

public class SaveClubBenefitItemsViewHolder extends RecyclerView.ViewHolder {
    public ItemSaversClubBenefitViewBinding itemSaversClubBenefitViewBinding;
    public SaveClubBenefitItemsViewHolder(ItemSaversClubBenefitViewBinding itemView) {
        super(itemView.getRoot());
        this.itemSaversClubBenefitViewBinding = itemView;
    }
}
