/*
 * Feeds a RecyclerView a fixed list of four saver club benefits, each pairing a string resource
 * with an icon resource. The list is built once in the constructor and never changes afterwards,
 * so getItemCount reports four. Rows are inflated through data binding and bound by setting the
 * label text and a left-side icon.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSaversClubBenefitViewBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewholder.SaveClubBenefitItemsViewHolder;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership.SaverClubBenefitsModel;

import java.util.ArrayList;
import java.util.List;

public class SaverClubBenefitAdapter extends RecyclerView.Adapter<SaveClubBenefitItemsViewHolder> {

    private static final String TAG = "SaverClubBenefitAdapter";
    List<SaverClubBenefitsModel> dataList;


    /**
     * The list is created here and nothing can pass in or replace items; the order in populateList
     * is the display order.
     */
    public SaverClubBenefitAdapter() {
        dataList = populateList();
    }

    private List<SaverClubBenefitsModel> populateList() {
        List<SaverClubBenefitsModel> list = new ArrayList<>();
        list.add(new SaverClubBenefitsModel(R.string.access_to_discount, R.drawable.ic_discount));
        list.add(new SaverClubBenefitsModel(R.string.deals_on_bags, R.drawable.ic_bags));
        list.add(new SaverClubBenefitsModel(R.string.save_on_seats, R.drawable.ic_seat_black));
        list.add(new SaverClubBenefitsModel(R.string.discount_on_other_options, R.drawable.ic_extras));
        return list;
    }

    @NonNull
    @Override
    public SaveClubBenefitItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemSaversClubBenefitViewBinding itemSaversClubBenefitViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_savers_club_benefit_view, parent, false);
        return new SaveClubBenefitItemsViewHolder(itemSaversClubBenefitViewBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull SaveClubBenefitItemsViewHolder holder, final int position) {
        final Context context = holder.itemSaversClubBenefitViewBinding.getRoot().getContext();

        holder.itemSaversClubBenefitViewBinding.saverClubBenefitRowItem.setText(dataList.get(position).getStringId());
        // The row's context and the item's icon id go to FS.Resources_getDrawable, and its result
        // becomes the left drawable of the text view; the three nulls leave top, right and bottom
        // empty.
        holder.itemSaversClubBenefitViewBinding.saverClubBenefitRowItem.setCompoundDrawablesWithIntrinsicBounds(FS.Resources_getDrawable(context, dataList.get(position).getIconId()),null,null,null);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
