/*
 * Returns true only when the POST_NOTIFICATIONS permission is currently granted to the app.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun checkNotificationPermission(context: Context): Boolean =
	ContextCompat.checkSelfPermission(
		context, Manifest.permission.POST_NOTIFICATIONS
	) == PackageManager.PERMISSION_GRANTED
