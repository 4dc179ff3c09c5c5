/*
 * Inflates the sheet's layout, then adds the signup child fragment and wires the header buttons
 * before handing off to the base view setup. The child gets a reference to this sheet and calls
 * updateHeader to report which page it shows. That report is stored in a flag that decides whether
 * the back arrow closes the sheet or pages the child back.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.NewSignUpBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck

/**
 * Hosts SignUpFragment inside a bottom sheet and passes the same listener on to it. The header's
 * back arrow either closes the sheet or moves the child back a page. The system rebuilds the sheet
 * through the no-arg constructor; the listener is then its host, the one callers hand over.
 */
class NewSignUpBottomSheet(private var listener: SignupBottomSheetListener? = null) :
    BaseBottomSheetDialogFragmentNetworkCheck() {

    private var binding: NewSignUpBottomSheetBinding? = null
    private lateinit var signUpFragment: SignUpFragment
    /**
     * Starts true, so a back tap before any updateHeader call closes the sheet.
     */
    private var isFirstChildVisible = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewSignUpBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addChildFragment()
        setupUI()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onChange(isConnected: Boolean) {
     logger.d(TAG, "onChange method called $isConnected")
    }

    /**
     * Keeps the flag and the arrow's visibility in step, so the arrow is hidden on the first page
     * and shown on later ones.
     */
    fun updateHeader(isFirstChildFragmentVisible: Boolean) {
        if (isFirstChildFragmentVisible) {
            isFirstChildVisible = true
            binding?.ivBackModal?.visibility = View.GONE
        } else {
            isFirstChildVisible = false
            binding?.ivBackModal?.visibility = View.VISIBLE
        }
    }

    private fun setupUI() {
        binding?.run {
            btnClose?.setOnClickListener {
                dismiss()
            }
            ivBackModal?.setOnClickListener {
                if (isFirstChildVisible) {
                    dismiss()
                } else {
                    // signUpFragment is always assigned here, because addChildFragment runs before
                    // setupUI in onViewCreated.
                    signUpFragment.switchPageOnButtonClick()
                }
            }
        }
    }

    private fun addChildFragment() {
        // Falls back to the parent fragment, else the activity; if neither implements the
        // listener, or both are null, the cast throws.
        signUpFragment =
            SignUpFragment.newInstance(listener ?: (parentFragment ?: activity) as SignupBottomSheetListener, this)
        val bundle = Bundle()
        // Copies this sheet's own RETURN_TO argument to the child under the same key, or an empty
        // string when none was given.
        bundle.putString(RETURN_TO, arguments?.getString(RETURN_TO, "") ?: "")
        signUpFragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .add(R.id.child_fragment_container, signUpFragment, null)
            .commit()
    }

    companion object {
        const val TAG = "NewSignUpBottomSheet"
        private const val RETURN_TO = "return_to"
    }
}
