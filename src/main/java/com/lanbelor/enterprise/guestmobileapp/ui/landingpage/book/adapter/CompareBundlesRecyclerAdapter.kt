/*
 * Feeds a RecyclerView with a bundle comparison grid built from a list of CompareBundle rows and
 * an optional HTML disclaimer. getItemViewType maps each row's cellType to a view type,
 * onCreateViewHolder inflates the matching binding into one of the private holder classes, and
 * onBindViewHolder casts the holder back and fills it from the same row. Binding relies on three
 * shared helpers: setTextOrHide for optional text, setFeatureDrawable for the cell icon, and
 * updateViewHolderAppearance for the cell background and second divider. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on one type-to-holder pairing, or the casts
 * in onBindViewHolder fail. disclaimerText is read both by the footer row and by the divider of
 * the last feature row.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.FeatureComfySeatItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FeatureDashItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FeatureStandardSeatItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FeaturesNotAllowedItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FeaturesSeatMultipleItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemComparisonFooterBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemGridBundlesFeatureBinding
import com.lanbelor.enterprise.guestmobileapp.domain.flights.CompareBundle
import com.lanbelor.enterprise.guestmobileapp.domain.flights.ComparisonBundleType
import com.lanbelor.enterprise.guestmobileapp.domain.flights.DisplayImageType
import com.lanbelor.enterprise.guestmobileapp.utils.getIconBasedOnKey

/**
 * items is indexed directly on every bind and is never copied here, so each adapter position
 * points straight into the caller's list.
 */
