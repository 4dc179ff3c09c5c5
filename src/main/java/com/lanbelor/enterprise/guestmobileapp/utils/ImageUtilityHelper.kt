/*
 * Resolves images for screens: fixed placeholder drawables picked by a string id, and CMS image
 * URLs picked by the device's screen density. getImageUrl asks deviceDensityBucket for a bucket,
 * getCMSImageEndPoint reads the matching image field from the image set, and the result is
 * appended to the environment's CMS base URL. shouldShowImageSourceToast reads the stored
 * environment type and returns true outside Production and Stage.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.AndroidDeviceImageSetDto
import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider

object ImageUtilityHelper {
	private const val TAG = "ImageUtilityHelper"
	
	/**
	 * Unknown ids and a null id both fall through to the howdy drawable, so each call requests
	 * some drawable; the result is nullable only because AppCompatResources.getDrawable is.
	 */
	fun getDefaultImageFromId(context: Context, imageId: String?): Drawable? {
		return when(imageId) {
			"vacations" -> AppCompatResources.getDrawable(
				context,
				R.drawable.vacation_package_placeholder
			)
			"cars" -> AppCompatResources.getDrawable(
				context,
				R.drawable.rental_cars_placeholder
			)
			"hotels" -> AppCompatResources.getDrawable(
				context,
				R.drawable.hotel_placeholder
			)
			"checkinUpsellModalForFirst" -> AppCompatResources.getDrawable(
				context,
				R.drawable.spirit_big
			)
			"checkinUpsellModalForPremium" -> AppCompatResources.getDrawable(
				context,
				R.drawable.premium_economy
			)
			"myTripsGenericBundleUpsellBanner01" -> AppCompatResources.getDrawable(
				context,
				R.drawable.bundle_combo
			)
			"myTripsGenericBundleUpsellBanner02" -> AppCompatResources.getDrawable(
				context,
				R.drawable.bundle_upgrade
			)
			"spiritfirstMyTripCarouselUpsellBanner" -> AppCompatResources.getDrawable(
				context,
				R.drawable.pe_upsell_spirit_first
			)
			"peAlaCarteMytripCarouselUpsellBanner" -> AppCompatResources.getDrawable(
				context,
				R.drawable.pe_upsell_premium
			)
			else -> AppCompatResources.getDrawable(context, R.drawable.howdy)
		}
	}
	
	
	/**
	 * Declared on a nullable image set so callers can pass a missing set directly; an empty
	 * string, never null, is returned when no endpoint is found.
	 */
	fun AndroidDeviceImageSetDto?.getImageUrl(
		context: Context, environmentProvider: IEnvironmentProvider, logger: ILogger
	): String {
		val baseUrl = environmentProvider.cmsImageEnvironmentUrl
		// Only the field for the current density is read, with no fallback: an XXHDPI device whose
		// set has image4x null but image5x filled still gets an empty string.
		val endPoint = getCMSImageEndPoint(context, this)
		// When endPoint is null the message prints the base URL followed by the text null; the
		// returned value is not affected.
		logger.d(TAG, "getImageUrl() with endPoint: $endPoint is $baseUrl$endPoint")
		return endPoint?.let { baseUrl + it } ?: ""
	}
	
	private fun getCMSImageEndPoint(
		context: Context,
		androidDeviceImageSetDto: AndroidDeviceImageSetDto?
	): String? {
		// Each bucket maps to exactly one field, image1x at MDPI up to image5x at XXXHDPI; a null
		// set or a null image gives null.
		return when (deviceDensityBucket(context)) {
			DensityBucket.XXXHDPI -> androidDeviceImageSetDto?.image5x?.text
			DensityBucket.XXHDPI -> androidDeviceImageSetDto?.image4x?.text
			DensityBucket.XHDPI -> androidDeviceImageSetDto?.image3x?.text
			DensityBucket.HDPI -> androidDeviceImageSetDto?.image2x?.text
			DensityBucket.MDPI -> androidDeviceImageSetDto?.image1x?.text
		}
	}
	
	fun shouldShowImageSourceToast(context: Context): Boolean {
		// The environment type is read again from this named private preferences file on every
		// call.
		val environment = context.getSharedPreferences("Spirit Airlines", Context.MODE_PRIVATE)
		return when(SpiritPrefHelper.getEnvironmentType(environment)) {
			EnvironmentType.Production -> false
			EnvironmentType.Stage -> false
			else -> true
		}
	}
	
	
	/**
	 * Ordered from lowest to highest density; the when in getCMSImageEndPoint has no else branch,
	 * so a new constant must be added there too.
	 */
	enum class DensityBucket {
		MDPI, HDPI, XHDPI, XXHDPI, XXXHDPI
	}
	
	private fun deviceDensityBucket(context: Context): DensityBucket {
		val screenHeightPixels = context.resources.displayMetrics.densityDpi
		// Thresholds are inclusive upper bounds checked in order: 420 dpi passes 160, 240 and 320
		// and lands in XXHDPI, while both 640 and anything above it give XXXHDPI.
		return when {
			screenHeightPixels <= 160 -> DensityBucket.MDPI
			screenHeightPixels <= 240 -> DensityBucket.HDPI
			screenHeightPixels <= 320 -> DensityBucket.XHDPI
			screenHeightPixels <= 480 -> DensityBucket.XXHDPI
			screenHeightPixels <= 640 -> DensityBucket.XXXHDPI
			else -> DensityBucket.XXXHDPI
		}.also {
			logger().d(TAG, "dpi=$screenHeightPixels -> bucket=$it")
		}
	}
}
