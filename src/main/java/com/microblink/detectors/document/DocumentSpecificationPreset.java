package com.microblink.detectors.document;

/**
 * Predefined document specification presets to avoid
 * manual entering of specification parameters
 */
public enum DocumentSpecificationPreset {
    /** Preset which corresponds to ID1 card */
    DOCUMENT_SPECIFICATION_PRESET_ID1_CARD,
    /** Preset which corresponds to ID2 card */
    DOCUMENT_SPECIFICATION_PRESET_ID2_CARD,
    /** Preset which corresponds to vertical view of ID1 card */
    DOCUMENT_SPECIFICATION_PRESET_ID1_VERTICAL_CARD,
    /** Preset which corresponds to vertical view of ID2 card */
    DOCUMENT_SPECIFICATION_PRESET_ID2_VERTICAL_CARD,
    /** Preset which corresponds to cheque */
    DOCUMENT_SPECIFICATION_PRESET_CHEQUE,
    /** Preset which corresponds to portrait view of A4 document */
    DOCUMENT_SPECIFICATION_PRESET_A4_PORTRAIT,
    /** Preset which corresponds to landscape view of A4 document */
    DOCUMENT_SPECIFICATION_PRESET_A4_LANDSCAPE
};
