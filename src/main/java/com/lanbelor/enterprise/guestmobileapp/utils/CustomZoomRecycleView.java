package com.lanbelor.enterprise.guestmobileapp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the in-flight menu's pages (layout activity_flight_menu); it scrolls as a RecyclerView
 * and, once scaling is enabled, zooms its pages by pinching (1x to 3x, around the pinch).
 */
public class CustomZoomRecycleView extends RecyclerView {

    private static final float MAX_SCALE = 3f;
    private boolean enableScale;
    private float scale = 1f;
    private float focusX;
    private float focusY;
    private ScaleGestureDetector scaleDetector;

    public CustomZoomRecycleView(Context context) {
        super(context);
    }

    public CustomZoomRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomZoomRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
        if (enableScale && scaleDetector == null) {
            scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                    focusX = detector.getFocusX();
                    focusY = detector.getFocusY();
                    invalidate();
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (enableScale) {
            scaleDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(scale, scale, focusX, focusY);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
