/*
 * Wraps the update_password_bottom_sheet layout so callers reach its children through typed final
 * fields instead of repeated id lookups. Both inflate overloads create the view tree and pass it
 * to bind. bind looks up each required child by id and wraps the errorOffline, new_password_input
 * and temp_password_input includes in their own binding types. It then builds the instance through
 * the private constructor, whose ConstraintLayout root is what getRoot returns. A layout missing
 * any required id makes bind throw instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Every field is final and set once in the constructor, so an instance describes exactly the view
 * tree it was bound from and cannot be re-pointed later.
 */
public final class UpdatePasswordBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final Button btnUpdatePassword;

  /**
   * A nested binding for the included offline-error layout, built by
   * ErrorOfflineLayoutBinding.bind on the child found under R.id.errorOffline rather than a raw
   * View.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final ImageView ivBackModal;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * The new and temporary password inputs share the CustomEdittextRightErrorBinding type but are
   * two separate instances over distinct child views.
   */
  @NonNull
  public final CustomEdittextRightErrorBinding newPasswordInput;

  @NonNull
  public final TextView newPasswordTxt;

  @NonNull
  public final TextView passwordReq;

  @NonNull
  public final Group passwordReqGroup;

  @NonNull
  public final RecyclerView passwordReqRecyclerview;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CustomEdittextRightErrorBinding tempPasswordInput;

  @NonNull
  public final TextView tempPasswordTxt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private UpdatePasswordBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnClose, @NonNull Button btnUpdatePassword,
      @NonNull ErrorOfflineLayoutBinding errorOffline, @NonNull ImageView ivBackModal,
      @NonNull Guideline leftGuideline, @NonNull CustomEdittextRightErrorBinding newPasswordInput,
      @NonNull TextView newPasswordTxt, @NonNull TextView passwordReq,
      @NonNull Group passwordReqGroup, @NonNull RecyclerView passwordReqRecyclerview,
      @NonNull Guideline rightGuideline, @NonNull CustomEdittextRightErrorBinding tempPasswordInput,
      @NonNull TextView tempPasswordTxt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdatePassword = btnUpdatePassword;
    this.errorOffline = errorOffline;
    this.ivBackModal = ivBackModal;
    this.leftGuideline = leftGuideline;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordTxt = newPasswordTxt;
    this.passwordReq = passwordReq;
    this.passwordReqGroup = passwordReqGroup;
    this.passwordReqRecyclerview = passwordReqRecyclerview;
    this.rightGuideline = rightGuideline;
    this.tempPasswordInput = tempPasswordInput;
    this.tempPasswordTxt = tempPasswordTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static UpdatePasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and added by hand afterwards, so the
    // returned view is the layout root rather than the parent, which bind needs for its
    // ConstraintLayout cast. When parent is non-null it still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.update_password_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePasswordBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Children are checked in a fixed order, and the first missing one ends the search, so the
    // error names only that id even if several are absent.
    missingId: {
      id = R.id.btn_close;
      FloatingActionButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update_password;
      Button btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.errorOffline;
      View errorOffline = ViewBindings.findChildViewById(rootView, id);
      if (errorOffline == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so any exception from the nested bind
      // surfaces before the remaining ids here are looked up.
      ErrorOfflineLayoutBinding binding_errorOffline = ErrorOfflineLayoutBinding.bind(errorOffline);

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

      id = R.id.new_password_input;
      View newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_newPasswordInput = CustomEdittextRightErrorBinding.bind(newPasswordInput);

      id = R.id.new_password_txt;
      TextView newPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTxt == null) {
        break missingId;
      }

      id = R.id.password_req;
      TextView passwordReq = ViewBindings.findChildViewById(rootView, id);
      if (passwordReq == null) {
        break missingId;
      }

      id = R.id.password_req_group;
      Group passwordReqGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordReqGroup == null) {
        break missingId;
      }

      id = R.id.password_req_recyclerview;
      RecyclerView passwordReqRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (passwordReqRecyclerview == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.temp_password_input;
      View tempPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (tempPasswordInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_tempPasswordInput = CustomEdittextRightErrorBinding.bind(tempPasswordInput);

      id = R.id.temp_password_txt;
      TextView tempPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (tempPasswordTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new UpdatePasswordBottomSheetBinding((ConstraintLayout) rootView, btnClose,
          btnUpdatePassword, binding_errorOffline, ivBackModal, leftGuideline, binding_newPasswordInput,
          newPasswordTxt, passwordReq, passwordReqGroup, passwordReqRecyclerview, rightGuideline,
          binding_tempPasswordInput, tempPasswordTxt, tvTitle);
    }
    // After the break, id still holds the last id assigned, which is the one that failed; for
    // example, if btn_close is found but btn_update_password is not, id is
    // R.id.btn_update_password. getResourceName turns it into a readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
