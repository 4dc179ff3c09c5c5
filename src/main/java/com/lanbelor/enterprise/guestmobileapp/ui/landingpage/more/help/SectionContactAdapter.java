/*
 * Lists the phone contacts of one help section, each row showing a country label and a number.
 * Each holder registers itself as the click listener of its whole row. On a tap it passes the
 * row's layout position and the matching entry to the SectionFragment given at construction, which
 * implements SelectionOnItemClickListener.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportContactDetails;

import java.util.List;

class SectionContactAdapter extends RecyclerView.Adapter<
        SectionContactAdapter.HelpViewHolder> {

    /**
     * Set only by the constructor; onClick checks it for null before each use.
     */
    private SelectionOnItemClickListener onItemClickListener;

    /**
     * An inner rather than static class, so each holder can read the adapter's listener and
     * contact list directly.
     */
    class HelpViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvPhoneHeader;
        TextView tvPhoneDesc;

        HelpViewHolder(View itemView) {
            super(itemView);
            tvPhoneHeader = itemView.findViewById(R.id.tvPhoneHeader);
            tvPhoneDesc = itemView.findViewById(R.id.tvPhoneDesc);
            // The listener is registered once per holder, not per bind, because the position is
            // read at tap time, so a recycled holder reports the row it currently shows.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getLayoutPosition gives the row as currently laid out, which indexes the same
                // list that onBindViewHolder reads from.
                onItemClickListener.onItemClicked(getLayoutPosition(),
                        sectionListCustomerSupportContactDetails.get(getLayoutPosition()));
            }
        }
    }

    /**
     * Stored by reference from the constructor and used both for binding and for the tap lookup.
     */
    private List<CustomerSupportContactDetails> sectionListCustomerSupportContactDetails;

    SectionContactAdapter(SectionFragment activity,
                          List<CustomerSupportContactDetails> customerSupportContactDetails) {
        this.sectionListCustomerSupportContactDetails = customerSupportContactDetails;
        this.onItemClickListener = activity;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_contact_section, parent, false);
        return new HelpViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        CustomerSupportContactDetails customerSupportContactDetails =
                sectionListCustomerSupportContactDetails.get(position);
        // The country and the number are also set as content descriptions, so screen readers
        // announce exactly what is shown.
        holder.tvPhoneHeader.setText(customerSupportContactDetails.getCountry());
        holder.tvPhoneHeader.setContentDescription(customerSupportContactDetails.getCountry());
        holder.tvPhoneDesc.setText(customerSupportContactDetails.getPhoneNumber());
        holder.tvPhoneDesc.setContentDescription(customerSupportContactDetails.getPhoneNumber());
    }

    @Override
    public int getItemCount() {
        return sectionListCustomerSupportContactDetails.size();
    }
}
