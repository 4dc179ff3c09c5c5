/*
 * Holds the back-side Colombian ID recognizer options in a native object reached through the
 * inherited nativeHandle. Every public getter and setter forwards that handle to a static native
 * method, so no option is stored in Java fields. Parcelling writes the two flags as bytes. The
 * private Parcel constructor obtains its own handle from nativeConstruct and replays those bytes
 * in the same order.
 */
package com.microblink.recognizers.blinkid.colombia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings which will be used in Colombia back side recognizer
 * 
 * 
 */
public class ColombiaIDBackRecognizerSettings extends RecognizerSettings {

	private static native long nativeConstruct();
	private static native boolean nativeIsNullQuietZoneAllowed(long context);
	private static native void nativeSetNullQuietZoneAllowed(long context, boolean allow);

	private static native boolean nativeShouldScanUncertain( long nativeContext );
	private static native void nativeSetScanUncertain( long nativeContext, boolean scanUncertain );
	
	
	public ColombiaIDBackRecognizerSettings() {
		super();
		// The handle must be assigned before any getter or setter runs, because each one passes it
		// to native code.
		nativeHandle = nativeConstruct();
	}
	
	
	// getters and setters
	
	public boolean isNullQuietZoneAllowed() {
		return nativeIsNullQuietZoneAllowed(nativeHandle);
	}

	public void setNullQuietZoneAllowed( boolean allowed ) {
		nativeSetNullQuietZoneAllowed(nativeHandle, allowed);
	}
	
	public boolean shouldScanUncertain() {
		return nativeShouldScanUncertain(nativeHandle);
	}
	
	public void setScanUncertain( boolean scanUncertain ) {
		nativeSetScanUncertain(nativeHandle, scanUncertain);
	}
	

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the null-quiet-zone flag first, then the scan-uncertain flag, and it
		// must match the reads in the Parcel constructor.
		dest.writeByte(nativeIsNullQuietZoneAllowed(nativeHandle) ? (byte) 1
				: (byte) 0);
		dest.writeByte(nativeShouldScanUncertain(nativeHandle) ? (byte) 1 : (byte) 0);
	}

	private ColombiaIDBackRecognizerSettings(Parcel in) {
		super();
		nativeHandle = nativeConstruct();
		// Only a byte equal to 1 restores true; any other value, including 0, restores false.
		nativeSetNullQuietZoneAllowed(nativeHandle, in.readByte() == (byte) 1 ? true : false);
		nativeSetScanUncertain(nativeHandle, in.readByte() == (byte) 1 ? true : false);
	}

	public static final Parcelable.Creator<ColombiaIDBackRecognizerSettings> CREATOR = new Parcelable.Creator<ColombiaIDBackRecognizerSettings>() {
		@Override
		public ColombiaIDBackRecognizerSettings createFromParcel(Parcel in) {
			return new ColombiaIDBackRecognizerSettings(in);
		}

		@Override
		public ColombiaIDBackRecognizerSettings[] newArray(int size) {
			return new ColombiaIDBackRecognizerSettings[size];
		}
	};
}
