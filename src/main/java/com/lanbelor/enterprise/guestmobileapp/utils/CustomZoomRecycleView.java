package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the in-flight menu's pages (layout activity_flight_menu); it scrolls as a RecyclerView.
 */
public class CustomZoomRecycleView extends RecyclerView {

    public CustomZoomRecycleView(Context context) {
        super(context);
    }

    public CustomZoomRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomZoomRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
