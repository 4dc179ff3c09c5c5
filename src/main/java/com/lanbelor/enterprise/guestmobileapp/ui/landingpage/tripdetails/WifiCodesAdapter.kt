/*
 * Shows wifi voucher codes in a RecyclerView, one pair per row. Each pair's first code fills the
 * left text view, and the second fills the right view when it is non-empty. Tapping a shown code
 * copies it to the clipboard as plain text and then calls the supplied callback, so the host can
 * tell the user the code was copied.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiCodeItemLayoutBinding

class WifiCodesAdapter(
    private val voucherList: List<Pair<String, String>>,
    private val clipBoardManager: ClipboardManager,
    private val notifyUserWifiCodeCopied: () -> Unit
) : RecyclerView.Adapter<WifiCodesAdapter.WifiCodesViewHolder>() {

    class WifiCodesViewHolder(val binding: WifiCodeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiCodesViewHolder {
        val binding = WifiCodeItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WifiCodesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WifiCodesViewHolder, position: Int) {
        holder.binding.tvLeftCode.apply {
            text = voucherList[position].first
            visibility = View.VISIBLE
            this.setOnClickListener {
                copyToClipboard(voucherList[position].first)
                notifyUserWifiCodeCopied()
            }
        }
        with(voucherList[position].second){
            // An empty second code hides the right view with INVISIBLE rather than GONE, so the
            // view keeps its space and the left code stays in place. Holders are recycled, so this
            // branch also resets visibility on a row whose holder last showed a code.
            when(!this.isNullOrEmpty()){
                true -> {
                    holder.binding.tvRightCode.apply {
                        text = voucherList[position].second
                        visibility = View.VISIBLE
                        this.setOnClickListener {
                            copyToClipboard(voucherList[position].second)
                            notifyUserWifiCodeCopied()
                        }
                    }
                }
                else -> holder.binding.tvRightCode.visibility = View.INVISIBLE
            }
        }
    }

    override fun getItemCount() = voucherList.size

    private fun copyToClipboard(code: String) {
        // Each copy replaces the current primary clip. The label only describes the clip, and the
        // code is its text.
        val clip = ClipData.newPlainText(CLIPBOARD_LABEL, code)
        clipBoardManager.setPrimaryClip(clip)
    }

    companion object {
        private const val CLIPBOARD_LABEL = "wifi-code"
    }
}
