/*
 * Extends the quadrilateral-with-size detection result with the aspect ratio of the document.
 * Parceling appends the ratio after the parent's fields, and the parcel constructor reads the
 * parent's fields first and then the ratio, so both sides follow the same order. toString adds the
 * ratio to the parent's text.
 */
package com.microblink.detectors.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.detectors.quad.QuadWithSizeDetectorResult;

/**
 * Result of document detection. Adds the aspect ratio of the
 * detected document to the quadrilateral detection result.
 */
public class DocumentDetectorResult extends QuadWithSizeDetectorResult {

    private double aspectRatio;

    public DocumentDetectorResult(int bad_angle, int detectionStatus,
                                  float[] debugImageBlack, float[] debugImageWhite, float[] blackCenterMask,
                                  float physicalWidthInInches, double aspectRatio) {
        super(bad_angle, detectionStatus, debugImageBlack, debugImageWhite, blackCenterMask,
                physicalWidthInInches);
        this.aspectRatio = aspectRatio;
    }

    /**
     * Returns the aspect ratio of the detected document.
     * @return the aspect ratio
     */
    public double getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Has to read in exactly the order writeToParcel writes, which is the parent's fields and then
     * one double.
     */
    public DocumentDetectorResult(Parcel src) {
        super(src);
        aspectRatio = src.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(aspectRatio);
    }

    @Override
    public String toString() {
        String str = super.toString();
        // For example, a ratio of 1.5 appends "; AspectRatio: 1.5" to the parent's string.
        str += "; AspectRatio: " + aspectRatio;
        return str;
    }

    public static final Parcelable.Creator<DocumentDetectorResult> CREATOR
            = new Parcelable.Creator<DocumentDetectorResult>() {
        @Override
        public DocumentDetectorResult createFromParcel(Parcel source) {
            return new DocumentDetectorResult(source);
        }

        @Override
        public DocumentDetectorResult[] newArray(int size) {
            return new DocumentDetectorResult[size];
        }
    };
}
