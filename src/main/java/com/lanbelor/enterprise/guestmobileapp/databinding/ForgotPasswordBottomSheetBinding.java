/*
 * Binds a ConstraintLayout-rooted bottom sheet with close and back controls, title and info text,
 * an email label, a reset button, two guidelines and two nested sections. The nested sections are
 * found as plain views and then wrapped by the bind methods of CustomEdittextRightErrorBinding and
 * ErrorOfflineLayoutBinding, so the fields hold those bindings rather than views. bind walks the
 * lookups in field order, mixing in the nested binds and a cast of the root, and builds the holder
 * only when all of them succeed. The root is exposed twice, through getRoot and as
 * forgotPasswordLayout.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class ForgotPasswordBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnClose;

  /**
   * Holds a nested binding, not a view. Reach the included views through its own fields.
   */
  @NonNull
  public final CustomEdittextRightErrorBinding emailAddressInput;

  @NonNull
  public final TextView emailAddressTxt;

  /**
   * Also a nested binding, created from the errorOffline child inside bind.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout forgotPasswordLayout;

  @NonNull
  public final Button idResetPassword;

  @NonNull
  public final ImageView ivBackModal;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ForgotPasswordBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnClose,
      @NonNull CustomEdittextRightErrorBinding emailAddressInput,
      @NonNull TextView emailAddressTxt, @NonNull ErrorOfflineLayoutBinding errorOffline,
      @NonNull ConstraintLayout forgotPasswordLayout, @NonNull Button idResetPassword,
      @NonNull ImageView ivBackModal, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.emailAddressInput = emailAddressInput;
    this.emailAddressTxt = emailAddressTxt;
    this.errorOffline = errorOffline;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.idResetPassword = idResetPassword;
    this.ivBackModal = ivBackModal;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the sheet root itself, never the
    // parent.
    View root = inflater.inflate(R.layout.forgot_password_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. A null result at any step breaks here to the throw with id still
    // naming that step.
    missingId: {
      id = R.id.btn_close;
      FloatingActionButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.email_address_input;
      // Fetched as a plain View because only the nested bind interprets its children.
      View emailAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressInput == null) {
        break missingId;
      }
      // Runs before any later lookup. An exception thrown by the nested bind propagates directly
      // out of this method instead of reaching the throw below.
      CustomEdittextRightErrorBinding binding_emailAddressInput = CustomEdittextRightErrorBinding.bind(emailAddressInput);

      id = R.id.email_address_txt;
      TextView emailAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressTxt == null) {
        break missingId;
      }

      id = R.id.errorOffline;
      // Same two-step pattern: the presence of the child is checked here, and then its contents
      // are resolved by the nested bind.
      View errorOffline = ViewBindings.findChildViewById(rootView, id);
      if (errorOffline == null) {
        break missingId;
      }
      ErrorOfflineLayoutBinding binding_errorOffline = ErrorOfflineLayoutBinding.bind(errorOffline);

      // The root cast sits mid-sequence. Worked case: a non-ConstraintLayout root with every child
      // present runs both nested binds and then throws ClassCastException here, before
      // idResetPassword is looked up. If btn_close were also missing, the missing-view exception
      // would come first.
      ConstraintLayout forgotPasswordLayout = (ConstraintLayout) rootView;

      id = R.id.idResetPassword;
      Button idResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (idResetPassword == null) {
        break missingId;
      }

      id = R.id.iv_back_modal;
      ImageView ivBackModal = ViewBindings.findChildViewById(rootView, id);
      if (ivBackModal == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw views, so the fields of type
      // CustomEdittextRightErrorBinding and ErrorOfflineLayoutBinding are populated from those
      // binds.
      return new ForgotPasswordBottomSheetBinding((ConstraintLayout) rootView, btnClose,
          binding_emailAddressInput, emailAddressTxt, binding_errorOffline, forgotPasswordLayout,
          idResetPassword, ivBackModal, leftGuideline, rightGuideline, tvInfo, tvTitle);
    }
    // Only the first missing id reaches the message. Failures inside the nested binds never get
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
