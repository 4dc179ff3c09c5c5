package com.lanbelor.enterprise.guestmobileapp;

import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType;

/** What the Android build generates; only the field the code reads. */
public final class BuildConfig {
    public static final EnvironmentType ENVIRONMENT_TYPE = EnvironmentType.Development;
}
