package com.microblink.detectors.face;

import android.os.Parcel;

import com.microblink.detectors.DecodingInfo;
import com.microblink.detectors.DetectorSettings;
import com.microblink.geometry.Rectangle;
import com.microblink.secured.NativeLoader;

/**
 * Class representing the settings for detectors that are face-based.
 * <p/>
 */
public class FaceDetectorSettings extends DetectorSettings {
    /**
     * Name of the face image from recognition result.
     */
    public static final String FACE_IMAGE_NAME = "Face";

    /**
     * Name of the full document image from result.
     */
    public static final String FULL_DOCUMENT_IMAGE = "FullDocument";

    /**
     * Face detector settings
     *
     * @param decodingInfo decoding info
     */
    public FaceDetectorSettings(DecodingInfo decodingInfo) {
        if (decodingInfo == null) {
            throw new NullPointerException("Decoding info cannot be null");
        }
        // The native object must exist before setDecodingInfo, because that call hands
        // nativeContext to native code.
        nativeContext = nativeConstruct();
        setDecodingInfo(decodingInfo);
    }

    /**
     * Settings for scanning whole camera frame from first frame.
     *
     * @param pps pps - potential detector quality
     */
    public FaceDetectorSettings(int pps) {
        // A unit rectangle at the origin stands for the whole camera frame, as the constructor
        // documentation states.
        this(new DecodingInfo(new Rectangle(0, 0, 1, 1), pps, "wholeFace"));
    }

    /**
     * Set decoding info for face detection
     *
     * @param decodingInfo face DecodingInfo
     */
    public void setDecodingInfo(DecodingInfo decodingInfo) {
        if (decodingInfo == null) {
            throw new NullPointerException("Decoding info cannot be null");
        }
        // The Java reference is kept so it can be returned by the getter and written to a parcel;
        // native code only receives its context handle.
        this.decodingInfo = decodingInfo;
        long diNativeContext = decodingInfo.getNativeContext();
        nativeSetDecodingInfo(nativeContext, diNativeContext);
    }

    /**
     * @return Currently set DecodingInfo
     */
    public DecodingInfo getDecodingInfo() {
        return decodingInfo;
    }


    private DecodingInfo decodingInfo;

    private static native long nativeConstruct();

    private static native void nativeSetDecodingInfo(long nativeContext, long decodingInfoNativeContext);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(decodingInfo, 0);
    }

    public static final Creator<FaceDetectorSettings> CREATOR = new Creator<FaceDetectorSettings>() {
        @Override
        public FaceDetectorSettings createFromParcel(Parcel source) {

            return new FaceDetectorSettings(source);
        }

        @Override
        public FaceDetectorSettings[] newArray(int size) {
            return new FaceDetectorSettings[size];
        }
    };

    protected FaceDetectorSettings(Parcel in) {
        // Loads the native library before nativeConstruct, the first native call on this path.
        NativeLoader.loadLibrary();
        nativeContext = nativeConstruct();
        decodingInfo = in.readParcelable(DecodingInfo.class.getClassLoader());
        long diNativeContext = decodingInfo.getNativeContext();
        nativeSetDecodingInfo(nativeContext, diNativeContext);
    }
}
