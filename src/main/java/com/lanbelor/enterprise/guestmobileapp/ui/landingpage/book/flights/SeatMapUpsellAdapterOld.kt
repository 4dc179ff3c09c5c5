/*
 * Renders the simpler bundle card list: title, a "+ $" price line, a benefits grid that always
 * lists every feature, and a selectable radio, with no marketing copy, points or expand toggle.
 * Cards take 80% of the screen width when there are several. Each bind clears the radio and
 * restores the holder's stored default background. Checking the radio highlights the card and
 * calls addBundle, then upgradeBundleOnRadioButtonClick.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.roundUpValue
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSeatMapUpsellOldBinding
import com.lanbelor.enterprise.guestmobileapp.ui.bundle.SeatMapBundleBenefitsAdapterOld
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.setBackgroundDrawableSolidColor

class SeatMapUpsellAdapterOld(
    private val bundleData: List<FlightResponseBundleInfo>,
    private val upgradeBundleOnRadioButtonClick: () -> Unit,
    private val addBundle: (FlightResponseBundleInfo) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            ItemSeatMapUpsellOldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeatMapUpsellViewHolder(view)
    }

    private fun deviceWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Card width is 80% of the screen, e.g. 1080 px gives 1080 - 216 = 864.0; a caught exception
     * returns 0.0, which triggers the fallback in bindView.
     */
    private fun getCardWidth(context: Context): Double {
        val cardWidth: Double = try {
            (deviceWidth(context) - (deviceWidth(context) * 0.20))
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
        return cardWidth
    }

    /**
     * isSaverClub picks the saver or the standard price. A null or unparseable value becomes 0.0,
     * and the formatted string p is returned as "+ $p": the first "$" is literal and "$price" is
     * the template.
     */
    private fun getPricePerPax(bundlesInfo: FlightResponseBundleInfo): String {
        val isSaverClub = bundlesInfo.isSaverClub
        val price: String
        if (isSaverClub) {
            val saverActualPricePerPax = bundlesInfo.saverActualPricePerPax
            val value = saverActualPricePerPax?.toDoubleOrNull() ?: 0.0
            price = UtilityMethods.getTwoDecimalFormatAmount(value).roundUpValue()
        } else {
            val standardActualPricePerPax = bundlesInfo.standardActualPricePerPax
            val value = standardActualPricePerPax?.toDoubleOrNull() ?: 0.0
            price = UtilityMethods.getTwoDecimalFormatAmount(value).roundUpValue()
        }
        return "+ $$price"
    }

    override fun getItemCount(): Int {
        return bundleData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = bundleData[position]
        bindView((holder as SeatMapUpsellViewHolder).binding, item, holder)
    }

    private fun bindView(
        binding: ItemSeatMapUpsellOldBinding,
        bundlesInfo: FlightResponseBundleInfo,
        holder: SeatMapUpsellViewHolder,
    ) {
        val context = holder.binding.root.context
        // A lone card gets a fresh MATCH_PARENT params object; otherwise only the width of the
        // existing params is changed.
        if (itemCount == 1) {
            binding.parentItemBundle.layoutParams =
                ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        } else {
            val cardWidth: Double = getCardWidth(context)
            if (cardWidth > 0) {
                binding.parentItemBundle.layoutParams.width = cardWidth.toInt()
            } else {
                // Fallback width is the screen width minus 80 dp in pixels.
                val width = deviceWidth(context) - UtilityMethods.convertDpToPx(context, 80)
                binding.parentItemBundle.layoutParams.width = width.toInt()
            }
        }
        val gradientTop = binding.gradientTop
        gradientTop.setBackgroundDrawableSolidColor(bundlesInfo.gridBundleHeaderBgColor)
        binding.txtBundleName.text = bundlesInfo.bundleTitle
        binding.txtPricePerPax.text = getPricePerPax(bundlesInfo)
        // The checked-change listener does nothing on uncheck, so the default background is
        // restored here explicitly for recycled holders.
        binding.rbBundleName.isChecked = false
        binding.parentItemBundle.background = holder.defaultBackground
        bundlesInfo.bundleFeatures?.let {
            binding.rvBundleBenefits.layoutManager =
                GridLayoutManager(context, if (itemCount == 1) 3 else 2)
            binding.rvBundleBenefits.adapter = SeatMapBundleBenefitsAdapterOld(it)
        } ?: run { binding.rvBundleBenefits.adapter = null }
    }

    inner class SeatMapUpsellViewHolder(val binding: ItemSeatMapUpsellOldBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read at construction, before any selection can replace the background.
         */
        val defaultBackground = binding.parentItemBundle.background
        init {
            // Reads layoutPosition when the radio becomes checked, since the listener is set only
            // once per holder.
            binding.rbBundleName.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.parentItemBundle.setBackgroundResource(R.drawable.ic_blue_border_white_solid_curve)
                    addBundle(bundleData[layoutPosition])
                    upgradeBundleOnRadioButtonClick()
                }
            }
            // Only checks the radio, which runs the checked-change listener above.
            binding.clickableFrame.setOnClickListener { _ ->
                binding.rbBundleName.isChecked = true
            }
        }
    }
}
