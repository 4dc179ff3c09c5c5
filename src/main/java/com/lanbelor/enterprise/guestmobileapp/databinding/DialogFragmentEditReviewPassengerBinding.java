/*
 * Declares the binding for a dialog layout for editing a passenger's entries, with three
 * EditTexts, each paired with an error TextView, plus cancel and save buttons and two labels. It
 * extends ViewDataBinding and is abstract. Callers reach it through the static inflate and bind
 * methods, which give this layout's ID to the data binding library and return the result typed as
 * this class. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms that accept one.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class DialogFragmentEditReviewPassengerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * Each et field has a matching error field here, errorKtn with etKnownTraveller, errorRedress
   * with etRedress and errorSpirit with etSpirit, going by the field names.
   */
  @NonNull
  public final TextView errorKtn;

  @NonNull
  public final TextView errorRedress;

  @NonNull
  public final TextView errorSpirit;

  @NonNull
  public final EditText etKnownTraveller;

  @NonNull
  public final EditText etRedress;

  @NonNull
  public final EditText etSpirit;

  @NonNull
  public final TextView passenger;

  @NonNull
  public final TextView tvPassengerName;

  /**
   * Views arrive in the declared field order. The base class gets the binding component, the root
   * view and the local field count before any field is assigned.
   */
  protected DialogFragmentEditReviewPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, TextView errorKtn,
      TextView errorRedress, TextView errorSpirit, EditText etKnownTraveller, EditText etRedress,
      EditText etSpirit, TextView passenger, TextView tvPassengerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.errorKtn = errorKtn;
    this.errorRedress = errorRedress;
    this.errorSpirit = errorSpirit;
    this.etKnownTraveller = etKnownTraveller;
    this.etRedress = etRedress;
    this.etSpirit = etSpirit;
    this.passenger = passenger;
    this.tvPassengerName = tvPassengerName;
  }

  @NonNull
  public static DialogFragmentEditReviewPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component, so no parent is used and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentEditReviewPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view bindings, attaching is left to inflateInternal, which receives attachToRoot
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditReviewPassengerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the next method, both naming
    // dialog_fragment_edit_review_passenger, so the returned binding always matches this layout.
    return ViewDataBinding.<DialogFragmentEditReviewPassengerBinding>inflateInternal(inflater, R.layout.dialog_fragment_edit_review_passenger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditReviewPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, giving a detached root just like the one-argument inflate.
    return ViewDataBinding.<DialogFragmentEditReviewPassengerBinding>inflateInternal(inflater, R.layout.dialog_fragment_edit_review_passenger, null, false, component);
  }

  @NonNull
  public static DialogFragmentEditReviewPassengerBinding bind(@NonNull View view) {
    // Uses the default component, so a caller that has set one on DataBindingUtil gets it here
    // without passing it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditReviewPassengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the view and this layout ID, and its result is cast to this
    // type. A view from another layout would not produce this binding.
    return (DialogFragmentEditReviewPassengerBinding)bind(component, view, R.layout.dialog_fragment_edit_review_passenger);
  }
}
