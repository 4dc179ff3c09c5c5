/*
 * Declares the abstract base for the add-passport bottom sheet's data binding. It holds ten public
 * final fields: nine views plus an ErrorOfflineLayoutBinding for the included error-offline
 * layout, all set once through the protected constructor that a subclass calls. The static inflate
 * and bind methods perform no view lookups themselves. They forward the layout id
 * add_passport_bottom_sheet to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * overloads without a component substitute DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class AddPassportBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final Button btnEnterManually;

  @NonNull
  public final Button btnScanPassport;

  /**
   * A nested binding rather than a View; reach the error layout's own views through this object.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final ImageView ivScanPassport;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvScanYourPassport;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl subclass passes 0 because it
   * observes no fields.
   */
  protected AddPassportBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnClose, Button btnEnterManually, Button btnScanPassport,
      ErrorOfflineLayoutBinding errorOffline, ImageView ivScanPassport, Guideline leftGuideline,
      Guideline rightGuideline, TextView tvDisclaimer, TextView tvScanYourPassport,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEnterManually = btnEnterManually;
    this.btnScanPassport = btnScanPassport;
    this.errorOffline = errorOffline;
    this.ivScanPassport = ivScanPassport;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.tvDisclaimer = tvDisclaimer;
    this.tvScanYourPassport = tvScanYourPassport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AddPassportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // builds the binding registered for this layout id.
    return ViewDataBinding.<AddPassportBottomSheetBinding>inflateInternal(inflater, R.layout.add_passport_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AddPassportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<AddPassportBottomSheetBinding>inflateInternal(inflater, R.layout.add_passport_bottom_sheet, null, false, component);
  }

  public static AddPassportBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPassportBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id and returns it as a ViewDataBinding;
    // the cast assumes that id maps to this type.
    return (AddPassportBottomSheetBinding)bind(component, view, R.layout.add_passport_bottom_sheet);
  }
}
