/*
 * Declares the public view fields for the layout
 * fragment_expanded_points_tier_benifits_bottom_sheet and the static factories that create a
 * binding for it. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, while the bind overloads attach to a tree that is already
 * inflated. Both routes return an instance whose constructor passes each resolved view to the
 * protected constructor here in a fixed order. No variables or setters are declared, so after
 * creation callers work with the views directly through these fields.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Abstract because the dirty-flag handling and view lookup live in the subclass. Every field is
 * final and assigned once in the constructor.
 */
public abstract class FragmentExpandedPointsTierBenifitsBottomSheetBinding extends ViewDataBinding {
    /**
     * Like the left, right and top guidelines, this only positions other views in the layout, and
     * nothing here reads or sets it.
     */
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final FloatingActionButton btnClose;
    @NonNull
    public final View divider1;
    /**
     * This is the only field the subclass fills from a tagged slot (slot 1); every other field
     * comes from an id lookup.
     */
    @NonNull
    public final ConstraintLayout idCustomBottomSheet;
    @NonNull
    public final ImageView ivLoyaltyWing;
    @NonNull
    public final ImageView ivMasterCard;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final LinearLayout llSqpProgressCenterBg;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View llSqpProgressGoldFilled;
    @NonNull
    public final LinearLayout llSqpProgressRightBg;
    @NonNull
    public final CardView mastercardCardParent;
    @NonNull
    public final TextView myBenefitsLabel;
    @NonNull
    public final TextView myProgressLabel;
    /**
     * SeekBar extends ProgressBar, so progress is set through the inherited setProgress and
     * setMax.
     */
    @NonNull
    public final SeekBar pbSqpProgress;
    @NonNull
    public final RecyclerView recyclerviewBenefits;
    @NonNull
    public final RecyclerView recyclerviewInformation;
    @NonNull
    public final Guideline rightGuideline;
    /**
     * This is the scrolling container from slot 3, not the binding root. The root is the
     * CoordinatorLayout in slot 0, reached through getRoot().
     */
    @NonNull
    public final NestedScrollView rootLayout;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView tvCardLabel;
    @NonNull
    public final TextView tvFreeSpirit;
    @NonNull
    public final TextView tvMyPointsTitle;
    @NonNull
    public final TextView tvMyPointsValue;
    @NonNull
    public final TextView tvMyPoolSubtitle;
    @NonNull
    public final TextView tvMyPoolTitle;
    @NonNull
    public final TextView tvMyPoolValue;
    @NonNull
    public final TextView tvMySqpSubtitle;
    @NonNull
    public final TextView tvMySqpTitle;
    @NonNull
    public final TextView tvMySqpValue;
    @NonNull
    public final TextView tvProgressStatus;
    @NonNull
    public final TextView tvSqpCenterSubtitle;
    @NonNull
    public final TextView tvSqpCenterTitle;
    @NonNull
    public final TextView tvSqpProgressLeftBg;
    @NonNull
    public final TextView tvSqpRightSubtitle;
    @NonNull
    public final TextView tvSqpRightTitle;
    @NonNull
    public final TextView tvViewActivity;
    @NonNull
    public final TextView tvViewAllBenefits;
    @NonNull
    public final TextView vSqpProgressCenterValue;
    @NonNull
    public final TextView vSqpProgressLeftValue;
    protected FragmentExpandedPointsTierBenifitsBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline bottomGuideline, FloatingActionButton btnClose, View divider1,
            ConstraintLayout idCustomBottomSheet, ImageView ivLoyaltyWing, ImageView ivMasterCard,
            Guideline leftGuideline, LinearLayout llSqpProgressCenterBg, View llSqpProgressGoldFilled,
            LinearLayout llSqpProgressRightBg, CardView mastercardCardParent, TextView myBenefitsLabel,
            TextView myProgressLabel, SeekBar pbSqpProgress, RecyclerView recyclerviewBenefits,
            RecyclerView recyclerviewInformation, Guideline rightGuideline, NestedScrollView rootLayout,
            Guideline topGuideline, TextView tvCardLabel, TextView tvFreeSpirit, TextView tvMyPointsTitle,
            TextView tvMyPointsValue, TextView tvMyPoolSubtitle, TextView tvMyPoolTitle, TextView tvMyPoolValue,
            TextView tvMySqpSubtitle, TextView tvMySqpTitle, TextView tvMySqpValue, TextView tvProgressStatus,
            TextView tvSqpCenterSubtitle, TextView tvSqpCenterTitle, TextView tvSqpProgressLeftBg,
            TextView tvSqpRightSubtitle, TextView tvSqpRightTitle, TextView tvViewActivity,
            TextView tvViewAllBenefits, TextView vSqpProgressCenterValue, TextView vSqpProgressLeftValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.btnClose = btnClose;
        this.divider1 = divider1;
        this.idCustomBottomSheet = idCustomBottomSheet;
        this.ivLoyaltyWing = ivLoyaltyWing;
        this.ivMasterCard = ivMasterCard;
        this.leftGuideline = leftGuideline;
        this.llSqpProgressCenterBg = llSqpProgressCenterBg;
        this.llSqpProgressGoldFilled = llSqpProgressGoldFilled;
        this.llSqpProgressRightBg = llSqpProgressRightBg;
        this.mastercardCardParent = mastercardCardParent;
        this.myBenefitsLabel = myBenefitsLabel;
        this.myProgressLabel = myProgressLabel;
        this.pbSqpProgress = pbSqpProgress;
        this.recyclerviewBenefits = recyclerviewBenefits;
        this.recyclerviewInformation = recyclerviewInformation;
        this.rightGuideline = rightGuideline;
        this.rootLayout = rootLayout;
        this.topGuideline = topGuideline;
        this.tvCardLabel = tvCardLabel;
        this.tvFreeSpirit = tvFreeSpirit;
        this.tvMyPointsTitle = tvMyPointsTitle;
        this.tvMyPointsValue = tvMyPointsValue;
        this.tvMyPoolSubtitle = tvMyPoolSubtitle;

