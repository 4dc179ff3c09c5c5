/*
 * Holds typed references to the thirteen views of the add-options layout under a RelativeLayout
 * root. These are a ScrollView plus three option groups (flight flex, shortcut boarding, shortcut
 * security), each with an ImageView, a LinearLayout, a rate TextView and a Switch. inflate creates
 * the tree unattached, attaches it on request and passes it to bind. bind resolves each id in a
 * fixed order and builds the binding only when all thirteen views are found; otherwise it throws
 * with the missing view's resource name.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Final and constructed only by bind, so each of the thirteen public fields is non-null and
 * belongs to the same inflated tree.
 */
public final class AddOptionsBinding implements ViewBinding {
    /**
     * Returned by getRoot as the concrete RelativeLayout type, so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView flightFlexImage;

    @NonNull
    public final LinearLayout flightFlexLayout;

    @NonNull
    public final TextView flightFlexRate;

    /**
     * The type is the framework android.widget.Switch. The assignment from findViewById in bind
     * throws ClassCastException if the layout places any other widget type at this id.
     */
    @NonNull
    public final Switch flightFlexSwitch;

    /**
     * optionsScroll is not part of any option group; bind looks it up after the flight-flex group
     * and before the two shortcut groups.
     */
    @NonNull
    public final ScrollView optionsScroll;

    @NonNull
    public final ImageView shortcutBoardingImage;

    @NonNull
    public final LinearLayout shortcutBoardingLayout;

    @NonNull
    public final TextView shortcutBoardingRate;

    @NonNull
    public final Switch shortcutBoardingSwitch;

    @NonNull
    public final ImageView shortcutSecurityImage;

    @NonNull
    public final LinearLayout shortcutSecurityLayout;

    @NonNull
    public final TextView shortcutSecurityRate;

    @NonNull
    public final Switch shortcutSecuritySwitch;

    /**
     * Parameters run image, layout, rate, switch for each group, with optionsScroll between the
     * first and second group. The call in bind must follow this same order: every group repeats
     * the same four types, so a misordered call would compile but mix up the groups' views.
     */
    private AddOptionsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView flightFlexImage, @NonNull LinearLayout flightFlexLayout,
            @NonNull TextView flightFlexRate, @NonNull Switch flightFlexSwitch,
            @NonNull ScrollView optionsScroll, @NonNull ImageView shortcutBoardingImage,
            @NonNull LinearLayout shortcutBoardingLayout,
            @NonNull TextView shortcutBoardingRate, @NonNull Switch shortcutBoardingSwitch,
            @NonNull ImageView shortcutSecurityImage, @NonNull LinearLayout shortcutSecurityLayout,
            @NonNull TextView shortcutSecurityRate, @NonNull Switch shortcutSecuritySwitch) {
        // Plain assignments; no listeners are set and no state is read from the views here.
        this.rootView = rootView;
        this.flightFlexImage = flightFlexImage;
        this.flightFlexLayout = flightFlexLayout;
        this.flightFlexRate = flightFlexRate;
        this.flightFlexSwitch = flightFlexSwitch;
        this.optionsScroll = optionsScroll;
        this.shortcutBoardingImage = shortcutBoardingImage;
        this.shortcutBoardingLayout = shortcutBoardingLayout;
        this.shortcutBoardingRate = shortcutBoardingRate;
        this.shortcutBoardingSwitch = shortcutBoardingSwitch;
        this.shortcutSecurityImage = shortcutSecurityImage;
        this.shortcutSecurityLayout = shortcutSecurityLayout;
        this.shortcutSecurityRate = shortcutSecurityRate;
        this.shortcutSecuritySwitch = shortcutSecuritySwitch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is created detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the inflated RelativeLayout itself; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.add_options, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddOptionsBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failing view. For example, if the first twelve views are found
        // but shortcut_security_switch is not, id equals R.id.shortcut_security_switch when
        // control reaches the throw.
        missingId: {
            id = R.id.flight_flex_image;
            ImageView flightFlexImage = rootView.findViewById(id);
            if (flightFlexImage == null) {
                break missingId;
            }

            id = R.id.flight_flex_layout;
            LinearLayout flightFlexLayout = rootView.findViewById(id);
            if (flightFlexLayout == null) {
                break missingId;
            }

            id = R.id.flight_flex_rate;
            TextView flightFlexRate = rootView.findViewById(id);
            if (flightFlexRate == null) {
                break missingId;
            }

            id = R.id.flight_flex_switch;
            Switch flightFlexSwitch = rootView.findViewById(id);
            if (flightFlexSwitch == null) {
                break missingId;
            }

            id = R.id.options_scroll;
            ScrollView optionsScroll = rootView.findViewById(id);
            if (optionsScroll == null) {
                break missingId;
            }

            id = R.id.shortcut_boarding_image;
            ImageView shortcutBoardingImage = rootView.findViewById(id);
            if (shortcutBoardingImage == null) {
                break missingId;
            }

            id = R.id.shortcut_boarding_layout;
            LinearLayout shortcutBoardingLayout = rootView.findViewById(id);
            if (shortcutBoardingLayout == null) {
                break missingId;
            }

            id = R.id.shortcut_boarding_rate;
            TextView shortcutBoardingRate = rootView.findViewById(id);
            if (shortcutBoardingRate == null) {
                break missingId;
            }

            id = R.id.shortcut_boarding_switch;
            Switch shortcutBoardingSwitch = rootView.findViewById(id);
            if (shortcutBoardingSwitch == null) {
                break missingId;
            }

            id = R.id.shortcut_security_image;
            ImageView shortcutSecurityImage = rootView.findViewById(id);
            if (shortcutSecurityImage == null) {
                break missingId;
            }

            id = R.id.shortcut_security_layout;
            LinearLayout shortcutSecurityLayout = rootView.findViewById(id);
            if (shortcutSecurityLayout == null) {
                break missingId;
            }

            id = R.id.shortcut_security_rate;
            TextView shortcutSecurityRate = rootView.findViewById(id);
            if (shortcutSecurityRate == null) {
                break missingId;
            }

            id = R.id.shortcut_security_switch;
            Switch shortcutSecuritySwitch = rootView.findViewById(id);
            if (shortcutSecuritySwitch == null) {
                break missingId;
            }

            // Casting rootView requires the layout's root to be a RelativeLayout; otherwise this
            // throws ClassCastException.
            return new AddOptionsBinding((RelativeLayout) rootView, flightFlexImage,
                    flightFlexLayout, flightFlexRate, flightFlexSwitch, optionsScroll,
                    shortcutBoardingImage, shortcutBoardingLayout, shortcutBoardingRate,
                    shortcutBoardingSwitch, shortcutSecurityImage, shortcutSecurityLayout,
                    shortcutSecurityRate, shortcutSecuritySwitch);
        }
        // getResourceName converts the numeric id into its readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
