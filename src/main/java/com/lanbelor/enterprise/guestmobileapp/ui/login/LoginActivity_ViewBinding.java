/*
 * Binds a LoginActivity's views and handlers to its layout. The constructor lets the base class
 * bind first, then looks up each required view under the source root, casts it and stores it in
 * the activity's fields. It attaches text watchers and debouncing click listeners that call
 * activity methods, and loads one string resource. The binding keeps its own references to the
 * listened-to views and watchers. unbind can then detach them after nulling the activity's fields,
 * and it tears down the base bindings last.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomButton;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held from construction until unbind; a null value marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * Each view field keeps the view that received a listener so unbind can detach it. The watcher
   * fields keep the exact instance, because removeTextChangedListener needs the same object that
   * was added.
   */
  private View etUsernameView;
  private TextWatcher etUsernameTextWatcher;
  private View etPasswordView;
  private TextWatcher etPasswordTextWatcher;
  private View loginButtonView;
  private View unMaskPasswordView;
  private View fingerprintContainerView;
  private View backView;
  private View forgotPasswordView;
  private View joinFreeView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // Base bindings are set up before this class's, and unbind releases them after, mirroring the
    // order.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source tree; the description string
    // only feeds that error message.
    view = Utils.findRequiredView(source, R.id.edit_email, "field 'etUsername' and method 'textChange'");
    target.etUsername = Utils.castView(view, R.id.edit_email, "field 'etUsername'", EditText.class);
    etUsernameView = view;
    // Only onTextChanged forwards, so textChange runs on every edit of the field; the other two
    // callbacks are empty.
    etUsernameTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChange();
      }
    };
    ((TextView) view).addTextChangedListener(etUsernameTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_password, "field 'etPassword' and method 'textChangePassword'");
    target.etPassword = Utils.castView(view, R.id.edit_password, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    etPasswordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChangePassword();
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_sign_in, "field 'btnLogin'", CustomButton.class);
    loginButtonView = view;
    // Butterknife's debouncing listener ignores further clicks until it re-enables itself on the
    // main looper, so a fast double tap calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_password, "field 'imgPassword' and method 'unMaskPassword'");
    target.imgPassword = Utils.castView(view, R.id.img_password, "field 'imgPassword'", ImageView.class);
    unMaskPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unMaskPassword();
      }
    });
    // These views are only stored and get no listener, so unbind just nulls their fields.
    target.inputLayoutUsername = Utils.findRequiredViewAsType(source, R.id.til_username, "field 'inputLayoutUsername'", TextInputLayout.class);
    target.inputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'inputLayoutPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.fingerprint_container, "field 'mFingerprintContainer' and method 'showAlert'");
    target.mFingerprintContainer = Utils.castView(view, R.id.fingerprint_container, "field 'mFingerprintContainer'", ImageView.class);
    fingerprintContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAlert();
      }
    });
    target.mImageEmail = Utils.findRequiredViewAsType(source, R.id.img_email, "field 'mImageEmail'", ImageView.class);
    target.mImageLock = Utils.findRequiredViewAsType(source, R.id.img_password_lock, "field 'mImageLock'", ImageView.class);
    // Bound only for its click handler; the activity gets no field for it, so backView is the sole
    // reference.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'showBottomSheetDialog'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBottomSheetDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join_free, "method 'signUp'");
    joinFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });

    // Resolved once at bind time through the source view's context; unbind leaves it in place
    // since it is not a view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.msg_incorrect_user = res.getString(R.string.msg_incorrect_user);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from holding views after its layout is released.
    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.imgPassword = null;
    target.inputLayoutUsername = null;
    target.inputLayoutPassword = null;
    target.mFingerprintContainer = null;
    target.mImageEmail = null;
    target.mImageLock = null;

    ((TextView) etUsernameView).removeTextChangedListener(etUsernameTextWatcher);
    // The watcher was already removed using the stored instance; only after that is the reference
    // dropped.
    etUsernameTextWatcher = null;
    etUsernameView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordTextWatcher);
    etPasswordTextWatcher = null;
    etPasswordView = null;
    // Each anonymous listener captures the final target parameter, so clearing it keeps the views
    // from keeping the activity reachable.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    unMaskPasswordView.setOnClickListener(null);
    unMaskPasswordView = null;
    fingerprintContainerView.setOnClickListener(null);
    fingerprintContainerView = null;
    backView.setOnClickListener(null);
    backView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    joinFreeView.setOnClickListener(null);
    joinFreeView = null;

    // Base bindings are released last, reversing the constructor's order.
    super.unbind();
  }
}
