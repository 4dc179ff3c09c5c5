/*
 * Renders one column of a bundle comparison table from a flat list of CompareBundle cells, where
 * each cell's cellType holds a ComparisonBundleType ordinal. getItemViewType turns that ordinal
 * into a view type. onCreateViewHolder uses the view type to pick one of five row layouts, and
 * onBindViewHolder fills that layout from the same list element. Value, seat and restricted cells
 * all pass through updateViewHolderAppearance. It reads cellPosition and the cell's color string
 * to round the top or bottom of the column, or to paint a flat middle cell. The adapter keeps no
 * state beyond the items list.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.FeatureBundleNotAllowedItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.FeatureBundleSeatMultipleItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemCompareBundlesFeatureBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemCompareBundlesFeatureHeaderBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemCompareBundlesHeaderBinding
import com.lanbelor.enterprise.guestmobileapp.domain.flights.CompareBundle
import com.lanbelor.enterprise.guestmobileapp.domain.flights.ComparisonBundleType
import com.lanbelor.enterprise.guestmobileapp.domain.flights.DisplayImageType
import com.lanbelor.enterprise.guestmobileapp.utils.getIconBasedOnKey

/**
 * Every callback indexes items by adapter position, so a row's view type, holder and bound data
 * all come from the same element.
 */
