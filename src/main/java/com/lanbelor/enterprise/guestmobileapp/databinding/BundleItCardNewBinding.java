/*
 * Holds typed references to the views of the bundle_it_card_new layout, along with one bindable
 * BundlesItem variable, for data binding. The static inflate and bind methods create an instance
 * from the layout resource through the ViewDataBinding helpers, and BundleItCardNewBindingImpl
 * supplies the actual constructor call and setter. Callers first inflate or bind, then pass an
 * item to setBundleItem, after which the card's texts are refreshed on the next binding pass.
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

/**
 * Abstract because setBundleItem and the binding pass are implemented in
 * BundleItCardNewBindingImpl; the fields here are only the resolved views.
 */
public abstract class BundleItCardNewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout bundleItCard;

  @NonNull
  public final Button buttonBundleAdd;

  @NonNull
  public final Guideline inBetweenGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RecyclerView recyclerviewBundleDetails;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtViewBundleIt;

  @NonNull
  public final TextView txtViewIncludeWGold;

  @NonNull
  public final TextView txtViewPerson;

  @NonNull
  public final TextView txtViewPrice;

  @NonNull
  public final TextView txtViewSave;

  @NonNull
  public final TextView txtViewSub;

  /**
   * Last item given to setBundleItem; it is null until a caller sets one, and the subclass reads
   * it during each binding pass.
   */
  @Bindable
  protected BundlesItem mBundleItem;

  /**
   * Every view arrives already found by the subclass; _localFieldCount is the number of observable
   * fields tracked, and the subclass passes 0.
   */
  protected BundleItCardNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ConstraintLayout bundleItCard, Button buttonBundleAdd,
      Guideline inBetweenGuideline, Guideline leftGuideline, RecyclerView recyclerviewBundleDetails,
      Guideline rightGuideline, Guideline topGuideline, TextView txtViewBundleIt,
      TextView txtViewIncludeWGold, TextView txtViewPerson, TextView txtViewPrice,
      TextView txtViewSave, TextView txtViewSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.bundleItCard = bundleItCard;
    this.buttonBundleAdd = buttonBundleAdd;
    this.inBetweenGuideline = inBetweenGuideline;
    this.leftGuideline = leftGuideline;
    this.recyclerviewBundleDetails = recyclerviewBundleDetails;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.txtViewBundleIt = txtViewBundleIt;
    this.txtViewIncludeWGold = txtViewIncludeWGold;
    this.txtViewPerson = txtViewPerson;
    this.txtViewPrice = txtViewPrice;
    this.txtViewSave = txtViewSave;
    this.txtViewSub = txtViewSub;
  }

  /**
   * Implementations must store the item and schedule a rebind so the texts follow the new value.
   */
  public abstract void setBundleItem(@Nullable BundlesItem bundleItem);

  @Nullable
  public BundlesItem getBundleItem() {
    return mBundleItem;
  }

  @NonNull
  public static BundleItCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BundleItCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding expects; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<BundleItCardNewBinding>inflateInternal(inflater, R.layout.bundle_it_card_new, root, attachToRoot, component);
  }

  @NonNull
  public static BundleItCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is not attached anywhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BundleItCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the inflated view detached and without
    // layout params from a parent.
    return ViewDataBinding.<BundleItCardNewBinding>inflateInternal(inflater, R.layout.bundle_it_card_new, null, false, component);
  }

  public static BundleItCardNewBinding bind(@NonNull View view) {
    // For a view that was already inflated from bundle_it_card_new; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BundleItCardNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from bundle_it_card_new, the layout id handed to
    // bind.
    return (BundleItCardNewBinding)bind(component, view, R.layout.bundle_it_card_new);
  }
}
