/*
 * Declares the data-binding holder for the login_bottom_sheet layout. It has sixteen public final
 * fields: the close button, the email and password inputs with their labels, the sign-in and
 * create-account buttons, the forgot-password text, an offline error include, the title, two
 * guidelines and the "or" divider row with its two dashes. Three of these fields are nested
 * bindings for included layouts rather than views. The class is abstract, and its static inflate
 * and bind methods go through ViewDataBinding with R.layout.login_bottom_sheet, which creates the
 * concrete binding.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class LoginBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final Button createAccountButton;

  /**
   * Nested binding for the included email field; passwordInput reuses the same binding type for
   * the password field.
   */
  @NonNull
  public final CustomEdittextRightErrorBinding emailAddressInput;

  @NonNull
  public final TextView emailAddressTxt;

  /**
   * Nested binding for the included offline-error layout, so its views are reached through this
   * object.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final TextView forgotPasswordTxt;

  @NonNull
  public final Button idBtnSignIn;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final View leftOrDash;

  @NonNull
  public final ConstraintLayout orTextLayout;

  @NonNull
  public final TextView orTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding passwordInput;

  @NonNull
  public final TextView passwordTxt;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View rightOrDash;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores references it is given; the subclass resolves the views before
   * calling it. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected LoginBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnClose, Button createAccountButton,
      CustomEdittextRightErrorBinding emailAddressInput, TextView emailAddressTxt,
      ErrorOfflineLayoutBinding errorOffline, TextView forgotPasswordTxt, Button idBtnSignIn,
      Guideline leftGuideline, View leftOrDash, ConstraintLayout orTextLayout, TextView orTxt,
      CustomEdittextRightErrorBinding passwordInput, TextView passwordTxt, Guideline rightGuideline,
      View rightOrDash, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.createAccountButton = createAccountButton;
    this.emailAddressInput = emailAddressInput;
    this.emailAddressTxt = emailAddressTxt;
    this.errorOffline = errorOffline;
    this.forgotPasswordTxt = forgotPasswordTxt;
    this.idBtnSignIn = idBtnSignIn;
    this.leftGuideline = leftGuideline;
    this.leftOrDash = leftOrDash;
    this.orTextLayout = orTextLayout;
    this.orTxt = orTxt;
    this.passwordInput = passwordInput;
    this.passwordTxt = passwordTxt;
    this.rightGuideline = rightGuideline;
    this.rightOrDash = rightOrDash;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates login_bottom_sheet and returns the binding created for it. Unlike
    // the view-binding classes, attachToRoot is passed straight through rather than followed by a
    // manual addView.
    return ViewDataBinding.<LoginBottomSheetBinding>inflateInternal(inflater, R.layout.login_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginBottomSheetBinding>inflateInternal(inflater, R.layout.login_bottom_sheet, null, false, component);
  }

  /**
   * Unlike the view-binding classes, this method does not check for views by id itself; it
   * delegates to the overload below with the default component.
   */
  public static LoginBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for the given layout id, and the result is cast to
    // this abstract type.
    return (LoginBottomSheetBinding)bind(component, view, R.layout.login_bottom_sheet);
  }
}
