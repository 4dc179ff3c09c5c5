/*
 * Lists a fixed set of exit-row requirement statements, one string resource per row. The list is
 * built when the adapter is created, so the item count is always nine and the order of entries is
 * the order shown.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.ExitSeatInfoRowBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.viewholder.ExitSeatViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExitSeatListAdapter extends RecyclerView.Adapter<ExitSeatViewHolder> {

    private static final String TAG = ExitSeatListAdapter.class.getSimpleName();
    /**
     * Holds the binding from the most recent onCreateViewHolder call only; each holder keeps its
     * own binding.
     */
    ExitSeatInfoRowBinding rowBinding;
    /**
     * The field initializer runs populateData during construction, so the list is ready before the
     * first bind.
     */
    List<Integer> dataList = populateData();

    private List<Integer> populateData() {
        List<Integer> stringIDs = new ArrayList<>();
        stringIDs.add(R.string.can_hear_read);
        stringIDs.add(R.string.fifteen_or_older);
        stringIDs.add(R.string.willing_able_assist);
        stringIDs.add(R.string.can_lift);
        stringIDs.add(R.string.sufficient_strength);
        stringIDs.add(R.string.able_see_hear);
        stringIDs.add(R.string.wont_be_harmed);
        stringIDs.add(R.string.not_responsible_animal);
        stringIDs.add(R.string.will_not_need_belt);
        return stringIDs;
    }

    @NonNull
    @Override
    public ExitSeatViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        rowBinding = ExitSeatInfoRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ExitSeatViewHolder(rowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ExitSeatViewHolder exitSeatViewHolder, int i) {
        // setText(int) resolves the value as a string resource id in the row's context.
        exitSeatViewHolder.exitSeatInfo.setText(dataList.get(i));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
