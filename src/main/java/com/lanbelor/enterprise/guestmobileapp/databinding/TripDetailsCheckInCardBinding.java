/*
 * Declares the data-binding holder for the check-in card, which has a check-in row and a boarding
 * row, each with its own guidelines, images and texts. The abstract class owns the view fields and
 * the static entry points, and the concrete subclass resolves the views and passes them to the
 * constructor. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind
 * overload ends in ViewDataBinding.bind; both receive this layout's ID so the binding class
 * registered for it is created. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the component directly.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class TripDetailsCheckInCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boardingLayout;

  @NonNull
  public final TextView boardingPassInhibitedErrorLabel;

  @NonNull
  public final Guideline bottomGuidelineBoarding;

  @NonNull
  public final Guideline bottomGuidelineCheckIn;

  /**
   * Receives bindings[0] from the subclass, which is the layout root. It is a different view from
   * checkinCardview, the CardView nested inside it.
   */
  @NonNull
  public final ConstraintLayout checkInCardView;

  @NonNull
  public final CardView checkinCardview;

  @NonNull
  public final ConstraintLayout checkinLayout;

  @NonNull
  public final ImageView imageBoarding;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageRightBoarding;

  @NonNull
  public final Guideline leftGuidelineBoarding;

  @NonNull
  public final Guideline leftGuidelineCheckIn;

  @NonNull
  public final Guideline rightGuidelineBoarding;

  @NonNull
  public final Guideline rightGuidelineCheckIn;

  @NonNull
  public final TextView textBoarding;

  @NonNull
  public final TextView textCheckIn;

  @NonNull
  public final TextView textRemainingTime;

  @NonNull
  public final Guideline topGuidelineBoarding;

  @NonNull
  public final Guideline topGuidelineCheckIn;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observer tracking by it.
   * The view arguments arrive already resolved and are stored without further checks.
   */
  protected TripDetailsCheckInCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boardingLayout, TextView boardingPassInhibitedErrorLabel,
      Guideline bottomGuidelineBoarding, Guideline bottomGuidelineCheckIn,
      ConstraintLayout checkInCardView, CardView checkinCardview, ConstraintLayout checkinLayout,
      ImageView imageBoarding, ImageView imageCheck, ImageView imageRight,
      ImageView imageRightBoarding, Guideline leftGuidelineBoarding, Guideline leftGuidelineCheckIn,
      Guideline rightGuidelineBoarding, Guideline rightGuidelineCheckIn, TextView textBoarding,
      TextView textCheckIn, TextView textRemainingTime, Guideline topGuidelineBoarding,
      Guideline topGuidelineCheckIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingLayout = boardingLayout;
    this.boardingPassInhibitedErrorLabel = boardingPassInhibitedErrorLabel;
    this.bottomGuidelineBoarding = bottomGuidelineBoarding;
    this.bottomGuidelineCheckIn = bottomGuidelineCheckIn;
    this.checkInCardView = checkInCardView;
    this.checkinCardview = checkinCardview;
    this.checkinLayout = checkinLayout;
    this.imageBoarding = imageBoarding;
    this.imageCheck = imageCheck;
    this.imageRight = imageRight;
    this.imageRightBoarding = imageRightBoarding;
    this.leftGuidelineBoarding = leftGuidelineBoarding;
    this.leftGuidelineCheckIn = leftGuidelineCheckIn;
    this.rightGuidelineBoarding = rightGuidelineBoarding;
    this.rightGuidelineCheckIn = rightGuidelineCheckIn;
    this.textBoarding = textBoarding;
    this.textCheckIn = textCheckIn;
    this.textRemainingTime = textRemainingTime;
    this.topGuidelineBoarding = topGuidelineBoarding;
    this.topGuidelineCheckIn = topGuidelineCheckIn;
  }

  @NonNull
  public static TripDetailsCheckInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; when attachToRoot is true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripDetailsCheckInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which uses the layout ID to choose the concrete
    // binding class and returns it typed as this abstract class.
    return ViewDataBinding.<TripDetailsCheckInCardBinding>inflateInternal(inflater, R.layout.trip_details_check_in_card, root, attachToRoot, component);
  }

  @NonNull
  public static TripDetailsCheckInCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: it inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripDetailsCheckInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root.
    return ViewDataBinding.<TripDetailsCheckInCardBinding>inflateInternal(inflater, R.layout.trip_details_check_in_card, null, false, component);
  }

  @NonNull
  public static TripDetailsCheckInCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripDetailsCheckInCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to build for the view; the result is
    // cast back from the general ViewDataBinding type.
    return (TripDetailsCheckInCardBinding)bind(component, view, R.layout.trip_details_check_in_card);
  }
}
