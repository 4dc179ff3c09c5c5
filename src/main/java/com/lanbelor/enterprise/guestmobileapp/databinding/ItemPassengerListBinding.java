/*
 * Wraps one inflated passenger-list row, keeping typed references to its root LinearLayout and
 * eight child views so callers can reach them without repeated lookups. Both inflate overloads
 * inflate the item_passenger_list layout and end in bind; a caller that already has the view can
 * call bind directly. bind looks up each required child by id in a fixed order and builds the
 * holder only when every lookup succeeds. Otherwise it throws, naming the first id that was not
 * found. The references are final, so a holder stays tied to the one view tree it was built from.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemPassengerListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPassport;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Switch simpleSwitch;

  @NonNull
  public final TextView tvFreeSpiritNo;

  @NonNull
  public final TextView tvKtnNo;

  @NonNull
  public final TextView tvPassportNo;

  @NonNull
  public final TextView tvRedressNo;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ItemPassengerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPassport, @NonNull LinearLayout llMain,
      @NonNull ProgressBar progressBar, @NonNull Switch simpleSwitch,
      @NonNull TextView tvFreeSpiritNo, @NonNull TextView tvKtnNo, @NonNull TextView tvPassportNo,
      @NonNull TextView tvRedressNo) {
    this.rootView = rootView;
    this.layoutPassport = layoutPassport;
    this.llMain = llMain;
    this.progressBar = progressBar;
    this.simpleSwitch = simpleSwitch;
    this.tvFreeSpiritNo = tvFreeSpiritNo;
    this.tvKtnNo = tvKtnNo;
    this.tvPassportNo = tvPassportNo;
    this.tvRedressNo = tvRedressNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned; the parent only resolves
    // layout params, and attaching is done by the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_passenger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the block is left early, it holds the id that was
    // just not found.
    int id;
    // Any break jumps past the return to the error path below, so reaching the return means all
    // eight lookups succeeded.
    missingId: {
      id = R.id.layout_passport;
      LinearLayout layoutPassport = rootView.findViewById(R.id.layout_passport);
      if (layoutPassport == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(R.id.ll_main);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.simpleSwitch;
      Switch simpleSwitch = rootView.findViewById(R.id.simpleSwitch);
      if (simpleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_free_spirit_no;
      TextView tvFreeSpiritNo = rootView.findViewById(R.id.tv_free_spirit_no);
      if (tvFreeSpiritNo == null) {
        break missingId;
      }

      id = R.id.tv_ktn_no;
      TextView tvKtnNo = rootView.findViewById(R.id.tv_ktn_no);
      if (tvKtnNo == null) {
        break missingId;
      }

      id = R.id.tv_passport_no;
      TextView tvPassportNo = rootView.findViewById(R.id.tv_passport_no);
      if (tvPassportNo == null) {
        break missingId;
      }

      id = R.id.tv_redress_no;
      TextView tvRedressNo = rootView.findViewById(R.id.tv_redress_no);
      if (tvRedressNo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; bind on a view of another type
      // throws ClassCastException.
      return new ItemPassengerListBinding((LinearLayout) rootView, layoutPassport, llMain,
          progressBar, simpleSwitch, tvFreeSpiritNo, tvKtnNo, tvPassportNo, tvRedressNo);
    }
    // getResourceName turns the int id into its package:id/name form. For example, if ll_main was
    // the first view missing, the message names ll_main rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
