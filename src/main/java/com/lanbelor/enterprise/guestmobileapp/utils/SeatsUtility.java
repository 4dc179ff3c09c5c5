package com.lanbelor.enterprise.guestmobileapp.utils;

import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PassengersUnits;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

public class SeatsUtility {
    private static final String TAG = "SeatsUtility";

    public static final int UNKNOWN = 0;
    /* Seat was reserved by an outside system, may be a group of seats */
    public static final int RESERVED = 1;
    /* Seat may be in the seat-map for a different seat-map identifier but not for this session Seat-map identifier */
    public static final int BLOCKED = 2;
    /* Seat is held by another session. You will want to try again in a bit */
    public static final int HELD_FOR_ANOTHER_SESSION = 3;
    /* Seat is held by your session */
    public static final int HELD_FOR_THIS_SESSION = 4;
    /* Seat is up-for-grabs */
    public static final int OPEN = 5;
    /* Seat may be in the seat-map for a different seat-map identifier but not regular seat map */
    public static final int MISSING = 6;
    /* Seat was assigned on checkin. May show different than up for grabs seats */
    public static final int CHECKED_IN = 7;
    /* Seat is blocked based on fleet configuration */
    public static final int FLEET_BLOCKED = 8;
    /* Seat was restricted based on age restriction configuration */
    public static final int RESTRICTED = 9;
    /* Seat was blocked because it is broken */
    public static final int BROKEN = 10;
    /* Seat is reserved for a PNR */
    public static final int RESERVED_FOR_PNR = 11;
    /* Seat is empty for a paxType, but not yet scheduled for reservation in PNR. It means shopping experience. */
    public static final int SOFT_BLOCKED = 12;
    /* Seat is not available for a paxType, not matching seat availability tags */
    public static final int UNAVAILABLE = 13;

    /**
     * Returns the first entry whose passenger key matches passengerKey ignoring case. It returns
     * null when unitsItem, its list or passengerKey is null, or when nothing matches. Null entries
     * and entries with a null key are skipped.
     */
    public static PassengersUnits getPassengersUnits(UnitsItem unitsItem, String passengerKey) {
        return Optional.ofNullable(unitsItem)
                .map(UnitsItem::getPassengersUnits)
                .flatMap(passengerUnits -> Optional.ofNullable(passengerKey)
                        .flatMap(notNullPassengerKey -> passengerUnits.stream()
                                .filter(units -> Optional.ofNullable(units)
                                        .map(PassengersUnits::getPassengerKey)
                                        .map(passKey -> notNullPassengerKey.equalsIgnoreCase(passKey))
                                        .orElse(Boolean.FALSE))
                                .findFirst()))
                .orElse(null);
    }

    /**
     * Looks up the passenger the same way as getPassengersUnits and converts that entry's price
     * from cents to currency units. For example, 2599 cents gives 25.99. It returns 0 when there
     * is no matching entry.
     */
    public static double calculateFee(UnitsItem unitsItem, String passengerKey) {
        // The lambdas below can only capture effectively final locals, so the result is written
        // into this holder. Its starting value of 0 is what comes back when nothing matches.
        AtomicReference<Double> price = new AtomicReference<>((double) 0);
        Optional.ofNullable(unitsItem)
                .map(UnitsItem::getPassengersUnits)
                .ifPresent(passengerUnits -> {
                    Optional.ofNullable(passengerKey).ifPresent(notNullPaxId -> {
                        passengerUnits.stream().filter(passengersUnits -> Optional.ofNullable(passengersUnits)
                                .map(PassengersUnits::getPassengerKey)
                                .map(paxKey -> notNullPaxId.equalsIgnoreCase(paxKey))
                                .orElse(Boolean.FALSE)
                        ).findFirst().ifPresent(passengersUnits -> {
                            price.set(passengersUnits.getPriceInCents());
                        });
                    });
                });

        // The stored value is a Double, so this is floating-point division and keeps the cents.
        return price.get() / 100;
    }

}
