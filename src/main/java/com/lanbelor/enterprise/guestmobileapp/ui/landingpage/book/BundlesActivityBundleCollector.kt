package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

// Replaces the shown bundles whenever dynamic bundles are enabled in the response.
internal suspend fun BundlesActivity.collectBundles() {
    viewModel.bundleFlow.collect { bundleResponse ->
        if (bundleResponse.data?.enableDynamicBundle == true) {
            // Cleared first, so a response without bundles leaves the list empty; null entries are
            // skipped.
            bundleList.clear()
            bundleResponse.data?.bundles?.filterNotNull()?.toCollection(bundleList)
            viewBinding.bundleView.adapter?.notifyDataSetChanged()
        }
    }
}
