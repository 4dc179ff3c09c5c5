/*
 * Declares the typed view fields of the activity_pessangers_detail layout and the static ways to
 * obtain them. All construction goes through ViewDataBinding: inflate calls inflateInternal with
 * this layout id, and bind asks ViewDataBinding for the binding of an existing view. The class is
 * abstract, so each instance returned is a subclass chosen by that lookup. The overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ActivityPessangersDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding activityPassengersDetailToolbar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ComposeView composeBottomSheet;

  @NonNull
  public final CheckBox confirmInfoAccurateCheckbox;

  @NonNull
  public final TextView dateLabelTextview;

  @NonNull
  public final ImageView fromToIv;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final RecyclerView passengerList;

  @NonNull
  public final TextView pnrTextview;

  @NonNull
  public final ConstraintLayout seatsPicker;

  @NonNull
  public final TextView toTv;

  @NonNull
  public final View viewShadow;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount is the number of observed
   * fields the subclass tracks. The view fields are stored as given and are not null-checked here.
   */
  protected ActivityPessangersDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding activityPassengersDetailToolbar, Button btnNext,
      ComposeView composeBottomSheet, CheckBox confirmInfoAccurateCheckbox,
      TextView dateLabelTextview, ImageView fromToIv, TextView fromTv, RecyclerView passengerList,
      TextView pnrTextview, ConstraintLayout seatsPicker, TextView toTv, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPassengersDetailToolbar = activityPassengersDetailToolbar;
    this.btnNext = btnNext;
    this.composeBottomSheet = composeBottomSheet;
    this.confirmInfoAccurateCheckbox = confirmInfoAccurateCheckbox;
    this.dateLabelTextview = dateLabelTextview;
    this.fromToIv = fromToIv;
    this.fromTv = fromTv;
    this.passengerList = passengerList;
    this.pnrTextview = pnrTextview;
    this.seatsPicker = seatsPicker;
    this.toTv = toTv;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static ActivityPessangersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPessangersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflateInternal, which, unlike the view-binding classes
    // here, does the attaching itself.
    return ViewDataBinding.<ActivityPessangersDetailBinding>inflateInternal(inflater, R.layout.activity_pessangers_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPessangersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the tree is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPessangersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false.
    return ViewDataBinding.<ActivityPessangersDetailBinding>inflateInternal(inflater, R.layout.activity_pessangers_detail, null, false, component);
  }

  public static ActivityPessangersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPessangersDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup for this layout id yields a subclass of this type.
    return (ActivityPessangersDetailBinding)bind(component, view, R.layout.activity_pessangers_detail);
  }
}
