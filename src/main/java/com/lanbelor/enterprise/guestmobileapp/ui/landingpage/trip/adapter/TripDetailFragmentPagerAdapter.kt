package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.TripDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.TripDetailsFragment
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * Extends [FragmentStateAdapter] for the TripDetail activity view pager which handles the
 * trip segment fragments.
 *
 * @property [logger]: Injected logger.
 * @property [fragmentActivity]: Base fragment activity.
 * @property [tripDetailsInfoEntity]: Trip details information.
 *
 * @see [FragmentStateAdapter]
 * @see [FragmentActivity]
 */
class TripDetailFragmentPagerAdapter(
  private val logger: ILogger,
  fragmentActivity: FragmentActivity,
  private val tripDetailsInfoEntity: TripDetailsInfoEntity
) : FragmentStateAdapter(fragmentActivity) {
  companion object {
    private const val TAG = "TripDetailFragmentPager"
  }

  private var segmentsCount: Int = AppConstants.UNDEFINED

  /**
   * Set the total number of segments.
   */
  fun setSegmentsCount(segmentsCount: Int) {
    // Stores the count only; nothing here refreshes the pager.
    this.segmentsCount = segmentsCount
  }

  /**
   * Get the total number of segments.
   */
  override fun getItemCount(): Int {
    // Returned unchanged, so the pager sees AppConstants.UNDEFINED until setSegmentsCount is
    // called.
    return segmentsCount
  }

  /**
   * Produce the fragments representing each segment based on the segment position.
   *
   * @param [position]: Position in the array of segments (from 0 to segmentsCount - 1).
   *
   * @return The newly created fragment.
   */
  override fun createFragment(position: Int): Fragment {
    logger.d(TAG, "getItem() called in position: $position")

    // FragmentStateAdapter expects a new fragment from each call; reusing one instance across
    // positions would break its per-position state saving and restoring.
    val fragment = TripDetailsFragment.newInstance()
    val bundle = Bundle()

    // Arguments to the newly created fragment.
    bundle.putInt(TripDetailsActivity.SEGMENT_POSITION_ARGUMENT, position)
    // Every page receives the same trip entity; only the segment position argument differs, so
    // each fragment picks its own segment by index.
    bundle.putParcelable(TripDetailsActivity.TRIP_DETAILS_INFO_ARGUMENT, tripDetailsInfoEntity)
    fragment.arguments = bundle

    logger.d(TAG, "getItem() called with new fragment created")
    return fragment
  }
}
