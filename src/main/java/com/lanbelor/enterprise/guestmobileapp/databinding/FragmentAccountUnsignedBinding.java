/*
 * Holds typed references to the eleven views of the fragment_account_unsigned layout, which a
 * subclass constructor fills once. Callers get an instance by inflating a new tree with an inflate
 * overload or by wrapping an existing tree with bind. Every overload resolves through
 * ViewDataBinding against R.layout.fragment_account_unsigned. Unlike FragmentAccountSignedBinding,
 * none of these fields is a nested binding, so every member is a plain view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class FragmentAccountUnsignedBinding extends ViewDataBinding {
  @NonNull
  public final Button idBtnSignIn;

  @NonNull
  public final CardView idCardSignUpNow;

  @NonNull
  public final ImageView idCheck1;

  @NonNull
  public final ImageView idCheck2;

  @NonNull
  public final ImageView idCheck3;

  @NonNull
  public final ConstraintLayout idFlightMenu;

  @NonNull
  public final ConstraintLayout idHelpCard;

  @NonNull
  public final ConstraintLayout idSettingsCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  /**
   * Arguments are assigned in declaration order. Several share a type, such as three ImageViews
   * and three ConstraintLayouts, so a subclass that swapped two of them would still compile and
   * bind the wrong views.
   */
  protected FragmentAccountUnsignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button idBtnSignIn, CardView idCardSignUpNow, ImageView idCheck1,
      ImageView idCheck2, ImageView idCheck3, ConstraintLayout idFlightMenu,
      ConstraintLayout idHelpCard, ConstraintLayout idSettingsCard, ImageView imageView,
      TextView textView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnSignIn = idBtnSignIn;
    this.idCardSignUpNow = idCardSignUpNow;
    this.idCheck1 = idCheck1;
    this.idCheck2 = idCheck2;
    this.idCheck3 = idCheck3;
    this.idFlightMenu = idFlightMenu;
    this.idHelpCard = idHelpCard;
    this.idSettingsCard = idSettingsCard;
    this.imageView = imageView;
    this.textView = textView;
    this.view = view;
  }

  /**
   * Uses the default component; with attachToRoot true, the new tree is added to root, and root
   * supplies the top view's layout params.
   */
  @NonNull
  public static FragmentAccountUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component form. The three-argument overload funnels into it, and the null-parent
   * path goes to its sibling instead.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountUnsignedBinding>inflateInternal(inflater, R.layout.fragment_account_unsigned, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree stays unattached and the top view's layout_ attributes
   * are not resolved against a parent.
   */
  @NonNull
  public static FragmentAccountUnsignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountUnsignedBinding>inflateInternal(inflater, R.layout.fragment_account_unsigned, null, false, component);
  }

  /**
   * Expects the top view of a tree already inflated from fragment_account_unsigned, and uses the
   * default component.
   */
  public static FragmentAccountUnsignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountUnsignedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountUnsignedBinding)bind(component, view, R.layout.fragment_account_unsigned);
  }
}
