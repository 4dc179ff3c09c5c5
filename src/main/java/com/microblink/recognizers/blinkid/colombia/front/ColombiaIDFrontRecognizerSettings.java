/*
 * Holds the front-side Colombian ID recognizer options in a native object reached through the
 * inherited nativeHandle. There are six boolean flags: show the full document, face and signature
 * images, detect glare, and extract first and last names. Each public accessor forwards the handle
 * to a static native method. Three image-name constants are computed once, at class
 * initialization, from inherited helpers given the "ColombiaIDFront" prefix. For parcelling,
 * writeToParcel emits six bytes in a fixed order, and the private Parcel constructor obtains a
 * handle from nativeConstruct and replays them in that same order.
 */
package com.microblink.recognizers.blinkid.colombia.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings which will be used in Colombia front side recognizer
 * 
 * 
 */
public class ColombiaIDFrontRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

	/**
	 * All three names come from inherited helpers applied to the same prefix, so they differ only
	 * by the helper used.
	 */
	public static final String FACE_IMAGE_NAME = getFaceImageName("ColombiaIDFront");
	public static final String SIGNATURE_IMAGE_NAME = getSignatureImageName("ColombiaIDFront");
	public static final String FULL_DOCUMENT_IMAGE = getFullDocumentImageName("ColombiaIDFront");

	private static native long nativeConstruct();
	
	private static native void nativeSetShowFullDocument(long context, boolean show);
	private static native boolean nativeIsShowingFullDocument(long context);
	
	private static native void nativeSetShowFaceImage(long context, boolean show);
	private static native boolean nativeIsShowingFaceImage(long context);

	private static native void nativeSetShowSignatureImage(long context, boolean show);
	private static native boolean nativeIsShowingSignatureImage(long context);

	private static native boolean nativeShouldExtractFirstName(long context);
	private static native boolean nativeShouldExtractLastName(long context);
	
	private static native void nativeSetExtractFirstName(long context, boolean shouldExtract);
	private static native void nativeSetExtractLastName(long context, boolean shouldExtract);
	
	private static native void nativeSetDetectGlare(long context, boolean shouldDetect);
	private static native boolean nativeShouldDetectGlare(long context);
	
	public ColombiaIDFrontRecognizerSettings() {
		super();
		// The handle must be set here before any accessor is called, since every accessor passes
		// it to native code.
		nativeHandle = nativeConstruct();
	}

	public void setShowFullDocument(boolean show) {
		nativeSetShowFullDocument(nativeHandle, show);
	}

	public boolean isShowingFullDocument() {
		return nativeIsShowingFullDocument(nativeHandle);
	}
	
	public void setShowFaceImage(boolean show) {
		nativeSetShowFaceImage(nativeHandle, show);
	}

	public boolean isShowingFaceImage() {
		return nativeIsShowingFaceImage(nativeHandle);
	}

	public void setShowSignatureImage(boolean show) {
		nativeSetShowSignatureImage(nativeHandle, show);
	}

	/**
	 * This reads the same native flag that setShowSignatureImage writes.
	 */
	public boolean shouldShowSignatureImage() {
		return nativeIsShowingSignatureImage(nativeHandle);
	}

	public boolean shouldExtractFirstName() {
		return nativeShouldExtractFirstName(nativeHandle);
	}
	
	public void setExtractFirstName(boolean shouldExtract) {
		nativeSetExtractFirstName(nativeHandle, shouldExtract);
	}
	
	public boolean shouldExtractLastName() {
		return nativeShouldExtractLastName(nativeHandle);
	}
	
	/**
	 * This sets the flag that shouldExtractLastName reads back.
	 */
	public void setExtractLasttName(boolean shouldExtract) {
		nativeSetExtractLastName(nativeHandle, shouldExtract);
	}
	
	public void setDetectGlare( boolean detect ) {
		nativeSetDetectGlare(nativeHandle, detect);
	}
	
	public boolean shouldDetectGlare() {
		return nativeShouldDetectGlare(nativeHandle);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The byte order is full document, face image, signature image, glare, first name, last
		// name. The Parcel constructor reads them in this sequence, so reordering either side
		// would restore flags into the wrong options.
		dest.writeByte(nativeIsShowingFullDocument(nativeHandle) ? (byte) 1 : (byte) 0);
		dest.writeByte(nativeIsShowingFaceImage(nativeHandle) ? (byte) 1 : (byte) 0);
		dest.writeByte(nativeIsShowingSignatureImage(nativeHandle) ? (byte) 1 : (byte) 0);
		dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
		dest.writeByte(nativeShouldExtractFirstName(nativeHandle) ? (byte) 1 : (byte) 0);
		dest.writeByte(nativeShouldExtractLastName(nativeHandle) ? (byte) 1 : (byte) 0);
	}

	/**
	 * The copy gets its own handle from nativeConstruct instead of carrying the original's handle,
	 * and is then filled only from the six parcelled bytes.
	 */
	private ColombiaIDFrontRecognizerSettings(Parcel in) {
		super();
		nativeHandle = nativeConstruct();
		nativeSetShowFullDocument(nativeHandle, in.readByte() == (byte) 1 ? true : false);
		// For example, parcel bytes 1, 0, 1, 1, 0, 0 restore: full document shown, face hidden,
		// signature shown, glare detection on, and both name extractions off. A byte other than 1
		// always reads as false.
		nativeSetShowFaceImage(nativeHandle, in.readByte() == (byte) 1 ? true: false);
		nativeSetShowSignatureImage( nativeHandle, in.readByte() == (byte) 1 ? true : false );
		nativeSetDetectGlare( nativeHandle, in.readByte() == (byte) 1 ? true : false);
		nativeSetExtractFirstName( nativeHandle, in.readByte() == (byte) 1 ? true : false);
		nativeSetExtractLastName( nativeHandle, in.readByte() == (byte) 1 ? true : false);
	}

	public static final Parcelable.Creator<ColombiaIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<ColombiaIDFrontRecognizerSettings>() {
		@Override
		public ColombiaIDFrontRecognizerSettings createFromParcel(Parcel in) {
			return new ColombiaIDFrontRecognizerSettings(in);
		}

		@Override
		public ColombiaIDFrontRecognizerSettings[] newArray(int size) {
			return new ColombiaIDFrontRecognizerSettings[size];
		}
	};

}
