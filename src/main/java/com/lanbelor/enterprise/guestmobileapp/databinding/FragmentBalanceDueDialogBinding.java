/*
 * Holds typed references to the nine views of the fragment_balance_due_dialog layout: two buttons,
 * two text views, the parent ConstraintLayout and four Guidelines. The inflate overloads build a
 * new tree and bind wraps an existing one. Both resolve through ViewDataBinding against
 * R.layout.fragment_balance_due_dialog and end in the subclass constructor, which fills these
 * fields once.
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

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class FragmentBalanceDueDialogBinding extends ViewDataBinding {
  /**
   * A Guideline draws nothing. Holding it lets code move the anchor, for example with
   * setGuidelinePercent, and every view constrained to it follows.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button dialogButtonCancel;

  @NonNull
  public final Button dialogButtonCheckOut;

  @NonNull
  public final TextView disclaimer;

  /**
   * layoutParent is not the tree's top view: the subclass takes it from binding slot 1, while slot
   * 0 is a RelativeLayout with no public field.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Stored in declaration order, with four Guidelines and two Buttons sharing types, so argument
   * order must match exactly or fields silently point at the wrong views.
   */
  protected FragmentBalanceDueDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideline, Button dialogButtonCancel,
      Button dialogButtonCheckOut, TextView disclaimer, ConstraintLayout layoutParent,
      Guideline leftGuideline, Guideline rightGuideline, TextView title, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonCheckOut = dialogButtonCheckOut;
    this.disclaimer = disclaimer;
    this.layoutParent = layoutParent;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  /**
   * Uses the default component; with attachToRoot true, the dialog tree is added to root.
   */
  @NonNull
  public static FragmentBalanceDueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceDueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceDueDialogBinding>inflateInternal(inflater, R.layout.fragment_balance_due_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the tree itself.
   */
  @NonNull
  public static FragmentBalanceDueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceDueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceDueDialogBinding>inflateInternal(inflater, R.layout.fragment_balance_due_dialog, null, false, component);
  }

  public static FragmentBalanceDueDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding built for R.layout.fragment_balance_due_dialog is an
   * instance of this class.
   */
  @Deprecated
  public static FragmentBalanceDueDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBalanceDueDialogBinding)bind(component, view, R.layout.fragment_balance_due_dialog);
  }
}
