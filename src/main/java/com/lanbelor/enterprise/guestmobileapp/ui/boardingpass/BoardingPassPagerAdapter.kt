/*
 * Pages through boarding passes with ViewPager2, one BoardingPassFragment per entity, with the
 * page count equal to the list size.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boardingpass

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassEntity

class BoardingPassPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val boardingPassList: List<BoardingPassEntity>,
) : FragmentStateAdapter(fragmentActivity) {

    private fun getFragmentList(): List<BoardingPassFragment> {
        return boardingPassList.map {
            BoardingPassFragment.newInstance(it)
        }
    }

    override fun getItemCount(): Int = boardingPassList.size

    /**
     * Each call maps the whole list to new fragments and returns the one at position, so
     * FragmentStateAdapter gets a fresh instance every time.
     */
    override fun createFragment(position: Int): Fragment {
        return getFragmentList()[position]
    }
}
