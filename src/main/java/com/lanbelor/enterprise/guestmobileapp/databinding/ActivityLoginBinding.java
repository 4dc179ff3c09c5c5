/*
 * Binds the login layout under a LinearLayout root: two custom buttons, two custom edit fields,
 * two TextInputLayouts, five ImageViews, a forgot-password text view and an included offline-error
 * layout. inflate creates the tree and passes its root to bind. bind resolves thirteen ids in
 * field declaration order and stops at the first missing one with a NullPointerException carrying
 * that id's resource name. The errorOffline entry differs from the rest: its view is found as a
 * plain View and handed to ErrorOfflineLayoutBinding.bind, and the resulting nested binding, not
 * the view, is stored. An instance exists only after every step has passed.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomButton;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomEdittext;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; in this binding, no public field aliases the root.
   */
  private final LinearLayout rootView;

  public final CustomButton btnJoinFree;

  public final CustomButton btnSignIn;

  public final CustomEdittext editEmail;

  public final CustomEdittext editPassword;

  /**
   * Holds the nested binding built from the view with id errorOffline, rather than that View
   * itself.
   */
  public final ErrorOfflineLayoutBinding errorOffline;

  public final ImageView fingerprintContainer;

  public final ImageView imgEmail;

  public final ImageView imgPassword;

  public final ImageView imgPasswordLock;

  public final ImageView ivBackToolbar;

  public final TextInputLayout tilPassword;

  public final TextInputLayout tilUsername;

  public final CustomTextview tvForgotPassword;

  /**
   * Private and called only from bind, which passes the views in the same order it looks them up.
   */
  private ActivityLoginBinding(LinearLayout rootView, CustomButton btnJoinFree,
      CustomButton btnSignIn, CustomEdittext editEmail, CustomEdittext editPassword,
      ErrorOfflineLayoutBinding errorOffline, ImageView fingerprintContainer, ImageView imgEmail,
      ImageView imgPassword, ImageView imgPasswordLock, ImageView ivBackToolbar,
      TextInputLayout tilPassword, TextInputLayout tilUsername, CustomTextview tvForgotPassword) {
    this.rootView = rootView;
    this.btnJoinFree = btnJoinFree;
    this.btnSignIn = btnSignIn;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.errorOffline = errorOffline;
    this.fingerprintContainer = fingerprintContainer;
    this.imgEmail = imgEmail;
    this.imgPassword = imgPassword;
    this.imgPasswordLock = imgPasswordLock;
    this.ivBackToolbar = ivBackToolbar;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; addView
    // attaches when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_join_free;
      CustomButton btnJoinFree = (CustomButton) rootView.findViewById(id);
      if (btnJoinFree == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      CustomButton btnSignIn = (CustomButton) rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.edit_email;
      CustomEdittext editEmail = (CustomEdittext) rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      CustomEdittext editPassword = (CustomEdittext) rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.errorOffline;
      // Looked up without a cast because only the nested binding uses the view; its concrete type
      // is not checked here.
      View errorOffline = rootView.findViewById(id);
      if (errorOffline == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; anything it throws
      // propagates out of this method unchanged, since this block catches nothing.
      ErrorOfflineLayoutBinding binding_errorOffline = ErrorOfflineLayoutBinding.bind(errorOffline);

      id = R.id.fingerprint_container;
      ImageView fingerprintContainer = (ImageView) rootView.findViewById(id);
      if (fingerprintContainer == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView imgEmail = (ImageView) rootView.findViewById(id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.img_password;
      ImageView imgPassword = (ImageView) rootView.findViewById(id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.img_password_lock;
      ImageView imgPasswordLock = (ImageView) rootView.findViewById(id);
      if (imgPasswordLock == null) {
        break missingId;
      }

      id = R.id.iv_back_toolbar;
      ImageView ivBackToolbar = (ImageView) rootView.findViewById(id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = (TextInputLayout) rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = (TextInputLayout) rootView.findViewById(id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      CustomTextview tvForgotPassword = (CustomTextview) rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups and the nested bind have succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, btnJoinFree, btnSignIn, editEmail,
          editPassword, binding_errorOffline, fingerprintContainer, imgEmail, imgPassword,
          imgPasswordLock, ivBackToolbar, tilPassword, tilUsername, tvForgotPassword);
    }
    // For example, a layout lacking til_username breaks here after tilPassword has resolved, and
    // the message names til_username rather than any later id that may also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
