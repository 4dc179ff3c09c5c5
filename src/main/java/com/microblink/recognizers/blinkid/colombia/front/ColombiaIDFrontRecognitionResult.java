/*
 * Exposes the document number and owner names from a front-side Colombian ID result. The result
 * extends DetectorRecognitionResult, and each getter asks the inherited getParsedResult for one
 * value, naming both a group and a field from the nested ResultFields class. Parcelling has no
 * state of its own: writeToParcel and the private Parcel constructor defer to the superclass, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.microblink.recognizers.blinkid.colombia.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;

/**
 * Result of the Colombia ID Front side recognition.
 * 
 * 
 * 
 */
public class ColombiaIDFrontRecognitionResult extends
		DetectorRecognitionResult {

	/**
	 * Reached only through CREATOR; the superclass restores what its writeToParcel stored.
	 */
	private ColombiaIDFrontRecognitionResult(Parcel in) {
		super(in);
	}

	public ColombiaIDFrontRecognitionResult(long nativeContext, boolean reset,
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
		// A value is found only by its group name and field name together, so both constants must
		// match what was stored.
		return getParsedResult(ResultFields.COLOMBIAN_DOCUMENT_NUMBER_GROUP, ResultFields.COLOMBIAN_DOCUMENT_NUMBER);
	}

	public String getOwnerFirsName() {
		return getParsedResult(ResultFields.FIRST_NAME_GROUP, ResultFields.FIRST_NAME);
	}

	public String getOwnerLastName() {
		return getParsedResult(ResultFields.LAST_NAME_GROUP, ResultFields.LAST_NAME);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Nothing is added beyond the superclass's state, which keeps this in step with the Parcel
		// constructor's bare super(in).
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<ColombiaIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<ColombiaIDFrontRecognitionResult>() {
		@Override
		public ColombiaIDFrontRecognitionResult createFromParcel(Parcel in) {
			return new ColombiaIDFrontRecognitionResult(in);
		}

		@Override
		public ColombiaIDFrontRecognitionResult[] newArray(int size) {
			return new ColombiaIDFrontRecognitionResult[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Describes names of fields to be used to obtain data from parsed result
	 * 
	 */
	private static final class ResultFields {
		/**
		 * Each field name is read together with the *_GROUP name beside it; keep the pairs in step
		 * when renaming.
		 */
		public static final String COLOMBIAN_DOCUMENT_NUMBER = "ColombiaIDDocumentNumber";
		public static final String COLOMBIAN_DOCUMENT_NUMBER_GROUP = "ColombiaIDDocumentNumberGroup";
		public static final String LAST_NAME = "LastName";
		public static final String LAST_NAME_GROUP = "LastNameGroup";
		public static final String FIRST_NAME = "FirstName";
		public static final String FIRST_NAME_GROUP = "FirstNameGroup";

		private ResultFields() {
		};
	};

	/**
	 * @return title of the recognition result
	 */
	@Override
	public String getTitle() {
		return "Colombian ID Front result";
	}
}
