/*
 * Shows one row per Wi-Fi type, each with its type label and a nested vertical list of that type's
 * vouchers. Each row builds its own WifiCodesAdapter from the voucher pairs and the system
 * clipboard service. The callback it passes on forwards every copy reported by a nested list to
 * the same notifyUserWifiCodeCopied listener.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.WifiInfo
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiTypeItemLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.utils.toPairList

class WifiCodesTypeAdapter(
    private val wifiInfoList: List<WifiInfo>,
    private val notifyUserWifiCodeCopied: () -> Unit,
) : RecyclerView.Adapter<WifiCodesTypeAdapter.WifiCodesTypeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiCodesTypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WifiTypeItemLayoutBinding.inflate(inflater, parent, false)

        return WifiCodesTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WifiCodesTypeViewHolder, position: Int) {
        val wifiInfo = wifiInfoList[position]
        val binding = holder.binding

        binding.tvWifiType.apply {
            text = wifiInfo.type
            visibility = View.VISIBLE
        }

        // A new layout manager and adapter are attached on every bind, so a recycled row never
        // keeps the vouchers of the Wi-Fi type it showed before.
        binding.rvWifiCodes.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = WifiCodesAdapter(
                wifiInfo.vouchers.toPairList(),
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager,
            ) { notifyUserWifiCodeCopied() }
        }
    }

    /**
     * One row per WifiInfo, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = wifiInfoList.size

    class WifiCodesTypeViewHolder(
        val binding: WifiTypeItemLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
