/*
 * Wraps the wifi_code_item_layout tree, a LinearLayout holding two TextViews, as a ViewBinding.
 * Both inflate overloads inflate the layout detached, optionally add it to the parent, and then
 * call bind. bind locates the two text views by id and builds the binding, or throws
 * NullPointerException naming the first id it cannot find.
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

public final class WifiCodeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftCode;

  @NonNull
  public final TextView tvRightCode;

  private WifiCodeItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeftCode,
      @NonNull TextView tvRightCode) {
    this.rootView = rootView;
    this.tvLeftCode = tvLeftCode;
    this.tvRightCode = tvRightCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiCodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiCodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent; parent is
    // used only for layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.wifi_code_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiCodeItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_left_code;
      TextView tvLeftCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCode == null) {
        // Leaves the block with id still holding the missing view's id, which the code after the
        // block turns into the message.
        break missingId;
      }

      id = R.id.tv_right_code;
      TextView tvRightCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCode == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of this layout; any other root type
      // throws ClassCastException.
      return new WifiCodeItemLayoutBinding((LinearLayout) rootView, tvLeftCode, tvRightCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
