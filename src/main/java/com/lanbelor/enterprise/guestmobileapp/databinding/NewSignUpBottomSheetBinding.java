/*
 * Inflates the sign-up bottom sheet layout, or wraps one that already exists, and returns typed
 * references to its close button, child fragment container, offline error include, back image and
 * title. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * builds the object only when all of them are found; otherwise it throws, naming the first view it
 * could not find. The root is held privately and reached through getRoot, while the child
 * references are public and final.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class NewSignUpBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final FrameLayout childFragmentContainer;

  /**
   * Holds a nested binding for the included offline-error layout rather than the raw view, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final ImageView ivBackModal;

  @NonNull
  public final TextView tvTitle;

  private NewSignUpBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnClose, @NonNull FrameLayout childFragmentContainer,
      @NonNull ErrorOfflineLayoutBinding errorOffline, @NonNull ImageView ivBackModal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.childFragmentContainer = childFragmentContainer;
    this.errorOffline = errorOffline;
    this.ivBackModal = ivBackModal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSignUpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSignUpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but it returns
    // the layout's own root, which is what bind needs; attaching here would return the parent
    // instead. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.new_sign_up_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSignUpBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btn_close;
      FloatingActionButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.child_fragment_container;
      FrameLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      id = R.id.errorOffline;
      View errorOffline = ViewBindings.findChildViewById(rootView, id);
      if (errorOffline == null) {
        break missingId;
      }
      // The include is located as a plain View and then wrapped by ErrorOfflineLayoutBinding.bind,
      // so the lookups for the remaining views happen after that wrapping.
      ErrorOfflineLayoutBinding binding_errorOffline = ErrorOfflineLayoutBinding.bind(errorOffline);

      id = R.id.iv_back_modal;
      ImageView ivBackModal = ViewBindings.findChildViewById(rootView, id);
      if (ivBackModal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewSignUpBottomSheetBinding((ConstraintLayout) rootView, btnClose,
          childFragmentContainer, binding_errorOffline, ivBackModal, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
