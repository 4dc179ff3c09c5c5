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

/**
 * A data binding class for the layout item_flight_menu_card.xml.
 *
 * This class gives references to the contents of the layout.
 */
public abstract class ItemFlightMenuCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idCardImageView;

  @NonNull
  public final TextView idCardSubTitle;

  @NonNull
  public final TextView idCardTitle;

  /**
   * The layout root: the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout menuCardParent;

  @NonNull
  public final Guideline topImageGuideline;

  @NonNull
  public final Guideline topTextGuideline;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it passes 0, so none
   * are tracked.
   */
  protected ItemFlightMenuCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView idCardImageView, TextView idCardSubTitle,
      TextView idCardTitle, ConstraintLayout menuCardParent, Guideline topImageGuideline,
      Guideline topTextGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardImageView = idCardImageView;
    this.idCardSubTitle = idCardSubTitle;
    this.idCardTitle = idCardTitle;
    this.menuCardParent = menuCardParent;
    this.topImageGuideline = topImageGuideline;
    this.topTextGuideline = topTextGuideline;
  }

  /**
   * Inflates ItemFlightMenuCardBinding.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The inflated binding.
   */
  @NonNull
  public static ItemFlightMenuCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates ItemFlightMenuCardBinding.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The DataBindingComponent or null.
   * @deprecated Use {@link #inflate(LayoutInflater)} with default data binding component.
   *
   * @return The inflated binding.
   */
  @NonNull
  @Deprecated
  public static ItemFlightMenuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and no attach, so the root's layout_* attributes are not applied until it
    // is added somewhere.
    return ViewDataBinding.<ItemFlightMenuCardBinding>inflateInternal(inflater, R.layout.item_flight_menu_card, null, false, bindingComponent);
  }

  /**
   * Inflates ItemFlightMenuCardBinding.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view the binding is attached to.  This needs to be specified unless {@code
   *     false} is passed to {@code attachToRoot}.
   * @param attachToRoot Whether the ViewDataBinding should be attached to the {@code root}.  If
   *     false, {@code root} is used to create the correct subclass of
   *     LayoutParams for the root view in the XML.
   * @return The inflated binding.
   */
  @NonNull
  public static ItemFlightMenuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates ItemFlightMenuCardBinding.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view the binding is attached to.  This needs to be specified unless {@code
   *     false} is passed to {@code attachToRoot}.
   * @param attachToRoot Whether the ViewDataBinding should be attached to the {@code root}.  If
   *     false, {@code root} is used to create the correct subclass of
   *     LayoutParams for the root view in the XML.
   * @param bindingComponent The DataBindingComponent or null.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default data binding component
   *
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ItemFlightMenuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate variant ends here; inflateInternal picks the binding class registered for
    // item_flight_menu_card.
    return ViewDataBinding.<ItemFlightMenuCardBinding>inflateInternal(inflater, R.layout.item_flight_menu_card, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds the provided View to a new {@link ItemFlightMenuCardBinding} instance.
   *
   * @param view The view to bind.
   * @return A binding corresponding to the view provided.
   */
  @NonNull
  public static ItemFlightMenuCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the provided View to a new {@link ItemFlightMenuCardBinding} instance.
   *
   * @param view The view to bind.
   * @param bindingComponent The DataBindingComponent or null.
   * @deprecated Use {@link #bind(View)} with default data binding component
   *
   * @return A binding corresponding to the view provided.
   */
  @NonNull
  @Deprecated
  public static ItemFlightMenuCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this abstract type; the concrete object is the subclass mapped to
    // item_flight_menu_card.
    return (ItemFlightMenuCardBinding)bind(bindingComponent, view, R.layout.item_flight_menu_card);
  }
}
