/*
 * Base for specifications of detectable items, keeping an array of DecodingInfo objects alongside
 * a native handle. setDecodingInfos sends the handles of the Java array to the native object, and
 * loadDecodingInfos goes the other way by wrapping the handles the native side reports. Parceling
 * serializes only the Java array. Both the constructor and the setter reject a null or empty
 * array.
 */
package com.microblink.detectors;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.secured.NativeLoader;

/**
 * Base class for all specifications for specific shapes and types
 * of detectable items.
 */
public abstract class Specification implements Parcelable {

    protected DecodingInfo[] decodingInfos;
    protected long nativeContext = 0;

    protected Specification() {}

    /**
     * Unlike setDecodingInfos, this constructor only stores the array and sends nothing to the
     * native object.
     */
    protected Specification(DecodingInfo[] decodingInfos) {

        if (decodingInfos == null || decodingInfos.length == 0) {
            throw new NullPointerException("Decoding infos cannot be null nor empty");
        }

        this.decodingInfos = decodingInfos;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (nativeContext != 0) {
            nativeDestruct(nativeContext);
        }
    }

    /**
     * Set array of decoding info objects which define how the detected region(s)
     * should be dewarped.
     *
     * @param decodingInfos array of decoding info objects
     */
    public void setDecodingInfos(DecodingInfo[] decodingInfos) {
        if (decodingInfos == null || decodingInfos.length == 0) {
            throw new NullPointerException("Decoding infos cannot be null nor empty");
        }

        this.decodingInfos = decodingInfos;
        nativeSetDecodingInfos(nativeContext, toNativeContexts(decodingInfos));
    }

    /**
     * Replaces the Java array with new DecodingInfo wrappers, one per handle that the native
     * object returns, keeping the native order.
     */
    protected final void loadDecodingInfos() {
        long[] infoPtrs = nativeGetDecodingInfos(nativeContext);
        decodingInfos = new DecodingInfo[infoPtrs.length];
        for (int i = 0; i < infoPtrs.length; ++i) {
            decodingInfos[i] = new DecodingInfo(infoPtrs[i]);
        }
    }

    public float getPhysicalSizeInInches() {
        return nativeGetPhysicalSizeInInches(nativeContext);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Collects each info's native handle in array order, and a null element throws
     * NullPointerException.
     */
    protected static long[] toNativeContexts(DecodingInfo[] infos) {
        long[] nativeContexts = new long[infos.length];
        for (int i = 0; i < infos.length; ++i) {
            nativeContexts[i] = infos[i].getNativeContext();
        }
        return nativeContexts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // first write length of array
        dest.writeInt(decodingInfos.length);
        dest.writeTypedArray(decodingInfos, 0);
    }

    protected final void initFromParcel(Parcel source) {
        // The explicit length written by writeToParcel is read first to size the array that
        // readTypedArray then fills, so the read order has to match the write order.
        int length = source.readInt();
        decodingInfos = new DecodingInfo[length];
        source.readTypedArray(decodingInfos, DecodingInfo.CREATOR);
    }

    static {
        // Runs once when the class initializes, before any static native method of this class can
        // be called.
        NativeLoader.load();
    }

    private static native void nativeDestruct(long nativeContext);
    private static native void nativeSetDecodingInfos(long nativeContext, long[] decodingInfoCtx);
    private static native long[] nativeGetDecodingInfos(long nativeContext);
    private static native float nativeGetPhysicalSizeInInches(long nativeContext);
}
