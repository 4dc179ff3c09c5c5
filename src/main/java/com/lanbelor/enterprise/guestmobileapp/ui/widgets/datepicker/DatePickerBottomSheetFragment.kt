/*
 * Shows a date picker in a bottom sheet. Accept turns the picked date into an M/D/Y string, puts
 * it in a result Intent as the "dob" extra on the hosting activity, and finishes that activity.
 * Decline only closes the sheet. The binding is set in onCreateView and then read by the listeners
 * set in onViewCreated.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.widgets.datepicker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentDatePickerBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants

class DatePickerBottomSheetFragment(val paxYear: Int? = null) : BottomSheetDialogFragment() {

  private lateinit var binding: FragmentDatePickerBottomSheetBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentDatePickerBottomSheetBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.btnAccept.setOnClickListener {
      dismiss()
      val validatedDate = Intent()
      validatedDate.putExtra("dob", getCurrentDate())
      activity?.setResult(AppConstants.REQUEST_CODE_DATE_PICKER, validatedDate)
      activity?.finish()
    }

    binding.btnDecline.setOnClickListener {
      dismiss()
    }
  }

  private fun getCurrentDate(): String {
    // DatePicker months start at 0, so 1 is added: month index 0 with day 9 gives "1/9/" followed
    // by the year.
    return "${binding.datePicker.month + 1}/" + "${binding.datePicker.dayOfMonth}/" + "${binding.datePicker.year}"
  }

  companion object {
    private const val TAG = "ExpandedPointsBottomSheetFragment"
  }
}
