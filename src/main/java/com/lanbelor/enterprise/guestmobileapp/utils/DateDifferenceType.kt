package com.lanbelor.enterprise.guestmobileapp.utils

import kotlin.annotation.AnnotationRetention

/**
 * Marks values that represent a type of date/time difference.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DateDifferenceType
