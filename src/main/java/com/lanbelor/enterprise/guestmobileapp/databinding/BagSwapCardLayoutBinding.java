/*
 * Declares the typed view fields for the bag_swap_card_layout layout as an abstract
 * ViewDataBinding, rather than as a final ViewBinding that finds its own views. Its static methods
 * never call the constructor. They pass the layout ID to the data binding library's
 * inflateInternal or bind and cast the returned binding to this type. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one. The eleven fields cover four guidelines, two icons, a RecyclerView, the
 * card's ConstraintLayout and three text views.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class BagSwapCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView ivBagsIcon;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvBundleUpsell;

  @NonNull
  public final ConstraintLayout swapBagCardLayout;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView topUpSellTitle;

  @NonNull
  public final TextView tvBagSubtitle;

  @NonNull
  public final TextView tvBagsTitle;

  /**
   * The first three arguments go to ViewDataBinding unchanged. The view arguments are stored as
   * given, and no lookup or null check happens here.
   */
  protected BagSwapCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ImageView ivBagsIcon, ImageView ivChevron, Guideline leftGuideline,
      Guideline rightGuideline, RecyclerView rvBundleUpsell, ConstraintLayout swapBagCardLayout,
      Guideline topGuideline, TextView topUpSellTitle, TextView tvBagSubtitle,
      TextView tvBagsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.ivBagsIcon = ivBagsIcon;
    this.ivChevron = ivChevron;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvBundleUpsell = rvBundleUpsell;
    this.swapBagCardLayout = swapBagCardLayout;
    this.topGuideline = topGuideline;
    this.topUpSellTitle = topUpSellTitle;
    this.tvBagSubtitle = tvBagSubtitle;
    this.tvBagsTitle = tvBagsTitle;
  }

  @NonNull
  public static BagSwapCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and passes parent and attachToRoot through unchanged
    // to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagSwapCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to inflateInternal, not handled by a separate addView as in
    // the ViewBinding classes.
    return ViewDataBinding.<BagSwapCardLayoutBinding>inflateInternal(inflater, R.layout.bag_swap_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BagSwapCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagSwapCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<BagSwapCardLayoutBinding>inflateInternal(inflater, R.layout.bag_swap_card_layout, null, false, component);
  }

  @NonNull
  public static BagSwapCardLayoutBinding bind(@NonNull View view) {
    // Supplies the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagSwapCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout's ID to ViewDataBinding.bind and casts the result to this
    // type. Unlike the other factory methods, the return value here is not marked @NonNull.
    return (BagSwapCardLayoutBinding)bind(component, view, R.layout.bag_swap_card_layout);
  }
}
