/*
 * Renders seat benefits for the more-information list as rows of text. Each row has a leading
 * drawable only when the benefit's icon maps to one. The count comes from the given list, not the
 * adapter's own items, and rows are reused through view binding.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.SeatBenefitMoreInfoItemBinding
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BenefitList

class SeatBenefitMoreInfoAdapter(context: Context, private val benefitList: List<BenefitList>) :
    ArrayAdapter<BenefitList>(context, R.layout.seat_benefit_more_info_item) {

    override fun getCount(): Int {
        return benefitList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A reused row keeps its old text and icon until they are overwritten below.
        val binding = if (convertView != null) {
            SeatBenefitMoreInfoItemBinding.bind(convertView)
        } else {
            SeatBenefitMoreInfoItemBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        val item = benefitList[position]
        binding.seatBenefitMoreInfo.text = item.text

        // This reset comes before the icon check, so a reused row shows no stale icon when the
        // icon is null or getDrawableId returns null.
        binding.seatBenefitMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        item.icon?.let { icon ->
            // If this is a known icon, set it
            icon.getDrawableId().let { id ->
                if (id != null) {
                    binding.seatBenefitMoreInfo.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
                }
            }
        }

        return binding.root
    }
}
