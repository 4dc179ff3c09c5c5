/*
 * Wraps the pax spinner layout, whose RelativeLayout root serves both as rootView and as
 * spinnerLayout, together with two text views, a button and an icon. inflate always inflates
 * without attaching, attaches by hand when asked, and passes the root to bind. bind resolves the
 * four children in a fixed order and throws a NullPointerException with the resource name of the
 * first one it cannot find. BagsRowBinding reuses bind on a view it finds, so the same checks run
 * there.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class BagsPaxSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bagAmount;

  @NonNull
  public final TextView bagCount;

  @NonNull
  public final Button dropDownButton;

  @NonNull
  public final ImageView iconDown;

  @NonNull
  public final RelativeLayout spinnerLayout;

  private BagsPaxSpinnerBinding(@NonNull RelativeLayout rootView, @NonNull TextView bagAmount,
      @NonNull TextView bagCount, @NonNull Button dropDownButton, @NonNull ImageView iconDown,
      @NonNull RelativeLayout spinnerLayout) {
    this.rootView = rootView;
    this.bagAmount = bagAmount;
    this.bagCount = bagCount;
    this.dropDownButton = dropDownButton;
    this.iconDown = iconDown;
    this.spinnerLayout = spinnerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagsPaxSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagsPaxSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the spinner's own root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.bags_pax_spinner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagsPaxSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves id set to the missing view's ID for the message below the
    // block.
    missingId: {
      id = R.id.bag_amount;
      TextView bagAmount = ViewBindings.findChildViewById(rootView, id);
      if (bagAmount == null) {
        break missingId;
      }

      id = R.id.bag_count;
      TextView bagCount = ViewBindings.findChildViewById(rootView, id);
      if (bagCount == null) {
        break missingId;
      }

      id = R.id.dropDownButton;
      Button dropDownButton = ViewBindings.findChildViewById(rootView, id);
      if (dropDownButton == null) {
        break missingId;
      }

      id = R.id.icon_down;
      ImageView iconDown = ViewBindings.findChildViewById(rootView, id);
      if (iconDown == null) {
        break missingId;
      }

      // Cast only after all four children are found; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout spinnerLayout = (RelativeLayout) rootView;

      return new BagsPaxSpinnerBinding((RelativeLayout) rootView, bagAmount, bagCount,
          dropDownButton, iconDown, spinnerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
