/*
 * Holds the views of one bags row in a RecyclerView, bound through ButterKnife, and turns plus and
 * minus taps into calls on the shared BagsClickListener with the row's current adapter position.
 * Two ConstraintSets are loaded from the bags_row and bags_row_up layouts and kept public beside
 * the mBothVisible flag, but the holder never applies them itself.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.listeners.BagsClickListener;

public class BagsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_bags_pax_name)
    public TextView paxNameTv;

    @BindView(R.id.tv_bags_bundle)
    public TextView bagsBundleTv;

    @BindView(R.id.tv_bags_price)
    public TextView bagsPriceTv;

    @BindView(R.id.iv_minus_btn)
    public Button minus_btn;

    @BindView(R.id.iv_plus_btn)
    public Button plus_btn;

    @BindView(R.id.tv_bags_quantity)
    public TextView bagsQuantityTv;

    @BindView(R.id.tv_bags_price_sub_text)
    public TextView bagsSubTextTv;

    @BindView(R.id.bags_row_view)
    public ConstraintLayout bagsView;

    @BindView(R.id.tv_bags_pax_included_with)
    public TextView tv_bags_pax_included_with;

    /**
     * Cloning from a layout id needs only a context, so both sets are ready before any view is
     * laid out.
     */
    public ConstraintSet mConstraintStart;
    public ConstraintSet mConstraintEnd;
    public boolean mBothVisible = false;

    BagsClickListener listener;

    public BagsViewHolder(View itemView, BagsClickListener listener) {
        super(itemView);
        // This must run before any bound field is read; it fills the @BindView fields and wires
        // the @OnClick methods.
        ButterKnife.bind(this, itemView);
        this.listener = listener;

        mConstraintStart = new ConstraintSet();
        mConstraintStart.clone(itemView.getContext(), R.layout.bags_row);

        mConstraintEnd = new ConstraintSet();
        mConstraintEnd.clone(itemView.getContext(), R.layout.bags_row_up);

    }

    @OnClick(R.id.iv_plus_btn)
    public void onPlusClick(){
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no settled
        // position, and that value is passed on unchanged.
        listener.onPlusClicked(this,getAdapterPosition());
    }

    @OnClick(R.id.iv_minus_btn)
    public void onMinusClick(){
        listener.onMinusClicked(this,getAdapterPosition());
    }
}
