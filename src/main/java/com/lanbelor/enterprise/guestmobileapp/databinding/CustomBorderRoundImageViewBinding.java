/*
 * A data-binding class for the custom_border_round_image_view layout, exposing an ImageView and
 * the CardView around it. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the custom_border_round_image_view
 * layout id. The class is abstract, so a subclass supplies both views through the protected
 * constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class CustomBorderRoundImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idImage;

  @NonNull
  public final CardView idProfileCard;

  /**
   * The fields are assigned once from views a subclass has already resolved and never change
   * afterwards.
   */
  protected CustomBorderRoundImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView idImage, CardView idProfileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idImage = idImage;
    this.idProfileCard = idProfileCard;
  }

  @NonNull
  public static CustomBorderRoundImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set globally through DataBindingUtil takes effect
    // without being passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomBorderRoundImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<CustomBorderRoundImageViewBinding>inflateInternal(inflater, R.layout.custom_border_round_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomBorderRoundImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomBorderRoundImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<CustomBorderRoundImageViewBinding>inflateInternal(inflater, R.layout.custom_border_round_image_view, null, false, component);
  }

  public static CustomBorderRoundImageViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout rather than a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomBorderRoundImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from custom_border_round_image_view, since
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (CustomBorderRoundImageViewBinding)bind(component, view, R.layout.custom_border_round_image_view);
  }
}
