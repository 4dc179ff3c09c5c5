/*
 * Shows one row per child or infant traveler from the view model, with a date-of-birth button and,
 * for infants, a seat-required checkbox. Rows are bound from each BasePassenger's dob and
 * lap-infant flag. After the host's date picker, setDate writes the chosen date into the passenger
 * and reclassifies it as "INF" or "CHD" against the departure date. errorStateIndexMap remembers
 * which holder is bound at each position, so setErrorState can mark the rows whose indices
 * validData returns.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemChildSelectionBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.utils.getMonthFromInt
import com.lanbelor.enterprise.guestmobileapp.utils.isInfantTypeTraveler
import com.lanbelor.enterprise.guestmobileapp.utils.parsePassengerDate
import com.lanbelor.enterprise.guestmobileapp.utils.passengerFormattedDateFromMonthDayAndYear
import com.lanbelor.enterprise.guestmobileapp.utils.passengerFormattedDateToDisplayFromMonthDayAndYear

class TravelerTypeChildInfantAdapter(val viewModel: TravelerTypeViewModel,val dateClickListener: DateClickListener):
    RecyclerView.Adapter<TravelerTypeChildInfantViewHolder>() {
    /**
     * Maps adapter position to the holder currently bound there; positions never bound have no
     * entry.
     */
    private val errorStateIndexMap = ArrayMap<Int, TravelerTypeChildInfantViewHolder>()

    override fun onCreateViewHolder(
        parent: ViewGroup ,
        viewType: Int ,
    ): TravelerTypeChildInfantViewHolder {
        val binding = ItemChildSelectionBinding.inflate(
            LayoutInflater.from(parent.context) , parent , false
        )
        binding.dobLayout.etRightImage.setImageResource(R.drawable.ic_icon_calendar)
        // This text stays hidden until setErrorState shows it.
        binding.dobLayout.idErrorMessage.setText(R.string.select_date_of_birth)
        return TravelerTypeChildInfantViewHolder(binding)
    }

    /**
     * month is zero-based here, so day 5, month 2, year 2020 is stored and shown as month 3. The
     * passenger is found by holder.adapterPosition, so the holder must still be bound.
     */
    fun setDate(holder: TravelerTypeChildInfantViewHolder,day:Int,month:Int,year:Int){
        holder.itemChildSelectionBinding.dobLayout.idButton.text = passengerFormattedDateToDisplayFromMonthDayAndYear(month + 1,day,year)
        (viewModel.childInfantTravelers[holder.adapterPosition] as BasePassenger).dob = passengerFormattedDateFromMonthDayAndYear(month + 1,day,year)
        holder.itemChildSelectionBinding.dobLayout.idButton?.background =
            holder.itemChildSelectionBinding.dobLayout.idButton.context.getDrawable(R.drawable.btn_enable_disable_style)
        // Picking a date clears any red border and message set by setErrorState.
        holder.itemChildSelectionBinding.dobLayout.idErrorMessage?.visibility = View.GONE
        if (viewModel.departureDate.isInfantTypeTraveler(day , month + 1 , year)){
            holder.itemChildSelectionBinding.seatRequired.visibility =View.VISIBLE
            holder.itemChildSelectionBinding.tvDobLabel.text=holder.itemChildSelectionBinding.endGuideline.context.resources.getString(R.string.infant_dob_desc)
            (viewModel.childInfantTravelers[holder.adapterPosition] as BasePassenger).paxType = "INF"
            (viewModel.childInfantTravelers[holder.adapterPosition] as BasePassenger).isLapInfant = true
            (viewModel.childInfantTravelers[holder.adapterPosition] as BasePassenger).isSeatRequired = false
            // Unchecking fires the listener set in onBindViewHolder, which writes the same
            // lap-infant values.
            holder.itemChildSelectionBinding.seatRequired.isChecked = false

        }else{
            // The child branch changes only paxType; isLapInfant and isSeatRequired keep their
            // earlier values.
            holder.itemChildSelectionBinding.seatRequired.visibility =View.GONE
            holder.itemChildSelectionBinding.tvDobLabel.text=holder.itemChildSelectionBinding.endGuideline.context.resources.getString(R.string.child_dob_desc)
            (viewModel.childInfantTravelers[holder.adapterPosition] as BasePassenger).paxType = "CHD"
        }

    }

    override fun onBindViewHolder(
        holder: TravelerTypeChildInfantViewHolder ,
        position: Int ,
    ) {
        val childPassenger = viewModel.childInfantTravelers[position] as BasePassenger
        // A recycled holder may still sit under its old position; removing it first keeps it from
        // being marked for two rows.
        errorStateIndexMap.values.remove(holder)
        errorStateIndexMap[position] = holder
        with(holder.itemChildSelectionBinding) {
           // Detach the previous listener before setting isChecked, or it would write this row's
           // state into the previously bound passenger.
           seatRequired.setOnCheckedChangeListener(null)
           if(checkIsTravelerInfantByDob(childPassenger)){
               seatRequired.visibility =View.VISIBLE
               // Checked means a seat is required, the inverse of being a lap infant.
               seatRequired.isChecked=!childPassenger.isLapInfant
               tvDobLabel.text=endGuideline.context.resources.getString(R.string.infant_dob_desc)
           }else{
               seatRequired.visibility =View.GONE
               tvDobLabel.text=endGuideline.context.resources.getString(R.string.child_dob_desc)

           }
           if(childPassenger.dob.isNullOrEmpty()){
               dobLayout.idButton.text = ""
               dobLayout.idButton.hint = endGuideline.context.resources.getString(R.string.select_date)
           }else{
               // The first part minus one goes to getMonthFromInt and the other two fill "%s, %s",
               // so "03/15/2020" shows month index 2 followed by "15, 2020".
               val splittedDate = childPassenger.dob.split(Regex("/")).toTypedArray()
               dobLayout.idButton.text = String.format("%s %s, %s" , (splittedDate[0].toInt() - 1).getMonthFromInt() ,splittedDate[1], splittedDate[2])
           }

           dobLayout.idButton.setOnClickListener {
               dateClickListener.selectedDob(holder)
           }
           // Gaining focus performs a click, so focus opens the picker the same way a tap does.
           dobLayout.idButton.setOnFocusChangeListener { v, hasFocus ->
               if (hasFocus) {
                   v.performClick()
               }
           }
            // The listener captures this row's passenger, which is why it is replaced on every
            // bind.
            seatRequired.setOnCheckedChangeListener { buttonView, isChecked ->
                childPassenger.isLapInfant = !isChecked
                childPassenger.isSeatRequired = isChecked
            }
        }
    }
    /**
     * An empty or unparseable dob returns false, so the row shows the child label and hides the
     * checkbox. The parsed monthValue is passed as is, matching the month + 1 that setDate passes.
     */
    private fun checkIsTravelerInfantByDob(childPassenger:BasePassenger):Boolean{
        if(childPassenger.dob.isNotEmpty()){
            val date = parsePassengerDate(childPassenger.dob)
            if(date!=null){
                return viewModel.departureDate.isInfantTypeTraveler(date.dayOfMonth,date.monthValue,date.year)
            }else return false
        }else{
            return false
        }
    }

    override fun getItemCount(): Int {
        // A null list is treated as empty.
        return if (viewModel.childInfantTravelers==null || viewModel.childInfantTravelers.isEmpty()) {
            0
        }else{
            viewModel.childInfantTravelers.size
        }
    }

    /**
     * For each index from validData, shows a red border and the error message; indices with no
     * bound holder are skipped by the safe calls.
     */
    fun setErrorState() {
        val invalidIndices = viewModel.validData()

        for (invalidIndex in invalidIndices) {
            errorStateIndexMap[invalidIndex.toInt()]?.itemChildSelectionBinding?.dobLayout?.idButton?.background=errorStateIndexMap[invalidIndex.toInt()]?.itemChildSelectionBinding?.dobLayout?.idButton?.context?.getDrawable(R.drawable.ic_red_border_white_solid_curve)
            errorStateIndexMap[invalidIndex.toInt()]?.itemChildSelectionBinding?.dobLayout?.idErrorMessage?.visibility = View.VISIBLE
        }

    }
}
