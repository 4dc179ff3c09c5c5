/*
 * Suggests Google Places addresses in a RecyclerView as the user types, and turns a tapped row
 * into a full Place. The Filter's performFiltering runs off the main thread and calls
 * getPredictions, which blocks on the Places autocomplete task for up to 30 seconds.
 * publishResults then swaps mResultList on the main thread and redraws. Row taps come back from
 * PredictionHolder into click, which fetches the place asynchronously and passes the Place, or an
 * ApiException message, to the PlacesClickListener. mResultList is the state shared by binding,
 * counting, getItem and click.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.lanbelor.enterprise.guestmobileapp.databinding.PlaceRecyclerItemLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesViewHolderClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder.PredictionHolder
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.PlaceAutocomplete
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * With a null context no PlacesClient is created, so every prediction query returns an empty list
 * and taps fetch nothing.
 */
class PlacesAutoCompleteAdapter(context: Context?, private val clickListener: PlacesClickListener?, private val logger : ILogger) : RecyclerView.Adapter<PredictionHolder>(),
    Filterable, PlacesViewHolderClickListener {
    /**
     * Replaced as a whole in publishResults, so positions given to getItem and click index into
     * the list that was last drawn.
     */
    var mResultList: ArrayList<PlaceAutocomplete>? = ArrayList()
    /**
     * Overwritten on each onCreateViewHolder and so holds only the newest row's binding; each
     * holder keeps its own binding.
     */
    private lateinit var placeRecyclerItemLayoutBinding : PlaceRecyclerItemLayoutBinding
    /**
     * Passed to getFullText to mark matched text, but toString drops the spans, so stored
     * addresses are plain strings.
     */
    private val styleBold: CharacterStyle = StyleSpan(Typeface.BOLD)
    private var placesClient: PlacesClient? = null

    init {
        placesClient = context?.let { Places.createClient(it) }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // The lowercased copy only decides emptiness; the original constraint is what gets
                // queried.
                val Key =
                    constraint.toString().lowercase(Locale.getDefault())
                val filterResults = FilterResults()
                // Empty input leaves values null and count 0, and publishResults then keeps the
                // previous list.
                if (Key.isNotEmpty()) {
                    val predictions = getPredictions(constraint)
                    filterResults.values = predictions
                    filterResults.count = predictions.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // mResultList is replaced here on the main thread with the filtered list, if
                // any, and then redrawn.
                @Suppress("UNCHECKED_CAST")
                (results.values as? ArrayList<PlaceAutocomplete>)?.let { mResultList = it }
                notifyDataSetChanged()
                clickListener?.toggleVisibility()
            }
        }
    }

    private fun getPredictions(constraint: CharSequence): ArrayList<PlaceAutocomplete> {
        val resultList: ArrayList<PlaceAutocomplete> = ArrayList()
        // Short queries return an empty list with no network call; for example "Par " trims to 3
        // characters, and the empty result clears the shown list.
        if(constraint.trim().length < MINIMUM_CHAR_COUNT)
            return resultList

        // A fresh session token is created for each query.
        val token = AutocompleteSessionToken.newInstance()

        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            .setQuery(constraint.toString())
            .build()

        val autocompletePredictions = placesClient?.findAutocompletePredictions(request)
        try {
            if (autocompletePredictions != null) {
                // Blocks the filter thread; a timeout or failure is only logged, and an unfinished
                // task then fails the isSuccessful check below, giving an empty list.
                Tasks.await(
                    autocompletePredictions,
                    30,
                    TimeUnit.SECONDS
                )
            }
        } catch (e: Exception) {
            logger.e(TAG, e, "Error getting predictions")
        }
        if (autocompletePredictions != null) {
            if (autocompletePredictions.isSuccessful) {
                val findAutocompletePredictionsResponse = autocompletePredictions.result
                if (findAutocompletePredictionsResponse != null) {
                    for (prediction in findAutocompletePredictionsResponse.autocompletePredictions) {
                        Log.i(TAG, prediction.placeId)
                        resultList.add(
                            PlaceAutocomplete(
                                prediction.placeId,
                                prediction.getFullText(styleBold).toString()
                            )
                        )
                    }
                }
            }
        }

        return resultList
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PredictionHolder{
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        placeRecyclerItemLayoutBinding = PlaceRecyclerItemLayoutBinding.inflate(layoutInflater, viewGroup, false)
        return PredictionHolder(placeRecyclerItemLayoutBinding, this)

    }

    override fun onBindViewHolder(mPredictionHolder: PredictionHolder, i: Int) {
        mPredictionHolder.address.text = mResultList?.get(i)?.address

        // The holder is kept out of RecyclerView's reuse pool, so it is not rebound for other
        // positions.
        mPredictionHolder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return mResultList?.size ?: 0
    }

    fun getItem(position: Int): PlaceAutocomplete? {
        return mResultList?.get(position)
    }

    /**
     * The position comes from PredictionHolder through this listener. The result arrives later on
     * the task's listeners; only ApiException failures reach onFailSnackBar, and other failures
     * produce no callback.
     */
    override fun click(position: Int) {
        val placeId = mResultList?.get(position)

        // Only these fields are requested, so the returned Place carries data for these five and
        // no others.
        val placeFields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS
        )
        val request = FetchPlaceRequest
            .builder(placeId?.placeId.toString(), placeFields)
            .build()
        val fetchPlaceResponse = placesClient?.fetchPlace(request)
        fetchPlaceResponse?.addOnSuccessListener { response: FetchPlaceResponse ->
            val place = response.place
            clickListener?.click(place)
        }
            ?.addOnFailureListener { exception: Exception ->
                if (exception is ApiException) {
                    clickListener?.onFailSnackBar(exception.message)
                }
            }
    }
    companion object {
        private const val TAG = "PlacesAutoAdapter"
        /**
         * The minimum trimmed query length before the Places API is called.
         */
        private const val MINIMUM_CHAR_COUNT = 4
    }
}
