/*
 * Adds Croatian ID back-side fields on top of an MRTDRecognitionResult. The address, issuing
 * authority and date of issue are looked up with a group and field pair from the nested
 * ResultFields class. Two boolean flags come from getBooleanElement. The non-resident flag uses
 * one plain key, while the permanent-expiry flag uses a key that getParserKey builds from a group
 * and field. Parcelling defers entirely to the superclass, and CREATOR rebuilds instances through
 * the private Parcel constructor.
 */
package com.microblink.recognizers.blinkid.croatia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

public class CroatianIDBackSideRecognitionResult extends MRTDRecognitionResult {
	
	/**
	 * Reached only through CREATOR; the superclass reads back what its writeToParcel wrote.
	 */
	private CroatianIDBackSideRecognitionResult( Parcel in ) {
		super( in );
	}
	
	public CroatianIDBackSideRecognitionResult( long nativeContext, boolean reset, boolean dispose ) {
		super( nativeContext, reset , dispose );
	}

	// get results
	
	public String getAddress() {
		return getParsedResult(ResultFields.ADDRESS_GROUP, ResultFields.ADDRESS);
	}
	
	public boolean documentForNonResident() {
		// This flag is read by a single key with no group, unlike the other fields.
		return getBooleanElement( ResultFields.FOR_NON_RESIDENT );
	}

	public String getIssuingAuthority() {
		return getParsedResult( ResultFields.ISSUING_AUTHORITY_GROUP, ResultFields.ISSUING_AUTHORITY );
	}
	
	public Date getDocumentDateOfIssue() {
		// The parsed value is cast to Date, so a different stored type would throw
		// ClassCastException here.
		return (Date) getSpecificParsedResult( ResultFields.DATE_OF_ISSUE_GROUP, ResultFields.DATE_OF_ISSUE );
	}
	
	public boolean getDocumentDateOfExpiryPermanent() {
		// getParserKey merges the group and field names into the one key getBooleanElement
		// expects; the exact merged form comes from the superclass.
		return getBooleanElement( getParserKey( ResultFields.DATE_OF_EXPIRY_GROUP, ResultFields.DATE_OF_EXPIRY_PERMANENT_BACK ) );
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// There is no extra state, which matches the Parcel constructor's plain super(in).
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<CroatianIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<CroatianIDBackSideRecognitionResult>() {
		@Override
		public CroatianIDBackSideRecognitionResult createFromParcel(Parcel in) {
			return new CroatianIDBackSideRecognitionResult( in );
		}

		@Override
		public CroatianIDBackSideRecognitionResult[] newArray(int size) {
			return new CroatianIDBackSideRecognitionResult[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
		
    /**
     * Describes fields of @see {@link CroatianIDBackSideRecognitionResult} that can be requested.
     *
     */
    private static final class ResultFields {
    	
    	/**
    	 * The *_GROUP constants pair with the field names that follow them. The non-resident key
    	 * stands alone because it is passed straight to getBooleanElement.
    	 */
    	public static final String ADDRESS_GROUP            = "CroIDAddress";
    	public static final String ADDRESS                  = "Address";
    	public static final String DATE_OF_EXPIRY_GROUP     = "CroIDDateOfExpiry";
    	public static final String DATE_OF_EXPIRY_PERMANENT_BACK   = "DateOfExpiryPermanentBack";
    	public static final String DATE_OF_ISSUE_GROUP      = "CroIDDateOfIssue";
    	public static final String DATE_OF_ISSUE            = "DateOfIssue";
    	public static final String FOR_NON_RESIDENT         = "CroIDForNonResident";
    	public static final String ISSUING_AUTHORITY_GROUP  = "CroIDIssuedBy";
    	public static final String ISSUING_AUTHORITY        = "IssuedBy";
		private ResultFields() {};
    };

	/**
	 *
	 * @return title of the recognition result
	 */
	@Override
	public String getTitle() {
		return "Croatian ID Back Side";
	}


}
