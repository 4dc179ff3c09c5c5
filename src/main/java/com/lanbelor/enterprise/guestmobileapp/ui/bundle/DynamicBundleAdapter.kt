/*
 * Shows a list of bundle offers in a RecyclerView using two card layouts: items flagged isDefault
 * get a select/selected card, and all others get an add/added card with a price and an optional
 * discount label. getItemViewType picks the layout from each item's isDefault flag,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item and the
 * constructor's callback to the holder's bind. Both holders report a click by passing the callback
 * a copy of the item with one flag flipped. bundleList itself is only read, so the new state
 * appears only once the caller supplies updated data and the list is rebound.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bundle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.BookItCardNewBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.BundleItCardNewBinding
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.BundlesAdapter

/**
 * bundleList is read by position and never changed here; addOrRemoveBundleAction receives the
 * toggled copy from either holder.
 */
class DynamicBundleAdapter(context: Context, private val bundleList: List<BundlesItem>, private val addOrRemoveBundleAction : (BundlesItem) -> Unit)  : RecyclerView.Adapter<DynamicBundleAdapter.BundleVH>(){

    /**
     * Created once from the constructor's context and reused for every inflated card.
     */
    private val inflater = LayoutInflater.from(context)

    class BundleItemVH(private val binding: BundleItCardNewBinding): BundleVH(binding.root){

        // Views are recycled, so each branch below sets every property it touches; skipping one
        // would leave another item's border, colours or label on this card.
        override fun bind(bundleItem: BundlesItem, bundleClickAction: (BundlesItem) -> Unit) {
            binding.bundleItem = bundleItem
            binding.recyclerviewBundleDetails.adapter = BundlesAdapter(bundleItem.bundleFeatures)

            // The listener is set before the isAdded branch because setOnClickListener makes the
            // view clickable again; in the added state addedBtnUI then turns clicking off, so this
            // button cannot toggle an added bundle back.
            binding.buttonBundleAdd.setOnClickListener {
                bundleClickAction(bundleItem.copy(isAdded = !bundleItem.isAdded))
            }

            if(bundleItem.isAdded){
                // A missing price is shown as 0.0 rather than breaking the format.
                addedBtnUI(binding.buttonBundleAdd, bundleItem.actualPriceAllPax ?: 0.0)
                binding.bundleItCard.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.ic_blue_border_white_solid_curve_1dp, null)
            } else {
                addBtnUi(binding.buttonBundleAdd, bundleItem.actualPriceAllPax ?: 0.0)
                binding.bundleItCard.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.ic_grey_border_white_solid_curve, null)
            }

            if(bundleItem.showDiscountLabel){
                binding.txtViewSave.visibility = View.VISIBLE
                // The percent sign is passed as the last format argument, after the discount
                // value, not written into the call's text.
                binding.txtViewSave.text = String.format(binding.root.context.resources.getString(R.string.save_up_to_price_new), bundleItem.dynamicBundleDiscountAllPax, "%")
            } else {
                binding.txtViewSave.visibility = View.GONE
            }
        }

        private fun addBtnUi(buttonAdd: Button, actualPriceAllPax: Double){
            buttonAdd.setTextColor(binding.root.context.resources.getColor(R.color.white, null))
            buttonAdd.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.bg_solid_blue_btn, null)
            buttonAdd.text = String.format(binding.root.context.resources.getString(R.string.add_price), actualPriceAllPax)
            buttonAdd.isClickable = true
        }

        private fun addedBtnUI(buttonAdd: Button, actualPriceAllPax: Double){
            buttonAdd.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.bg_solid_white_btn, null)
            buttonAdd.text = String.format(binding.root.context.resources.getString(R.string.added_price), actualPriceAllPax)
            buttonAdd.setTextColor(binding.root.context.resources.getColor(R.color.add_blue, null))
            buttonAdd.isClickable = false
        }
    }

    class DefaultBundleVH(private val binding: BookItCardNewBinding) : BundleVH(binding.root) {

        override fun bind(bundleItem: BundlesItem, bundleClickAction: (BundlesItem) -> Unit ) {
            binding.bundleItem = bundleItem
            binding.recyclerviewBookDetails.adapter = BundlesAdapter(bundleItem.bundleFeatures)

            // Same ordering as the bundle card: the selected branch below switches clicking off
            // after this listener is set.
            binding.buttonBookIt.setOnClickListener {
                bundleClickAction(bundleItem.copy(isSelected = !bundleItem.isSelected))
            }

            if(bundleItem.isSelected){
                binding.buttonBookIt.isClickable = false
                binding.bookItCard.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.ic_blue_border_white_solid_curve_1dp, null)
                binding.buttonBookIt.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.bg_solid_white_btn, null)
                binding.buttonBookIt.text = binding.root.context.resources.getString(R.string.bundle_selected)
                binding.buttonBookIt.setTextColor(binding.root.resources.getColor(R.color.add_blue, null))
            } else {
                binding.buttonBookIt.isClickable = true
                binding.bookItCard.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.ic_grey_border_white_solid_curve, null)
                binding.buttonBookIt.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.bg_solid_blue_btn, null)
                binding.buttonBookIt.text = binding.root.context.resources.getString(R.string.bundle_select)
                binding.buttonBookIt.setTextColor(binding.root.resources.getColor(R.color.white, null))
            }
        }
    }

    /**
     * Only the DEFAULT ordinal maps to the book-it layout; any other view type, BUNDLE_ITEM
     * included, gets the bundle card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleVH = when(viewType){
        BundleType.DEFAULT.ordinal  ->  DefaultBundleVH(BookItCardNewBinding.inflate(inflater, parent, false))
        else                        -> BundleItemVH(BundleItCardNewBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount() = bundleList.size

    /**
     * Ordinals follow BundleType's declaration order, so BUNDLE_ITEM is 0 and DEFAULT is 1; an
     * item with isDefault true yields 1 and is inflated as DefaultBundleVH.
     */
    override fun getItemViewType(position: Int): Int =
        if(bundleList[position].isDefault) BundleType.DEFAULT.ordinal
        else BundleType.BUNDLE_ITEM.ordinal

    override fun onBindViewHolder(holder: BundleVH, position: Int) {
        val bundleItem = bundleList[position]
        holder.bind(bundleItem, addOrRemoveBundleAction)
    }

    abstract class BundleVH(view: View) : RecyclerView.ViewHolder(view){
        /**
         * The default empty callback lets a holder be bound without an action; the adapter always
         * passes its own.
         */
        abstract fun bind(bundleItem: BundlesItem, bundleClickAction: (BundlesItem) -> Unit = {} )
    }
}
