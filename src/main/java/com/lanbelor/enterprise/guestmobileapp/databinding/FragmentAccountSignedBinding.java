/*
 * Gives typed handles to the views of the fragment_account_signed layout, so callers can reach
 * them without looking each one up. The inflate overloads build a new view tree, and the bind
 * overloads wrap a tree that already exists. Every path ends in ViewDataBinding, which resolves
 * R.layout.fragment_account_signed to its concrete subclass, and that subclass's constructor fills
 * these final fields once. Five fields hold nested bindings for included layouts rather than plain
 * views, so the inner views are reached through them. idPointsCard and idSaversClubCard are two
 * separate instances of the same ProfileCustomCardViewBinding type.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class FragmentAccountSignedBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout: its own fields reach the views inside that include.
   */
  @NonNull
  public final TripFsMcUpSellBinding accountProfileMastercard;

  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final ProfileDashboardHeaderDesignBinding header;

  @NonNull
  public final ConstraintLayout idCardProgress;

  @NonNull
  public final RelativeLayout idContainerSQP;

  @NonNull
  public final ConstraintLayout idEditProfileCard;

  @NonNull
  public final ConstraintLayout idFlightMenu;

  @NonNull
  public final ConstraintLayout idFreeSpiritCreditCard;

  @NonNull
  public final ImageView idGoldenLogo;

  @NonNull
  public final TextView idGoldenProgressDetail;

  /**
   * A ConstraintLayout Group acts on every view it references, so changing its visibility shows or
   * hides that whole set at once rather than just itself; the same holds for
   * idNonGoldenProgressGroup.
   */
  @NonNull
  public final Group idGoldenProgressGroup;

  @NonNull
  public final ConstraintLayout idHelpCard;

  @NonNull
  public final Group idNonGoldenProgressGroup;

  /**
   * Root of the layout; the subclass passes the view from binding slot 0 here.
   */
  @NonNull
  public final ConstraintLayout idParentAccountSigned;

  @NonNull
  public final CardView idPaymentMethodCard;

  @NonNull
  public final ProfileCustomCardViewBinding idPointsCard;

  @NonNull
  public final SeekBar idProgressBar;

  @NonNull
  public final TextView idProgressBarNextCategory;

  @NonNull
  public final TextView idProgressDetail;

  @NonNull
  public final ProfileCustomCardViewBinding idSaversClubCard;

  @NonNull
  public final View idSeparator;

  @NonNull
  public final ConstraintLayout idSettingsCard;

  @NonNull
  public final TextView idTitleProgressbar;

  @NonNull
  public final TextView idTopValueProgressBar;

  @NonNull
  public final TextView idTotalPoints;

  @NonNull
  public final TextView idTotalPointsType;

  /**
   * Only subclasses call this. _localFieldCount tells ViewDataBinding how many observed slots to
   * reserve for change tracking. The other arguments are stored as given, in declaration order,
   * and many of them share a type, so a swapped pair would still compile and would point fields at
   * the wrong views.
   */
  protected FragmentAccountSignedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TripFsMcUpSellBinding accountProfileMastercard, ErrorOfflineLayoutBinding errorOffline,
      ProfileDashboardHeaderDesignBinding header, ConstraintLayout idCardProgress,
      RelativeLayout idContainerSQP, ConstraintLayout idEditProfileCard,
      ConstraintLayout idFlightMenu, ConstraintLayout idFreeSpiritCreditCard, ImageView idGoldenLogo,
      TextView idGoldenProgressDetail, Group idGoldenProgressGroup, ConstraintLayout idHelpCard,
      Group idNonGoldenProgressGroup, ConstraintLayout idParentAccountSigned,
      CardView idPaymentMethodCard, ProfileCustomCardViewBinding idPointsCard, SeekBar idProgressBar,
      TextView idProgressBarNextCategory, TextView idProgressDetail,
      ProfileCustomCardViewBinding idSaversClubCard, View idSeparator,
      ConstraintLayout idSettingsCard, TextView idTitleProgressbar, TextView idTopValueProgressBar,
      TextView idTotalPoints, TextView idTotalPointsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountProfileMastercard = accountProfileMastercard;
    this.errorOffline = errorOffline;
    this.header = header;
    this.idCardProgress = idCardProgress;
    this.idContainerSQP = idContainerSQP;
    this.idEditProfileCard = idEditProfileCard;
    this.idFlightMenu = idFlightMenu;
    this.idFreeSpiritCreditCard = idFreeSpiritCreditCard;
    this.idGoldenLogo = idGoldenLogo;
    this.idGoldenProgressDetail = idGoldenProgressDetail;
    this.idGoldenProgressGroup = idGoldenProgressGroup;
    this.idHelpCard = idHelpCard;
    this.idNonGoldenProgressGroup = idNonGoldenProgressGroup;
    this.idParentAccountSigned = idParentAccountSigned;
    this.idPaymentMethodCard = idPaymentMethodCard;
    this.idPointsCard = idPointsCard;
    this.idProgressBar = idProgressBar;
    this.idProgressBarNextCategory = idProgressBarNextCategory;
    this.idProgressDetail = idProgressDetail;
    this.idSaversClubCard = idSaversClubCard;
    this.idSeparator = idSeparator;
    this.idSettingsCard = idSettingsCard;
    this.idTitleProgressbar = idTitleProgressbar;
    this.idTopValueProgressBar = idTopValueProgressBar;
    this.idTotalPoints = idTotalPoints;
    this.idTotalPointsType = idTotalPointsType;
  }

  /**
   * Inflates a new tree with the process-wide default DataBindingComponent. When attachToRoot is
   * true, the tree is added to root, and root also supplies layout params for the top view.
   */
  @NonNull
  public static FragmentAccountSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form but takes an explicit component, which may be null; the
   * other inflate overloads reach inflateInternal only through this method or its null-parent
   * sibling.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSignedBinding>inflateInternal(inflater, R.layout.fragment_account_signed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view is not attached and its layout_ attributes have no
   * parent to resolve against until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAccountSignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false to inflateInternal, which is the same behaviour as
   * the one-argument form but with the caller's component.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSignedBinding>inflateInternal(inflater, R.layout.fragment_account_signed, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_account_signed, using the default component.
   */
  public static FragmentAccountSignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because ViewDataBinding.bind returns the binding built for
   * R.layout.fragment_account_signed, which is an instance of this class.
   */
  @Deprecated
  public static FragmentAccountSignedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountSignedBinding)bind(component, view, R.layout.fragment_account_signed);
  }
}
