/*
 * Base for detector settings that own a native settings handle. Subclasses assign nativeContext
 * after this constructor loads the native library, and the finalizer destroys a nonzero handle.
 * The base writes nothing to a parcel.
 */
package com.microblink.detectors;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.secured.NativeLoader;

public abstract class DetectorSettings implements Parcelable {

    protected long nativeContext = 0;

    protected DetectorSettings() {
        NativeLoader.load();
    }

    public long getNativeContext() {
        return nativeContext;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nothing to write
    }

    private static native void nativeDestruct(long nativeContext);
}
