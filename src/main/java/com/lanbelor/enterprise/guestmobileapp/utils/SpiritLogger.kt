/*
 * Passes loggingEnabled to AppLoggerHelper and adds no behaviour.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

class SpiritLogger(loggingEnabled: Boolean) : AppLoggerHelper(loggingEnabled)
