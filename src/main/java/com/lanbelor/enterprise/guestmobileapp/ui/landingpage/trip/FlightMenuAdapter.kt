/*
 * Shows each page of a PDF as one image row in a RecyclerView. The row count is the page count,
 * and each bind opens that page, renders it to a bitmap at its own width and sets it on the row's
 * ImageView. The caller owns the renderer, and the adapter never closes it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.utils.renderAndClose

class FlightMenuAdapter(private val renderer: PdfRenderer) :
    RecyclerView.Adapter<FlightMenuAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.flight_menu_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return renderer.pageCount
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // PdfRenderer allows one open page at a time, so this throws if the previous page is still
        // open or if the position is out of range.
        val page = renderer.openPage(position)
        // Render the page at its own width
        val pageWidth = page.width
        val bitmap = page.renderAndClose(pageWidth)
        holder.bind(bitmap)
    }

    /**
     * Class for the Recycler View single item view
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast assumes the root of flight_menu_item is an ImageView; any other root throws
         * ClassCastException here.
         */
        fun bind(bitmap: Bitmap) {
            (itemView as ImageView).setImageBitmap(bitmap)
        }
    }
}
