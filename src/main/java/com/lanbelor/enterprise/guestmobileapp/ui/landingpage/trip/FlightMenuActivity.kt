package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityFlightMenuBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class FlightMenuActivity : BaseRestoreActivity() {
    companion object {
        const val TAG = "FlightMenuActivity"

        // Menu pdf bundled in the assets directory
        const val FILENAME = "InFlight_Menu_Embedded.pdf"
    }

    private lateinit var mDataManager: DataManager
    /**
     * Assigned inside the renderer getter and kept as a field alongside the PdfRenderer built on
     * it.
     */
    private lateinit var parcelFileDescriptor: ParcelFileDescriptor
    private var pdfRenderer: PdfRenderer? = null
    private lateinit var viewBinding: ActivityFlightMenuBinding

    override fun getToolbarAndContainerViewsForInsets() =
        InsetViews(viewBinding.activityFlightMenuToolbar.layoutToolbar, viewBinding.root)

    override fun onAppActivityCreate() {
        viewBinding = ActivityFlightMenuBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        mDataManager = DataManager.getInstance()

        viewBinding.activityFlightMenuToolbar.tvTitleToolbar.visibility = View.VISIBLE
        viewBinding.activityFlightMenuToolbar.tvTitleToolbar.text =
            getString(R.string.sips_snacks_menu)

        // Set up the RecyclerView to show the menu
        val recyclerView = viewBinding.idRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Reading renderer runs its getter, which copies the pdf and opens a new descriptor, so
        // read it only once.
        recyclerView.adapter = FlightMenuAdapter(renderer.also { pdfRenderer = it })
        recyclerView.setEnableScale(true)

        callScreenAnalytics()
    }

    private fun callScreenAnalytics() {
        // is_offline is the inverse of session.connected at the moment the screen is reported.
        val properties: Map<String, Any> = mapOf(
            "is_offline" to !session.connected
        )

        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
            getString(R.string.screen_event_sips_snacks_menu),
            properties
        )
    }

    private val renderer: PdfRenderer
        /**
         * Get PdfRenderer of the downloaded menu pdf, or of the bundled one in assets
         */
        get() {
            // Copy the menu pdf to the cache directory, since ParcelFileDescriptor needs a File, not an InputStream
            val file = File(cacheDir, FILENAME)
            // A downloaded menu in the internal storage takes precedence over the bundled one
            val persistedFile = File(
                filesDir,
                "InFlight_Menu_Latest.pdf"
            )
            // The downloaded copy wins whenever it exists; otherwise the bundled asset is used.
            val input = when {
                !persistedFile.exists() -> {
                    assets.open(FILENAME)
                }
                else -> {
                    FileInputStream(persistedFile)
                }

            }
            // Automatically creates the output using the File
            val output = FileOutputStream(file)
            // Only bytesRead bytes are written because the last chunk is usually partial: a
            // 2500-byte file copies as 1024, 1024, then 452. read returns -1 at end of stream.
            val buffer = ByteArray(1024) // Use 1K buffer
            var bytesRead = input.read(buffer)
            while (bytesRead != -1) {
                output.write(buffer, 0, bytesRead)
                bytesRead = input.read(buffer)
            }
            input.close()
            output.close()
            // Now open a file descriptor we can use to render the pdf
            parcelFileDescriptor =
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            return PdfRenderer(parcelFileDescriptor)
        }

    /**
     * Back Button
     */
    fun backButton(v: View?) {
        onBackPressed()
    }

    /**
     * Left empty: the menu is rendered from local files, so connectivity changes need no UI update
     * here.
     */
    override fun onChange(connected: Boolean) {
    }

    override fun onDestroy() {
        // Closing the renderer also closes the descriptor it was built on
        pdfRenderer?.close()
        pdfRenderer = null
        super.onDestroy()
    }
}
