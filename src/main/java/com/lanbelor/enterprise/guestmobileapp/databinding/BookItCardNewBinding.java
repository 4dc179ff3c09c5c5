/*
 * Exposes the views of the book_it_card_new layout together with one data-binding variable, the
 * BundlesItem the card shows. The abstract class holds the found views in final fields and keeps
 * the variable in mBundleItem. setBundleItem is left to a subclass; BookItCardNewBindingImpl
 * implements it by storing the item and scheduling a rebind. The static inflate and bind methods
 * pass R.layout.book_it_card_new to ViewDataBinding, using the default DataBindingComponent unless
 * one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem;

public abstract class BookItCardNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookItCard;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button buttonBookIt;

  @NonNull
  public final Guideline inBetweenGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RecyclerView recyclerviewBookDetails;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtViewBookIt;

  @Bindable
  protected BundlesItem mBundleItem;

  /**
   * Like the other views, buttonBookIt and the guidelines are fixed at construction. Only
   * mBundleItem changes afterwards.
   */
  protected BookItCardNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookItCard, Guideline bottomGuideline, Button buttonBookIt,
      Guideline inBetweenGuideline, Guideline leftGuideline, RecyclerView recyclerviewBookDetails,
      Guideline rightGuideline, TextView textView2, Guideline topGuideline,
      TextView txtViewBookIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookItCard = bookItCard;
    this.bottomGuideline = bottomGuideline;
    this.buttonBookIt = buttonBookIt;
    this.inBetweenGuideline = inBetweenGuideline;
    this.leftGuideline = leftGuideline;
    this.recyclerviewBookDetails = recyclerviewBookDetails;
    this.rightGuideline = rightGuideline;
    this.textView2 = textView2;
    this.topGuideline = topGuideline;
    this.txtViewBookIt = txtViewBookIt;
  }

  /**
   * An implementation must store the item in mBundleItem and schedule a rebind. Null is accepted;
   * the shown implementation then clears the bound title.
   */
  public abstract void setBundleItem(@Nullable BundlesItem bundleItem);

  /**
   * Returns the last item passed to setBundleItem, or null before any call.
   */
  @Nullable
  public BundlesItem getBundleItem() {
    return mBundleItem;
  }

  /**
   * attachToRoot false lets root supply layout parameters without adding the view; true also adds
   * the view to root.
   */
  @NonNull
  public static BookItCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookItCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookItCardNewBinding>inflateInternal(inflater, R.layout.book_it_card_new, root, attachToRoot, component);
  }

  @NonNull
  public static BookItCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookItCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookItCardNewBinding>inflateInternal(inflater, R.layout.book_it_card_new, null, false, component);
  }

  @NonNull
  public static BookItCardNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an inflated book_it_card_new layout.
   */
  @NonNull
  @Deprecated
  public static BookItCardNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookItCardNewBinding)bind(component, view, R.layout.book_it_card_new);
  }
}
