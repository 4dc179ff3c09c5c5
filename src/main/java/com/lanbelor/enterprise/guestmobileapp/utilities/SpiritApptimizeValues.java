/*
 * Exposes remote-configured Apptimize variables as suppliers. Each get() call declares the
 * variable and reads its current value, rather than holding one value fixed at construction. The
 * five strings fall back to an empty string and the two booleans to false when no value is
 * assigned.
 */
package com.lanbelor.enterprise.guestmobileapp.utilities;

import com.apptimize.ApptimizeVar;

import java.util.function.Supplier;

public class SpiritApptimizeValues {

    //Apptimize String Variables
    public Supplier<String> createBodyString = () -> ApptimizeVar.createString("trips_messagebody_irop", "").value();
    public Supplier<String> createHeaderString = () -> ApptimizeVar.createString("trips_messageheader_irop", "").value();
    public Supplier<String> createMessageUrlString = () -> ApptimizeVar.createString("trips_messageurl_irop", "").value();
    public Supplier<String> createTitleBofaString = () -> ApptimizeVar.createString("title_bofa", "").value();
    public Supplier<String> createBodyBofaString = () -> ApptimizeVar.createString("body_bofa", "").value();
    //Apptimize Boolean Variables
    public Supplier<Boolean> createShowIropBoolean = () -> ApptimizeVar.createBoolean("trips_show_iropcard", false).value();
    public Supplier<Boolean> createDisplayCardBofaBoolean = () -> ApptimizeVar.createBoolean("display_card_bofa",false).value();
}
