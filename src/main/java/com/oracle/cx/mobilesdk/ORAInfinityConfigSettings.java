/*
 * Defines a fixed set of video-tracking configuration entries, each bundling a config key, a
 * readable description, a type name, a default string and a validator/parser pair. Each constant
 * starts with its default as its current value, and setValue replaces that value only when the
 * entry's validator accepts the new string. The typed getters convert the stored string through
 * the parser on every call. get(key) finds a constant by its key name. Because enum constants are
 * singletons, each current value is process-wide state, and setValue and most getters synchronize
 * on the constant.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;

import com.oracle.cx.mobilesdk.contracts.ORAConfigSettings;

import java.util.Map;

public enum ORAInfinityConfigSettings implements ORAConfigSettings {

    VIDEO_LOAD_AUTO_ENABLED(
        "ora_dc_video_load_auto_enabled",
        "Video Load Automatic Event Enabled",
        Boolean.class.getSimpleName(),
        "false",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                // Accepts only "true" or "false" in any letter case, so "TRUE" passes while "1" or
                // "yes" are rejected. A null value throws NullPointerException here, whereas the
                // integer validators below return false, since Integer.parseInt reports null as a
                // NumberFormatException. The same check is repeated for every boolean entry.
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_LOAD_META_AUTO_ENABLED(
        "ora_dc_video_load_meta_auto_enabled",
        "Video Load Meta Automatic Event Enabled",
        Boolean.class.getSimpleName(),
        "true",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_PLAY_AUTO_ENABLED(
        "ora_dc_video_play_auto_enabled",
        "Video Play Automatic Event Enabled",
        Boolean.class.getSimpleName(),
        "true",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_RESUME_AUTO_ENABLED(
        "ora_dc_video_resume_auto_enabled",
        "Video Resume Automatic Event Enabled",
        Boolean.class.getSimpleName(),
        "true",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_PAUSE_AUTO_ENABLED(
        "ora_dc_video_pause_auto_enabled",
        "Video Pause Automatic Event Enabled",
        Boolean.class.getSimpleName(),
        "true",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_SEEK_AUTO_ENABLED(
        "ora_dc_video_seek_auto_enabled",
        "Video Seek Automatic Event Enabled",
        Boolean.class.getSimpleName(),
        "true",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_COMPLETION_AUTO_ENABLED(
        "ora_dc_video_completion_auto_enabled",
        "Video Completion Automatic Event Enabled",
        Boolean.class.getSimpleName(),
        "false",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_VOLUME_CHANGE_AUTO_ENABLED(
        "ora_dc_video_volume_change_auto_enabled",
        "Video Volume Change Automatic Event Enabled",
        Boolean.class.getSimpleName(),
        "true",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_QUARTILE_AUTO_ENABLED(
        "ora_dc_video_quartile_auto_enabled",
        "Video Quartile Automatic Event Enabled",
        Boolean.class.getSimpleName(),
        "true",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_PCT_INC(
        "ora_dc_video_pct_inc",
        "Video Pct Inc",
        Integer.class.getSimpleName(),
        "25",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                try {
                    int i = Integer.parseInt(value);
                    // The allowed range is 1 to 100 inclusive: "25" is accepted, while "0", "150"
                    // and "abc" all return false.
                    return i > 0 && i <= 100;
                } catch (NumberFormatException ex) {
                    return false;
                }
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_BEACON_AUTO_ENABLED(
        "ora_dc_video_beacon_auto_enabled",
        "Video Beacon Automatic Event Enabled",
        Boolean.class.getSimpleName(),
        "true",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_BEACON_RATE(
        "ora_dc_video_beacon_rate",
        "Video Beacon Rate",
        Integer.class.getSimpleName(),
        "60",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                try {
                    int i = Integer.parseInt(value);
                    // The allowed range is 1 to 65000 inclusive. VIDEO_BIN below uses the same
                    // bounds.
                    return i > 0 && i <= 65000;
                } catch (NumberFormatException ex) {
                    return false;
                }
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_BIN(
        "ora_dc_video_bin",
        "Video Bin",
        Integer.class.getSimpleName(),
        "15",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                try {
                    int i = Integer.parseInt(value);
                    return i > 0 && i <= 65000;
                } catch (NumberFormatException ex) {
                    return false;
                }
            }
        },
        new ORAConfigParserConverter()
    ),
    VIDEO_ERROR_AUTO_ENABLED(
        "ora_dc_video_error_auto_enabled",
        "Video Error Automatic Event Enabled",
        Boolean.class.getSimpleName(),
        "false",
        new ORAConfigValidator() {
            @Override
            public boolean isValid(String value) {
                return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
            }
        },
        new ORAConfigParserConverter()
    );
    /**
     * One-based position in declaration order: VIDEO_LOAD_AUTO_ENABLED gets 1 and
     * VIDEO_ERROR_AUTO_ENABLED, the fourteenth constant, gets 14. Reordering or inserting
     * constants changes these ids.
     */
    final int id;
    private final String mConfigType, mHumanReadableString, mDefaultValue, mKey;
    private final ORAConfigParserConverter mParser;
    /**
     * The only mutable field. It holds the raw string that every typed getter parses, and it
     * changes only through setValue.
     */
    private String mValue;
    private ORAConfigValidator mValidator;

    ORAInfinityConfigSettings(String key, String humanReadableKey, String type,
        String defaultValue, ORAConfigValidator validator, ORAConfigParserConverter parser) {
        mConfigType = type;
        mHumanReadableString = humanReadableKey;
        mDefaultValue = defaultValue;
        mValidator = validator;
        // The default is copied in without passing through the validator, so it is the value every
        // entry starts with.
        mValue = defaultValue;
        mParser = parser;
        mKey = key;
        id = this.ordinal() + 1;
    }

    /**
     * Linear scan over all constants, comparing key names with equals. An unknown or null key
     * returns null, so callers must check the result before using it.
     */
    public static ORAConfigSettings get(String key) {
        for (ORAInfinityConfigSettings setting : ORAInfinityConfigSettings.values()) {
            if (setting.keyName().equals(key))
                return setting;
        }
        return null;
    }

    @Override
    public synchronized boolean getBoolValue() {
        // Nothing is cached. The string is parsed again on each call, so a later setValue is seen
        // at once.
        return mParser.parseBool(mValue);
    }

    @Override
    public String getConfigType() {
        return mConfigType;
    }

    @Override
    public synchronized String getDefault(Context context) {
        return mDefaultValue;
    }

    @Override
    public synchronized double getDoubleValue() { return mParser.parseDouble(mValue); }

    @Override
    public synchronized int getIntValue() {
        return mParser.parseInt(mValue);
    }

    @Override
    public synchronized Map getMapValue() {
        return mParser.parseMap(mValue);
    }

    @Override
    public String[] getStringArray() {
        return mParser.parseStringArray(mValue);
    }

    @Override
    public synchronized String getStringValue() {
        return mParser.parseString(mValue);
    }

    @Override
    public synchronized String getValue() {
        // Returns the stored string as-is, without going through the parser.
        return mValue;
    }

    @Override
    public boolean isValid(String value) {
        // Only checks the value and stores nothing. setValue runs the same validator itself.
        return mValidator.isValid(value);
    }

    @Override
    public String keyDescription() {
        return mHumanReadableString;
    }

    @Override
    public String keyName() {
        return mKey;
    }

    @Override
    public synchronized void setValue(String value) {
        // An invalid value is dropped silently, with no exception or return flag. The previous
        // value, possibly the default, stays in effect.
        if (mValidator.isValid(value)) {
            mValue = value;
        }
    }
}
