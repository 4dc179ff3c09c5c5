/*
 * Binds the UMNR warning layout, whose root is itself a TextView. The inflate methods end in bind,
 * which casts that view and stores it both as rootView and as textViewUmnrMessage.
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

public final class LayoutUmnrWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView, so setting its text changes the root view.
   */
  @NonNull
  public final TextView textViewUmnrMessage;

  private LayoutUmnrWarningBinding(@NonNull TextView rootView,
      @NonNull TextView textViewUmnrMessage) {
    this.rootView = rootView;
    this.textViewUmnrMessage = textViewUmnrMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUmnrWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUmnrWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, so a null parent is
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_umnr_warning, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUmnrWarningBinding bind(@NonNull View rootView) {
    // The only null guard, because bind performs no child lookups that would otherwise fail on a
    // null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView textViewUmnrMessage = (TextView) rootView;

    return new LayoutUmnrWarningBinding((TextView) rootView, textViewUmnrMessage);
  }
}
