/*
 * Binds the bottom_sheet layout. The inflate methods build the view tree and hand its root to
 * bind. bind finds each required child by id and packs them into one immutable holder, with the
 * root itself stored as bottomSheet. Callers either inflate fresh views or call bind on an
 * already-inflated tree, then attach getRoot to a window or parent. If any looked-up child is
 * missing, binding fails at once with a NullPointerException naming that id, so no field is ever
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomButton;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomEdittext;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking this view up.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final CustomButton btnSend;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View dialogBackgroundView;

  @NonNull
  public final CustomEdittext etEmail;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final LinearLayout layoutBelow;

  @NonNull
  public final TextInputLayout textInputLayoutB;

  @NonNull
  public final CustomTextview tvEmailText;

  private BottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomSheet,
      @NonNull CustomButton btnSend, @NonNull ImageView close,
      @NonNull View dialogBackgroundView, @NonNull CustomEdittext etEmail,
      @NonNull ImageView imgEmail, @NonNull LinearLayout layoutBelow,
      @NonNull TextInputLayout textInputLayoutB, @NonNull CustomTextview tvEmailText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSend = btnSend;
    this.close = close;
    this.dialogBackgroundView = dialogBackgroundView;
    this.etEmail = etEmail;
    this.imgEmail = imgEmail;
    this.layoutBelow = layoutBelow;
    this.textInputLayoutB = textInputLayoutB;
    this.tvEmailText = tvEmailText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a RelativeLayout, or this cast throws ClassCastException before any id is
      // checked.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      // id is set before each lookup, so on any break it holds the id that came back null. Lookups
      // run in this order, so when several views are missing the first one is the one reported.
      id = R.id.btn_send;
      CustomButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundView;
      View dialogBackgroundView = rootView.findViewById(id);
      if (dialogBackgroundView == null) {
        break missingId;
      }

      id = R.id.et_email;
      CustomEdittext etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView imgEmail = rootView.findViewById(id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.layoutBelow;
      LinearLayout layoutBelow = rootView.findViewById(id);
      if (layoutBelow == null) {
        break missingId;
      }

      id = R.id.text_input_layoutB;
      TextInputLayout textInputLayoutB = rootView.findViewById(id);
      if (textInputLayoutB == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      CustomTextview tvEmailText = rootView.findViewById(id);
      if (tvEmailText == null) {
        break missingId;
      }

      return new BottomSheetBinding((RelativeLayout) rootView, bottomSheet, btnSend, close,
          dialogBackgroundView, etEmail, imgEmail, layoutBelow, textInputLayoutB, tvEmailText);
    }
    // getResourceName returns a package:type/entry string. For example, if the close view is
    // absent, the message ends in <package>:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
