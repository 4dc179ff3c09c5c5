/*
 * Holds typed references to the trips-detail layout: a LinearLayout root, a LinearLayout holding
 * slider dots, and a ViewPager. Both inflate overloads inflate the layout unattached, add it to
 * the parent on request, and pass the root to bind. bind finds each child by id and throws at the
 * first one it cannot find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityTripsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout SliderDots;

    @NonNull
    public final ViewPager viewPager;

    private ActivityTripsDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout SliderDots, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.SliderDots = SliderDots;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTripsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTripsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout's own root rather
        // than the parent. Attaching happens in the addView call below, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_trips_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTripsDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the null check, so breaking out of this block leaves id
        // naming the first missing view. For example, if SliderDots is found but viewPager is not,
        // id ends as R.id.viewPager.
        missingId: {
            id = R.id.SliderDots;
            LinearLayout SliderDots = rootView.findViewById(id);
            if (SliderDots == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityTripsDetailBinding((LinearLayout) rootView, SliderDots, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
