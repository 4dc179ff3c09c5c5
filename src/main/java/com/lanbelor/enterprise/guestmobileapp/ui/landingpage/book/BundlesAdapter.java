/*
 * RecyclerView adapter that shows one row per benefit string, inflating each row from
 * bundle_benefits_item_row through data binding and setting its text to the string at that
 * position. The list is kept by reference, not copied, so changes to it show only after the
 * adapter is notified.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.BundleBenefitsItemRowBinding;

import java.util.List;

public class BundlesAdapter extends RecyclerView.Adapter<BundleViewHolder> {
    private final List<String> bundleBenefitsList;

    public BundlesAdapter(List<String> bundleBenefitsList) {
        this.bundleBenefitsList = bundleBenefitsList;
    }

    @Override
    public BundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still applies the row root's layout params.
        BundleBenefitsItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bundle_benefits_item_row, parent, false);
        return new BundleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BundleViewHolder holder, int position) {
        // A null list or out-of-range position leaves the row untouched, so a recycled holder
        // would keep its earlier text.
        if(null != bundleBenefitsList && position >= 0 && position < bundleBenefitsList.size()) {
            String benefit = bundleBenefitsList.get(position);
            holder.viewBinding.rowItemText.setText(benefit);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which matches the guard in onBindViewHolder.
        return bundleBenefitsList == null ? 0 : bundleBenefitsList.size();
    }
}
