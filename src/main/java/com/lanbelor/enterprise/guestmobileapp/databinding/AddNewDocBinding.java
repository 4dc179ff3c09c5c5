/*
 * Holds typed references to the nineteen views of the add-document form under a LinearLayout root:
 * eleven EditTexts, two Spinners, three TextInputLayouts, two TextViews and an inner LinearLayout
 * for the temporary-stay section. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves every view by id in a fixed order and builds the binding only after all
 * nineteen are found; otherwise it throws. Every field is final and set once in the private
 * constructor, so a binding always refers to a single inflated tree.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Instances come only from bind, so every field refers to a non-null view inside the same inflated
 * tree.
 */
public final class AddNewDocBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which returns the concrete LinearLayout type
     * instead of a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText addDocCountry;

    @NonNull
    public final EditText addDocExpiry;

    @NonNull
    public final EditText addDocGivenName;

    @NonNull
    public final EditText addDocSurname;

    @NonNull
    public final EditText addNewAuthority;

    @NonNull
    public final EditText addNewDob;

    /**
     * The address fields are exposed as EditTexts. The TextInputLayout fields further down are
     * separate views, and no TextInputLayout field exists for etState.
     */
    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etState;

    @NonNull
    public final EditText etZip;

    @NonNull
    public final EditText passportNumber;

    /**
     * This class sets no adapter or listener on either Spinner; it only holds the references.
     */
    @NonNull
    public final Spinner spinnerGender;

    @NonNull
    public final Spinner spinnerTitle;

    @NonNull
    public final TextView tempStayInfoHeader;

    /**
     * This LinearLayout is separate from the root LinearLayout. bind requires both the header and
     * this container, so a layout that lacks either cannot be bound at all.
     */
    @NonNull
    public final LinearLayout tempStayInfoLayout;

    @NonNull
    public final TextInputLayout textInputAddress;

    @NonNull
    public final TextInputLayout textInputCity;

    @NonNull
    public final TextInputLayout textInputZip;

    @NonNull
    public final TextView tvCountry;

    private AddNewDocBinding(@NonNull LinearLayout rootView, @NonNull EditText addDocCountry,
            @NonNull EditText addDocExpiry, @NonNull EditText addDocGivenName,
            @NonNull EditText addDocSurname, @NonNull EditText addNewAuthority,
            @NonNull EditText addNewDob, @NonNull EditText etAddress, @NonNull EditText etCity,
            @NonNull EditText etState, @NonNull EditText etZip, @NonNull EditText passportNumber,
            @NonNull Spinner spinnerGender, @NonNull Spinner spinnerTitle,
            @NonNull TextView tempStayInfoHeader, @NonNull LinearLayout tempStayInfoLayout,
            @NonNull TextInputLayout textInputAddress, @NonNull TextInputLayout textInputCity,
            @NonNull TextInputLayout textInputZip, @NonNull TextView tvCountry) {
        // These are plain assignments in parameter order. The call in bind must match this
        // signature exactly: many parameters share the type EditText, so a swapped argument would
        // still compile but would store the wrong view in a field.
        this.rootView = rootView;
        this.addDocCountry = addDocCountry;
        this.addDocExpiry = addDocExpiry;
        this.addDocGivenName = addDocGivenName;
        this.addDocSurname = addDocSurname;
        this.addNewAuthority = addNewAuthority;
        this.addNewDob = addNewDob;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etState = etState;
        this.etZip = etZip;
        this.passportNumber = passportNumber;
        this.spinnerGender = spinnerGender;
        this.spinnerTitle = spinnerTitle;
        this.tempStayInfoHeader = tempStayInfoHeader;
        this.tempStayInfoLayout = tempStayInfoLayout;
        this.textInputAddress = textInputAddress;
        this.textInputCity = textInputCity;
        this.textInputZip = textInputZip;
        this.tvCountry = tvCountry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddNewDocBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the inflated root gets no layout params from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddNewDocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root pointing at the inflated LinearLayout. With
        // true, inflate would return the parent instead, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.add_new_doc, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddNewDocBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // of the view that failed the lookup.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, if
            // add_doc_country is found but add_doc_expiry is not, id ends as R.id.add_doc_expiry
            // and none of the later seventeen lookups run.
            id = R.id.add_doc_country;
            EditText addDocCountry = rootView.findViewById(id);
            if (addDocCountry == null) {
                break missingId;
            }

            id = R.id.add_doc_expiry;
            EditText addDocExpiry = rootView.findViewById(id);
            if (addDocExpiry == null) {
                break missingId;
            }

            id = R.id.add_doc_given_name;
            EditText addDocGivenName = rootView.findViewById(id);
            if (addDocGivenName == null) {
                break missingId;
            }

            id = R.id.add_doc_surname;
            EditText addDocSurname = rootView.findViewById(id);
            if (addDocSurname == null) {
                break missingId;
            }

            id = R.id.add_new_authority;
            EditText addNewAuthority = rootView.findViewById(id);
            if (addNewAuthority == null) {
                break missingId;
            }

            id = R.id.add_new_dob;
            EditText addNewDob = rootView.findViewById(id);
            if (addNewDob == null) {
                break missingId;
            }

            id = R.id.etAddress;
            EditText etAddress = rootView.findViewById(id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etCity;
            EditText etCity = rootView.findViewById(id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.etState;
            EditText etState = rootView.findViewById(id);
            if (etState == null) {
                break missingId;
            }

            id = R.id.etZip;
            EditText etZip = rootView.findViewById(id);
            if (etZip == null) {
                break missingId;
            }

            id = R.id.passport_number;
            EditText passportNumber = rootView.findViewById(id);
            if (passportNumber == null) {
                break missingId;
            }

            id = R.id.spinner_gender;
            Spinner spinnerGender = rootView.findViewById(id);
            if (spinnerGender == null) {
                break missingId;
            }

            id = R.id.spinner_title;
            Spinner spinnerTitle = rootView.findViewById(id);
            if (spinnerTitle == null) {
                break missingId;
            }

            id = R.id.temp_stay_info_header;
            TextView tempStayInfoHeader = rootView.findViewById(id);
            if (tempStayInfoHeader == null) {
                break missingId;
            }

            id = R.id.temp_stay_info_layout;
            LinearLayout tempStayInfoLayout = rootView.findViewById(id);
            if (tempStayInfoLayout == null) {
                break missingId;
            }

            id = R.id.text_input_address;
            TextInputLayout textInputAddress = rootView.findViewById(id);
            if (textInputAddress == null) {
                break missingId;
            }

            id = R.id.text_input_city;
            TextInputLayout textInputCity = rootView.findViewById(id);
            if (textInputCity == null) {
                break missingId;
            }

            id = R.id.text_input_zip;
            TextInputLayout textInputZip = rootView.findViewById(id);
            if (textInputZip == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            TextView tvCountry = rootView.findViewById(id);
            if (tvCountry == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here, even after all children were found.
            return new AddNewDocBinding((LinearLayout) rootView, addDocCountry, addDocExpiry,
                    addDocGivenName, addDocSurname, addNewAuthority, addNewDob, etAddress, etCity,
                    etState, etZip, passportNumber, spinnerGender, spinnerTitle, tempStayInfoHeader,
                    tempStayInfoLayout, textInputAddress, textInputCity, textInputZip, tvCountry);
        }
        // Reached only through a break. The NullPointerException carries the readable name of the
        // missing id, so a layout lacking a required view fails at bind time rather than later.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
