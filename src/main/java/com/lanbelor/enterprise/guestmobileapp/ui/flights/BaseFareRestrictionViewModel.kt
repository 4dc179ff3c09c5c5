/*
 * Holds the state for comparing two fare bundles feature by feature. handleBaseFareData must run
 * first: it stores the bundle and feature info, takes the first two bundles, and posts the data to
 * observers. getBundleFeatureMapList then builds the rows. Row 0 is a header naming both bundles.
 * After it comes one row for each feature of the second bundle, marked with its availability in
 * each bundle. Without that first call the header holds null fields and no feature rows follow.
 * The selected bundle type and the add-or-remove data are set by callers and kept for later reads.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.flights

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BaseFareRestrictionData
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BundleData
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BundleFeatureAvailability
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BundleFeatureMap
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BundleFeatureViewType
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FareBundle
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.BundleType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleFeaturesMapDataBundlesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.getIconBasedOnKey

class BaseFareRestrictionViewModel(
    spiritApp: SpiritMobileApplication
): AndroidViewModel(spiritApp) {
    companion object {
        const val TAG = "BaseFareRestrictionViewModel"
    }

    /**
     * A plain field, not LiveData, so setting it notifies no observer; readers must fetch it
     * through the getter.
     */
    private var _addOrRemoveBundleData: AddOrRemoveBundleData? = null
    val addOrRemoveBundleData: AddOrRemoveBundleData?
        get() = _addOrRemoveBundleData

    private val _baseFareRestrictionData = MutableLiveData<BaseFareRestrictionData>()
    val baseFareRestrictionData: LiveData<BaseFareRestrictionData> = _baseFareRestrictionData

    private val _selectedBundleType = MutableLiveData<BundleType>()
    val selectedBundleType: LiveData<BundleType> = _selectedBundleType

    private var bundleFeaturesMapDataBundlesInfo: BundleFeaturesMapDataBundlesInfo? = null
    private var bundleOne: FareBundle? = null
    private var bundleTwo: FareBundle? = null

    fun handleBaseFareData(baseFareRestrictionData: BaseFareRestrictionData) {
        bundleFeaturesMapDataBundlesInfo = baseFareRestrictionData.bundleFeaturesMapDataBundlesInfo

        // When the list is null or empty, bundleOne and bundleTwo are left unchanged and keep any
        // values from an earlier call.
        if (bundleFeaturesMapDataBundlesInfo?.bundles?.isNotEmpty() == true) {
            bundleOne = bundleFeaturesMapDataBundlesInfo?.bundles?.get(0)
            bundleTwo = bundleFeaturesMapDataBundlesInfo?.bundles?.getOrNull(1)
        }

        // postValue hands the value to the main thread later, so observers see it asynchronously.
        // If several posts come before dispatch, only the last one is delivered.
        _baseFareRestrictionData.postValue(baseFareRestrictionData)
    }

    private fun getFeatureList(): List<Feature> {
        val features = mutableListOf<Feature>()
        // Rows are built only from the second bundle's features. If there is no second bundle the
        // list stays empty and the map holds just the header. An id found in both featureIds and
        // combinableFeatureIds is added twice.
        bundleTwo?.let { bundle ->
            // add the compared bundle's features to the list
            bundle.featureIds?.forEach { featureId ->
                val featureName = getFeatureTitleFromId(featureId)
                val feature = Feature(featureId, featureName)
                features.add(feature)
            }
            bundle.combinableFeatureIds?.forEach { featureId ->
                val featureName = getFeatureTitleFromId(featureId)
                val feature = Feature(featureId, featureName)
                features.add(feature)
            }
        }

        // Maps each feature id to its position in the response's feature list, with a later
        // duplicate id overwriting the earlier index. Ids missing from the map sort to
        // Int.MAX_VALUE, and sortedBy is stable. For example, if the response order is a,b,c and
        // the bundle yields c,x,a, the result is a,c,x.
        val featureIdsOrderedFromResponse = bundleFeaturesMapDataBundlesInfo?.features
            ?.withIndex()
            ?.associate { it.value.id to it.index }

        // Sorting features based on the order defined in featureIdsOrderedFromResponse
        val sortedFeatures = features.sortedBy { featureIdsOrderedFromResponse?.get(it.id) ?: Int.MAX_VALUE }
        return sortedFeatures
    }

    private fun getFeatureTitleFromId(featureId: String): String {
        // singleOrNull gives null when no feature or more than one feature has this id, and the
        // title then becomes an empty string.
        val offering = bundleFeaturesMapDataBundlesInfo?.features?.singleOrNull { it.id == featureId }
        return offering?.title.orEmpty()
    }

    fun getBundleFeatureMapList(): List<BundleFeatureMap> {
        val bundleFeatureMapList = mutableListOf<BundleFeatureMap>()
        // The header is always added first, so feature rows start at index 1.
        bundleFeatureMapList.add(createComparingBundleHeaders())
        getFeatureList().forEach { feature ->
            val item = BundleFeatureMap(
                feature = feature.featureName,
                featureImage = getIconBasedOnKey(feature.id),
                bundleOneFeatureAvailability = getBundleFeatureAvailability(bundleOne, feature.id),
                bundleTwoFeatureAvailability = getBundleFeatureAvailability(bundleTwo, feature.id),
                itemViewType = BundleFeatureViewType.ITEM
            )

            bundleFeatureMapList.add(item)
        }
        return bundleFeatureMapList
    }

    private fun createComparingBundleHeaders(): BundleFeatureMap {
        return BundleFeatureMap(
            bundles = listOf(
                BundleData(
                    bundleOne?.id,
                    bundleOne?.title,
                    bundleOne?.color
                ),
                BundleData(
                    bundleTwo?.id,
                    bundleTwo?.title,
                    bundleTwo?.color
                )
            ),
            itemViewType = BundleFeatureViewType.HEADER
        )
    }

    /**
     * Checks run in order, so an id listed both in featureIds and in restrictedFeatureIds counts
     * as INCLUDED. An id in neither list counts as AVAILABLE, and a missing bundle gives NONE.
     */
    private fun getBundleFeatureAvailability(bundle: FareBundle?, feature: String): BundleFeatureAvailability {
        if (bundle == null) {
            return BundleFeatureAvailability.NONE
        }
        return when {
            bundle.featureIds.contains(feature) -> {
                BundleFeatureAvailability.INCLUDED
            }

            bundle.restrictedFeatureIds?.contains(feature) == true -> {
                BundleFeatureAvailability.RESTRICTED
            }

            else -> {
                BundleFeatureAvailability.AVAILABLE
            }
        }
    }

    fun setAddOrRemoveBundleData(addOrRemoveBundleData: AddOrRemoveBundleData) {
        _addOrRemoveBundleData = addOrRemoveBundleData
    }

    fun setSelectedBundleType(bundleType: BundleType) {
        // Posted rather than set, so the new type reaches observers on the main thread after this
        // call returns.
        _selectedBundleType.postValue(bundleType)
    }

    class Factory(
        private val spiritApp: SpiritMobileApplication
    ): ViewModelProvider.AndroidViewModelFactory(
        spiritApp
    ) {
        /**
         * isAssignableFrom also accepts a supertype of this view model, and the unchecked cast
         * relies on that check.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(
                    BaseFareRestrictionViewModel::class.java
                )
            ) {
                return BaseFareRestrictionViewModel(spiritApp) as T
            }
            // A request for any other class fails here instead of returning a wrong type.
            throw IllegalArgumentException(
                "Unable to create instance of unexpected " +
                        "view model class: ${modelClass.name}"
            )
        }
    }
}
