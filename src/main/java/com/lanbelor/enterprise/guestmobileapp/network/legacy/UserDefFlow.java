package com.lanbelor.enterprise.guestmobileapp.network.legacy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation for user deferred flow ids.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UserDefFlow {
}
