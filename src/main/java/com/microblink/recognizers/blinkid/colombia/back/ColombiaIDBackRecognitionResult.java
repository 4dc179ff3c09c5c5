/*
 * Gives typed access to the back-side fields of a Colombian ID result, all read from the result
 * holder inherited from BaseRecognitionResult. Each getter looks up one string key from the nested
 * ResultFields class. Most values come back as strings. The birth date is stored as a DateResult
 * object and unwrapped, and the fingerprint is cast to a byte array. Parcelling adds no state of
 * its own: writeToParcel and the private Parcel constructor both defer to the superclass, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.microblink.recognizers.blinkid.colombia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;
import com.microblink.util.Log;

/**
 * Result of the Colombia ID Back side recognition.
 * 
 * 
 */
public class ColombiaIDBackRecognitionResult extends
		BaseRecognitionResult {

	/**
	 * Reached only through CREATOR; the superclass reads back exactly what super.writeToParcel
	 * wrote.
	 */
	private ColombiaIDBackRecognitionResult(Parcel in) {
		super(in);
	}

	public ColombiaIDBackRecognitionResult(long nativeContext, boolean reset,
			boolean dispose) {
		super(nativeContext, reset, dispose);
	}

	// get results

	/**
	 * get document number
	 * 
	 * @return number of the document
	 */
	public String getDocumentNumber() {
		return getResultHolder().getString(ResultFields.DOCUMENT_NUMBER);
	}
	
	public String getOwnerFirsName() {
		return getResultHolder().getString(ResultFields.OWNER_FIRST_NAME);
	}

	public String getOwnerLastName() {
		return getResultHolder().getString(ResultFields.OWNER_LAST_NAME);
	}

	public String getOwnerSex() {
		return getResultHolder().getString(ResultFields.OWNER_SEX);
	}

	public Date getOwnerDateOfBirth() {
		// The holder keeps the birth date as a DateResult object, not a Date, so it is fetched
		// with getObject and cast; any other type under this key would throw ClassCastException.
		DateResult birthDate = (DateResult) getResultHolder()
				.getObject(ResultFields.OWNER_BIRTH_DATE);
		if (birthDate != null) {
			return birthDate.getDate();
		} else {
			// A missing birth date is logged as an error and null is returned instead of throwing,
			// so callers must check for null.
			Log.e(this, "NULL DATE OF BIRTH");
			return null;
		}
	}

	public String getOwnerBloodGroup() {
		return getResultHolder().getString(ResultFields.OWNER_BLOOD_GROUP);
	}

	public byte[] getOwnerFingerprint() {
		// Casting a missing entry yields null, so an absent fingerprint returns null rather than
		// throwing.
		return (byte[]) getResultHolder().getObject(ResultFields.OWNER_FINGERPRINT);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// No fields beyond the superclass's are written, which keeps this in step with the Parcel
		// constructor that only calls super(in).
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<ColombiaIDBackRecognitionResult> CREATOR = new Parcelable.Creator<ColombiaIDBackRecognitionResult>() {
		@Override
		public ColombiaIDBackRecognitionResult createFromParcel(Parcel in) {
			return new ColombiaIDBackRecognitionResult(in);
		}

		@Override
		public ColombiaIDBackRecognitionResult[] newArray(int size) {
			return new ColombiaIDBackRecognitionResult[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Describes fields of @see {@link ColombiaIDBackRecognitionResult} that can
	 * be requested.
	 * 
	 * 
	 */
	private static final class ResultFields {

		/**
		 * These keys select entries in the result holder; changing a string changes which stored
		 * value the matching getter returns.
		 */
		private static final String DOCUMENT_NUMBER = "documentNumber";

		private static final String OWNER_LAST_NAME = "ownerLastName";

		private static final String OWNER_FIRST_NAME = "ownerFirstName";

		private static final String OWNER_SEX = "ownerSex";

		private static final String OWNER_BIRTH_DATE = "ownerBirthDate";

		private static final String OWNER_BLOOD_GROUP = "ownerBloodGroup";

		private static final String OWNER_FINGERPRINT = "ownerFingerprint";

		private ResultFields() {
		}
	}

	/**
	 * @return title of the recognition result
	 */
	@Override
	public String getTitle() {
		return "Colombian ID Back result";
	}
}
