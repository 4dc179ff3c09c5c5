/*
 * Connects a BagsViewHolder to its row view. The constructor looks up each bound view by id, casts
 * it and stores it on the holder, then attaches debounced click listeners that call onMinusClick
 * and onPlusClick. unbind reverses this exactly once, clearing the holder's fields and detaching
 * both listeners.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

public class BagsViewHolder_ViewBinding implements Unbinder {
  private BagsViewHolder target;

  /**
   * Kept so that unbind can detach the minus button's click listener; view2131362721 does the same
   * for the plus button.
   */
  private View view2131362718;

  private View view2131362721;

  public BagsViewHolder_ViewBinding(final BagsViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type, so the
    // row layout must contain every bound id.
    target.paxNameTv = Utils.findRequiredViewAsType(source, R.id.tv_bags_pax_name, "field 'paxNameTv'", TextView.class);
    target.bagsBundleTv = Utils.findRequiredViewAsType(source, R.id.tv_bags_bundle, "field 'bagsBundleTv'", TextView.class);
    target.bagsPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_bags_price, "field 'bagsPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_minus_btn, "field 'minus_btn' and method 'onMinusClick'");
    target.minus_btn = Utils.castView(view, R.id.iv_minus_btn, "field 'minus_btn'", Button.class);
    view2131362718 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until it re-enables
    // them on the next main-thread pass, so quick repeat taps do not reach onMinusClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMinusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus_btn, "field 'plus_btn' and method 'onPlusClick'");
    target.plus_btn = Utils.castView(view, R.id.iv_plus_btn, "field 'plus_btn'", Button.class);
    view2131362721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlusClick();
      }
    });
    target.bagsQuantityTv = Utils.findRequiredViewAsType(source, R.id.tv_bags_quantity, "field 'bagsQuantityTv'", TextView.class);
    target.bagsSubTextTv = Utils.findRequiredViewAsType(source, R.id.tv_bags_price_sub_text, "field 'bagsSubTextTv'", TextView.class);
    target.bagsView = Utils.findRequiredViewAsType(source, R.id.bags_row_view, "field 'bagsView'", ConstraintLayout.class);
    target.tv_bags_pax_included_with = Utils.findRequiredViewAsType(source, R.id.tv_bags_pax_included_with, "field 'tv_bags_pax_included_with'", TextView.class);
  }

  @Override
  public void unbind() {
    BagsViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paxNameTv = null;
    target.bagsBundleTv = null;
    target.bagsPriceTv = null;
    target.minus_btn = null;
    target.plus_btn = null;
    target.bagsQuantityTv = null;
    target.bagsSubTextTv = null;
    target.bagsView = null;
    target.tv_bags_pax_included_with = null;

    // Removing the listeners also drops their references to the holder, whose fields were cleared
    // above.
    view2131362718.setOnClickListener(null);
    view2131362718 = null;
    view2131362721.setOnClickListener(null);
    view2131362721 = null;
  }
}
