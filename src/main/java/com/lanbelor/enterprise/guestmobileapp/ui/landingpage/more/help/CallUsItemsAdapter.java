/*
 * Binds each support region to one item_help_main row, showing its country name and forwarding a
 * tap on that text to the CallUsListener given at construction. The list is stored by reference,
 * not copied, so a caller that changes it must also notify the adapter.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportRegionItemInfo;

import java.util.List;

class CallUsItemsAdapter extends RecyclerView.Adapter<CallUsItemsAdapter.HelpViewHolder> {

    private List<CustomerSupportRegionItemInfo> dataList;
    private CallUsListener activity;

    CallUsItemsAdapter(CallUsListener activity,
                       List<CustomerSupportRegionItemInfo> helpDataList) {
        this.dataList = helpDataList;
        this.activity = activity;

    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_main, parent, false);
        return new HelpViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        // The country name is also the content description, so screen readers announce the same
        // text that is shown.
        CustomerSupportRegionItemInfo customerSupportRegionItemInfo = dataList.get(position);
        String countryName = customerSupportRegionItemInfo.getCountryName();
        holder.txtItem.setContentDescription(countryName);
        holder.txtItem.setText(countryName);
        // A new listener is set on every bind because holders are recycled, and the lambda
        // captures this row's item, so a reused view never reports the region it showed earlier.
        holder.txtItem.setOnClickListener(
                clicked -> activity.onClick(customerSupportRegionItemInfo));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the text view lookup once per holder, so binding does not repeat findViewById.
     */
    static class HelpViewHolder extends RecyclerView.ViewHolder {

        TextView txtItem;
        HelpViewHolder(View itemView) {
            super(itemView);
            txtItem = itemView.findViewById(R.id.tv_helpItem);
        }
    }
}
