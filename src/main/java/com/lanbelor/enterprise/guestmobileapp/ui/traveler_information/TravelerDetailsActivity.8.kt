package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff

class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(),
    TravelerDetailsApiListener, PlacesClickListener, LoginBottomSheetListener,
    BottomSheetDestroyedListener {

    private lateinit var binding: TravelerDetailsLayoutBinding

    private lateinit var viewModel: TravelerInformationViewModel

    // Opens the title picker dialog
    private fun titleClick() {

        val dialogView = layoutInflater.inflate(R.layout.spirit_single_picker, null)
        val binding = SpiritSinglePickerBinding.bind(dialogView)

        val alertDialog = SpiritPicker().initAndCreateSinglePicker(
            binding,
            resources.getString(R.string.select_title),
            viewModel.titleIndex,
            AppConstants.TITLE_LIST,
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        ).create()
        // A transparent window background lets only the picker layout's own background show.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnOk = binding.btnOk
        val btnCancel = binding.btnCancel

        btnOk?.setOnClickListener {
            with(binding)
            {
                this@TravelerDetailsActivity.binding.titleBtn.idButton.text =
                    AppConstants.TITLE_LIST[singlePicker.value]
                with(this@TravelerDetailsActivity.binding.titleBtn) {
                    toggleErrorOff(
                        this,
                        getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                    )
                }

                // Stored index is passed back to the picker the next time it opens, so the last
                // choice is preselected.
                viewModel.titleIndex = singlePicker.value
                alertDialog.dismiss()
            }
        }

        btnCancel?.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Same flow as titleClick, using the suffix list, index and button.
     */
    private fun selectSuffixClick() {

        val dialogView = layoutInflater.inflate(R.layout.spirit_single_picker, null)
        val binding = SpiritSinglePickerBinding.bind(dialogView)

        val alertDialog = SpiritPicker().initAndCreateSinglePicker(
            binding,
            resources.getString(R.string.select_suffix),
            viewModel.suffixIndex,
            AppConstants.SUFFIX_LIST,
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        ).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnOk = binding.btnOk
        val btnCancel = binding.btnCancel

        btnOk?.setOnClickListener {
            with(binding)
            {
                this@TravelerDetailsActivity.binding.suffixBtn.idButton.text =
                    AppConstants.SUFFIX_LIST[singlePicker.value]
                with(this@TravelerDetailsActivity.binding.suffixBtn) {
                    toggleErrorOff(
                        this,
                        getDrawable(R.drawable.ic_gray_border_white_solid_curve)
                    )
                }
                viewModel.suffixIndex = singlePicker.value
                alertDialog.dismiss()
            }
        }

        btnCancel?.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    private var showDisplayDateDialog: Boolean = false

    fun saveTravelerInfo(view: View) {
        setPassengerInfoModel()
        if (validPassengerInfo()) {
            // A Free Spirit number needs server-side validation before saving
            if ((viewModel.isPaxPrimaryTraveler() && session.isLoggedIn() == "0" &&
                        !binding.freeSpiritInput.etValue.text.isNullOrBlank()) ||
                (!viewModel.isPaxPrimaryTraveler() && !binding.freeSpiritInput.etValue.text.isNullOrBlank())
            ) {
                showProgressDialog()
                // The activity is passed as the callback target, so saving continues from the
                // response rather than here.
                viewModel.buildFsnValidationRequest(this)
            } else {
                setPassenger()
                if (viewModel.isPaxPrimaryTraveler()) {
                    // Only the primary traveler goes through date validation before saving.
                    performValidationDates()
                } else {
                    // Cleared so the save path for other travelers does not show the date dialog.
                    showDisplayDateDialog = false
                    saveTravelerInfo()
                }
            }
        }
    }
}
