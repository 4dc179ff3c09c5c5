package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The semibold text of the layouts (times, toolbar titles), drawn in the bold style of its face.
 */
public class CustomTextviewSPSemibold extends AppCompatTextView {

    public CustomTextviewSPSemibold(Context context) {
        this(context, null);
    }

    public CustomTextviewSPSemibold(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextviewSPSemibold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
