/*
 * Gives typed access to the purchase Wi-Fi bottom sheet layout. bind looks up each required child
 * of the ConstraintLayout root by id, wraps the offline error include in its own binding, and
 * stores everything in final fields. inflate creates the view without attaching it, adds it to the
 * parent if asked, and then calls bind. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException naming its resource id. So a layout that drops or renames one of
 * these ids fails at bind time, not later when a field is used.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentPurchaseWifiBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final View dropShadow;

    /**
     * Holds the binding of the included offline error layout rather than a plain View, and the
     * include's children are reached through it.
     */
    @NonNull
    public final ErrorOfflineLayoutBinding errorOffline;

    @NonNull
    public final ImageView ivBrowsing;

    @NonNull
    public final ImageView ivStreaming;

    /**
     * The three Guideline fields are constraint helpers that mark positions in the layout; they
     * are not visible content.
     */
    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final RecyclerView rvWifiSegments;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvBrowsingSubtitle;

    @NonNull
    public final TextView tvBrowsingTitle;

    @NonNull
    public final TextView tvStreamingSubtitle;

    @NonNull
    public final TextView tvStreamingTitle;

    @NonNull
    public final TextView tvWifiToolbar;

    @NonNull
    public final View whiteBackgroundForButtons;

    /**
     * Private, so every instance comes through bind, which has already checked each argument for
     * null.
     */
    private FragmentPurchaseWifiBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnDone, @NonNull View dropShadow,
            @NonNull ErrorOfflineLayoutBinding errorOffline, @NonNull ImageView ivBrowsing,
            @NonNull ImageView ivStreaming, @NonNull Guideline leftGuideline,
            @NonNull Guideline rightGuideline, @NonNull RecyclerView rvWifiSegments,
            @NonNull Guideline topGuideline, @NonNull TextView tvBrowsingSubtitle,
            @NonNull TextView tvBrowsingTitle, @NonNull TextView tvStreamingSubtitle,
            @NonNull TextView tvStreamingTitle, @NonNull TextView tvWifiToolbar,
            @NonNull View whiteBackgroundForButtons) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.dropShadow = dropShadow;
        this.errorOffline = errorOffline;
        this.ivBrowsing = ivBrowsing;
        this.ivStreaming = ivStreaming;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.rvWifiSegments = rvWifiSegments;
        this.topGuideline = topGuideline;
        this.tvBrowsingSubtitle = tvBrowsingSubtitle;
        this.tvBrowsingTitle = tvBrowsingTitle;
        this.tvStreamingSubtitle = tvStreamingSubtitle;
        this.tvStreamingTitle = tvStreamingTitle;
        this.tvWifiToolbar = tvWifiToolbar;
        this.whiteBackgroundForButtons = whiteBackgroundForButtons;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPurchaseWifiBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchaseWifiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so that bind receives the layout's own root.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_purchase_wifi_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPurchaseWifiBottomSheetBinding bind(@NonNull View rootView) {
        // The id of the lookup that failed is kept for the error message.
        int id;
        // A labeled block: a failed lookup breaks out past the return to the throw below, while id
        // still holds the id that failed.
        missingId: {
            // id is set before each lookup, so the error path reports the first missing view in
            // this order. For example, if tv_streaming_title is absent, the block stops there with
            // id equal to R.id.tv_streaming_title, and the two views after it are never searched.
            id = R.id.btn_done;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.dropShadow;
            View dropShadow = ViewBindings.findChildViewById(rootView, id);
            if (dropShadow == null) {
                break missingId;
            }

            id = R.id.errorOffline;
            // Looked up as a plain View first, so a missing include is reported as errorOffline.
            // Only after that is it wrapped by ErrorOfflineLayoutBinding.bind.
            View errorOffline = ViewBindings.findChildViewById(rootView, id);
            if (errorOffline == null) {
                break missingId;
            }
            ErrorOfflineLayoutBinding binding_errorOffline = ErrorOfflineLayoutBinding.bind(errorOffline);

            id = R.id.iv_browsing;
            ImageView ivBrowsing = ViewBindings.findChildViewById(rootView, id);
            if (ivBrowsing == null) {
                break missingId;
            }

            id = R.id.iv_streaming;
            ImageView ivStreaming = ViewBindings.findChildViewById(rootView, id);
            if (ivStreaming == null) {
                break missingId;
            }

            id = R.id.left_guideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.rv_wifi_segments;
            RecyclerView rvWifiSegments = ViewBindings.findChildViewById(rootView, id);
            if (rvWifiSegments == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.tv_browsing_subtitle;
            TextView tvBrowsingSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowsingSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_browsing_title;
            TextView tvBrowsingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowsingTitle == null) {
                break missingId;
            }

            id = R.id.tv_streaming_subtitle;
            TextView tvStreamingSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStreamingSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_streaming_title;
            TextView tvStreamingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStreamingTitle == null) {
                break missingId;
            }

            id = R.id.tv_wifi_toolbar;
            TextView tvWifiToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiToolbar == null) {
                break missingId;
            }

            id = R.id.white_background_for_buttons;
            View whiteBackgroundForButtons = ViewBindings.findChildViewById(rootView, id);
            if (whiteBackgroundForButtons == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The root cast assumes the layout
            // root is a ConstraintLayout.
            return new FragmentPurchaseWifiBottomSheetBinding((ConstraintLayout) rootView, btnDone,
                    dropShadow, binding_errorOffline, ivBrowsing, ivStreaming, leftGuideline,
                    rightGuideline, rvWifiSegments, topGuideline, tvBrowsingSubtitle,
                    tvBrowsingTitle, tvStreamingSubtitle, tvStreamingTitle, tvWifiToolbar,
                    whiteBackgroundForButtons);
        }
        // getResourceName turns the numeric id into its package:type/name form, so for the case
        // above the message ends in id/tv_streaming_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
