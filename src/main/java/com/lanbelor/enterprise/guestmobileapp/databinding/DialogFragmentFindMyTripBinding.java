/*
 * Holds typed references to the views of the find-my-trip dialog layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it, using the
 * data-binding library. Each inflate or bind overload without a component argument forwards to its
 * component-taking sibling with DataBindingUtil's default component. The component-taking versions
 * pass R.layout.dialog_fragment_find_my_trip to ViewDataBinding, which resolves the concrete
 * binding for that layout id. The two text inputs are nested bindings of an included edit-text
 * layout, not plain views, so their own children are reached through those objects.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class DialogFragmentFindMyTripBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CustomEdittextRightErrorBinding confirmationCodeInput;

  @NonNull
  public final TextView confirmationCodeText;

  @NonNull
  public final Button findIt;

  @NonNull
  public final TextView findMyTripTitle;

  @NonNull
  public final CustomEdittextRightErrorBinding lastNameInput;

  @NonNull
  public final TextView lastNameTxt;

  @NonNull
  public final ConstraintLayout layoutFindMyTrip;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Subclasses pass views already located in the inflated tree. _localFieldCount is the number of
   * observable local fields the subclass tracks, and it is handed to ViewDataBinding unchanged.
   */
  protected DialogFragmentFindMyTripBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Guideline bottomGuideline, Button cancelBtn,
      CustomEdittextRightErrorBinding confirmationCodeInput, TextView confirmationCodeText,
      Button findIt, TextView findMyTripTitle, CustomEdittextRightErrorBinding lastNameInput,
      TextView lastNameTxt, ConstraintLayout layoutFindMyTrip, Guideline leftGuideline,
      Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomGuideline = bottomGuideline;
    this.cancelBtn = cancelBtn;
    this.confirmationCodeInput = confirmationCodeInput;
    this.confirmationCodeText = confirmationCodeText;
    this.findIt = findIt;
    this.findMyTripTitle = findMyTripTitle;
    this.lastNameInput = lastNameInput;
    this.lastNameTxt = lastNameTxt;
    this.layoutFindMyTrip = layoutFindMyTrip;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @NonNull
  public static DialogFragmentFindMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when not null, supplies layout parameters for the inflated root. The tree is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFindMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentFindMyTripBinding>inflateInternal(inflater, R.layout.dialog_fragment_find_my_trip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentFindMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFindMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no container layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<DialogFragmentFindMyTripBinding>inflateInternal(inflater, R.layout.dialog_fragment_find_my_trip, null, false, component);
  }

  public static DialogFragmentFindMyTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentFindMyTripBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_fragment_find_my_trip layout, because bind
    // creates the binding that belongs to the layout id passed here.
    return (DialogFragmentFindMyTripBinding)bind(component, view, R.layout.dialog_fragment_find_my_trip);
  }
}
