/*
 * Wraps a handle to a native decoding-region object that holds a rectangle, a dewarp height and a
 * name. An instance is either built from those values through nativeConstruct or wraps a handle
 * that already exists. Parcel writes read every value back through the handle rather than from
 * Java fields, and the parcel constructor rebuilds a fresh native object from them. The finalizer
 * releases a nonzero handle.
 */
package com.microblink.detectors;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.geometry.Rectangle;
import com.microblink.secured.NativeLoader;

/**
 * Describes a region of the source image, the height to which it should be dewarped and its name.
 *
 */
public class DecodingInfo implements Parcelable {

    /**
     * Zero means no native object exists, and finalize then skips destruction.
     */
    private long nativeContext = 0;

    /**
     * Wraps a handle that already exists, such as one returned to Specification.loadDecodingInfos,
     * without calling into the native library.
     */
    public DecodingInfo(long nativeContext) {
        this.nativeContext = nativeContext;
    }

    /**
     * Creates new {@code DecodingInfo}.
     * @param position The position of region to be decoded.
     * @param dewarpHeight The height of the dewarped image of detection region.
     * @param scanningRegionName Name of the region.
     */
    public DecodingInfo(Rectangle position, int dewarpHeight, String scanningRegionName) {
        NativeLoader.load();

        if (position == null) {
            throw new NullPointerException("Position cannot be null");
        }

        if (dewarpHeight <= 0) {
            throw new IllegalArgumentException("Dewarp height must be a positive integer!");
        }
        // For example, a rectangle at (0.1, 0.2) of size 0.5 by 0.3 with dewarpHeight 100 becomes
        // the first five native arguments, followed by the name.
        nativeContext = nativeConstruct(position.getX(), position.getY(), position.getWidth(), position.getHeight(), dewarpHeight, scanningRegionName);
    }

    protected DecodingInfo(Parcel source) {
        NativeLoader.load();

        // The four floats are passed to nativeConstruct as x, y, width and height, so this read
        // must mirror the order writeToParcel stores them in.
        float[] rect = new float[4];
        source.readFloatArray(rect);
        int dh = source.readInt();
        String name = source.readString();
        nativeContext = nativeConstruct(rect[0], rect[1], rect[2], rect[3], dh, name);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (nativeContext != 0) {
            nativeDestruct(nativeContext);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getNativeContext() {
        return nativeContext;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        float[] rect = new float[4];
        // Position, height and name are fetched from the native object, and they are written in
        // the order the parcel constructor reads them.
        nativeGetPosition(nativeContext, rect);
        dest.writeFloatArray(rect);
        dest.writeInt(nativeGetDewarpHeight(nativeContext));
        dest.writeString(nativeGetName(nativeContext));
    }

    public static final Parcelable.Creator<DecodingInfo> CREATOR = new Parcelable.Creator<DecodingInfo>() {
        @Override
        public DecodingInfo createFromParcel(Parcel source) {
            return new DecodingInfo(source);
        }

        @Override
        public DecodingInfo[] newArray(int size) {
            return new DecodingInfo[size];
        }
    };

    private static native long nativeConstruct(float x, float y, float w, float h, int dewarpHeight, String name);
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeGetPosition(long nativeContext, float[] destArray);
    private static native int nativeGetDewarpHeight(long nativeContext);
    private static native String nativeGetName(long nativeContext);

}
