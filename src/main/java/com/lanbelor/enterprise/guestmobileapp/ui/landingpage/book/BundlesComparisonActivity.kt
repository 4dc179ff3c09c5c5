/*
 * Shows a side-by-side comparison of fare bundles in a screen that the user can only close.
 * onAppActivityCreate inflates the layout and reads a parcelable map of bundle data from the
 * launching intent into bundleMapData. It then wires the close button. Each onResume rebuilds the
 * header GridView and the RecyclerView grid from that data and sends a screen-view analytics
 * event. If the intent carried no data, no adapters are set, but the event is still sent.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityBundlesComparisonBinding
import com.lanbelor.enterprise.guestmobileapp.domain.flights.ComparisonBundleType
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.CompareBundlesGridAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.CompareBundlesRecyclerAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityBundleFeaturesMapDataInfo

class BundlesComparisonActivity : BaseRestoreActivity() {

    private lateinit var viewBinding: ActivityBundlesComparisonBinding
    private var bundleMapData: FlightAvailabilityBundleFeaturesMapDataInfo? = null

    /**
     * Reads the lateinit viewBinding, so it throws if it is called before initBinding has assigned
     * it.
     */
    override fun getToolbarAndContainerViewsForInsets() = InsetViews(containerView = viewBinding.root)

    override fun onAppActivityCreate() {

        // initBinding must come first, because initListeners reads viewBinding.
        initBinding()
        initListeners()
    }

    private fun initBinding() {
        viewBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_bundles_comparison)

        // The intent holds an inner Bundle under this key, and the parcelable sits inside it under
        // the same key. If either is absent, bundleMapData stays null.
        intent.getBundleExtra("compare_bundle_details")?.let {

            // From API 33 the typed getParcelable is used; older releases fall back to the untyped
            // overload.
            bundleMapData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "compare_bundle_details",
                    FlightAvailabilityBundleFeaturesMapDataInfo::class.java
                )
            } else {
                it.getParcelable("compare_bundle_details")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        bundleMapData?.let { mapData ->

            val gridViewSize = mapData.size + 1
            val listData = mapData.gridList
            val gridData = mapData.bundleHeaderList
            var gridAdapter : CompareBundlesGridAdapter?  = null
            var recyclerGridAdapter : CompareBundlesRecyclerAdapter?  = null

            viewBinding.apply {
                gvBundleHeader.visibility = View.VISIBLE

                // When bundleHeaderList is null, gridAdapter stays null, and the header grid is
                // given no adapter.
                gridData?.let {
                    gridAdapter = CompareBundlesGridAdapter(this@BundlesComparisonActivity, gridData)
                }

                gvBundleHeader.numColumns = mapData.size + 1
                gvBundleHeader.adapter = gridAdapter

                listData?.let {
                    recyclerGridAdapter = CompareBundlesRecyclerAdapter(it, mapData.comparisonChartDisclaimer)
                }

                val layoutManager = GridLayoutManager(this@BundlesComparisonActivity, gridViewSize)

                rvGridBundleComparison.layoutManager = layoutManager
                rvGridBundleComparison.adapter = recyclerGridAdapter

                // The disclaimer footer spans the whole row; every other cell takes one column.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // When gridList was null, recyclerGridAdapter is null, so every position
                        // gets a span of 1.
                        val type = recyclerGridAdapter?.getItemViewType(position)
                        return if (type != null && type == ComparisonBundleType.DISCLAIMER_FOOTER.ordinal)
                            gridViewSize else 1
                    }
                }
            }
        }

        // This runs on every resume, so returning to the screen sends the event again.
        sendScreenTrackAnalyticsEvent()
    }

    private fun sendScreenTrackAnalyticsEvent() {
        AnalyticsManager.getInstance().sendEvent(
            EventType.SCREEN_VIEW,
            "Compare Options"
        )
    }

    private fun initListeners() {

        viewBinding.btnCloseOptions.setOnClickListener {
            this.finish()
        }
    }

    override fun onChange(connected: Boolean) {

    }

    companion object{
        const val TAG = "BundlesComparisonActivity"
    }
}
