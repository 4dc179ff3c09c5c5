/*
 * Shows label/value rows from two parallel string lists, one row per index. The row count comes
 * from the label list. The last row gets extra bottom padding taken from the fiftyNineDp
 * dimension.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boardingpass

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemBoardingPassDetailsBinding

class BoardingPassDetailsAdapter(
    private val dataList: ArrayList<String>,
    private val dataValueList: ArrayList<String>,
) : RecyclerView.Adapter<BoardingPassDetailsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardingPassDetailsHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemBoardingPassDetailsBinding.inflate(layoutInflater, parent, false)
        return BoardingPassDetailsHolder(binding)
    }

    /**
     * Padding is set on every bind, including the reset to zero. Holders are recycled, so a holder
     * last used for the bottom row would otherwise keep its extra padding.
     */
    override fun onBindViewHolder(holder: BoardingPassDetailsHolder, position: Int) {
        val binding = holder.view
        binding.tvData.text = dataList[position]
        binding.tvDataValue.text = dataValueList[position]
        val lastIndex = itemCount - 1
        if (position == lastIndex) {
            val marginBottom: Int = binding.tvData.context.resources.getDimension(R.dimen.fiftyNineDp).toInt()
            binding.root.setPadding(0, 0, 0, marginBottom)
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * The count comes from dataList, so dataValueList must be at least as long, or binding throws
     * an IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }
}
