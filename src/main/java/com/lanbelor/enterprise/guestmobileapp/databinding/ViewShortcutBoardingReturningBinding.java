/*
 * Holds typed references to the views of the view_shortcut_boarding_returning layout for the
 * Android data binding library. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated Object-typed twin. A subclass such as
 * ViewShortcutBoardingReturningBindingImpl looks up the views, and this constructor stores each of
 * them once in a final field.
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

public abstract class ViewShortcutBoardingReturningBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPaxTv;

  @NonNull
  public final ImageView includedCheck;

  @NonNull
  public final ImageView includedCheckLapInfant;

  @NonNull
  public final TextView lapInfant;

  @NonNull
  public final Button returningShortcutBoardingButton;

  @NonNull
  public final RecyclerView returningShortcutBoardingIncludedRv;

  @NonNull
  public final RecyclerView returningShortcutBoardingNotPurchasedRv;

  @NonNull
  public final View returningShortcutBoardingRvSeparator;

  @NonNull
  public final ConstraintLayout shortcutBoardingAllPax;

  /**
   * A ConstraintLayout Group is not a parent view. Changing its visibility or elevation applies to
   * all the views it references.
   */
  @NonNull
  public final Group shortcutBoardingAllRvViews;

  @NonNull
  public final ConstraintLayout shortcutBoardingReturningConstraintLayout;

  /**
   * Root view of the layout; the Impl subclass supplies slot 0 of its bindings array for it.
   */
  @NonNull
  public final ConstraintLayout shortcutBoardingReturningLayout;

  @NonNull
  public final ImageView shortcutBoardingReturningLegArrow;

  @NonNull
  public final TextView shortcutBoardingReturningLegFrom;

  @NonNull
  public final TextView shortcutBoardingReturningLegTo;

  /**
   * The view parameters are matched by position, not by name, so their order here must stay in
   * step with the subclass's super call. _localFieldCount sizes the base class's tracking of
   * observable fields.
   */
  protected ViewShortcutBoardingReturningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allPaxTv, ImageView includedCheck,
      ImageView includedCheckLapInfant, TextView lapInfant, Button returningShortcutBoardingButton,
      RecyclerView returningShortcutBoardingIncludedRv,
      RecyclerView returningShortcutBoardingNotPurchasedRv,
      View returningShortcutBoardingRvSeparator, ConstraintLayout shortcutBoardingAllPax,
      Group shortcutBoardingAllRvViews,
      ConstraintLayout shortcutBoardingReturningConstraintLayout,
      ConstraintLayout shortcutBoardingReturningLayout, ImageView shortcutBoardingReturningLegArrow,
      TextView shortcutBoardingReturningLegFrom, TextView shortcutBoardingReturningLegTo) {
    // The base class stores the root and component before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.allPaxTv = allPaxTv;
    this.includedCheck = includedCheck;
    this.includedCheckLapInfant = includedCheckLapInfant;
    this.lapInfant = lapInfant;
    this.returningShortcutBoardingButton = returningShortcutBoardingButton;
    this.returningShortcutBoardingIncludedRv = returningShortcutBoardingIncludedRv;
    this.returningShortcutBoardingNotPurchasedRv = returningShortcutBoardingNotPurchasedRv;
    this.returningShortcutBoardingRvSeparator = returningShortcutBoardingRvSeparator;
    this.shortcutBoardingAllPax = shortcutBoardingAllPax;
    this.shortcutBoardingAllRvViews = shortcutBoardingAllRvViews;
    this.shortcutBoardingReturningConstraintLayout = shortcutBoardingReturningConstraintLayout;
    this.shortcutBoardingReturningLayout = shortcutBoardingReturningLayout;
    this.shortcutBoardingReturningLegArrow = shortcutBoardingReturningLegArrow;
    this.shortcutBoardingReturningLegFrom = shortcutBoardingReturningLegFrom;
    this.shortcutBoardingReturningLegTo = shortcutBoardingReturningLegTo;
  }

  /**
   * When attachToRoot is false, a non-null root is used only for the layout params of the XML root
   * element.
   */
  @NonNull
  public static ViewShortcutBoardingReturningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_shortcut_boarding_returning, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewShortcutBoardingReturningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is bound in here, and the type argument returns the binding already typed as
    // this class.
    return ViewDataBinding.<ViewShortcutBoardingReturningBinding>inflateInternal(inflater, R.layout.view_shortcut_boarding_returning, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree whose root layout params are not resolved against any parent.
   */
  @NonNull
  public static ViewShortcutBoardingReturningBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the Object-typed overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_shortcut_boarding_returning, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewShortcutBoardingReturningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the result detached, the same as the one-argument overload.
    return ViewDataBinding.<ViewShortcutBoardingReturningBinding>inflateInternal(inflater, R.layout.view_shortcut_boarding_returning, null, false, component);
  }

  /**
   * The view must be the root of a view_shortcut_boarding_returning layout, because the base bind
   * call is keyed on that layout id.
   */
  public static ViewShortcutBoardingReturningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewShortcutBoardingReturningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (ViewShortcutBoardingReturningBinding)bind(component, view, R.layout.view_shortcut_boarding_returning);
  }
}