class CompareBundlesChildAdapter(private val context: Context, private val items: List<CompareBundle>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When cellType equals one of the nine ordinals listed below, the same ordinal is returned as
     * the view type, and any other value, INCLUDED_FEATURE among them, becomes DASH. For example,
     * a cell with cellType BF_SEAT.ordinal gets view type BF_SEAT.ordinal, while an unlisted
     * cellType gets DASH.ordinal and binds through the shared seat/value layout.
     */
    override fun getItemViewType(position: Int): Int = when {
        items[position].cellType == ComparisonBundleType.FEATURE_HEADER.ordinal -> ComparisonBundleType.FEATURE_HEADER.ordinal
        items[position].cellType == ComparisonBundleType.FEATURE.ordinal -> ComparisonBundleType.FEATURE.ordinal
        items[position].cellType == ComparisonBundleType.BUNDLE_HEADER.ordinal -> ComparisonBundleType.BUNDLE_HEADER.ordinal
        items[position].cellType == ComparisonBundleType.AVAILABLE_FOR_PURCHASE_FEATURE.ordinal -> ComparisonBundleType.AVAILABLE_FOR_PURCHASE_FEATURE.ordinal
        items[position].cellType == ComparisonBundleType.STANDARD_SEAT.ordinal -> ComparisonBundleType.STANDARD_SEAT.ordinal
        items[position].cellType == ComparisonBundleType.GO_COMFY_SEAT.ordinal -> ComparisonBundleType.GO_COMFY_SEAT.ordinal
        items[position].cellType == ComparisonBundleType.BF_SEAT.ordinal -> ComparisonBundleType.BF_SEAT.ordinal
        items[position].cellType == ComparisonBundleType.GO_BIG_SEAT.ordinal -> ComparisonBundleType.GO_BIG_SEAT.ordinal
        items[position].cellType == ComparisonBundleType.RESTRICTED_FEATURE.ordinal -> ComparisonBundleType.RESTRICTED_FEATURE.ordinal
        else -> {
            ComparisonBundleType.DASH.ordinal
        }
    }

    /**
     * Five layouts back the view types: seven value and seat types share one layout, and the else
     * branch, reached by BUNDLE_HEADER, builds the column header.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when {
            viewType == ComparisonBundleType.FEATURE_HEADER.ordinal -> {
                // attachToParent is false because RecyclerView adds the row view itself; parent is
                // still passed so the layout params from the XML root take effect.
                val binding = ItemCompareBundlesFeatureHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FeatureHeaderVH(binding)
            }
            viewType == ComparisonBundleType.FEATURE.ordinal -> {
                val binding = ItemCompareBundlesFeatureBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FeatureVH(binding)
            }
            viewType == ComparisonBundleType.RESTRICTED_FEATURE.ordinal -> {
                val binding = FeatureBundleNotAllowedItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FeatureNotAllowedItemVH(binding)
            }
            (viewType == ComparisonBundleType.AVAILABLE_FOR_PURCHASE_FEATURE.ordinal ||
                    viewType == ComparisonBundleType.INCLUDED_FEATURE.ordinal ||
                    viewType == ComparisonBundleType.DASH.ordinal ||
                    viewType == ComparisonBundleType.STANDARD_SEAT.ordinal ||
                    viewType == ComparisonBundleType.GO_COMFY_SEAT.ordinal ||
                    viewType == ComparisonBundleType.BF_SEAT.ordinal ||
                    viewType == ComparisonBundleType.GO_BIG_SEAT.ordinal) -> {
                val binding = FeatureBundleSeatMultipleItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FeatureSeatMultipleItemVH(binding)
            }
            else -> {
                // Reached by BUNDLE_HEADER and by any view type not matched above.
                val binding = ItemCompareBundlesHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BundleHeaderVH(binding)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is worked out again from the position so each cast matches the holder
     * onCreateViewHolder built for it. Branches set visibility both ways because a recycled holder
     * keeps whatever its previous row left behind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            getItemViewType(position) == ComparisonBundleType.FEATURE_HEADER.ordinal -> {
                (holder as FeatureHeaderVH).binding.tvRowTitleHeader.visibility = View.VISIBLE
                holder.binding.secondDivider.visibility = View.VISIBLE
            }

            getItemViewType(position) == ComparisonBundleType.FEATURE.ordinal -> {
                (holder as FeatureVH).binding.tvRowHeader.text = items[position].title
                holder.binding.tvRowHeader.visibility = View.VISIBLE
                holder.binding.imgComparisonIcon.setImageResource(getIconBasedOnKey(items[position].featureImageKey))
                if (items[position].subTitle.isEmpty()) {
                    holder.binding.tvRowSubHeader.visibility = View.GONE
                } else {
                    holder.binding.tvRowSubHeader.text = items[position].subTitle
                    holder.binding.tvRowSubHeader.visibility = View.VISIBLE
                }
                // cellPosition 2 marks the last cell of the column, which drops its divider, the
                // same rule updateViewHolderAppearance applies to secondDivider.
                holder.binding.divider.visibility =
                    if (items[position].cellPosition == 2) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

            getItemViewType(position) == ComparisonBundleType.BUNDLE_HEADER.ordinal -> {
                (holder as BundleHeaderVH).binding.tvColumnHeader.text =
                    items[position].title
                holder.binding.tvColumnSubHeader.text = items[position].subTitle
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // every header cell needs a valid color such as the #RRGGBB form.
                holder.binding.bundleDivider.setBackgroundColor(Color.parseColor(items[position].color))
            }

            getItemViewType(position) == ComparisonBundleType.RESTRICTED_FEATURE.ordinal -> {
                (holder as FeatureNotAllowedItemVH).binding.apply {
                    if (items[position].title.isNotEmpty()) {
                        tvNotAllowed.text = items[position].title
                        tvNotAllowed.visibility = View.VISIBLE
                    } else {
                        tvNotAllowed.visibility = View.GONE
                    }
                    // The row container and its divider are passed so a restricted cell takes the
                    // column color and its corner shape like the other value cells.
                    updateViewHolderAppearance(
                        secondDivider,
                        layoutRowColumnMapping,
                        items[position].cellPosition,
                        items[position].color
                    )
                }
            }

            getItemViewType(position) == ComparisonBundleType.AVAILABLE_FOR_PURCHASE_FEATURE.ordinal ||
                    getItemViewType(position) == ComparisonBundleType.STANDARD_SEAT.ordinal ||
                    getItemViewType(position) == ComparisonBundleType.GO_COMFY_SEAT.ordinal ||
                    getItemViewType(position) == ComparisonBundleType.BF_SEAT.ordinal ||
                    getItemViewType(position) == ComparisonBundleType.GO_BIG_SEAT.ordinal ||
                    getItemViewType(position) == ComparisonBundleType.INCLUDED_FEATURE.ordinal ||
                    getItemViewType(position) == ComparisonBundleType.DASH.ordinal -> {

                (holder as FeatureSeatMultipleItemVH).binding.apply {
                    // featureDrawable holds either a DisplayImageType ordinal used as a flag or a
                    // drawable resource id. A value equal to NO_IMAGE.ordinal hides the image, one
                    // equal to ICON_BASED_KEY.ordinal looks the icon up from featureId, and
                    // anything else goes straight to setImageResource as a resource id.
                    when (items[position].featureDrawable) {
                        DisplayImageType.NO_IMAGE.ordinal -> {
                            ivSeatBundle.visibility = View.GONE
                        }

                        DisplayImageType.ICON_BASED_KEY.ordinal -> {
                            ivSeatBundle.setImageResource((getIconBasedOnKey(items[position].featureId)))
                            ivSeatBundle.visibility = View.VISIBLE
                        }

                        else -> {
                            ivSeatBundle.setImageResource(items[position].featureDrawable)
                            ivSeatBundle.visibility = View.VISIBLE
                        }
                    }
                    if (items[position].title.isNotEmpty()) {
                        tvSeatBundleTitle.text = items[position].title
                        tvSeatBundleTitle.visibility = View.VISIBLE
                    } else {
                        tvSeatBundleTitle.visibility = View.GONE
                    }
                    // In this layout the second line comes from description, not subTitle.
                    if (items[position].description.isNotEmpty()) {
                        tvSeatBundleSubTitle.text = items[position].description
                        tvSeatBundleSubTitle.visibility = View.VISIBLE
                    } else {
                        tvSeatBundleSubTitle.visibility = View.GONE
                    }

                    updateViewHolderAppearance(
                        secondDivider,
                        layoutRowColumnMapping,
                        items[position].cellPosition,
                        items[position].color
                    )
                }
            }
        }
    }

    /**
     * Paints a rectangle in the given color with only its top-left and top-right corners rounded
     * by 50 pixels. cornerRadii takes four x/y pairs in the order top-left, top-right,
     * bottom-right, bottom-left. A new GradientDrawable is built on each call, and a null view is
     * skipped.
     */
    private fun setUpperRoundCorner(view: View?, backgroundColor: Int) {
        val shape: GradientDrawable = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii =
            floatArrayOf(50F, 50F, 50F, 50F, 0F, 0F, 0F, 0F)
        shape.setColor(backgroundColor)
        view?.background = shape
    }

    /**
     * Mirror of setUpperRoundCorner: the first two x/y pairs are zero and the last two are 50, so
     * only the bottom-right and bottom-left corners are rounded.
     */
    private fun setBottomRoundCorner(view: View?, backgroundColor: Int) {
        val shape: GradientDrawable = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii =
            floatArrayOf(0F, 0F, 0F, 0F, 50F, 50F, 50F, 50F)
        shape.setColor(backgroundColor)
        view?.background = shape
    }

    /**
     * Places a value cell within its column by cellPosition. A value of 1 is the top cell, rounded
     * above; 2 is the bottom cell, rounded below and without its divider; any other value is a
     * middle cell filled flat. For example, cellPosition 2 with color "#00FF00" hides
     * secondDivider and sets a green background with 50-pixel bottom corners.
     */
    private fun updateViewHolderAppearance(
        secondDivider: View?,
        layoutRowColumnMapping: View?,
        cellPosition: Int,
        color: String
    ) {
        // Parsed once before the branch and shared by all three cases, so an unparseable string
        // throws whatever the cellPosition.
        val parseColor = Color.parseColor(color)
        when (cellPosition) {
            1 -> {
                secondDivider?.visibility = View.VISIBLE
                setUpperRoundCorner(layoutRowColumnMapping, parseColor)
            }

            2 -> {
                secondDivider?.visibility = View.GONE
                setBottomRoundCorner(layoutRowColumnMapping, parseColor)
            }

            else -> {
                secondDivider?.visibility = View.VISIBLE
                layoutRowColumnMapping?.setBackgroundColor(parseColor)
            }
        }
    }

    /**
     * The id is the position itself, so it follows the row's place in the list rather than the
     * CompareBundle it shows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each holder keeps its generated binding so onBindViewHolder can reach the row's views
     * directly after the cast.
     */
    private class FeatureHeaderVH(val binding: ItemCompareBundlesFeatureHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class FeatureVH(val binding: ItemCompareBundlesFeatureBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class FeatureNotAllowedItemVH(val binding: FeatureBundleNotAllowedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class FeatureSeatMultipleItemVH(val binding: FeatureBundleSeatMultipleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class BundleHeaderVH(val binding: ItemCompareBundlesHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
