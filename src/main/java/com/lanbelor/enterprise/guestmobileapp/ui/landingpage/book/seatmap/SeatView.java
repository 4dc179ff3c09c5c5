/*
 * A seat button on the seat map that carries a seat type and an optional SeatUnit, and redraws
 * itself when a seat is selected or released. On selection it links the passenger object and the
 * SeatUnit both ways and shows the passenger's initials. On release it unlinks the passenger and
 * shows the seat's fare, styled according to its type string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;

public class SeatView extends AppCompatButton {

    private String mSeatType;
    private SeatUnit mSeatUnit;

    public SeatView(Context context) {
        super(context);
    }

    public SeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getSeatType() {
        return this.mSeatType;
    }

    public void setSeatType(String nSeatType) {
        mSeatType = nSeatType;
    }

    public SeatUnit getSeatUnit() {
        return this.mSeatUnit;
    }

    public void setSeatUnit(SeatUnit nSeatUnit) {
        this.mSeatUnit = nSeatUnit;
    }

    /**
     * Stores the seat type first, so that both branches below, and any later getSeatType call, see
     * the new value.
     */
    public void setSelected(boolean selected, Object pax, String seatType, int defaultFare, boolean isAvailable) {
        mSeatType = seatType;
        super.setSelected(selected);

        if(mSeatUnit != null) {
            mSeatUnit.setSelected(selected);
        }

        // The selected seat gets a fixed background and black text, whatever its seat type is.
        if (selected) {
                setBackgroundResource(R.drawable.bg_regular_seat_selected);
                int color = getResources().getColor(R.color.colorBlack , this.getContext().getTheme());

            String letter = "";

            mSeatUnit.setAssosiatedPax(pax);

            // Only the three passenger classes are recognised; a null or other object leaves the
            // seat labelled with an empty string.
            if (pax != null) {
                if (pax instanceof AdultData) {
                    AdultData adultPax = (AdultData) pax;
                    adultPax.setSelectedSeat(mSeatUnit);
                    letter = adultPax.getNameInitials();

                } else if (pax instanceof ChildData) {
                    ChildData childPax = (ChildData) pax;
                    childPax.setSelectedSeat(mSeatUnit);
                    letter = childPax.getNameInitials();

                } else if (pax instanceof InfantData) {
                    InfantData infantPax = (InfantData)pax;
                    infantPax.setSelectedSeat(mSeatUnit);
                    letter = infantPax.getNameInitials();
                }
            }

            setText(letter);
            setTextColor(color);
        } else {
            if (mSeatUnit != null) {
                mSeatUnit.setAssosiatedPax(null);
            }

            // Negative fares are shown as zero
            setSeatFare(getResources().getColor(R.color.colorWhite, getContext().getTheme()), mSeatType, isAvailable, defaultFare < 0 ? 0 : defaultFare);
        }
    }


    /**
     * Chooses the background and text colour from the type string, then writes a dollar label.
     */
    private void setSeatFare(int color, String mSeatType, boolean isAvailable, int fare){
        // A null type skips all styling and leaves the button's current text unchanged.
        if(mSeatType==null) return;

        // An empty type, or the literal text "null" in any case, keeps the background and the
        // colour passed in; an unknown type does the same through the default case.
        if (!mSeatType.isEmpty() && !mSeatType.equalsIgnoreCase("null")){
            switch (mSeatType) {
                case "normal seat":
                    setBackgroundResource(R.drawable.ic_normal_eat);
                    color = getResources().getColor(R.color.colorBlack, getContext().getTheme());
                    break;
                case "exit row seat":
                    setBackgroundResource(R.drawable.bg_exit_seat);
                    color = getResources().getColor(R.color.colorWhite, getContext().getTheme());
                    break;
                case "bfs seat":
                    setBackgroundResource(R.drawable.bg_bfs_seat);
                    color = getResources().getColor(R.color.colorWhite, getContext().getTheme());
                    break;
                default:
                    break;
            }
        }

        setTextColor(color);

        // Available seats other than "bfs seat" always read "$0". For example, an available "exit
        // row seat" with fare 25 shows "$0", while an available "bfs seat" with fare 25 shows
        // "$25".
        if(isAvailable && !mSeatType.equals("bfs seat")){
            setText("$0");
        }else {
            setText("$"+fare);
        }
    }
}
