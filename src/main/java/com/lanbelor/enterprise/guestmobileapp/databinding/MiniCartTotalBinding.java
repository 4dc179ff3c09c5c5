/*
 * Binds the mini_cart_total layout, a LinearLayout root with a total amount text view and a total
 * label text view. inflate creates the tree detached, adds it to parent only when attachToParent
 * is true, and passes the root to bind. bind looks up totalAmount and then totalLabel, and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class MiniCartTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalLabel;

  private MiniCartTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView totalAmount,
      @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.totalAmount = totalAmount;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniCartTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniCartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps one code path whether
    // or not attachToParent is true.
    View root = inflater.inflate(R.layout.mini_cart_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniCartTotalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when both views are absent the error names totalAmount.
    missingId: {
      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, and the constructor only stores the
      // references, so the holder reflects the views found at bind time.
      return new MiniCartTotalBinding((LinearLayout) rootView, totalAmount, totalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
