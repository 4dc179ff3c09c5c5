/*
 * Wraps a benefits-row view binding for a RecyclerView. The root view goes to the base holder, and
 * the binding stays public so the adapter can set row views directly.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.databinding.BundleBenefitsItemRowBinding;

public class BundleViewHolder extends RecyclerView.ViewHolder {
    public BundleBenefitsItemRowBinding viewBinding;

    public BundleViewHolder(BundleBenefitsItemRowBinding binding) {
        super(binding.getRoot());
        this.viewBinding = binding;
    }
}
