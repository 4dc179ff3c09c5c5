/*
 * Document kinds a result can report; the result's stored integer selects one by position, so
 * constant order matters.
 */
package com.microblink.recognizers.blinkid.mrtd;

public enum MRTDDocumentType {
    MRTD_TYPE_UNKNOWN,
    MRTD_TYPE_IDENITY_CARD,
    MRTD_TYPE_PASSPORT,
    MRTD_TYPE_VISA,
    MRTD_TYPE_GREEN_CARD,
    MRTD_TYPE_MYS_PASS_IMM13P
}
