/*
 * Draws an upper-cased month label and year label on one baseline in a custom View, both black and
 * in the same asset typeface. initPaint fixes the month position and the baseline at construction,
 * and onSizeChanged pins the year to the right edge. setText swaps the strings and requests a
 * redraw, which onDraw performs.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.fullstory.FS;
import com.lanbelor.enterprise.guestmobileapp.R;

public class CalendarMonthYearTextView extends View {

    private Paint mMonthPaint, mYearPaint;
    private Rect rect;
    private String monthText = "", yearText = "";
    /**
     * xMonth is the horizontal centre of the month text because its paint is centre-aligned. xYear
     * is the right edge of the right-aligned year text, and y is the baseline both share.
     */
    private float xMonth, xYear, y;

    public CalendarMonthYearTextView(Context context) {
        super(context);
        initPaint(context);
    }

    public CalendarMonthYearTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public CalendarMonthYearTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    private void initPaint(Context context) {
        Typeface font = FS.typefaceCreateFromAsset(context.getAssets(), "fonts/SFProTextRegular.ttf");
        rect = new Rect();

        final float scale = this.getResources().getDisplayMetrics().density;
        // Below density 2.0, the tenDp offset is further multiplied by density and the baseline
        // uses fifteenDp; denser screens use the unmultiplied offset and twelveDp.
        if (Float.compare(scale, 2.0f) < 0) {
            xMonth = UtilityMethods.convertDpToPx(context, context.getResources().getDimensionPixelSize(R.dimen.tenDp)) * scale;
            y = UtilityMethods.convertDpToPx(context, context.getResources().getDimensionPixelSize(R.dimen.fifteenDp));
        } else {
            xMonth = UtilityMethods.convertDpToPx(context, context.getResources().getDimensionPixelSize(R.dimen.tenDp));
            y = UtilityMethods.convertDpToPx(context, context.getResources().getDimensionPixelSize(R.dimen.twelveDp));
        }

        mMonthPaint = new Paint();
        mMonthPaint.setTypeface(font);
        mMonthPaint.setAntiAlias(true);
        mMonthPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.twentySp));
        mMonthPaint.setColor(Color.BLACK);
        mMonthPaint.setTextAlign(Paint.Align.CENTER);
        mMonthPaint.setStyle(Paint.Style.FILL);

        mYearPaint = new Paint();
        mYearPaint.setTypeface(font);
        mYearPaint.setAntiAlias(true);
        mYearPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.twentySp));
        mYearPaint.setColor(Color.BLACK);
        mYearPaint.setTextAlign(Paint.Align.RIGHT);
        mYearPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Both arguments must be non-null, since they are upper-cased directly; invalidate() schedules
     * onDraw so the new text appears.
     */
    public void setText(String month, String year) {
        this.monthText = month.toUpperCase();
        this.yearText = year.toUpperCase();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sets the year's right edge fiveDp in from the view's right side. For example, a 1080 px
        // view with fiveDp resolving to 15 px gives xYear 1065. Before the first size change,
        // xYear is 0.
        xYear = w - getResources().getDimensionPixelSize(R.dimen.fiveDp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(monthText, xMonth, y, mMonthPaint);
        canvas.drawText(yearText, xYear, y, mYearPaint);
    }
}