class CompareBundlesRecyclerAdapter(private val items: List<CompareBundle>, private val disclaimerText: String?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the enum ordinal itself as the view type for each listed cellType, and any other
     * value, DASH included, falls through to DASH. For example, a cellType equal to
     * GO_BIG_SEAT.ordinal comes back unchanged, while a number outside the enum range is drawn as
     * a dash cell instead of failing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].cellType) {
            ComparisonBundleType.FEATURE.ordinal ->ComparisonBundleType.FEATURE.ordinal
            ComparisonBundleType.AVAILABLE_FOR_PURCHASE_FEATURE.ordinal -> ComparisonBundleType.AVAILABLE_FOR_PURCHASE_FEATURE.ordinal
            ComparisonBundleType.STANDARD_SEAT.ordinal -> ComparisonBundleType.STANDARD_SEAT.ordinal
            ComparisonBundleType.GO_COMFY_SEAT.ordinal -> ComparisonBundleType.GO_COMFY_SEAT.ordinal
            ComparisonBundleType.GO_BIG_SEAT.ordinal -> ComparisonBundleType.GO_BIG_SEAT.ordinal
            ComparisonBundleType.RESTRICTED_FEATURE.ordinal -> ComparisonBundleType.RESTRICTED_FEATURE.ordinal
            ComparisonBundleType.INCLUDED_FEATURE.ordinal -> ComparisonBundleType.INCLUDED_FEATURE.ordinal
            ComparisonBundleType.DISCLAIMER_FOOTER.ordinal -> ComparisonBundleType.DISCLAIMER_FOOTER.ordinal
            else -> ComparisonBundleType.DASH.ordinal
        }
    }

    /**
     * GO_BIG_SEAT reuses the comfy seat layout and holder, and AVAILABLE_FOR_PURCHASE_FEATURE and
     * INCLUDED_FEATURE share one layout. The final else only ever receives DISCLAIMER_FOOTER,
     * because that is the one value getItemViewType can return that no earlier branch matches.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ComparisonBundleType.FEATURE.ordinal) {
            val binding = ItemGridBundlesFeatureBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            FeatureVH(binding)
        }else if(viewType == ComparisonBundleType.RESTRICTED_FEATURE.ordinal){
            val binding = FeaturesNotAllowedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FeatureNotAllowedItemVH(binding)
        }
        else if(viewType == ComparisonBundleType.DASH.ordinal){
            val binding = FeatureDashItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DashViewHolder(binding)
        }
        else if(viewType == ComparisonBundleType.STANDARD_SEAT.ordinal){
            val binding = FeatureStandardSeatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            StandardSeatViewHolder(binding)
        }
        else if(viewType == ComparisonBundleType.GO_COMFY_SEAT.ordinal){
            val binding = FeatureComfySeatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ComfySeatViewHolder(binding)
        }
        else if(viewType == ComparisonBundleType.GO_BIG_SEAT.ordinal){
            val binding = FeatureComfySeatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
             ComfySeatViewHolder(binding)
        }else if(viewType == ComparisonBundleType.AVAILABLE_FOR_PURCHASE_FEATURE.ordinal || viewType == ComparisonBundleType.INCLUDED_FEATURE.ordinal){
            val binding = FeaturesSeatMultipleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FeatureSeatMultipleItemVH(binding)
        }
        else {
            val binding = ItemComparisonFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DisclaimerFooterViewHolder(binding)
        }
    }

    /**
     * The view type is recomputed from the row instead of read from the holder, so each cast below
     * holds only while this branch order mirrors onCreateViewHolder. The GO_BIG_SEAT branch, for
     * example, has to cast to ComfySeatViewHolder because that is the holder created for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if(viewType == ComparisonBundleType.FEATURE.ordinal){
            val viewHolder = holder as FeatureVH
            val binding = viewHolder.binding
            binding.tvRowHeader.text=items[position].title
            binding.tvRowHeader.visibility=View.VISIBLE
            setTextOrHide(binding.tvRowSubHeader, items[position].subTitle)
            // The icon always comes from featureImageKey through getIconBasedOnKey; header rows
            // ignore featureDrawable.
            FS.Resources_setImageResource(binding.imgComparisonIcon, getIconBasedOnKey(items[position].featureImageKey)
            )
            // The divider is reset to VISIBLE first because a recycled holder may still have it
            // GONE from an earlier last-feature row.
            binding.divider.visibility = View.VISIBLE
            // The last feature row hides its divider only when disclaimerText is null or empty;
            // with a non-empty disclaimer the divider stays.
            if(items[position].isLastFeature){
                if(disclaimerText.isNullOrEmpty()){
                    binding.divider.visibility = View.GONE
                }}
        }else if(viewType == ComparisonBundleType.RESTRICTED_FEATURE.ordinal){
            val viewHolder = holder as FeatureNotAllowedItemVH
            val binding = viewHolder.binding
            setTextOrHide(binding.tvNotAllowed, items[position].title)
            // The seat icon is forced visible, but no image is set on it in this branch, so it
            // shows whatever the layout itself defines.
            binding.ivSeatBundle.visibility=View.VISIBLE
            updateViewHolderAppearance(
                secondDivider = binding.secondDivider,
                layoutRowColumnMapping = binding.layoutRowColumnMapping,
                cellPosition = items[position].cellPosition,
                color = items[position].color
            )
        }else if(viewType == ComparisonBundleType.DASH.ordinal){
            val viewHolder = holder as DashViewHolder
            val binding = viewHolder.binding
            // The top-level getIconBasedOnKey is passed in as a function reference, and it is
            // consulted only when featureDrawable selects ICON_BASED_KEY.
            setFeatureDrawable(
                imageView = binding.ivSeatBundle,
                featureDrawable = items[position].featureDrawable,
                featureId = items[position].featureId,
                ::getIconBasedOnKey
            )
            setTextOrHide(binding.tvSeatBundleTitle, items[position].title)
            setTextOrHide(binding.tvSeatBundleSubTitle, items[position].description)
            updateViewHolderAppearance(
                secondDivider = binding.secondDivider,
                layoutRowColumnMapping = binding.layoutRowColumnMapping,
                cellPosition = items[position].cellPosition,
                color = items[position].color
            )
        } else if(viewType == ComparisonBundleType.STANDARD_SEAT.ordinal){
            val viewHolder = holder as StandardSeatViewHolder
            val binding = viewHolder.binding
            setFeatureDrawable(
                imageView = binding.ivSeatBundle,
                featureDrawable = items[position].featureDrawable,
                featureId = items[position].featureId,
                ::getIconBasedOnKey
            )
            setTextOrHide(binding.tvSeatBundleTitle,items[position].title)
            setTextOrHide(binding.tvSeatBundleSubTitle,items[position].description)
            updateViewHolderAppearance(
                secondDivider = binding.secondDivider,
                layoutRowColumnMapping = binding.layoutRowColumnMapping,
                cellPosition = items[position].cellPosition,
                color = items[position].color
            )
        } else if(viewType == ComparisonBundleType.GO_COMFY_SEAT.ordinal){
            val viewHolder = holder as ComfySeatViewHolder
            val binding = viewHolder.binding
            setFeatureDrawable(
                imageView = binding.ivSeatBundle,
                featureDrawable = items[position].featureDrawable,
                featureId = items[position].featureId,
                ::getIconBasedOnKey
            )
            setTextOrHide(binding.tvSeatBundleTitle,items[position].title)
            setTextOrHide(binding.tvSeatBundleSubTitle,items[position].description)
            updateViewHolderAppearance(
                secondDivider = binding.secondDivider,
                layoutRowColumnMapping = binding.layoutRowColumnMapping,
                cellPosition = items[position].cellPosition,
                color = items[position].color
            )
        }
        else if(viewType == ComparisonBundleType.GO_BIG_SEAT.ordinal){
            val viewHolder = holder as ComfySeatViewHolder
            val binding = viewHolder.binding
            // This branch ignores featureDrawable and featureId, so every GO_BIG_SEAT cell shows
            // the big_front_seat drawable.
            with(binding.ivSeatBundle) {
                visibility = View.VISIBLE
                FS.Resources_setImageResource(this, R.drawable.big_front_seat)
            }
            setTextOrHide(binding.tvSeatBundleTitle,items[position].title)
            setTextOrHide(binding.tvSeatBundleSubTitle,items[position].description)
            updateViewHolderAppearance(
                secondDivider = binding.secondDivider,
                layoutRowColumnMapping = binding.layoutRowColumnMapping,
                cellPosition = items[position].cellPosition,
                color = items[position].color
            )
        }else if(viewType == ComparisonBundleType.AVAILABLE_FOR_PURCHASE_FEATURE.ordinal || viewType == ComparisonBundleType.INCLUDED_FEATURE.ordinal){
            val viewHolder = holder as FeatureSeatMultipleItemVH
            val binding = viewHolder.binding
            setFeatureDrawable(
                imageView = binding.ivSeatBundle,
                featureDrawable = items[position].featureDrawable,
                featureId = items[position].featureId,
                ::getIconBasedOnKey
            )
            setTextOrHide(binding.tvSeatBundleTitle,items[position].title)
            setTextOrHide(binding.tvSeatBundleSubTitle,items[position].description)
            updateViewHolderAppearance(
                secondDivider = binding.secondDivider,
                layoutRowColumnMapping = binding.layoutRowColumnMapping,
                cellPosition = items[position].cellPosition,
                color = items[position].color
            )
        }
        else if(viewType == ComparisonBundleType.DISCLAIMER_FOOTER.ordinal){
            val viewHolder = holder as DisclaimerFooterViewHolder
            val binding = viewHolder.binding
            // let runs only for a non-null disclaimer. Because the block ends in an assignment it
            // yields Unit, so updateText is null exactly when disclaimerText is null. An empty
            // string still passes and sets empty text. LinkMovementMethod makes the links in the
            // parsed HTML react to taps.
            val updateText = disclaimerText?.let {
                binding.tvTermsAndConditions.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                binding.tvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
            }
            // Only the null case hides the footer text; the non-null path sets text but does not
            // set visibility.
            if (updateText==null) binding.tvTermsAndConditions.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * cornerRadii holds x/y radius pairs for the top-left, top-right, bottom-right and bottom-left
     * corners in that order, so the first four values round only the top edge. A new
     * GradientDrawable is built on each call, so no two rows share one background instance.
     */
    private fun setUpperRoundCorner(view: View?,backgroundColor: Int) {
        val shape = GradientDrawable().apply {
            this.shape = GradientDrawable.RECTANGLE
            this.cornerRadii = floatArrayOf(50f, 50f, 50f, 50f, 0f, 0f, 0f, 0f)
            this.setColor(backgroundColor)
        }
        view?.background = shape
    }

    /**
     * This is the mirror of setUpperRoundCorner: the last four values round the bottom-left and
     * bottom-right corners and leave the top square.
     */
    private fun setBottomRoundCorner(view: View?,backgroundColor: Int){
        val shape = GradientDrawable().apply {
            this.shape = GradientDrawable.RECTANGLE
            this.cornerRadii = floatArrayOf(0f,0f, 0f, 0f, 50f, 50f, 50f, 50f)
            this.setColor(backgroundColor)
        }
        view?.background = shape
    }

    /**
     * cellPosition picks the cell shape: 1 gives a top-rounded cell with the second divider shown,
     * 2 gives a bottom-rounded cell with the second divider hidden, and every other value gives a
     * plain rectangle filled with the color. Color.parseColor throws IllegalArgumentException for
     * a string it cannot parse, so each row's color must be in a form it accepts, such as
     * "#RRGGBB".
     */
    private fun updateViewHolderAppearance(
        secondDivider: View?,
        layoutRowColumnMapping: View?,
        cellPosition: Int,
        color: String
    ) {
        val backgroundColor = Color.parseColor(color)
        when (cellPosition) {
            1 -> {
                secondDivider?.visibility = View.VISIBLE
                setUpperRoundCorner(layoutRowColumnMapping, backgroundColor)
            }
            2 -> {
                secondDivider?.visibility=View.GONE
                setBottomRoundCorner(layoutRowColumnMapping, backgroundColor)
            }
            else -> {
                secondDivider?.visibility = View.VISIBLE
                layoutRowColumnMapping?.setBackgroundColor(backgroundColor)
            }
        }
    }

    /**
     * featureDrawable carries two meanings. The ordinals of NO_IMAGE and ICON_BASED_KEY act as
     * markers, and any other value is used directly as a drawable resource id. For example, a
     * value equal to ICON_BASED_KEY.ordinal shows the icon looked up from featureId, while a
     * resource id shows that drawable. A null imageView is skipped without error.
     */
    private fun setFeatureDrawable(
        imageView: ImageView?,
        featureDrawable: Int,
        featureId: String,
        getIconBasedOnKey: (String) -> Int
    ) {
        when (featureDrawable) {
            // With NO_IMAGE the view is hidden and its previous image is left in place, which is
            // harmless because the view is GONE.
            DisplayImageType.NO_IMAGE.ordinal -> imageView?.visibility = View.GONE
            DisplayImageType.ICON_BASED_KEY.ordinal -> {
                val iconResId = getIconBasedOnKey(featureId)
                imageView?.apply {
                    FS.Resources_setImageResource(this, iconResId)
                    visibility = View.VISIBLE
                }
            }
            else -> {
                imageView?.apply {
                    FS.Resources_setImageResource(this, featureDrawable)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Null, empty and whitespace-only text all hide the view. Other text is trimmed before it is
     * shown, so "  Carry-on " appears as "Carry-on". Visibility is set on both paths, so a
     * recycled view that was hidden before shows again when its new row has text.
     */
    private fun setTextOrHide(textView: TextView?, text: String?) {
        if (text.isNullOrBlank()) {
            textView?.visibility = View.GONE
        } else {
            textView?.text = text.trim()
            textView?.visibility = View.VISIBLE
        }
    }


    /**
     * Each id equals its position, so an id identifies a row only while the list keeps its order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each holder only exposes its view binding; onBindViewHolder casts to the holder type that
     * onCreateViewHolder built for the same view type.
     */
    private class FeatureVH(val binding: ItemGridBundlesFeatureBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class FeatureNotAllowedItemVH(val binding: FeaturesNotAllowedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The disclaimer footer holder is created for DISCLAIMER_FOOTER rows and for any other view
     * type that no earlier branch in onCreateViewHolder matches.
     */
    private class DisclaimerFooterViewHolder(val binding:ItemComparisonFooterBinding):RecyclerView.ViewHolder(binding.root)
    private class DashViewHolder(val binding:FeatureDashItemBinding):RecyclerView.ViewHolder(binding.root)
    private class StandardSeatViewHolder(val binding:FeatureStandardSeatItemBinding):RecyclerView.ViewHolder(binding.root)
    /**
     * ComfySeatViewHolder serves both GO_COMFY_SEAT and GO_BIG_SEAT rows, which share the
     * FeatureComfySeatItemBinding layout.
     */
    private class ComfySeatViewHolder(val binding:FeatureComfySeatItemBinding):RecyclerView.ViewHolder(binding.root)
    private class FeatureSeatMultipleItemVH(val binding:FeaturesSeatMultipleItemBinding):RecyclerView.ViewHolder(binding.root)

}
