/*
 * Hosts `BoaWebViewFragment` in a full-screen activity. After inflating the layout, it copies the
 * URL and body extras from the launching intent into the fragment's arguments. It attaches a
 * listener so the fragment can close the activity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boa

import android.os.Bundle
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivitySpiritWebViewBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity

class SpiritWebViewActivity: BaseRestoreActivity()  {

    companion object {
        private const val TAG = "SpiritWebViewActivity"
    }

    private var _binding: ActivitySpiritWebViewBinding? = null
    private val binding get() = _binding!!

    override fun onAppActivityCreate() {
        logger.d(TAG, "onCreate() called ")
        _binding = ActivitySpiritWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSpiritWebViewFragment()
    }

    private fun setupSpiritWebViewFragment() {
        // The cast throws if the container holds any other fragment type.
        val fragment = binding.fragmentWebView.getFragment() as BoaWebViewFragment
        fragment.spiritWebViewFragmentListener = webViewFragmentListener

        // The keys are copied unchanged. When the intent has no extras, both values are null.
        val urlStringArg = Bundle().apply {
            putString("url_to_navigate_key", retrieveUrlToNavigate())
            putParcelable("BOA_ICE_BODY", intent.extras?.getParcelable(
                "BOA_ICE_BODY"))
        }
        fragment.arguments = urlStringArg
    }

    private fun retrieveUrlToNavigate(): String? {
        return intent.extras?.getString("url_to_navigate_key")
    }

    /**
     * This property is initialised during construction, so it already exists when
     * `onAppActivityCreate` reads it.
     */
    private val webViewFragmentListener = object : BoaWebViewFragment.SpiritWebViewFragmentListener {
        override fun onClose() {
            finish()
        }
    }

    override fun getToolbarAndContainerViewsForInsets() = InsetViews(binding.root, binding.root)

    override fun onDestroy() {
        super.onDestroy()
        // Any access to `binding` after this point throws, because the getter uses `!!`.
        _binding = null
    }

    override fun onChange(connected: Boolean) {
        // currently not used
    }

    override fun isAllowDefaultTransition() = true
}
