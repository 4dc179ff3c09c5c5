/*
 * Shows one boarding pass: newInstance puts the entity in the arguments, onCreateView inflates the
 * binding, and onViewCreated copies the entity's text fields, badges and QR code into it. A
 * missing entity leaves the layout as inflated.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boardingpass

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassEntity
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentBoardingPassBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragmentViewBinding
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritQrCodeHelper

class BoardingPassFragment : BaseFragmentViewBinding() {

    /**
     * Re-read from the arguments on each access; it is null when the fragment was built without
     * newInstance, and then nothing is bound.
     */
    private val boardingPassData: BoardingPassEntity? get() = arguments?.getParcelable(BOARDING_PASS_KEY)
    /**
     * Set in onCreateView, which the fragment lifecycle runs before onViewCreated, so
     * setUpBoardingPassData can use it.
     */
    private lateinit var binding: FragmentBoardingPassBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBoardingPassData()
    }

    private fun setUpBoardingPassData() {
        boardingPassData?.let { boardingPass ->
            boardingPass.backgroundColorCode?.let {
                // Only a non-empty code reaches Color.parseColor; a null or empty one keeps the
                // layout's card colour.
                if (it.isNotEmpty()) {
                    binding.cardViewMain
                        .setCardBackgroundColor(Color.parseColor(boardingPass.backgroundColorCode))
                }
            }

            // Strip the carrier code from the flight number
            var flightNumber = boardingPass.flight
            // replace drops every occurrence, not only a leading one: "NK1234" shows as "1234"; a
            // null flight is bound as null.
            if (flightNumber != null && flightNumber.contains("NK")) {
                flightNumber = flightNumber.replace("NK", "")
            }

            binding.tvFlightValue.text = flightNumber
            binding.tvGateValue.text = boardingPass.gate
            binding.tvDepartureStationName.text = boardingPass.originFullName
            binding.tvDepartureStationCode.text = boardingPass.origin
            binding.tvArrivalStationName.text = boardingPass.destinationFullName
            binding.tvArrivalStationCode.text = boardingPass.destination
            binding.tvBoardsValue.text = boardingPass.boards
            binding.tvDepartsValue.text = boardingPass.departs
            binding.tvZoneValue.text = boardingPass.zone
            binding.tvSeatValue.text = boardingPass.seat
            binding.tvPassengerValue.text = boardingPass.passengerName
            binding.tvPnr.text = boardingPass.confirmation
            // Only null falls back to the placeholder string; an empty terminal is shown empty.
            binding.tvTerminalValue.text =
                boardingPass.departureTerminal ?: getString(R.string.double_dash_if_empty_details)
            binding.tvCarryOnValue.text = if (boardingPass.carryOn) "Yes" else "No"

            // The badge steps only ever switch views to VISIBLE, so a false flag leaves the
            // visibility the layout gives.
            if (boardingPass.tsaPre) {
                binding.imgTsa.visibility = View.VISIBLE
            }

            if (boardingPass.shortcutSecurity) {
                binding.imgShortcutSecurity.visibility = View.VISIBLE
            }

            // Any non-empty label shows the docs badge; its text is not compared here.
            if (!boardingPass.verifiedTravelDocsLabel.isNullOrEmpty()) {
                binding.imgDocsOk.visibility = View.VISIBLE
            }

            // Runs after the TSA step, so an inhibited pass hides the TSA badge even when tsaPre
            // is true; the seat fills the format argument of inhibited_text.
            if (boardingPass.inhibited) {

                binding.emptyQrCodeView.inhibitedLabel.visibility = View.VISIBLE
                binding.emptyQrCodeView.inhibitedLabel.text =
                    getString(R.string.inhibited_text, boardingPass.seat)
                binding.imgTsa.visibility = View.GONE
            }

            // With a barcode, the empty group is hidden and the code is drawn with the black and
            // white colour resources; if stringToBitmap returns null the image view keeps what it
            // had.
            if (!boardingPass.barCode.isNullOrEmpty()) {
                binding.emptyQrCodeView.groupInhibited.visibility = View.GONE
                val qrCodeImage = SpiritQrCodeHelper.stringToBitmap(
                    boardingPass.barCode,
                    ContextCompat.getColor(requireContext(), R.color.colorBlack),
                    ContextCompat.getColor(requireContext(), R.color.colorWhite)
                )
                qrCodeImage?.let {
                    binding.qrCodeView.imgQrCode.setImageBitmap(it)
                }
            } else {
                // Without a barcode the QR card is removed and the empty-state group is shown in
                // its place.
                binding.qrCodeView.cardQrCode.visibility = View.GONE
                binding.emptyQrCodeView.groupInhibited.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBoardingPassBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        private const val TAG = "BoardingPassFragment"
        private const val VERIFIED_TRAVEL_DOCS_LABEL_OK = "DOCS OK"
        private const val BOARDING_PASS_KEY = "boarding_pass"
        /**
         * The pass goes in the arguments, so a fragment the system recreates (after a rotation or
         * a process restore) still shows it; onViewCreated reads it.
         */
        fun newInstance(boardingPass: BoardingPassEntity) = BoardingPassFragment().apply {
            arguments = Bundle().apply { putParcelable(BOARDING_PASS_KEY, boardingPass) }
        }
    }
}
