/*
 * Holds the Croatian ID back-side recognizer options in a native object reached through the
 * inherited nativeHandle. There are four boolean flags: extract issuing authority, extract date of
 * issue, display the full document image, and detect glare. Each public getter and setter forwards
 * the handle to a static native method, so the flags live only in native state. For parcelling,
 * writeToParcel emits the four flags as bytes in a fixed order. The private Parcel constructor
 * obtains a handle from nativeConstruct and applies those bytes in the same order.
 * FULL_DOCUMENT_IMAGE is computed once, at class initialization, from an inherited helper with the
 * "CroIDBack" prefix.
 */
package com.microblink.recognizers.blinkid.croatia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.SettingsDisplayOptions;

/**
 * Settings which will be used in Croatian back side recognizer
 *
 */
public class CroatianIDBackSideRecognizerSettings extends RecognizerSettings implements SettingsDisplayOptions {

    /**
     * Computed when the class initializes, by the inherited helper with this class's prefix.
     */
    public static final String FULL_DOCUMENT_IMAGE = getFullDocumentImageName("CroIDBack");

	public CroatianIDBackSideRecognizerSettings() {
		super();
		// The handle must be assigned here, because every accessor passes it to native code.
		nativeHandle = nativeConstruct();
	}

	/**
	 * Each native method takes the handle as its first argument, so the Java object carries no
	 * copy of any flag.
	 */
	private static native long nativeConstruct();
	
	private static native void nativeSetExtractIssuingAuthority( long nativeContext, boolean extractIssuingAuthority );
	private static native boolean nativeShouldExtractIssuingAuthority( long nativeContext );
	
	private static native void nativeSetExtractDateOfIssue( long nativeContext, boolean extractDateOfIssue );
	private static native boolean nativeShouldExtractDateOfIssue( long nativeContext );
	
	private static native void nativeSetDisplayFullDocumentImage( long nativeContext, boolean displayFullDocumentImage );
	private static native boolean nativeShouldDisplayFullDocumentImage( long nativeContext );
	
	private static native void nativeSetDetectGlare( long nativeContext, boolean detectGlare );
	private static native boolean nativeShouldDetectGlare( long nativeContext );
	
	public void setExtractIssuingAuthority( boolean extractIssuingAuthority ) {
		nativeSetExtractIssuingAuthority(nativeHandle, extractIssuingAuthority);
	}
	
	public boolean shouldExtractIssuingAuthority() {
		return nativeShouldExtractIssuingAuthority(nativeHandle);
	}
	
	public void setExtractDateOfIssue( boolean extractDateOfIssue ) {
		nativeSetExtractDateOfIssue(nativeHandle, extractDateOfIssue);
	}
	
	public boolean shouldExtractDateOfIssue() {
		return nativeShouldExtractDateOfIssue(nativeHandle);
	}
	
	public void setDisplayFullDocumentImage( boolean displayFullDocumentImage ) {
		nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
	}
	
	public boolean shouldDisplayFullDocumentImage() {
		return nativeShouldDisplayFullDocumentImage(nativeHandle);
	}
	
	public void setDetectGlare (boolean detectGlare ) {
		nativeSetDetectGlare( nativeHandle, detectGlare );
	}
	
	public boolean shouldDetectGlare () {
		return nativeShouldDetectGlare( nativeHandle );
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The byte order is issuing authority, date of issue, full document image, glare. The
		// Parcel constructor reads in exactly this order, so changing one side alone would swap
		// restored flags.
		dest.writeByte(nativeShouldExtractIssuingAuthority(nativeHandle) ? (byte) 1 : (byte) 0);
		dest.writeByte(nativeShouldExtractDateOfIssue(nativeHandle) ? (byte) 1 : (byte) 0);
		dest.writeByte(nativeShouldDisplayFullDocumentImage(nativeHandle) ? (byte) 1 : (byte) 0);
		dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
	}

	private CroatianIDBackSideRecognizerSettings(Parcel in) {
		super();
		// The restored settings get their own handle from nativeConstruct, and their flags come
		// only from the four parcelled bytes.
		nativeHandle = nativeConstruct();
		// For example, bytes 0, 1, 1, 0 restore: issuing authority not extracted, date of issue
		// extracted, full document image displayed, and glare detection off. Only a byte equal to
		// 1 counts as true.
		nativeSetExtractIssuingAuthority ( nativeHandle, in.readByte() == (byte) 1 ? true : false );
		nativeSetExtractDateOfIssue( nativeHandle, in.readByte() == (byte) 1 ? true : false );
		nativeSetDisplayFullDocumentImage( nativeHandle, in.readByte() == (byte) 1 ? true : false );
		nativeSetDetectGlare( nativeHandle, in.readByte() == (byte) 1 ? true : false );
	}

	public static final Parcelable.Creator<CroatianIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<CroatianIDBackSideRecognizerSettings>() {
		@Override
		public CroatianIDBackSideRecognizerSettings createFromParcel(Parcel in) {
			return new CroatianIDBackSideRecognizerSettings(in);
		}

		@Override
		public CroatianIDBackSideRecognizerSettings[] newArray(int size) {
			return new CroatianIDBackSideRecognizerSettings[size];
		}
	};
}
