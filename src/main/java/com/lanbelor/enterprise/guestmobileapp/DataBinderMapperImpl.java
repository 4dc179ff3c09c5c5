/*
 * Turns a layout resource id and its inflated root view into the matching generated binding
 * object, and answers reverse lookups from root tags and binding-variable ids. getDataBinder
 * converts the R.layout id to an internal id through INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on
 * the root view, and picks one of three switch helpers by the id's block of 50. The chosen case
 * builds the binding only if the tag equals the string it expects. getLayoutId and
 * convertBrIdToString read the tables in the two nested classes, and collectDependencies supplies
 * one more mapper from androidx. Each table is filled by a static initializer and only read after
 * that.
 */
package com.lanbelor.enterprise.guestmobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityBookConfirmationBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityBundlesComparisonBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCountrySearchBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityExpressCartBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityFlightMenuBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityHazardousBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityHomeBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityPessangersDetailBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityTripDetailBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.AddTravelerBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BagSwapCardLayoutBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BoaCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BoaCreditInfoBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BoaMasterCardItemBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BoaMasterCardMinorItemBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BoaWebviewFragmentBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BookItCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BookItCardNewBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BoostItCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BottomLayoutHealthWaiverBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BottomSheetBoaBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BundleBenefitsItemRowBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BundleItCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.BundleItCardNewBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.CalendarBottomSheetBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.CalendarMonthGridBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.CartBottomLayoutBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.CartWalletSectionCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.CartWalletSectionCardWithGpayBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.CommonBottomLayoutBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.CommonTextBottomLayoutBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ContentHelpMainBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomBorderRoundImageViewBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.DebugMenuPwdDialogBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.DialogFragmentEditReviewPassengerBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.DialogFragmentFindMyTripBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ExitSeatRowInfoActvityBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FirstClassMainNumberBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FirstClassSeatBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentAccountSignedBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentAccountUnsignedBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentBalanceDueDialogBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentExpandedMasterCardBottomSheetBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentExpandedPointsTierBenifitsBottomSheetBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentMasterCardPointsBenefitsBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentMiniCartBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentPassportInformationBottomsheetDialogBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentProfilePicturePickerBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentSettingsBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentStaticSeatMapBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.GenericErrorDialogModalBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.GoldMemberSeatBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.HealthWaiverActivityBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.HealthWaiverItemRowBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSaversClubBenefitViewBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemTripDetailsPaxCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemUpcomingMyTripDetailsBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityBundlesBookitBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityBundlesBookitNewBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivitySplashBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.AddPassportBottomSheetBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.CountryCodeListBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.FindMyTripCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightMenuCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemMastercardMidCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemRecentTripBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.MyTripsAddNewTripCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.MyTripsFragmentBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsBalanceDueCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.TripsIropDetailsBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ViewOptionsFlightFlexBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.LoginBottomSheetBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.NumberBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsAllPurchasedOrIncludedBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexAllPurchasedOrIncludedBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexNoPurchaseBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexNotAvailableBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexSomePurchasedOrIncludedBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightflexNotAvailableButIncludedBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsNoPurchaseBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsShortcutBoardingCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsShortcutBoardingIncludedRowItemBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsShortcutBoardingRowItemBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsShortcutBoardingSomePurchasedOrIncludedBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsShortcutSecurityNotAvailableBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.PassengerDetailFragmentBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.PassportInformationScreenBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.PaxDetailItemsRowBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ProfileCustomCardViewBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ProfileDashboardHeaderDesignBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.RefundabilityActivityBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.SeatBottomSheetBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.SeatMapActivityBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.SilverMemberSeatBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.StandardNumberBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.StandardNumberNewBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.StandardSeatBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.StaticSeatBottomCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.StaticSeatmapHeaderBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.TemporaryStayScreenBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarWhiteBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsCheckInCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsFlightCardBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsFragmentBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.TripFsMcUpSellBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.UpgradeOptionDialogBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ViewOptionsShortcutBoardingBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ViewOptionsShortcutSecurityBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ViewShortcutBoardingDepartingBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.ViewShortcutBoardingReturningBindingImpl;
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiCardLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes through two tables.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into an internal id from 1 to 113, and
 * InnerLayoutIdLookup turns a root view tag back into an R.layout id. Bindings are created in three
 * helpers that each cover a block of 50 internal ids. Adding a layout takes four matching edits: a
 * constant, a put in the static block, a case in the helper whose block covers its number, and a
 * tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are 1-based and run without gaps up to 113; 0 is kept free because it is what the
   * lookup returns for an unknown layout. Two constants with the same value would not compile,
   * since both would appear as case labels in one helper's switch.
   */
  private static final int LAYOUT_ACTIVITYBOOKCONFIRMATION = 1;

  /**
   * Every LAYOUT_ constant is used twice below: as the value in one put of the static block and as
   * one case label in a helper. Changing a value carries both uses along by name. But if the new
   * value falls in a different block of 50, the case itself must move to that block's helper.
   * Otherwise getDataBinder dispatches to a switch that has no such case, and that helper returns
   * null.
   */
  private static final int LAYOUT_ACTIVITYBUNDLESCOMPARISON = 2;

  private static final int LAYOUT_ACTIVITYCOUNTRYSEARCH = 3;

  private static final int LAYOUT_ACTIVITYEXPRESSCART = 4;

  private static final int LAYOUT_ACTIVITYFLIGHTMENU = 5;

  private static final int LAYOUT_ACTIVITYHAZARDOUS = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYPESSANGERSDETAIL = 8;

  private static final int LAYOUT_ACTIVITYTRIPDETAIL = 9;

  private static final int LAYOUT_ADDTRAVELER = 10;

  private static final int LAYOUT_BAGSWAPCARDLAYOUT = 11;

  private static final int LAYOUT_BOACARD = 12;

  private static final int LAYOUT_BOACREDITINFO = 13;

  private static final int LAYOUT_BOAMASTERCARDITEM = 14;

  private static final int LAYOUT_BOAMASTERCARDMINORITEM = 15;

  private static final int LAYOUT_BOAWEBVIEWFRAGMENT = 16;

  private static final int LAYOUT_BOOKITCARD = 17;

  private static final int LAYOUT_BOOKITCARDNEW = 18;

  private static final int LAYOUT_BOOSTITCARD = 19;

  private static final int LAYOUT_BOTTOMLAYOUTHEALTHWAIVER = 20;

  private static final int LAYOUT_BOTTOMSHEETBOA = 21;

  private static final int LAYOUT_BUNDLEBENEFITSITEMROW = 22;

  private static final int LAYOUT_BUNDLEITCARD = 23;

  private static final int LAYOUT_BUNDLEITCARDNEW = 24;

  private static final int LAYOUT_CALENDARBOTTOMSHEET = 25;

  private static final int LAYOUT_CALENDARMONTHGRID = 26;

  private static final int LAYOUT_CARTBOTTOMLAYOUT = 27;

  private static final int LAYOUT_CARTWALLETSECTIONCARD = 28;

  private static final int LAYOUT_CARTWALLETSECTIONCARDWITHGPAY = 29;

  private static final int LAYOUT_COMMONBOTTOMLAYOUT = 30;

  private static final int LAYOUT_COMMONTEXTBOTTOMLAYOUT = 31;

  private static final int LAYOUT_CONTENTHELPMAIN = 32;

  private static final int LAYOUT_CUSTOMBORDERROUNDIMAGEVIEW = 33;

  private static final int LAYOUT_DEBUGMENUPWDDIALOG = 34;

  private static final int LAYOUT_DIALOGFRAGMENTEDITREVIEWPASSENGER = 35;

  private static final int LAYOUT_DIALOGFRAGMENTFINDMYTRIP = 36;

  /**
   * The spelling in this constant, in R.layout.exit_seat_row_info_actvity and in the tag
   * "layout/exit_seat_row_info_actvity_0" must stay in step. The case and the reverse map both
   * compare whole strings, so renaming the layout resource means changing every one of these
   * together, including the key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_EXITSEATROWINFOACTVITY = 37;

  private static final int LAYOUT_FIRSTCLASSMAINNUMBER = 38;

  private static final int LAYOUT_FIRSTCLASSSEAT = 39;

  private static final int LAYOUT_FRAGMENTACCOUNTSIGNED = 40;

  private static final int LAYOUT_FRAGMENTACCOUNTUNSIGNED = 41;

  private static final int LAYOUT_FRAGMENTBALANCEDUEDIALOG = 42;

  private static final int LAYOUT_FRAGMENTEXPANDEDMASTERCARDBOTTOMSHEET = 43;

  private static final int LAYOUT_FRAGMENTEXPANDEDPOINTSTIERBENIFITSBOTTOMSHEET = 44;

  private static final int LAYOUT_FRAGMENTMASTERCARDPOINTSBENEFITS = 45;

  private static final int LAYOUT_FRAGMENTMINICART = 46;

  private static final int LAYOUT_FRAGMENTPASSPORTINFORMATIONBOTTOMSHEETDIALOG = 47;

  private static final int LAYOUT_FRAGMENTPROFILEPICTUREPICKER = 48;

  private static final int LAYOUT_FRAGMENTSETTINGS = 49;

  /**
   * 50 is the highest value whose case belongs in internalGetViewDataBinding0, and its case is the
   * last one in that switch.
   */
  private static final int LAYOUT_FRAGMENTSTATICSEATMAP = 50;

  /**
   * 51 is the first id served by internalGetViewDataBinding1. Its case, like every case up to 100,
   * belongs in the second helper.
   */
  private static final int LAYOUT_GENERICERRORDIALOGMODAL = 51;

  private static final int LAYOUT_GOLDMEMBERSEAT = 52;

  private static final int LAYOUT_HEALTHWAIVERACTIVITY = 53;

  private static final int LAYOUT_HEALTHWAIVERITEMROW = 54;

  private static final int LAYOUT_ITEMSAVERSCLUBBENEFITVIEW = 55;

  private static final int LAYOUT_ITEMTRIPDETAILSPAXCARD = 56;

  private static final int LAYOUT_LOGINBOTTOMSHEET = 57;

  /**
   * 58 falls in the second block, since (58 - 1) / 50 = 57 / 50 = 1 in integer division. Its case
   * therefore lives in internalGetViewDataBinding1, where the root tag must be exactly
   * "layout/number_0".
   */
  private static final int LAYOUT_NUMBER = 58;

  private static final int LAYOUT_OPTIONSALLPURCHASEDORINCLUDED = 59;

  private static final int LAYOUT_OPTIONSFLIGHTFLEXALLPURCHASEDORINCLUDED = 60;

  private static final int LAYOUT_OPTIONSFLIGHTFLEXCARD = 61;

  private static final int LAYOUT_OPTIONSFLIGHTFLEXNOPURCHASE = 62;

  private static final int LAYOUT_OPTIONSFLIGHTFLEXNOTAVAILABLE = 63;

  /**
   * This constant is 65 while the next one is 64. The numbers follow the sorted order of the
   * layout resource names, where options_flight_flex_some_purchased_or_included sorts before
   * options_flightflex_not_available_but_included because '_' comes before 'f'. Lookup depends
   * only on each value being unique and between 1 and 113, so the order of these declarations can
   * change freely.
   */
  private static final int LAYOUT_OPTIONSFLIGHTFLEXNOTAVAILABLEBUTINCLUDED = 65;

  /**
   * The value 64 must stay paired with R.layout.options_flight_flex_some_purchased_or_included in
   * the static block. Its case must also stay in the second helper, because 64 falls in the 51 to
   * 100 block.
   */
  private static final int LAYOUT_OPTIONSFLIGHTFLEXSOMEPURCHASEDORINCLUDED = 64;

  /**
   * After the out-of-order pair 65 and 64, numbering resumes at 66. Each value from 1 to 113 is
   * still taken by exactly one constant, which the switch labels require.
   */
  private static final int LAYOUT_OPTIONSNOPURCHASE = 66;

  private static final int LAYOUT_OPTIONSSHORTCUTBOARDINGCARD = 67;

  private static final int LAYOUT_OPTIONSSHORTCUTBOARDINGINCLUDEDROWITEM = 68;

  private static final int LAYOUT_OPTIONSSHORTCUTBOARDINGROWITEM = 69;

  private static final int LAYOUT_OPTIONSSHORTCUTBOARDINGSOMEPURCHASEDORINCLUDED = 70;

  private static final int LAYOUT_OPTIONSSHORTCUTSECURITYNOTAVAILABLE = 71;

  private static final int LAYOUT_PASSENGERDETAILFRAGMENT = 72;

  private static final int LAYOUT_PASSPORTINFORMATIONSCREEN = 73;

  private static final int LAYOUT_PAXDETAILITEMSROW = 74;

  private static final int LAYOUT_PROFILECUSTOMCARDVIEW = 75;

  private static final int LAYOUT_PROFILEDASHBOARDHEADERDESIGN = 76;

  private static final int LAYOUT_REFUNDABILITYACTIVITY = 77;

  private static final int LAYOUT_SEATBOTTOMSHEET = 78;

  private static final int LAYOUT_SEATMAPACTIVITY = 79;

  private static final int LAYOUT_SILVERMEMBERSEAT = 80;

  private static final int LAYOUT_STANDARDNUMBER = 81;

  private static final int LAYOUT_STANDARDNUMBERNEW = 82;

  private static final int LAYOUT_STANDARDSEAT = 83;

  private static final int LAYOUT_STATICSEATBOTTOMCARD = 84;

  private static final int LAYOUT_STATICSEATMAPHEADER = 85;

  private static final int LAYOUT_TEMPORARYSTAYSCREEN = 86;

  /**
   * (87 - 1) / 50 = 86 / 50 = 1, so the case for this constant sits in the second helper. That
   * case tests the tag "layout/toolbar_0".
   */
  private static final int LAYOUT_TOOLBAR = 87;

  private static final int LAYOUT_TOOLBARWHITE = 88;

  private static final int LAYOUT_TRIPDETAILSCHECKINCARD = 89;

  private static final int LAYOUT_TRIPDETAILSFLIGHTCARD = 90;

  private static final int LAYOUT_TRIPDETAILSFRAGMENT = 91;

  private static final int LAYOUT_TRIPFSMCUPSELL = 92;

  private static final int LAYOUT_UPGRADEOPTIONDIALOG = 93;

  private static final int LAYOUT_VIEWOPTIONSSHORTCUTBOARDING = 94;

  private static final int LAYOUT_VIEWOPTIONSSHORTCUTSECURITY = 95;

  private static final int LAYOUT_VIEWSHORTCUTBOARDINGDEPARTING = 96;

  private static final int LAYOUT_VIEWSHORTCUTBOARDINGRETURNING = 97;

  /**
   * 98 falls in the second block,
   * since (98 - 1) / 50 = 1.
   */
  private static final int LAYOUT_WIFICARDLAYOUT = 98;

  /**
   * The upcoming trip row, which UpcomingTripsDetailAdapter inflates through DataBindingUtil.
   */
  private static final int LAYOUT_ITEMUPCOMINGMYTRIPDETAILS = 99;

  /**
   * Layouts with a data-binding root whose *BindingImpl is in the tree but was not mapped; their
   * callers inflate or include them through DataBindingUtil.
   */
  private static final int LAYOUT_ACTIVITYBUNDLESBOOKIT = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2. The puts for 99 to 113 are placed between the
   * entries for 56 and 57 in the static block, so the put order there does not follow these
   * numbers.
   */
  private static final int LAYOUT_ACTIVITYBUNDLESBOOKITNEW = 101;

  private static final int LAYOUT_ACTIVITYSPLASH = 102;

  private static final int LAYOUT_ADDPASSPORTBOTTOMSHEET = 103;

  private static final int LAYOUT_COUNTRYCODELIST = 104;

  private static final int LAYOUT_FINDMYTRIPCARD = 105;

  private static final int LAYOUT_ITEMFLIGHTMENUCARD = 106;

  private static final int LAYOUT_ITEMMASTERCARDMIDCARD = 107;

  private static final int LAYOUT_ITEMRECENTTRIP = 108;

  private static final int LAYOUT_MYTRIPSADDNEWTRIPCARD = 109;

  private static final int LAYOUT_MYTRIPSFRAGMENT = 110;

  private static final int LAYOUT_TRIPDETAILSBALANCEDUECARD = 111;

  private static final int LAYOUT_TRIPSIROPDETAILS = 112;

  /**
   * 113 is the highest value in use. A layout added as 114, or any value up to 150, still gives
   * index 2 and belongs in internalGetViewDataBinding2. At 151 the index becomes 3, for which
   * getDataBinder has no branch, so a fourth helper and a case 3 in that dispatch switch must be
   * added along with it.
   */
  private static final int LAYOUT_VIEWOPTIONSFLIGHTFLEX = 113;

  /**
   * Sized for the 113 layouts put in the static block; SparseIntArray grows if more entries are
   * added, so the number is only a starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Each put keys the table by the R.layout id and stores the internal id. SparseIntArray keeps
    // its keys sorted and finds them by binary search, so the order of these puts has no effect on
    // lookups. A second put for the same R.layout id replaces the earlier value instead of adding
    // an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_confirmation, LAYOUT_ACTIVITYBOOKCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bundles_comparison, LAYOUT_ACTIVITYBUNDLESCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_search, LAYOUT_ACTIVITYCOUNTRYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_cart, LAYOUT_ACTIVITYEXPRESSCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_menu, LAYOUT_ACTIVITYFLIGHTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hazardous, LAYOUT_ACTIVITYHAZARDOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pessangers_detail, LAYOUT_ACTIVITYPESSANGERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_detail, LAYOUT_ACTIVITYTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_traveler, LAYOUT_ADDTRAVELER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_swap_card_layout, LAYOUT_BAGSWAPCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boa_card, LAYOUT_BOACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boa_credit_info, LAYOUT_BOACREDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boa_master_card_item, LAYOUT_BOAMASTERCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boa_master_card_minor_item, LAYOUT_BOAMASTERCARDMINORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boa_webview_fragment, LAYOUT_BOAWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_it_card, LAYOUT_BOOKITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_it_card_new, LAYOUT_BOOKITCARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boost_it_card, LAYOUT_BOOSTITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_layout_health_waiver, LAYOUT_BOTTOMLAYOUTHEALTHWAIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_boa, LAYOUT_BOTTOMSHEETBOA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bundle_benefits_item_row, LAYOUT_BUNDLEBENEFITSITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bundle_it_card, LAYOUT_BUNDLEITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bundle_it_card_new, LAYOUT_BUNDLEITCARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_bottom_sheet, LAYOUT_CALENDARBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_month_grid, LAYOUT_CALENDARMONTHGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_bottom_layout, LAYOUT_CARTBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_wallet_section_card, LAYOUT_CARTWALLETSECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_wallet_section_card_with_gpay, LAYOUT_CARTWALLETSECTIONCARDWITHGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottom_layout, LAYOUT_COMMONBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_text_bottom_layout, LAYOUT_COMMONTEXTBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_help_main, LAYOUT_CONTENTHELPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_border_round_image_view, LAYOUT_CUSTOMBORDERROUNDIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_menu_pwd_dialog, LAYOUT_DEBUGMENUPWDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_edit_review_passenger, LAYOUT_DIALOGFRAGMENTEDITREVIEWPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_find_my_trip, LAYOUT_DIALOGFRAGMENTFINDMYTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_seat_row_info_actvity, LAYOUT_EXITSEATROWINFOACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_class_main_number, LAYOUT_FIRSTCLASSMAINNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_class_seat, LAYOUT_FIRSTCLASSSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_signed, LAYOUT_FRAGMENTACCOUNTSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_unsigned, LAYOUT_FRAGMENTACCOUNTUNSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_due_dialog, LAYOUT_FRAGMENTBALANCEDUEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expanded_master_card_bottom_sheet, LAYOUT_FRAGMENTEXPANDEDMASTERCARDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expanded_points_tier_benifits_bottom_sheet, LAYOUT_FRAGMENTEXPANDEDPOINTSTIERBENIFITSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_card_points_benefits, LAYOUT_FRAGMENTMASTERCARDPOINTSBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_cart, LAYOUT_FRAGMENTMINICART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passport_information_bottomsheet_dialog, LAYOUT_FRAGMENTPASSPORTINFORMATIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_picture_picker, LAYOUT_FRAGMENTPROFILEPICTUREPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_seat_map, LAYOUT_FRAGMENTSTATICSEATMAP);
    // The put for 51 starts the second block of ids. Nothing in this table records blocks; they
    // exist only in the (id - 1) / 50 computation in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_error_dialog_modal, LAYOUT_GENERICERRORDIALOGMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gold_member_seat, LAYOUT_GOLDMEMBERSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_waiver_activity, LAYOUT_HEALTHWAIVERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_waiver_item_row, LAYOUT_HEALTHWAIVERITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savers_club_benefit_view, LAYOUT_ITEMSAVERSCLUBBENEFITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_details_pax_card, LAYOUT_ITEMTRIPDETAILSPAXCARD);
    // This entry for 99, and the puts for 100 to 113 that follow, sit between the entries for 56
    // and 57. Lookup goes by key, so this placement changes no result, but reading these lines in
    // order does not show the ids ascending.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_my_trip_details, LAYOUT_ITEMUPCOMINGMYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bundles_bookit, LAYOUT_ACTIVITYBUNDLESBOOKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bundles_bookit_new, LAYOUT_ACTIVITYBUNDLESBOOKITNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_passport_bottom_sheet, LAYOUT_ADDPASSPORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_code_list, LAYOUT_COUNTRYCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_my_trip_card, LAYOUT_FINDMYTRIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_menu_card, LAYOUT_ITEMFLIGHTMENUCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mastercard_mid_card, LAYOUT_ITEMMASTERCARDMIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_trip, LAYOUT_ITEMRECENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_trips_add_new_trip_card, LAYOUT_MYTRIPSADDNEWTRIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_trips_fragment, LAYOUT_MYTRIPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_details_balance_due_card, LAYOUT_TRIPDETAILSBALANCEDUECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trips_irop_details, LAYOUT_TRIPSIROPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_options_flight_flex, LAYOUT_VIEWOPTIONSFLIGHTFLEX);
    // Numbering continues here at 57 and runs up to 98 at the end of the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_bottom_sheet, LAYOUT_LOGINBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number, LAYOUT_NUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_all_purchased_or_included, LAYOUT_OPTIONSALLPURCHASEDORINCLUDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_flight_flex_all_purchased_or_included, LAYOUT_OPTIONSFLIGHTFLEXALLPURCHASEDORINCLUDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_flight_flex_card, LAYOUT_OPTIONSFLIGHTFLEXCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_flight_flex_no_purchase, LAYOUT_OPTIONSFLIGHTFLEXNOPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_flight_flex_not_available, LAYOUT_OPTIONSFLIGHTFLEXNOTAVAILABLE);
    // Here 64 is put before 65, although the constants are declared in the opposite order. Both
    // lines name the constants, so declaration order plays no part in what is stored.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_flight_flex_some_purchased_or_included, LAYOUT_OPTIONSFLIGHTFLEXSOMEPURCHASEDORINCLUDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_flightflex_not_available_but_included, LAYOUT_OPTIONSFLIGHTFLEXNOTAVAILABLEBUTINCLUDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_no_purchase, LAYOUT_OPTIONSNOPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_shortcut_boarding_card, LAYOUT_OPTIONSSHORTCUTBOARDINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_shortcut_boarding_included_row_item, LAYOUT_OPTIONSSHORTCUTBOARDINGINCLUDEDROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_shortcut_boarding_row_item, LAYOUT_OPTIONSSHORTCUTBOARDINGROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_shortcut_boarding_some_purchased_or_included, LAYOUT_OPTIONSSHORTCUTBOARDINGSOMEPURCHASEDORINCLUDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_shortcut_security_not_available, LAYOUT_OPTIONSSHORTCUTSECURITYNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_detail_fragment, LAYOUT_PASSENGERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passport_information_screen, LAYOUT_PASSPORTINFORMATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pax_detail_items_row, LAYOUT_PAXDETAILITEMSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_card_view, LAYOUT_PROFILECUSTOMCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_dashboard_header_design, LAYOUT_PROFILEDASHBOARDHEADERDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refundability_activity, LAYOUT_REFUNDABILITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_bottom_sheet, LAYOUT_SEATBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_map_activity, LAYOUT_SEATMAPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.silver_member_seat, LAYOUT_SILVERMEMBERSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_number, LAYOUT_STANDARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_number_new, LAYOUT_STANDARDNUMBERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_seat, LAYOUT_STANDARDSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.static_seat_bottom_card, LAYOUT_STATICSEATBOTTOMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.static_seatmap_header, LAYOUT_STATICSEATMAPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temporary_stay_screen, LAYOUT_TEMPORARYSTAYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_white, LAYOUT_TOOLBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_details_check_in_card, LAYOUT_TRIPDETAILSCHECKINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_details_flight_card, LAYOUT_TRIPDETAILSFLIGHTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_details_fragment, LAYOUT_TRIPDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_fs_mc_up_sell, LAYOUT_TRIPFSMCUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_option_dialog, LAYOUT_UPGRADEOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_options_shortcut_boarding, LAYOUT_VIEWOPTIONSSHORTCUTBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_options_shortcut_security, LAYOUT_VIEWOPTIONSSHORTCUTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shortcut_boarding_departing, LAYOUT_VIEWSHORTCUTBOARDINGDEPARTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shortcut_boarding_returning, LAYOUT_VIEWSHORTCUTBOARDINGRETURNING);
    // This is the last put. The table then holds 113 keys, one per constant, and no shown code
    // writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_card_layout, LAYOUT_WIFICARDLAYOUT);
  }

  /**
   * Handles internal ids 1 to 50, which getDataBinder sends here when (id - 1) / 50 is 0. The tag
   * passed in is the root view's tag, already checked non-null by the caller. Each case either
   * returns a newly built binding around the view, or throws IllegalArgumentException when the tag
   * differs from the string it expects.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The branch is chosen by the internal id derived from the caller's layoutId; the tag only
    // confirms it. A view inflated from fragment_account_unsigned but passed with the layoutId of
    // fragment_account_signed reaches case 40. It then throws, because its tag is
    // "layout/fragment_account_unsigned_0".
    switch(internalId) {
      case  LAYOUT_ACTIVITYBOOKCONFIRMATION: {
        // The literal is the receiver of equals, so any tag object, including one that is not a
        // String, is compared without a cast. Anything but the exact string fails the test and
        // falls through to the throw below.
        if ("layout/activity_book_confirmation_0".equals(tag)) {
          // A new binding object is constructed on every call. Nothing in this mapper caches or
          // reuses an earlier binding for the same view or layout.
          return new ActivityBookConfirmationBindingImpl(component, view);
        }
        // String concatenation turns the tag into text through its toString. A root tagged
        // "layout/boa_card_0" passed with this layout's id produces "The tag for
        // activity_book_confirmation is invalid. Received: layout/boa_card_0".
        throw new IllegalArgumentException("The tag for activity_book_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUNDLESCOMPARISON: {
        if ("layout/activity_bundles_comparison_0".equals(tag)) {
          return new ActivityBundlesComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bundles_comparison is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRYSEARCH: {
        if ("layout/activity_country_search_0".equals(tag)) {
          return new ActivityCountrySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPRESSCART: {
        if ("layout/activity_express_cart_0".equals(tag)) {
          return new ActivityExpressCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIGHTMENU: {
        if ("layout/activity_flight_menu_0".equals(tag)) {
          return new ActivityFlightMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAZARDOUS: {
        if ("layout/activity_hazardous_0".equals(tag)) {
          return new ActivityHazardousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hazardous is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPESSANGERSDETAIL: {
        if ("layout/activity_pessangers_detail_0".equals(tag)) {
          return new ActivityPessangersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pessangers_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPDETAIL: {
        if ("layout/activity_trip_detail_0".equals(tag)) {
          return new ActivityTripDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDTRAVELER: {
        if ("layout/add_traveler_0".equals(tag)) {
          return new AddTravelerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_traveler is invalid. Received: " + tag);
      }
      case  LAYOUT_BAGSWAPCARDLAYOUT: {
        if ("layout/bag_swap_card_layout_0".equals(tag)) {
          return new BagSwapCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bag_swap_card_layout is invalid. Received: " + tag);
      }
      // boa_card, boa_credit_info and the two boa_master_card layouts each have their own id and
      // case. A tag belonging to one of them that arrives at another's case does not match and is
      // rejected with the exception below; it is not redirected to the right case.
      case  LAYOUT_BOACARD: {
        if ("layout/boa_card_0".equals(tag)) {
          return new BoaCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boa_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BOACREDITINFO: {
        if ("layout/boa_credit_info_0".equals(tag)) {
          return new BoaCreditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boa_credit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOAMASTERCARDITEM: {
        if ("layout/boa_master_card_item_0".equals(tag)) {
          return new BoaMasterCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boa_master_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOAMASTERCARDMINORITEM: {
        if ("layout/boa_master_card_minor_item_0".equals(tag)) {
          return new BoaMasterCardMinorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boa_master_card_minor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOAWEBVIEWFRAGMENT: {
        if ("layout/boa_webview_fragment_0".equals(tag)) {
          return new BoaWebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boa_webview_fragment is invalid. Received: " + tag);
      }
      // "layout/book_it_card_new_0" is a different string from "layout/book_it_card_0", so a view
      // of the newer layout passed with this layout's id throws here. Each variant has its own
      // constant (17 and 18) and its own case.
      case  LAYOUT_BOOKITCARD: {
        if ("layout/book_it_card_0".equals(tag)) {
          return new BookItCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_it_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKITCARDNEW: {
        if ("layout/book_it_card_new_0".equals(tag)) {
          return new BookItCardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_it_card_new is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTITCARD: {
        if ("layout/boost_it_card_0".equals(tag)) {
          return new BoostItCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_it_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMLAYOUTHEALTHWAIVER: {
        if ("layout/bottom_layout_health_waiver_0".equals(tag)) {
          return new BottomLayoutHealthWaiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_layout_health_waiver is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBOA: {
        if ("layout/bottom_sheet_boa_0".equals(tag)) {
          return new BottomSheetBoaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_boa is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLEBENEFITSITEMROW: {
        if ("layout/bundle_benefits_item_row_0".equals(tag)) {
          return new BundleBenefitsItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_benefits_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLEITCARD: {
        if ("layout/bundle_it_card_0".equals(tag)) {
          return new BundleItCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_it_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLEITCARDNEW: {
        if ("layout/bundle_it_card_new_0".equals(tag)) {
          return new BundleItCardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_it_card_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARBOTTOMSHEET: {
        if ("layout/calendar_bottom_sheet_0".equals(tag)) {
          return new CalendarBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARMONTHGRID: {
        if ("layout/calendar_month_grid_0".equals(tag)) {
          return new CalendarMonthGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_month_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTBOTTOMLAYOUT: {
        if ("layout/cart_bottom_layout_0".equals(tag)) {
          return new CartBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTWALLETSECTIONCARD: {
        if ("layout/cart_wallet_section_card_0".equals(tag)) {
          return new CartWalletSectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_wallet_section_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTWALLETSECTIONCARDWITHGPAY: {
        if ("layout/cart_wallet_section_card_with_gpay_0".equals(tag)) {
          return new CartWalletSectionCardWithGpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_wallet_section_card_with_gpay is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONBOTTOMLAYOUT: {
        if ("layout/common_bottom_layout_0".equals(tag)) {
          return new CommonBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTEXTBOTTOMLAYOUT: {
        if ("layout/common_text_bottom_layout_0".equals(tag)) {
          return new CommonTextBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_text_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHELPMAIN: {
        if ("layout/content_help_main_0".equals(tag)) {
          return new ContentHelpMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_help_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMBORDERROUNDIMAGEVIEW: {
        if ("layout/custom_border_round_image_view_0".equals(tag)) {
          return new CustomBorderRoundImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_border_round_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEBUGMENUPWDDIALOG: {
        if ("layout/debug_menu_pwd_dialog_0".equals(tag)) {
          return new DebugMenuPwdDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_menu_pwd_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTEDITREVIEWPASSENGER: {
        if ("layout/dialog_fragment_edit_review_passenger_0".equals(tag)) {
          return new DialogFragmentEditReviewPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_edit_review_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTFINDMYTRIP: {
        if ("layout/dialog_fragment_find_my_trip_0".equals(tag)) {
          return new DialogFragmentFindMyTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_find_my_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_EXITSEATROWINFOACTVITY: {
        if ("layout/exit_seat_row_info_actvity_0".equals(tag)) {
          return new ExitSeatRowInfoActvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exit_seat_row_info_actvity is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTCLASSMAINNUMBER: {
        if ("layout/first_class_main_number_0".equals(tag)) {
          return new FirstClassMainNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_class_main_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTCLASSSEAT: {
        if ("layout/first_class_seat_0".equals(tag)) {
          return new FirstClassSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_class_seat is invalid. Received: " + tag);
      }
      // fragment_account_signed (40) and fragment_account_unsigned (41) share a long prefix but
      // are distinct strings, and equals needs the whole string to match. The layoutId given by
      // the caller decides which of the two cases runs.
      case  LAYOUT_FRAGMENTACCOUNTSIGNED: {
        if ("layout/fragment_account_signed_0".equals(tag)) {
          return new FragmentAccountSignedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_signed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTUNSIGNED: {
        if ("layout/fragment_account_unsigned_0".equals(tag)) {
          return new FragmentAccountUnsignedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_unsigned is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEDUEDIALOG: {
        if ("layout/fragment_balance_due_dialog_0".equals(tag)) {
          return new FragmentBalanceDueDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_due_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPANDEDMASTERCARDBOTTOMSHEET: {
        if ("layout/fragment_expanded_master_card_bottom_sheet_0".equals(tag)) {
          return new FragmentExpandedMasterCardBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expanded_master_card_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPANDEDPOINTSTIERBENIFITSBOTTOMSHEET: {
        if ("layout/fragment_expanded_points_tier_benifits_bottom_sheet_0".equals(tag)) {
          return new FragmentExpandedPointsTierBenifitsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expanded_points_tier_benifits_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASTERCARDPOINTSBENEFITS: {
        if ("layout/fragment_master_card_points_benefits_0".equals(tag)) {
          return new FragmentMasterCardPointsBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_master_card_points_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINICART: {
        if ("layout/fragment_mini_cart_0".equals(tag)) {
          return new FragmentMiniCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSPORTINFORMATIONBOTTOMSHEETDIALOG: {
        if ("layout/fragment_passport_information_bottomsheet_dialog_0".equals(tag)) {
          return new FragmentPassportInformationBottomsheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passport_information_bottomsheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPICTUREPICKER: {
        if ("layout/fragment_profile_picture_picker_0".equals(tag)) {
          return new FragmentProfilePicturePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_picture_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Case 50 is the last in this block. Id 51 has no case here; getDataBinder routes it to the
      // second helper instead.
      case  LAYOUT_FRAGMENTSTATICSEATMAP: {
        if ("layout/fragment_static_seat_map_0".equals(tag)) {
          return new FragmentStaticSeatMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_static_seat_map is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. Each id from 1 to 50, the only ids
    // getDataBinder sends here, has a case, so with the current table every such call returns or
    // throws before this line.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, dispatched when (id - 1) / 50 is 1. It follows the same
   * pattern as the first helper: the internal id selects the case, an exact tag match builds the
   * binding, and any other tag throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each of the 50 values from 51 to 100 has exactly one case in this switch, so every id that
    // getDataBinder routes here finds its branch.
    switch(internalId) {
      case  LAYOUT_GENERICERRORDIALOGMODAL: {
        if ("layout/generic_error_dialog_modal_0".equals(tag)) {
          return new GenericErrorDialogModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_error_dialog_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_GOLDMEMBERSEAT: {
        if ("layout/gold_member_seat_0".equals(tag)) {
          return new GoldMemberSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gold_member_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_HEALTHWAIVERACTIVITY: {
        if ("layout/health_waiver_activity_0".equals(tag)) {
          return new HealthWaiverActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_waiver_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HEALTHWAIVERITEMROW: {
        if ("layout/health_waiver_item_row_0".equals(tag)) {
          return new HealthWaiverItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_waiver_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVERSCLUBBENEFITVIEW: {
        if ("layout/item_savers_club_benefit_view_0".equals(tag)) {
          return new ItemSaversClubBenefitViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_savers_club_benefit_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPDETAILSPAXCARD: {
        if ("layout/item_trip_details_pax_card_0".equals(tag)) {
          return new ItemTripDetailsPaxCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_details_pax_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINBOTTOMSHEET: {
        if ("layout/login_bottom_sheet_0".equals(tag)) {
          return new LoginBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_bottom_sheet is invalid. Received: " + tag);
      }
      // The test is exact, so the tag of standard_number ("layout/standard_number_0") fails here
      // even though it ends with the same text. Only "layout/number_0" builds NumberBindingImpl.
      case  LAYOUT_NUMBER: {
        if ("layout/number_0".equals(tag)) {
          return new NumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for number is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSALLPURCHASEDORINCLUDED: {
        if ("layout/options_all_purchased_or_included_0".equals(tag)) {
          return new OptionsAllPurchasedOrIncludedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_all_purchased_or_included is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSFLIGHTFLEXALLPURCHASEDORINCLUDED: {
        if ("layout/options_flight_flex_all_purchased_or_included_0".equals(tag)) {
          return new OptionsFlightFlexAllPurchasedOrIncludedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_flight_flex_all_purchased_or_included is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSFLIGHTFLEXCARD: {
        if ("layout/options_flight_flex_card_0".equals(tag)) {
          return new OptionsFlightFlexCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_flight_flex_card is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSFLIGHTFLEXNOPURCHASE: {
        if ("layout/options_flight_flex_no_purchase_0".equals(tag)) {
          return new OptionsFlightFlexNoPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_flight_flex_no_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSFLIGHTFLEXNOTAVAILABLE: {
        if ("layout/options_flight_flex_not_available_0".equals(tag)) {
          return new OptionsFlightFlexNotAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_flight_flex_not_available is invalid. Received: " + tag);
      }
      // Case 64 comes before case 65 here, in numeric order, while their constants are declared 65
      // first. Only the values matter to the switch, not the order of the labels or of the
      // declarations.
      case  LAYOUT_OPTIONSFLIGHTFLEXSOMEPURCHASEDORINCLUDED: {
        if ("layout/options_flight_flex_some_purchased_or_included_0".equals(tag)) {
          return new OptionsFlightFlexSomePurchasedOrIncludedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_flight_flex_some_purchased_or_included is invalid. Received: " + tag);
      }
      // Constant names drop the underscores, so "flight_flex" and "flightflex" both become
      // FLIGHTFLEX in them. The tag literal and the binding class name keep the difference, and
      // they are what must match the layout resource here.
      case  LAYOUT_OPTIONSFLIGHTFLEXNOTAVAILABLEBUTINCLUDED: {
        if ("layout/options_flightflex_not_available_but_included_0".equals(tag)) {
          return new OptionsFlightflexNotAvailableButIncludedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_flightflex_not_available_but_included is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSNOPURCHASE: {
        if ("layout/options_no_purchase_0".equals(tag)) {
          return new OptionsNoPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_no_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSSHORTCUTBOARDINGCARD: {
        if ("layout/options_shortcut_boarding_card_0".equals(tag)) {
          return new OptionsShortcutBoardingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_shortcut_boarding_card is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSSHORTCUTBOARDINGINCLUDEDROWITEM: {
        if ("layout/options_shortcut_boarding_included_row_item_0".equals(tag)) {
          return new OptionsShortcutBoardingIncludedRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_shortcut_boarding_included_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSSHORTCUTBOARDINGROWITEM: {
        if ("layout/options_shortcut_boarding_row_item_0".equals(tag)) {
          return new OptionsShortcutBoardingRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_shortcut_boarding_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSSHORTCUTBOARDINGSOMEPURCHASEDORINCLUDED: {
        if ("layout/options_shortcut_boarding_some_purchased_or_included_0".equals(tag)) {
          return new OptionsShortcutBoardingSomePurchasedOrIncludedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_shortcut_boarding_some_purchased_or_included is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSSHORTCUTSECURITYNOTAVAILABLE: {
        if ("layout/options_shortcut_security_not_available_0".equals(tag)) {
          return new OptionsShortcutSecurityNotAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_shortcut_security_not_available is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSENGERDETAILFRAGMENT: {
        if ("layout/passenger_detail_fragment_0".equals(tag)) {
          return new PassengerDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passenger_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSPORTINFORMATIONSCREEN: {
        if ("layout/passport_information_screen_0".equals(tag)) {
          return new PassportInformationScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passport_information_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_PAXDETAILITEMSROW: {
        if ("layout/pax_detail_items_row_0".equals(tag)) {
          return new PaxDetailItemsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pax_detail_items_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMCARDVIEW: {
        if ("layout/profile_custom_card_view_0".equals(tag)) {
          return new ProfileCustomCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDASHBOARDHEADERDESIGN: {
        if ("layout/profile_dashboard_header_design_0".equals(tag)) {
          return new ProfileDashboardHeaderDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_dashboard_header_design is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDABILITYACTIVITY: {
        if ("layout/refundability_activity_0".equals(tag)) {
          return new RefundabilityActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refundability_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATBOTTOMSHEET: {
        if ("layout/seat_bottom_sheet_0".equals(tag)) {
          return new SeatBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATMAPACTIVITY: {
        if ("layout/seat_map_activity_0".equals(tag)) {
          return new SeatMapActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_map_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SILVERMEMBERSEAT: {
        if ("layout/silver_member_seat_0".equals(tag)) {
          return new SilverMemberSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for silver_member_seat is invalid. Received: " + tag);
      }
      // standard_number, standard_number_new and number are three separate layouts with three
      // tags. A root tagged "layout/standard_number_new_0" is rejected by this case and accepted
      // only under id 82.
      case  LAYOUT_STANDARDNUMBER: {
        if ("layout/standard_number_0".equals(tag)) {
          return new StandardNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standard_number is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDARDNUMBERNEW: {
        if ("layout/standard_number_new_0".equals(tag)) {
          return new StandardNumberNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standard_number_new is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDARDSEAT: {
        if ("layout/standard_seat_0".equals(tag)) {
          return new StandardSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standard_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_STATICSEATBOTTOMCARD: {
        if ("layout/static_seat_bottom_card_0".equals(tag)) {
          return new StaticSeatBottomCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for static_seat_bottom_card is invalid. Received: " + tag);
      }
      case  LAYOUT_STATICSEATMAPHEADER: {
        if ("layout/static_seatmap_header_0".equals(tag)) {
          return new StaticSeatmapHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for static_seatmap_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPORARYSTAYSCREEN: {
        if ("layout/temporary_stay_screen_0".equals(tag)) {
          return new TemporaryStayScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temporary_stay_screen is invalid. Received: " + tag);
      }
      // "layout/toolbar_0" and "layout/toolbar_white_0" are distinct strings, so each toolbar
      // layout is bound only through its own id, 87 or 88.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWHITE: {
        if ("layout/toolbar_white_0".equals(tag)) {
          return new ToolbarWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_white is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPDETAILSCHECKINCARD: {
        if ("layout/trip_details_check_in_card_0".equals(tag)) {
          return new TripDetailsCheckInCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_details_check_in_card is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPDETAILSFLIGHTCARD: {
        if ("layout/trip_details_flight_card_0".equals(tag)) {
          return new TripDetailsFlightCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_details_flight_card is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPDETAILSFRAGMENT: {
        if ("layout/trip_details_fragment_0".equals(tag)) {
          return new TripDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPFSMCUPSELL: {
        if ("layout/trip_fs_mc_up_sell_0".equals(tag)) {
          return new TripFsMcUpSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_fs_mc_up_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_UPGRADEOPTIONDIALOG: {
        if ("layout/upgrade_option_dialog_0".equals(tag)) {
          return new UpgradeOptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_option_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPTIONSSHORTCUTBOARDING: {
        if ("layout/view_options_shortcut_boarding_0".equals(tag)) {
          return new ViewOptionsShortcutBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_options_shortcut_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPTIONSSHORTCUTSECURITY: {
        if ("layout/view_options_shortcut_security_0".equals(tag)) {
          return new ViewOptionsShortcutSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_options_shortcut_security is invalid. Received: " + tag);
      }
      // The departing and returning layouts differ only in their last word, but each tag is
      // compared whole. A returning view passed with the departing layout's id throws, and the
      // other way round.
      case  LAYOUT_VIEWSHORTCUTBOARDINGDEPARTING: {
        if ("layout/view_shortcut_boarding_departing_0".equals(tag)) {
          return new ViewShortcutBoardingDepartingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shortcut_boarding_departing is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHORTCUTBOARDINGRETURNING: {
        if ("layout/view_shortcut_boarding_returning_0".equals(tag)) {
          return new ViewShortcutBoardingReturningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shortcut_boarding_returning is invalid. Received: " + tag);
      }
      case  LAYOUT_WIFICARDLAYOUT: {
        if ("layout/wifi_card_layout_0".equals(tag)) {
          return new WifiCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_card_layout is invalid. Received: " + tag);
      }
      // 99 is in the second block, since 98 / 50 = 1, so its case belongs here beside 98 and 100.
      case  LAYOUT_ITEMUPCOMINGMYTRIPDETAILS: {
        if ("layout/item_upcoming_my_trip_details_0".equals(tag)) {
          return new ItemUpcomingMyTripDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_my_trip_details is invalid. Received: " + tag);
      }
      // 100 is the last id of this block: (100 - 1) / 50 = 1. The next constant, 101, has its case
      // in internalGetViewDataBinding2.
      case  LAYOUT_ACTIVITYBUNDLESBOOKIT: {
        if ("layout/activity_bundles_bookit_0".equals(tag)) {
          return new ActivityBundlesBookitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bundles_bookit is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case above. All values from 51 to 100 have one, so null
    // comes back from here only if a new constant in this block is added without its case.
    return null;
  }
  /**
   * Creates the binding for internal ids 101 to 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch holds 13 cases, for 101 to 113. The block has room for values up to 150 before
    // the dispatch index reaches 3.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBUNDLESBOOKITNEW: {
        if ("layout/activity_bundles_bookit_new_0".equals(tag)) {
          return new ActivityBundlesBookitNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bundles_bookit_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPASSPORTBOTTOMSHEET: {
        if ("layout/add_passport_bottom_sheet_0".equals(tag)) {
          return new AddPassportBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_passport_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYCODELIST: {
        if ("layout/country_code_list_0".equals(tag)) {
          return new CountryCodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_code_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDMYTRIPCARD: {
        if ("layout/find_my_trip_card_0".equals(tag)) {
          return new FindMyTripCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_my_trip_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLIGHTMENUCARD: {
        if ("layout/item_flight_menu_card_0".equals(tag)) {
          return new ItemFlightMenuCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_menu_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASTERCARDMIDCARD: {
        if ("layout/item_mastercard_mid_card_0".equals(tag)) {
          return new ItemMastercardMidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mastercard_mid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTTRIP: {
        if ("layout/item_recent_trip_0".equals(tag)) {
          return new ItemRecentTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTRIPSADDNEWTRIPCARD: {
        if ("layout/my_trips_add_new_trip_card_0".equals(tag)) {
          return new MyTripsAddNewTripCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_trips_add_new_trip_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTRIPSFRAGMENT: {
        if ("layout/my_trips_fragment_0".equals(tag)) {
          return new MyTripsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_trips_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPDETAILSBALANCEDUECARD: {
        if ("layout/trip_details_balance_due_card_0".equals(tag)) {
          return new TripDetailsBalanceDueCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_details_balance_due_card is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPSIROPDETAILS: {
        if ("layout/trips_irop_details_0".equals(tag)) {
          return new TripsIropDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trips_irop_details is invalid. Received: " + tag);
      }
      // (113 - 1) / 50 = 112 / 50 = 2 in integer division, which is why the highest id's case is
      // in this third helper.
      case  LAYOUT_VIEWOPTIONSFLIGHTFLEX: {
        if ("layout/view_options_flight_flex_0".equals(tag)) {
          return new ViewOptionsFlightFlexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_options_flight_flex is invalid. Received: " + tag);
      }
    }
    // Reached for an id from 114 to 150, which the lookup table does not produce at present.
    return null;
  }


  /**
   * The main lookup. It returns null for a layout absent from INTERNAL_LAYOUT_ID_LOOKUP. For a
   * mapped layout whose root has no tag it throws RuntimeException, and for a mapped layout whose
   * tag is present but not the expected one the helper throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. All stored values are 1 to 113, so
    // 0 here means the layout is not one this mapper knows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for mapped layouts, so an unmapped layout whose root has no tag returns
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // View.getTag() reads the view's untagged slot, the one set by setTag(Object). Keyed tags
      // set with setTag(int, Object) are not seen here.
      final Object tag = view.getTag();
      if(tag == null) {
        // With a null tag, the helper's equals test would fail and it would throw
        // IllegalArgumentException. This check reports a missing tag first, with its own message,
        // before any helper runs.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      int index = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 50 gives (50 - 1) / 50 = 0 and goes to the first helper, and
      // 51 gives 50 / 50 = 1 and goes to the second. Ids 101 to 113 give 2 and go
      // to the third; an id past 150 would match no case and fall through to return null.
      switch(index) {
        case 0:
          // Example: activity_home maps to 7, and (7 - 1) / 50 = 0, so this branch runs and case 7
          // compares the tag with "layout/activity_home_0".
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          // Example: toolbar maps to 87, and 86 / 50 = 1, so case 87 in the second helper checks
          // for "layout/toolbar_0".
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          // Example: my_trips_fragment maps to 110, and 109 / 50 = 2, so the third helper builds
          // MyTripsFragmentBindingImpl if the tag is "layout/my_trips_fragment_0".
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for an unmapped layout, or for an index outside 0 to 2, which ids up to 113 never
    // produce.
    return null;
  }

  /**
   * Variant for a layout whose roots are given as an array of views. It returns null for a null or
   * empty array and for an unmapped layout. For a mapped layout it requires the first view to
   * carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first so that views[0] below is read only from an array with at least one
    // element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined here; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to the R.layout id, not to the internal id. For example,
   * "layout/toolbar_0" yields R.layout.toolbar, which getDataBinder then maps to 87. Unknown or
   * null tags yield 0, the same value INTERNAL_LAYOUT_ID_LOOKUP returns for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get with a null key that was never put also gives null, which would become 0 below.
    // This early return gives the same result without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's initialization.
    // The map is therefore filled on the first call here, not when DataBinderMapperImpl itself is
    // loaded; the JVM runs that static block once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test comes before the
    // value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for binding-variable ids 0 to 7, with 0 mapping to "_all". Any other id returns
   * null, because SparseArray.get gives null for an absent key and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, InnerBrLookup is initialized on this first read of its sKeys, not
    // earlier.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one newly constructed mapper; the capacity of 1
   * matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one, so an unqualified name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table read by convertBrIdToString. As a separate nested class, its static block runs
   * once, on first use of sKeys, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 8 matches the 8 puts below, keys 0 through 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Key 0 is "_all". The other names take consecutive keys from 1 to 7 in alphabetical order,
      // from boaBanner to price.
      sKeys.put(0, "_all");
      sKeys.put(1, "boaBanner");
      sKeys.put(2, "boaContent");
      sKeys.put(3, "bundleItem");
      sKeys.put(4, "creditInfo");
      sKeys.put(5, "item");
      sKeys.put(6, "name");
      sKeys.put(7, "price");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag string and yielding the R.layout id.
   * Its keys must stay identical to the literals the helper cases compare against. Otherwise
   * getLayoutId would accept a tag that getDataBinder rejects, or the other way round.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Each key is "layout/" followed by the resource name and "_0", the exact form the helpers
      // test. Each value is the same R.layout id that keys INTERNAL_LAYOUT_ID_LOOKUP in the outer
      // static block.
      sKeys.put("layout/activity_book_confirmation_0", R.layout.activity_book_confirmation);
      sKeys.put("layout/activity_bundles_comparison_0", R.layout.activity_bundles_comparison);
      sKeys.put("layout/activity_country_search_0", R.layout.activity_country_search);
      sKeys.put("layout/activity_express_cart_0", R.layout.activity_express_cart);
      sKeys.put("layout/activity_flight_menu_0", R.layout.activity_flight_menu);
      sKeys.put("layout/activity_hazardous_0", R.layout.activity_hazardous);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_pessangers_detail_0", R.layout.activity_pessangers_detail);
      sKeys.put("layout/activity_trip_detail_0", R.layout.activity_trip_detail);
      sKeys.put("layout/add_traveler_0", R.layout.add_traveler);
      sKeys.put("layout/bag_swap_card_layout_0", R.layout.bag_swap_card_layout);
      sKeys.put("layout/boa_card_0", R.layout.boa_card);
      sKeys.put("layout/boa_credit_info_0", R.layout.boa_credit_info);
      sKeys.put("layout/boa_master_card_item_0", R.layout.boa_master_card_item);
      sKeys.put("layout/boa_master_card_minor_item_0", R.layout.boa_master_card_minor_item);
      sKeys.put("layout/boa_webview_fragment_0", R.layout.boa_webview_fragment);
      sKeys.put("layout/book_it_card_0", R.layout.book_it_card);
      sKeys.put("layout/book_it_card_new_0", R.layout.book_it_card_new);
      sKeys.put("layout/boost_it_card_0", R.layout.boost_it_card);
      sKeys.put("layout/bottom_layout_health_waiver_0", R.layout.bottom_layout_health_waiver);
      sKeys.put("layout/bottom_sheet_boa_0", R.layout.bottom_sheet_boa);
      sKeys.put("layout/bundle_benefits_item_row_0", R.layout.bundle_benefits_item_row);
      sKeys.put("layout/bundle_it_card_0", R.layout.bundle_it_card);
      sKeys.put("layout/bundle_it_card_new_0", R.layout.bundle_it_card_new);
      sKeys.put("layout/calendar_bottom_sheet_0", R.layout.calendar_bottom_sheet);
      sKeys.put("layout/calendar_month_grid_0", R.layout.calendar_month_grid);
      sKeys.put("layout/cart_bottom_layout_0", R.layout.cart_bottom_layout);
      sKeys.put("layout/cart_wallet_section_card_0", R.layout.cart_wallet_section_card);
      sKeys.put("layout/cart_wallet_section_card_with_gpay_0", R.layout.cart_wallet_section_card_with_gpay);
      sKeys.put("layout/common_bottom_layout_0", R.layout.common_bottom_layout);
      sKeys.put("layout/common_text_bottom_layout_0", R.layout.common_text_bottom_layout);
      sKeys.put("layout/content_help_main_0", R.layout.content_help_main);
      sKeys.put("layout/custom_border_round_image_view_0", R.layout.custom_border_round_image_view);
      sKeys.put("layout/debug_menu_pwd_dialog_0", R.layout.debug_menu_pwd_dialog);
      sKeys.put("layout/dialog_fragment_edit_review_passenger_0", R.layout.dialog_fragment_edit_review_passenger);
      sKeys.put("layout/dialog_fragment_find_my_trip_0", R.layout.dialog_fragment_find_my_trip);
      sKeys.put("layout/exit_seat_row_info_actvity_0", R.layout.exit_seat_row_info_actvity);
      sKeys.put("layout/first_class_main_number_0", R.layout.first_class_main_number);
      sKeys.put("layout/first_class_seat_0", R.layout.first_class_seat);
      sKeys.put("layout/fragment_account_signed_0", R.layout.fragment_account_signed);
      sKeys.put("layout/fragment_account_unsigned_0", R.layout.fragment_account_unsigned);
      sKeys.put("layout/fragment_balance_due_dialog_0", R.layout.fragment_balance_due_dialog);
      sKeys.put("layout/fragment_expanded_master_card_bottom_sheet_0", R.layout.fragment_expanded_master_card_bottom_sheet);
      sKeys.put("layout/fragment_expanded_points_tier_benifits_bottom_sheet_0", R.layout.fragment_expanded_points_tier_benifits_bottom_sheet);
      sKeys.put("layout/fragment_master_card_points_benefits_0", R.layout.fragment_master_card_points_benefits);
      sKeys.put("layout/fragment_mini_cart_0", R.layout.fragment_mini_cart);
      sKeys.put("layout/fragment_passport_information_bottomsheet_dialog_0", R.layout.fragment_passport_information_bottomsheet_dialog);
      sKeys.put("layout/fragment_profile_picture_picker_0", R.layout.fragment_profile_picture_picker);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_static_seat_map_0", R.layout.fragment_static_seat_map);
      sKeys.put("layout/generic_error_dialog_modal_0", R.layout.generic_error_dialog_modal);
      sKeys.put("layout/gold_member_seat_0", R.layout.gold_member_seat);
      sKeys.put("layout/health_waiver_activity_0", R.layout.health_waiver_activity);
      sKeys.put("layout/health_waiver_item_row_0", R.layout.health_waiver_item_row);
      sKeys.put("layout/item_savers_club_benefit_view_0", R.layout.item_savers_club_benefit_view);
      sKeys.put("layout/item_trip_details_pax_card_0", R.layout.item_trip_details_pax_card);
      // As in the outer static block, the entries for internal ids 99 to 113 sit here between the
      // entries for 56 and 57. HashMap does not depend on insertion order, so this placement
      // changes no lookup.
      sKeys.put("layout/item_upcoming_my_trip_details_0", R.layout.item_upcoming_my_trip_details);
      sKeys.put("layout/activity_bundles_bookit_0", R.layout.activity_bundles_bookit);
      sKeys.put("layout/activity_bundles_bookit_new_0", R.layout.activity_bundles_bookit_new);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/add_passport_bottom_sheet_0", R.layout.add_passport_bottom_sheet);
      sKeys.put("layout/country_code_list_0", R.layout.country_code_list);
      sKeys.put("layout/find_my_trip_card_0", R.layout.find_my_trip_card);
      sKeys.put("layout/item_flight_menu_card_0", R.layout.item_flight_menu_card);
      sKeys.put("layout/item_mastercard_mid_card_0", R.layout.item_mastercard_mid_card);
      sKeys.put("layout/item_recent_trip_0", R.layout.item_recent_trip);
      sKeys.put("layout/my_trips_add_new_trip_card_0", R.layout.my_trips_add_new_trip_card);
      sKeys.put("layout/my_trips_fragment_0", R.layout.my_trips_fragment);
      sKeys.put("layout/trip_details_balance_due_card_0", R.layout.trip_details_balance_due_card);
      sKeys.put("layout/trips_irop_details_0", R.layout.trips_irop_details);
      sKeys.put("layout/view_options_flight_flex_0", R.layout.view_options_flight_flex);
      sKeys.put("layout/login_bottom_sheet_0", R.layout.login_bottom_sheet);
      sKeys.put("layout/number_0", R.layout.number);
      sKeys.put("layout/options_all_purchased_or_included_0", R.layout.options_all_purchased_or_included);
      sKeys.put("layout/options_flight_flex_all_purchased_or_included_0", R.layout.options_flight_flex_all_purchased_or_included);
      sKeys.put("layout/options_flight_flex_card_0", R.layout.options_flight_flex_card);
      sKeys.put("layout/options_flight_flex_no_purchase_0", R.layout.options_flight_flex_no_purchase);
      sKeys.put("layout/options_flight_flex_not_available_0", R.layout.options_flight_flex_not_available);
      // These two keys differ at one character, "_flex" against "flex", and HashMap compares whole
      // strings. Each therefore resolves to its own R.layout id.
      sKeys.put("layout/options_flight_flex_some_purchased_or_included_0", R.layout.options_flight_flex_some_purchased_or_included);
      sKeys.put("layout/options_flightflex_not_available_but_included_0", R.layout.options_flightflex_not_available_but_included);
      sKeys.put("layout/options_no_purchase_0", R.layout.options_no_purchase);
      sKeys.put("layout/options_shortcut_boarding_card_0", R.layout.options_shortcut_boarding_card);
      sKeys.put("layout/options_shortcut_boarding_included_row_item_0", R.layout.options_shortcut_boarding_included_row_item);
      sKeys.put("layout/options_shortcut_boarding_row_item_0", R.layout.options_shortcut_boarding_row_item);
      sKeys.put("layout/options_shortcut_boarding_some_purchased_or_included_0", R.layout.options_shortcut_boarding_some_purchased_or_included);
      sKeys.put("layout/options_shortcut_security_not_available_0", R.layout.options_shortcut_security_not_available);
      sKeys.put("layout/passenger_detail_fragment_0", R.layout.passenger_detail_fragment);
      sKeys.put("layout/passport_information_screen_0", R.layout.passport_information_screen);
      sKeys.put("layout/pax_detail_items_row_0", R.layout.pax_detail_items_row);
      sKeys.put("layout/profile_custom_card_view_0", R.layout.profile_custom_card_view);
      sKeys.put("layout/profile_dashboard_header_design_0", R.layout.profile_dashboard_header_design);
      sKeys.put("layout/refundability_activity_0", R.layout.refundability_activity);
      sKeys.put("layout/seat_bottom_sheet_0", R.layout.seat_bottom_sheet);
      sKeys.put("layout/seat_map_activity_0", R.layout.seat_map_activity);
      sKeys.put("layout/silver_member_seat_0", R.layout.silver_member_seat);
      sKeys.put("layout/standard_number_0", R.layout.standard_number);
      sKeys.put("layout/standard_number_new_0", R.layout.standard_number_new);
      sKeys.put("layout/standard_seat_0", R.layout.standard_seat);
      sKeys.put("layout/static_seat_bottom_card_0", R.layout.static_seat_bottom_card);
      sKeys.put("layout/static_seatmap_header_0", R.layout.static_seatmap_header);
      sKeys.put("layout/temporary_stay_screen_0", R.layout.temporary_stay_screen);
      // "layout/toolbar_0" returns R.layout.toolbar, and getDataBinder's table turns that into
      // internal id 87.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_white_0", R.layout.toolbar_white);
      sKeys.put("layout/trip_details_check_in_card_0", R.layout.trip_details_check_in_card);
      sKeys.put("layout/trip_details_flight_card_0", R.layout.trip_details_flight_card);
      sKeys.put("layout/trip_details_fragment_0", R.layout.trip_details_fragment);
      sKeys.put("layout/trip_fs_mc_up_sell_0", R.layout.trip_fs_mc_up_sell);
      sKeys.put("layout/upgrade_option_dialog_0", R.layout.upgrade_option_dialog);
      sKeys.put("layout/view_options_shortcut_boarding_0", R.layout.view_options_shortcut_boarding);
      sKeys.put("layout/view_options_shortcut_security_0", R.layout.view_options_shortcut_security);
      sKeys.put("layout/view_shortcut_boarding_departing_0", R.layout.view_shortcut_boarding_departing);
      sKeys.put("layout/view_shortcut_boarding_returning_0", R.layout.view_shortcut_boarding_returning);
      // This is the last put. The map then holds 113 keys, the same count as
      // INTERNAL_LAYOUT_ID_LOOKUP, one for each LAYOUT_ constant.
      sKeys.put("layout/wifi_card_layout_0", R.layout.wifi_card_layout);
    }
  }
}
