/*
 * Shows a list of bags in a RecyclerView. Each row is inflated from the bag item layout, and at
 * bind time the bag at that position supplies the description, the category text and a type icon.
 * The adapter reads the list it was given directly, so the item count and content follow that
 * list, and changes show only after the caller notifies the adapter.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemBagsItemBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagsModel;
import com.lanbelor.enterprise.guestmobileapp.utils.RecycleViewExtentionKt;

import java.util.ArrayList;

public class RecyclerBagsAdapter extends RecyclerView.Adapter<RecyclerBagsAdapter.RecyclerBagsViewHolder> {

    private ArrayList<BagsModel> bagsModelArrayList;

    public RecyclerBagsAdapter(ArrayList<BagsModel> bagsModelArrayList, Activity mActivity) {
        this.bagsModelArrayList = bagsModelArrayList;
    }

    @NonNull
    @Override
    public RecyclerBagsAdapter.RecyclerBagsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        ItemBagsItemBinding binding = ItemBagsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecyclerBagsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerBagsAdapter.RecyclerBagsViewHolder holder, int position) {
        final BagsModel bagsModel = bagsModelArrayList.get(position);
        holder.bagsItemBinding.tvBagDesc.setText(bagsModel.getBagDescription());
        holder.bagsItemBinding.tvBagType.setText(bagsModel.getBagCategory());
        // The icon resource id comes from getIconBasedOnKey for the bag's type key and is set on
        // the image through the FS call.
        FS.Resources_setImageResource(holder.bagsItemBinding.imgBagType,RecycleViewExtentionKt.getIconBasedOnKey(bagsModel.getBagType()));
    }

    @Override
    public int getItemCount() {
        return bagsModelArrayList.size();
    }

    class RecyclerBagsViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagsItemBinding bagsItemBinding;

        public RecyclerBagsViewHolder(ItemBagsItemBinding itemScheduleViewBinding) {
            super(itemScheduleViewBinding.getRoot());
            this.bagsItemBinding = itemScheduleViewBinding;
        }

    }
}
