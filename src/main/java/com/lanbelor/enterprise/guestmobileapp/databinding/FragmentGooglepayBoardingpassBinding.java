/*
 * Holds typed references to the close button and web view of the fragment_googlepay_boardingpass
 * layout, whose root must be a RelativeLayout. Both inflate overloads create the view tree and
 * pass it to bind. bind finds each required child by ID and throws before building the object if
 * one is absent, so a returned instance has both views.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * A view binding for FragmentGooglepayBoardingpassBinding objects.
 */
public final class FragmentGooglepayBoardingpassBinding implements ViewBinding {
    /**
     * A root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A close button of FragmentGooglepayBoardingpassBinding cases.
     */
    @NonNull
    public final Button buttonClose;

    /**
     * A WebView of FragmentGooglepayBoardingpassBinding cases.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private, so instances come only from bind, after every child lookup has succeeded.
     */
    private FragmentGooglepayBoardingpassBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull Button buttonClose, @NonNull WebView webView) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.webView = webView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGooglepayBoardingpassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGooglepayBoardingpassBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from it, and false
        // stops the inflater from attaching the root; attaching there would make inflate return
        // the parent instead of the new root that bind needs.
        View root = inflater.inflate(R.layout.fragment_googlepay_boardingpass, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGooglepayBoardingpassBinding bind(@NonNull View rootView) {

        @NonNull Button buttonClose = rootView.findViewById(R.id.buttonClose);

        // findViewById searches the root and all its descendants, so null here means the layout
        // has no view with this ID.
        if (buttonClose == null) {

            String missingId = rootView.getResources().getResourceName(R.id.buttonClose);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull WebView webView = rootView.findViewById(R.id.webView);
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
        return new FragmentGooglepayBoardingpassBinding((RelativeLayout) rootView, buttonClose, webView);
    }
}
