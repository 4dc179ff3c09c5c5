/*
 * Wraps the view_bag_pax_inline_msg layout, whose root is a single TextView. bind performs no id
 * lookups, so tvBagsPaxIncludedWith and getRoot() are the same object.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ViewBagPaxInlineMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBagsPaxIncludedWith;

  private ViewBagPaxInlineMsgBinding(@NonNull TextView rootView,
      @NonNull TextView tvBagsPaxIncludedWith) {
    this.rootView = rootView;
    this.tvBagsPaxIncludedWith = tvBagsPaxIncludedWith;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBagPaxInlineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBagPaxInlineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand when requested; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_bag_pax_inline_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBagPaxInlineMsgBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message "rootView", since no child lookup would otherwise
    // catch it before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvBagsPaxIncludedWith = (TextView) rootView;

    return new ViewBagPaxInlineMsgBinding((TextView) rootView, tvBagsPaxIncludedWith);
  }
}