        this.tvMyPoolTitle = tvMyPoolTitle;
        this.tvMyPoolValue = tvMyPoolValue;
        this.tvMySqpSubtitle = tvMySqpSubtitle;
        this.tvMySqpTitle = tvMySqpTitle;
        this.tvMySqpValue = tvMySqpValue;
        this.tvProgressStatus = tvProgressStatus;
        this.tvSqpCenterSubtitle = tvSqpCenterSubtitle;
        this.tvSqpCenterTitle = tvSqpCenterTitle;
        this.tvSqpProgressLeftBg = tvSqpProgressLeftBg;
        this.tvSqpRightSubtitle = tvSqpRightSubtitle;
        this.tvSqpRightTitle = tvSqpRightTitle;
        this.tvViewActivity = tvViewActivity;
        this.tvViewAllBenefits = tvViewAllBenefits;
        this.vSqpProgressCenterValue = vSqpProgressCenterValue;
        this.vSqpProgressLeftValue = vSqpProgressLeftValue;
    }

    /**
     * Uses the default component, then inflates with no parent and without attaching, through the
     * two-argument overload.
     */
    @NonNull
    public static FragmentExpandedPointsTierBenifitsBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the root's layout parameters are not resolved against any container.
     * Because attachToRoot is false, the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    @Deprecated
    public static FragmentExpandedPointsTierBenifitsBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExpandedPointsTierBenifitsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_expanded_points_tier_benifits_bottom_sheet, null, false, component);
    }

    /**
     * Pass the container so the root's layout parameters are generated from it. With attachToRoot
     * true, the root is also added to that container.
     */
    @NonNull
    public static FragmentExpandedPointsTierBenifitsBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpandedPointsTierBenifitsBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in one of these two calls, so the layout resource is always
        // this one.
        return ViewDataBinding.<FragmentExpandedPointsTierBenifitsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_expanded_points_tier_benifits_bottom_sheet, root, attachToRoot, component);
    }

    /**
     * For a view tree already inflated from this layout, using the default binding component.
     */
    public static FragmentExpandedPointsTierBenifitsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from this layout, since the result is looked up by this layout id and
     * cast to this class.
     */
    @Deprecated
    public static FragmentExpandedPointsTierBenifitsBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentExpandedPointsTierBenifitsBottomSheetBinding)bind(component, view, R.layout.fragment_expanded_points_tier_benifits_bottom_sheet);
    }
}
