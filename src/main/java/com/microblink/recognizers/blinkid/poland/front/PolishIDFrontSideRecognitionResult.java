package com.microblink.recognizers.blinkid.poland.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of Polish ID front side recognition.
 */
public class PolishIDFrontSideRecognitionResult extends DetectorRecognitionResult {

	/** Creator required for class implementing {@link Parcelable} interface. */
	public static final Parcelable.Creator<PolishIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<PolishIDFrontSideRecognitionResult>() {
		/** {@inheritDoc} */
	    @Override
		public PolishIDFrontSideRecognitionResult createFromParcel(Parcel in) {
			// Delegates to the private Parcel constructor, so a parceled result is rebuilt by the
			// superclass alone.
			return new PolishIDFrontSideRecognitionResult(in);
		}

		/** {@inheritDoc} */
	    @Override
		public PolishIDFrontSideRecognitionResult[] newArray(int size) {
			return new PolishIDFrontSideRecognitionResult[size];
		}
	};

	/** 
	 * Used only by the CREATOR of this class.
	 * @param in Parcel
	 */
	private PolishIDFrontSideRecognitionResult(Parcel in) {
		// All state is restored by the superclass. This must stay symmetric with writeToParcel,
		// which also writes only superclass state.
		super(in);
	}

	/**
	 * Constructs new PolishIDFrontSideRecognitionResult with pointer to native result
	 * @param ptr pointer to native result
	 */
	public PolishIDFrontSideRecognitionResult(long ptr, boolean disposeWhenFinalized, boolean isInImages) {
		super(ptr, disposeWhenFinalized, isInImages);
	}

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Adds no fields of its own. Anything written here must be read back in the Parcel
		// constructor in the same order.
		super.writeToParcel(dest, flags);
	}

	/** {@inheritDoc} */
	@Override
    public int describeContents() {
	    return 0;
    }

	/**
	 * Gets the given names of the Polish ID front side card owner.
	 * 
	 * @return the given names of the card owner.
	 */
	public String getGivenNames() {
		// The value is looked up by a pair of keys (group, field). Renaming either string makes
		// this getter look up a different entry.
		return getParsedResult("PolIDGivenNames", "GivenNames");
	}

	/**
	 * Gets the surname of the Polish ID front side card owner.
	 * 
	 * @return the surname of card owner.
	 */
	public String getSurname() {
		return getParsedResult("PolIDSurname", "Surname");
	}

	/**
	 * Gets the family name of the Polish ID front side card owner.
	 * 
	 * @return the family name of the card owner.
	 */
	public String getFamilyName() {
		return getParsedResult("PolIDFamilyName", "FamilyName");
	}

	/**
	 * Gets the parents given names of the Polish ID front side card owner.
	 * 
	 * @return the parents given names of the Polish Id front side card owner.
	 */
	public String getParentsGivenNames() {
		return getParsedResult("PolIDParentsGivenNames", "ParentsGivenNames");
	}

	/**
	 * Gets the date of birth of the Polish ID front side card owner.
	 * 
	 * @return the date of birth of the Polish Id front side card owner.
	 */
	public Date getDateOfBirth() {
		// The cast assumes the entry under these keys holds a Date. Any other type throws
		// ClassCastException here.
		return (Date) getSpecificParsedResult("PolIDDateOfBirth", "DateOfBirth");
	}

	/**
	 * Gets the sex of the Polish ID front side card owner.
	 * 
	 * @return the sex of the Polish ID front side card owner.
	 */
	public String getSex() {
		return getParsedResult("PolIDSex", "Sex");
	}

	/** 
	 * @return Returns the human-readable title of the result, which can be displayed to the user.
	 */
	@Override
	public String getTitle() {
		return "Polish ID Front Side";
	}

}
