/*
 * Supplies ViewPager2 with one PassengerDetailFragment per page. The page count stays
 * AppConstants.UNDEFINED until setSegmentsCount is called. Each fragment gets its page position
 * and the shared trip entity as arguments, along with the fetchTripDetails callback.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants

class PaxDetailFragmentPagerAdapter(
    fragmentActivity: FragmentActivity,
    val tripDetailsInfoEntity: TripDetailsInfoEntity,
    val fetchTripDetails: () -> Unit
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Holds the page count reported to ViewPager2; the setter only assigns it and does not notify
     * the adapter.
     */
    private var segmentsCount = AppConstants.UNDEFINED

    override fun getItemCount() = segmentsCount
    override fun createFragment(position: Int): Fragment {
        val fragment = PassengerDetailFragment.newInstance(fetchTripDetails)
        val bundle = Bundle()
        // The page position is used as the segment index, so page n shows segment n of the same
        // entity.
        bundle.putInt(TripDetailsActivity.SEGMENT_POSITION_ARGUMENT, position)
        bundle.putParcelable(TripDetailsActivity.TRIP_DETAILS_INFO_ARGUMENT, tripDetailsInfoEntity)
        fragment.arguments = bundle
        return fragment
    }

    fun setSegmentsCount(segmentsCount: Int) {
        this.segmentsCount = segmentsCount
    }
}
