/*
 * Declares the data-binding type for profile_dashboard_header_design. Its twelve final fields
 * cover four Guidelines, the header card, a logo ImageView, three TextViews, a FrameLayout and two
 * nested CustomBorderRoundImageViewBinding instances for included layouts. The protected
 * constructor stores each view once. The inflate and bind overloads route through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * ProfileDashboardHeaderDesignBindingImpl, later in this document, is the concrete subclass; it
 * fills the constructor arguments from its mapped view array.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ProfileDashboardHeaderDesignBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout idHeaderCard;

  /**
   * A nested binding for an included layout rather than a plain view; the Impl registers it as a
   * contained binding and forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final CustomBorderRoundImageViewBinding idLayoutProfileAction;

  /**
   * The second nested binding, for the include held inside idParentLayoutProfileImage; the Impl
   * maps it from binding slot 2.
   */
  @NonNull
  public final CustomBorderRoundImageViewBinding idLayoutProfileImage;

  @NonNull
  public final ImageView idLogo;

  @NonNull
  public final TextView idLoyaltyTierTitle;

  /**
   * Parent of the included profile-image layout; the Impl maps it at slot 1, the slot that
   * sIncludes assigns the image include to.
   */
  @NonNull
  public final FrameLayout idParentLayoutProfileImage;

  @NonNull
  public final TextView idProfileName;

  @NonNull
  public final TextView idSpiritYearNumber;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  protected ProfileDashboardHeaderDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideline, ConstraintLayout idHeaderCard,
      CustomBorderRoundImageViewBinding idLayoutProfileAction,
      CustomBorderRoundImageViewBinding idLayoutProfileImage, ImageView idLogo,
      TextView idLoyaltyTierTitle, FrameLayout idParentLayoutProfileImage, TextView idProfileName,
      TextView idSpiritYearNumber, Guideline leftGuideline, Guideline rightGuideline,
      Guideline topGuideline) {
    // The Impl passes 2 as the local field count, one slot for each nested binding it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.idHeaderCard = idHeaderCard;
    this.idLayoutProfileAction = idLayoutProfileAction;
    this.idLayoutProfileImage = idLayoutProfileImage;
    this.idLogo = idLogo;
    this.idLoyaltyTierTitle = idLoyaltyTierTitle;
    this.idParentLayoutProfileImage = idParentLayoutProfileImage;
    this.idProfileName = idProfileName;
    this.idSpiritYearNumber = idSpiritYearNumber;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static ProfileDashboardHeaderDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDashboardHeaderDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; the three-argument form calls it with the
    // default component.
    return ViewDataBinding.<ProfileDashboardHeaderDesignBinding>inflateInternal(inflater, R.layout.profile_dashboard_header_design, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDashboardHeaderDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDashboardHeaderDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, matching the one-argument inflate.
    return ViewDataBinding.<ProfileDashboardHeaderDesignBinding>inflateInternal(inflater, R.layout.profile_dashboard_header_design, null, false, component);
  }

  public static ProfileDashboardHeaderDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDashboardHeaderDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's binding for this layout id to this type.
    return (ProfileDashboardHeaderDesignBinding)bind(component, view, R.layout.profile_dashboard_header_design);
  }
}
