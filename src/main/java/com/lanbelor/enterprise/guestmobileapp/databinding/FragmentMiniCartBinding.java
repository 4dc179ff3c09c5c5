/*
 * Declares the data-binding form of the mini-cart sheet. It has fields for the expandable list
 * sections (flights, bags, seats, options, bundles, taxes and fees among them), the empty-state
 * views, the close button, the scroll container and an included header. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the
 * overloads without a component argument pass DataBindingUtil's default component. The class is
 * abstract, so a subclass supplies the views through the protected constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class FragmentMiniCartBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView bags;

  @NonNull
  public final ExpandableListView bundle;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ImageView emptyStateCartImage;

  @NonNull
  public final TextView emptyStateMessageBody;

  @NonNull
  public final TextView emptyStateMessageHeader;

  @NonNull
  public final ExpandableListView flights;

  @NonNull
  public final ExpandableListView gridBundles;

  @NonNull
  public final ConstraintLayout idCustomBottomSheet;

  /**
   * The included cart header is held as its own CartHeaderBinding, so its views are reached as
   * fields of miniCartHeader, not of this class.
   */
  @NonNull
  public final CartHeaderBinding miniCartHeader;

  @NonNull
  public final ExpandableListView options;

  @NonNull
  public final ExpandableListView saversClub;

  @NonNull
  public final ExpandableListView seats;

  @NonNull
  public final ExpandableListView taxAndFeesListView;

  @NonNull
  public final TextView title;

  /**
   * Protected: a subclass passes the views in this parameter order, and _localFieldCount goes on
   * to ViewDataBinding.
   */
  protected FragmentMiniCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView bags, ExpandableListView bundle, FloatingActionButton closeButton,
      NestedScrollView contentView, ImageView emptyStateCartImage, TextView emptyStateMessageBody,
      TextView emptyStateMessageHeader, ExpandableListView flights, ExpandableListView gridBundles,
      ConstraintLayout idCustomBottomSheet, CartHeaderBinding miniCartHeader,
      ExpandableListView options, ExpandableListView saversClub, ExpandableListView seats,
      ExpandableListView taxAndFeesListView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bags = bags;
    this.bundle = bundle;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.emptyStateCartImage = emptyStateCartImage;
    this.emptyStateMessageBody = emptyStateMessageBody;
    this.emptyStateMessageHeader = emptyStateMessageHeader;
    this.flights = flights;
    this.gridBundles = gridBundles;
    this.idCustomBottomSheet = idCustomBottomSheet;
    this.miniCartHeader = miniCartHeader;
    this.options = options;
    this.saversClub = saversClub;
    this.seats = seats;
    this.taxAndFeesListView = taxAndFeesListView;
    this.title = title;
  }

  @NonNull
  public static FragmentMiniCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be a container that can receive the inflated view.
    return ViewDataBinding.<FragmentMiniCartBinding>inflateInternal(inflater, R.layout.fragment_mini_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiniCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMiniCartBinding>inflateInternal(inflater, R.layout.fragment_mini_cart, null, false, component);
  }

  public static FragmentMiniCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiniCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of ViewDataBinding.bind to this class.
    return (FragmentMiniCartBinding)bind(component, view, R.layout.fragment_mini_cart);
  }
}
