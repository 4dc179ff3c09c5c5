package com.microblink.detectors.quad.mrtd;

/**
 * Enumerator containing MRTD spec presets
 */
public enum MRTDSpecificationPreset {
    /**
     * Detect documents of this specification.
     */
    MRTD_SPECIFICATION_TD1,
    /**
     * Detect documents of this specification.
     */
    MRTD_SPECIFICATION_TD2,
    /**
     * Detect documents of this specification.
     */
    MRTD_SPECIFICATION_TD3,
}
