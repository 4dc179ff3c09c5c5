/*
 * Holds typed references to the views of the view_shortcut_boarding_departing layout for the
 * Android data binding library, so callers can reach each view without looking it up by id. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that has already been inflated. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to its Object-typed twin.
 * The class is abstract: a subclass such as ViewShortcutBoardingDepartingBindingImpl finds the
 * views, and the constructor here only stores them once in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ViewShortcutBoardingDepartingBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPaxTv;

  @NonNull
  public final Button departingShortcutBoardingButton;

  @NonNull
  public final RecyclerView departingShortcutBoardingIncludedRv;

  @NonNull
  public final RecyclerView departingShortcutBoardingNotPurchasedRv;

  @NonNull
  public final View departingShortcutBoardingRvSeparator;

  @NonNull
  public final ImageView includedCheck;

  @NonNull
  public final ImageView includedCheckLapInfant;

  @NonNull
  public final TextView lapInfant;

  @NonNull
  public final ConstraintLayout shortcutBoardingAllPax;

  /**
   * A ConstraintLayout Group is not a container. It applies visibility and elevation changes to
   * the views it references, so hiding this one field hides that whole set of views together.
   */
  @NonNull
  public final Group shortcutBoardingAllRvViews;

  @NonNull
  public final ConstraintLayout shortcutBoardingDepartingConstraintLayout;

  /**
   * Root view of the layout; the Impl subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout shortcutBoardingDepartingLayout;

  @NonNull
  public final ImageView shortcutBoardingDepartingLegArrow;

  @NonNull
  public final TextView shortcutBoardingDepartingLegFrom;

  @NonNull
  public final TextView shortcutBoardingDepartingLegTo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track listeners for. The
   * parameters after it must follow this exact order, because a subclass passes its looked-up
   * views positionally.
   */
  protected ViewShortcutBoardingDepartingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allPaxTv, Button departingShortcutBoardingButton,
      RecyclerView departingShortcutBoardingIncludedRv,
      RecyclerView departingShortcutBoardingNotPurchasedRv, View departingShortcutBoardingRvSeparator,
      ImageView includedCheck, ImageView includedCheckLapInfant, TextView lapInfant,
      ConstraintLayout shortcutBoardingAllPax, Group shortcutBoardingAllRvViews,
      ConstraintLayout shortcutBoardingDepartingConstraintLayout,
      ConstraintLayout shortcutBoardingDepartingLayout, ImageView shortcutBoardingDepartingLegArrow,
      TextView shortcutBoardingDepartingLegFrom, TextView shortcutBoardingDepartingLegTo) {
    // The base class keeps the root view and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allPaxTv = allPaxTv;
    this.departingShortcutBoardingButton = departingShortcutBoardingButton;
    this.departingShortcutBoardingIncludedRv = departingShortcutBoardingIncludedRv;
    this.departingShortcutBoardingNotPurchasedRv = departingShortcutBoardingNotPurchasedRv;
    this.departingShortcutBoardingRvSeparator = departingShortcutBoardingRvSeparator;
    this.includedCheck = includedCheck;
    this.includedCheckLapInfant = includedCheckLapInfant;
    this.lapInfant = lapInfant;
    this.shortcutBoardingAllPax = shortcutBoardingAllPax;
    this.shortcutBoardingAllRvViews = shortcutBoardingAllRvViews;
    this.shortcutBoardingDepartingConstraintLayout = shortcutBoardingDepartingConstraintLayout;
    this.shortcutBoardingDepartingLayout = shortcutBoardingDepartingLayout;
    this.shortcutBoardingDepartingLegArrow = shortcutBoardingDepartingLegArrow;
    this.shortcutBoardingDepartingLegFrom = shortcutBoardingDepartingLegFrom;
    this.shortcutBoardingDepartingLegTo = shortcutBoardingDepartingLegTo;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. Otherwise root, if present, is only
   * used to resolve the layout params of the XML root element.
   */
  @NonNull
  public static ViewShortcutBoardingDepartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_shortcut_boarding_departing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewShortcutBoardingDepartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the same overload serves every caller. The type argument
    // lets the returned binding be used without a cast.
    return ViewDataBinding.<ViewShortcutBoardingDepartingBinding>inflateInternal(inflater, R.layout.view_shortcut_boarding_departing, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and its root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ViewShortcutBoardingDepartingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the Object-typed overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_shortcut_boarding_departing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewShortcutBoardingDepartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the detached behaviour of the one-argument overload above.
    return ViewDataBinding.<ViewShortcutBoardingDepartingBinding>inflateInternal(inflater, R.layout.view_shortcut_boarding_departing, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated view_shortcut_boarding_departing layout.
   * The layout id given to the base bind call is used to match it.
   */
  public static ViewShortcutBoardingDepartingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewShortcutBoardingDepartingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this type for callers.
    return (ViewShortcutBoardingDepartingBinding)bind(component, view, R.layout.view_shortcut_boarding_departing);
  }
}
