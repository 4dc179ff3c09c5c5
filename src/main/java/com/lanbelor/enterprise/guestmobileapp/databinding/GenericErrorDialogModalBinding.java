/*
 * Declares typed fields for the views of the generic_error_dialog_modal layout on top of the data
 * binding library's ViewDataBinding. The class is abstract, so every object returned by inflate or
 * bind is a subclass instance the library creates from the layout id; this class only stores the
 * views handed to its constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it
 * explicitly. Those in turn reach inflateInternal or bind with the same layout id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class GenericErrorDialogModalBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Space spacerCenter;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Receives every view already resolved and forwards the binding component, root and local field
   * count to ViewDataBinding. It performs no lookup or null check of its own, whatever the NonNull
   * annotations on the fields suggest.
   */
  protected GenericErrorDialogModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, Button btnPrimary, Button btnSecondary, Button cancelButton,
      ImageView closeIcon, Button deleteButton, TextView disclaimer, Guideline leftGuideline,
      Guideline rightGuideline, Space spacer, Space spacerCenter, TextView title,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.deleteButton = deleteButton;
    this.disclaimer = disclaimer;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spacer = spacer;
    this.spacerCenter = spacerCenter;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static GenericErrorDialogModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil currently holds as its default, which is
    // null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericErrorDialogModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which creates the binding for
    // the resulting view. The explicit type argument fixes the return type.
    return ViewDataBinding.<GenericErrorDialogModalBinding>inflateInternal(inflater, R.layout.generic_error_dialog_modal, root, attachToRoot, component);
  }

  @NonNull
  public static GenericErrorDialogModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericErrorDialogModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attaching, so the returned root carries
    // no parent layout params.
    return ViewDataBinding.<GenericErrorDialogModalBinding>inflateInternal(inflater, R.layout.generic_error_dialog_modal, null, false, component);
  }

  @NonNull
  public static GenericErrorDialogModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericErrorDialogModalBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this view and layout id. The cast is
    // needed because that method returns the base type.
    return (GenericErrorDialogModalBinding)bind(component, view, R.layout.generic_error_dialog_modal);
  }
}
