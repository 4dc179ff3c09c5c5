/*
 * Declares the typed binding for item_mastercard_mid_card: public final fields for the card's
 * image, two text views, its ConstraintLayout root and a Guideline. It is abstract, and the actual
 * instance comes back through ViewDataBinding. Every inflate and bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins
 * hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the
 * instance and return it cast to this type.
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

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ItemMastercardMidCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idCardImageView;

  @NonNull
  public final TextView idCardMainDescription;

  @NonNull
  public final TextView idCardMinorDescription;

  @NonNull
  public final ConstraintLayout mastercardCardParent;

  @NonNull
  public final Guideline topGuideline;

  protected ItemMastercardMidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idCardImageView, TextView idCardMainDescription, TextView idCardMinorDescription,
      ConstraintLayout mastercardCardParent, Guideline topGuideline) {
    // _localFieldCount tells ViewDataBinding how many observable fields this layout tracks; the
    // subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardImageView = idCardImageView;
    this.idCardMainDescription = idCardMainDescription;
    this.idCardMinorDescription = idCardMinorDescription;
    this.mastercardCardParent = mastercardCardParent;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static ItemMastercardMidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; the overload it calls does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMastercardMidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on unchanged, so attaching is done by the inflater itself,
    // unlike the ViewBinding classes in this package.
    return ViewDataBinding.<ItemMastercardMidCardBinding>inflateInternal(inflater, R.layout.item_mastercard_mid_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMastercardMidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMastercardMidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the root gets no
    // layout params from a container.
    return ViewDataBinding.<ItemMastercardMidCardBinding>inflateInternal(inflater, R.layout.item_mastercard_mid_card, null, false, component);
  }

  @NonNull
  public static ItemMastercardMidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMastercardMidCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_mastercard_mid_card; the layout
    // id is passed so the base class can match the view to this binding type.
    return (ItemMastercardMidCardBinding)bind(component, view, R.layout.item_mastercard_mid_card);
  }
}
