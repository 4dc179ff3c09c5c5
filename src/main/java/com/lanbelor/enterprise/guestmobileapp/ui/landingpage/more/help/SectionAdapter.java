/*
 * Renders the sections of one support region, each row showing a title, an optional description
 * and a nested list of contacts. For every bound row it builds a new vertical LinearLayoutManager
 * that refuses vertical scrolling, together with a new SectionContactAdapter. This leaves scroll
 * gestures to the outer list and sends contact taps to the SectionFragment passed in. Its
 * HelpViewHolder is the package-level type that exposes itemHelpSectionBinding, distinct from the
 * nested holders of the other two adapters.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemHelpSectionBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportItemInfo;

import java.util.List;

class SectionAdapter extends RecyclerView.Adapter<HelpViewHolder> {

    private List<CustomerSupportItemInfo> dataList;
    /**
     * Serves both as the source of the Context for each inner layout manager and as the click
     * target handed to every contact adapter.
     */
    private SectionFragment activity;

    SectionAdapter(
            SectionFragment activity,
            List<CustomerSupportItemInfo> customerSupportItemInfoList) {
        this.dataList = customerSupportItemInfoList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHelpSectionBinding itemHelpSectionBinding = ItemHelpSectionBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HelpViewHolder(itemHelpSectionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        CustomerSupportItemInfo customerSupportItemInfo = dataList.get(position);
        String header = customerSupportItemInfo.getTitle();
        holder.itemHelpSectionBinding.tvHeader.setText(header);
        holder.itemHelpSectionBinding.tvHeader.setContentDescription(header);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the description. The
        // VISIBLE call in the other branch is needed because a recycled holder may still carry
        // GONE from an earlier row.
        if (!TextUtils.isEmpty(customerSupportItemInfo.getDescription())) {
            holder.itemHelpSectionBinding.tvDescription.setVisibility(View.VISIBLE);
            holder.itemHelpSectionBinding.tvDescription
                    .setText(customerSupportItemInfo.getDescription());
            holder.itemHelpSectionBinding.tvDescription
                    .setContentDescription(customerSupportItemInfo.getDescription());
        } else {
            holder.itemHelpSectionBinding.tvDescription.setVisibility(View.GONE);
        }
        // A new manager is built on each bind because a RecyclerView's layout manager is replaced
        // whenever the holder is reused for another row.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(activity.getActivity()) {
                    @Override
                    public boolean canScrollVertically() {
                        // Return false when scrolling is not wanted
                        return false;
                    }
                };

        holder.itemHelpSectionBinding.phoneRV.setLayoutManager(layoutManager);
        // The new inner adapter replaces the one left by whatever section this holder showed
        // before, so the contacts always match the current row.
        holder.itemHelpSectionBinding.phoneRV.setAdapter(new SectionContactAdapter(
                activity,
                customerSupportItemInfo.getCustomerSupportContactDetails()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
