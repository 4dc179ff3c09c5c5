package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritDatePickerBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.TravelerDetailsLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.PrimaryPassengerContactInfo
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.BottomSheetDestroyedListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CountryCodes
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PlacesClickListener
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.ui.main.CountrySearchActivity
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataDeparture
import com.lanbelor.enterprise.guestmobileapp.utils.removeAccents
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import java.util.Calendar

@Suppress("deprecation", "SetTextI18n")
class TravelerDetailsActivity : BaseActivityViewBindingNetworkCheck(),
    TravelerDetailsApiListener,
    PlacesClickListener,
    LoginBottomSheetListener,
    BottomSheetDestroyedListener{

    private lateinit var binding: TravelerDetailsLayoutBinding

    private var bookingDataDeparture: BookingDataDeparture? = null

    lateinit var viewModel: TravelerInformationViewModel

    // Saves the traveler's contact information.
    private fun saveContactInformation() {
        // Only store the contact info as part of the model if this pax is the primary traveler.
        if (viewModel.isPaxPrimaryTraveler()) {
            val travelerInfo = viewModel.getTravelerByIdentifier()

            // Store the contact information

                val contactInfo = PrimaryPassengerContactInfo().apply {

                    firstName = binding.contactInfoFirstNameInput.etValue.text.toString().trim()
                    lastName = binding.contactInfoLastNameInput.etValue.text.toString().trim()
                    // Country and state come from button text untrimmed; state also keeps its
                    // accents.
                    country = binding.countryOfResidenceInput.idButton.text.toString().removeAccents()
                    address = binding.streetAddressInput.etValue.text.toString().trim().removeAccents()
                    city = binding.cityInput.etValue.text.toString().trim().removeAccents()
                    state = binding.stateInput.idButton.text.toString()
                    zip = binding.zipInput.etValue.text.toString().trim()
                    countryCode = viewModel.getCountryCode()
                    // The dial code with "+" removed is joined straight to the number, e.g. "+1"
                    // and "5551234567" give "15551234567".
                    phoneNumber = StringBuilder()
                        .append(binding.countryCodeInput.idButton.text.toString().replace("+",""))
                        .append(
                            binding.phoneNumberInput.etValue.text.toString().trim()
                        )
                        .toString()
                    email = binding.emailAddressInput.etValue.text.toString().trim()
                }

                // Replaces any contact info already on this traveler.
                travelerInfo.primaryPassengerContactInfo = contactInfo

                // If this is the primary traveler, set the extra flag to true or false if they used login info
                if (session.isLoggedIn()=="1" && viewModel.isPaxPrimaryTraveler() && binding.primaryTravelerCheckbox.isChecked) {
                    travelerInfo.isUsingLoginContactInfo = true
                } else if (session.isLoggedIn()=="1" && viewModel.isPaxPrimaryTraveler() && !binding.primaryTravelerCheckbox.isChecked) {
                    travelerInfo.isUsingLoginContactInfo = false
                }

           }
    }

    override fun onResponseComplete() {
        dismissProgressDialog()
    }

    fun countryClicked() {
        val intent = Intent(this, CountrySearchActivity::class.java)
        intent.putExtra("sender", "Countries")
        startActivityForResult(intent, 101)
    }

    fun dobClicked() {
        // Clears any error styling on the birth date field before the picker opens.
        binding.birthInput.toggleErrorOff(getDrawable(R.drawable.ic_gray_border_white_solid_curve))
        val view = SpiritDatePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_date_picker, null))

        val spiritPicker = SpiritPicker()
        val builder = spiritPicker.create(view.root)
        val datePicker = view.datePicker
        val btnOk = view.btnOk
        val btnCancel = view.btnCancel

        // Expects beginDate shaped like "yyyy-MM-ddT…"; only the part before the first "T" is
        // used, and its dashes split it into year, month and day.
        val departureDate = bookingDataDeparture?.beginDate?.split("T".toRegex())?.toTypedArray() ?: arrayOf()
        val dateComponents = departureDate[0].split("-".toRegex()).toTypedArray()

        var year = dateComponents[0]
        var month = dateComponents[1]
        var date = dateComponents[2]

        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = year.toInt()
        // Calendar months are zero-based, so a month of "05" is stored as 4.
        cal[Calendar.MONTH] = month.toInt() - 1
        cal[Calendar.DAY_OF_MONTH] = date.toInt()

        // Travelers must be at least 15 years old at departure
        cal.add(Calendar.YEAR, -15)

        datePicker.updateDate(year.toInt(),month.toInt()-1,date.toInt())
        // The picker opens on the departure date but cannot go past the 15-year limit.
        datePicker.maxDate = cal.timeInMillis.toLong()

        val dialog = builder.create()
        // A transparent window leaves only the inflated layout's own background visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnOk.setOnClickListener {
            // DatePicker months are zero-based, so 1 is added back; no zero padding, so month
            // index 0 and day 5 show as "1/5/" plus the year.
            binding.birthInput.idButton.text = String.format(
                "%s/%s/%s",
                datePicker.month + 1,
                datePicker.dayOfMonth,
                datePicker.year
            )
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun fillCountryCodes(): ArrayList<CountryCodes> {
        val text = UtilityMethods.readJsonFile(resources.openRawResource(R.raw.country_codes))
        val gson = Gson()
        val listType =
            TypeToken.getParameterized(ArrayList::class.java, CountryCodes::class.java).type
        return gson.fromJson(
            text,
            listType
        )
    }

    private fun getCountryDataFromCountryCode(countryCode: String): CountryCodes? {
        // Re-reads and parses the raw JSON on every lookup; the match ignores case and gives null
        // when no code matches.
        return fillCountryCodes().firstOrNull {
            it.countryCode.equals(countryCode, ignoreCase = true)
        }
    }
}
