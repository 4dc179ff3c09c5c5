/*
 * Gives typed access to the layout_bottom_recycler_with_button layout: a continue control typed as
 * TextView, an upgrade Button and the rvBundleBenefits RecyclerView. The inflate overloads inflate
 * that layout and pass its root to bind. bind resolves the three children in that order and either
 * builds the binding or throws for the first id it misses.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutBottomRecyclerWithButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout may use a TextView or any subclass for this id; code that
   * needs Button methods cannot rely on them through this field.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final Button btnUpgradeBundle;

  /**
   * Only the RecyclerView itself is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBundleBenefits;

  private LayoutBottomRecyclerWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull Button btnUpgradeBundle,
      @NonNull RecyclerView rvBundleBenefits) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnUpgradeBundle = btnUpgradeBundle;
    this.rvBundleBenefits = rvBundleBenefits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomRecyclerWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomRecyclerWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_recycler_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomRecyclerWithButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run continue, upgrade, recycler; the first one missing stops the block, and
      // its id is what the exception reports.
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnUpgradeBundle;
      Button btnUpgradeBundle = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeBundle == null) {
        break missingId;
      }

      id = R.id.rvBundleBenefits;
      RecyclerView rvBundleBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBundleBenefits == null) {
        break missingId;
      }

      return new LayoutBottomRecyclerWithButtonBinding((ConstraintLayout) rootView, btnContinue,
          btnUpgradeBundle, rvBundleBenefits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
