/*
 * Binds R.layout.edit_passenger_detail, whose root must be a LinearLayout, to thirty-two views
 * inside it. They are six EditTexts, three TextInputLayouts, eight ImageViews, six TextViews,
 * three RelativeLayouts, two Spinners, two Switches, a ScrollView and a LinearLayout. Both inflate
 * overloads build the tree and pass its root to bind, which looks every view up by id in one fixed
 * order and constructs the binding only when all are found. So each public field is non-null and
 * final, and a layout lacking any of them fails with a NullPointerException naming the first
 * absent id in that order. The binding keeps no other state and never re-reads the tree after
 * bind.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class EditPassengerDetailBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, whose return type narrows ViewBinding's View to
     * LinearLayout; bind's cast is what guarantees that type.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found by id edit_passenger_details_passenger_info_tv. It is the first lookup in bind, so a
     * layout lacking it reports this id whatever else is absent.
     */
    @NonNull
    public final TextView editPassengerDetailsPassengerInfoTv;
    /**
     * Always a descendant rather than the root: findViewById also checks the view it is called on,
     * but the root is a LinearLayout and so cannot be this ScrollView.
     */
    @NonNull
    public final ScrollView editPassengerDetailsScroll;
    /**
     * The six EditText fields from here on each map to one et_ id. Their declared type means a
     * view with the same id but another class makes bind throw ClassCastException.
     */
    @NonNull
    public final EditText etFirstName;
    @NonNull
    public final EditText etFreeSpiritNumber;
    @NonNull
    public final EditText etKnownTravellerNumber;
    @NonNull
    public final EditText etLastName;
    @NonNull
    public final EditText etMiddleName;
    @NonNull
    public final EditText etRedressNumber;
    /**
     * Declared among the ImageViews but looked up ninth in bind, directly after the six EditTexts
     * and before the error icons.
     */
    @NonNull
    public final ImageView freeSpiritSigninImage;
    /**
     * The six iv...Error ImageViews are looked up consecutively, ivDOBError first and ivTitleError
     * last, so among them the earliest absent one in that order is reported.
     */
    @NonNull
    public final ImageView ivDOBError;
    @NonNull
    public final ImageView ivFirstNameError;
    @NonNull
    public final ImageView ivLastNameError;
    @NonNull
    public final ImageView ivMiddleNameError;
    @NonNull
    public final ImageView ivSuffixError;
    @NonNull
    public final ImageView ivTitleError;
    /**
     * Three RelativeLayouts bound from the ids layoutMoreTap, layoutSignin and
     * layoutSpecialAssistance. A view with one of these ids that is not a RelativeLayout fails
     * bind with ClassCastException rather than NullPointerException.
     */
    @NonNull
    public final RelativeLayout layoutMoreTap;
    @NonNull
    public final RelativeLayout layoutSignin;
    @NonNull
    public final RelativeLayout layoutSpecialAssistance;
    /**
     * Field names keep the ids' words without underscores, so more_options_image becomes
     * moreOptionsImage. bind fetches these three consecutively after layoutSpecialAssistance.
     */
    @NonNull
    public final ImageView moreOptionsImage;
    @NonNull
    public final LinearLayout moreOptionsLayout;
    @NonNull
    public final TextView moreOptionsTv;
    /**
     * The binding only holds the two Spinner references; it sets no adapter, listener or selection
     * on them.
     */
    @NonNull
    public final Spinner spinnerSuffix;
    @NonNull
    public final Spinner spinnerTitle;
    /**
     * Both Switch fields are android.widget.Switch; this class neither reads nor sets their
     * checked state.
     */
    @NonNull
    public final Switch switchMilitaryPersonnel;
    @NonNull
    public final Switch switchTheCarSeat;
    /**
     * Three TextInputLayouts from the Material components library, bound from
     * text_input_free_spirit_number, text_input_ktn and text_input_redress in that order.
     */
    @NonNull
    public final TextInputLayout textInputFreeSpiritNumber;
    @NonNull
    public final TextInputLayout textInputKtn;
    @NonNull
    public final TextInputLayout textInputRedress;
    /**
     * Of these four TextViews, tv_special_assistance is the final lookup in bind, so it is
     * reported only when every one of the other thirty-one views was found.
     */
    @NonNull
    public final TextView tvCarSeat;
    @NonNull
    public final TextView tvDob;
    @NonNull
    public final TextView tvFreeSpiritSigin;
    @NonNull
    public final TextView tvSpecialAssistance;

    /**
     * Private, so the only way to obtain an instance is through bind after all thirty-two lookups
     * succeeded. Parameters follow the same order as the fields and the lookups, and are stored
     * without further checks.
     */
    private EditPassengerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView editPassengerDetailsPassengerInfoTv, @NonNull ScrollView editPassengerDetailsScroll, @NonNull EditText etFirstName, @NonNull EditText etFreeSpiritNumber, @NonNull EditText etKnownTravellerNumber, @NonNull EditText etLastName, @NonNull EditText etMiddleName, @NonNull EditText etRedressNumber, @NonNull ImageView freeSpiritSigninImage, @NonNull ImageView ivDOBError, @NonNull ImageView ivFirstNameError, @NonNull ImageView ivLastNameError, @NonNull ImageView ivMiddleNameError, @NonNull ImageView ivSuffixError, @NonNull ImageView ivTitleError, @NonNull RelativeLayout layoutMoreTap, @NonNull RelativeLayout layoutSignin, @NonNull RelativeLayout layoutSpecialAssistance, @NonNull ImageView moreOptionsImage, @NonNull LinearLayout moreOptionsLayout, @NonNull TextView moreOptionsTv, @NonNull Spinner spinnerSuffix, @NonNull Spinner spinnerTitle, @NonNull Switch switchMilitaryPersonnel, @NonNull Switch switchTheCarSeat, @NonNull TextInputLayout textInputFreeSpiritNumber, @NonNull TextInputLayout textInputKtn, @NonNull TextInputLayout textInputRedress, @NonNull TextView tvCarSeat, @NonNull TextView tvDob, @NonNull TextView tvFreeSpiritSigin, @NonNull TextView tvSpecialAssistance) {
        this.rootView = rootView;
        this.editPassengerDetailsPassengerInfoTv = editPassengerDetailsPassengerInfoTv;
        this.editPassengerDetailsScroll = editPassengerDetailsScroll;
        this.etFirstName = etFirstName;
        this.etFreeSpiritNumber = etFreeSpiritNumber;
        this.etKnownTravellerNumber = etKnownTravellerNumber;
        this.etLastName = etLastName;
        this.etMiddleName = etMiddleName;
        this.etRedressNumber = etRedressNumber;
        this.freeSpiritSigninImage = freeSpiritSigninImage;
        this.ivDOBError = ivDOBError;
        this.ivFirstNameError = ivFirstNameError;
        this.ivLastNameError = ivLastNameError;
        this.ivMiddleNameError = ivMiddleNameError;
        this.ivSuffixError = ivSuffixError;
        this.ivTitleError = ivTitleError;
        this.layoutMoreTap = layoutMoreTap;
        this.layoutSignin = layoutSignin;
        this.layoutSpecialAssistance = layoutSpecialAssistance;
        this.moreOptionsImage = moreOptionsImage;
        this.moreOptionsLayout = moreOptionsLayout;
        this.moreOptionsTv = moreOptionsTv;
        this.spinnerSuffix = spinnerSuffix;
        this.spinnerTitle = spinnerTitle;
        this.switchMilitaryPersonnel = switchMilitaryPersonnel;
        this.switchTheCarSeat = switchTheCarSeat;
        this.textInputFreeSpiritNumber = textInputFreeSpiritNumber;
        this.textInputKtn = textInputKtn;
        this.textInputRedress = textInputRedress;
        this.tvCarSeat = tvCarSeat;
        this.tvDob = tvDob;
        this.tvFreeSpiritSigin = tvFreeSpiritSigin;
        this.tvSpecialAssistance = tvSpecialAssistance;
    }

    /**
     * Returns the LinearLayout that bind received, the same instance on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, LayoutInflater has no parent to create LayoutParams from, so the layout_
     * attributes on the XML root are not applied until the view is added somewhere.
     */
    @NonNull
    public static EditPassengerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return EditPassengerDetailBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static EditPassengerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root itself; with true it would return parent, and
        // bind would then search and cast the wrong view. A non-null parent still supplies
        // matching layout params here.
        View root = inflater.inflate(R.layout.edit_passenger_detail, parent, false);
        if (attachToParent) {
            // addView needs a non-null parent, so attachToParent true with a null parent throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        return EditPassengerDetailBinding.bind(root);
    }

    @NonNull
    public static EditPassengerDetailBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup and read only by the final throw, so there it
        // always names the lookup that returned null. The nested ifs stop at the first failure,
        // and later views are never searched.
        int id = R.id.edit_passenger_details_passenger_info_tv;
        // findViewById checks rootView and its whole subtree for this id, and its generic result
        // is cast to TextView at this assignment.
        TextView editPassengerDetailsPassengerInfoTv = rootView.findViewById(R.id.edit_passenger_details_passenger_info_tv);
        if (editPassengerDetailsPassengerInfoTv != null) {
            id = R.id.edit_passenger_details_scroll;
            ScrollView editPassengerDetailsScroll = rootView.findViewById(R.id.edit_passenger_details_scroll);
            if (editPassengerDetailsScroll != null) {
                id = R.id.et_first_name;
                // If the layout has edit_passenger_details_scroll but not et_first_name, control
                // falls to the throw with id equal to et_first_name, and the message ends in
                // id/et_first_name.
                EditText etFirstName = rootView.findViewById(R.id.et_first_name);
                if (etFirstName != null) {
                    id = R.id.et_free_spirit_number;
                    EditText etFreeSpiritNumber = rootView.findViewById(R.id.et_free_spirit_number);
                    if (etFreeSpiritNumber != null) {
                        id = R.id.et_known_traveller_number;
                        EditText etKnownTravellerNumber = rootView.findViewById(R.id.et_known_traveller_number);
                        if (etKnownTravellerNumber != null) {
                            id = R.id.et_last_name;
                            // Lookups run in alphabetical order of field name, so et_last_name is
                            // always searched before et_middle_name, and of the two, an absent
                            // et_last_name is the one reported.
                            EditText etLastName = rootView.findViewById(R.id.et_last_name);
                            if (etLastName != null) {
                                id = R.id.et_middle_name;
                                EditText etMiddleName = rootView.findViewById(R.id.et_middle_name);
                                if (etMiddleName != null) {
                                    id = R.id.et_redress_number;
                                    EditText etRedressNumber = rootView.findViewById(R.id.et_redress_number);
                                    if (etRedressNumber != null) {
                                        id = R.id.free_spirit_signin_image;
                                        ImageView freeSpiritSigninImage = rootView.findViewById(R.id.free_spirit_signin_image);
                                        if (freeSpiritSigninImage != null) {
                                            id = R.id.ivDOBError;
                                            // Example: a layout lacking both ivDOBError and
                                            // ivTitleError reports ivDOBError, because this check
                                            // fails first and the nested ifs never reach
                                            // ivTitleError.
                                            ImageView ivDOBError = rootView.findViewById(R.id.ivDOBError);
                                            if (ivDOBError != null) {
                                                id = R.id.ivFirstNameError;
                                                ImageView ivFirstNameError = rootView.findViewById(R.id.ivFirstNameError);
                                                if (ivFirstNameError != null) {
                                                    id = R.id.ivLastNameError;
                                                    ImageView ivLastNameError = rootView.findViewById(R.id.ivLastNameError);
                                                    if (ivLastNameError != null) {
                                                        id = R.id.ivMiddleNameError;
                                                        ImageView ivMiddleNameError = rootView.findViewById(R.id.ivMiddleNameError);
                                                        if (ivMiddleNameError != null) {
                                                            id = R.id.ivSuffixError;
                                                            ImageView ivSuffixError = rootView.findViewById(R.id.ivSuffixError);
                                                            if (ivSuffixError != null) {
                                                                id = R.id.ivTitleError;
                                                                ImageView ivTitleError = rootView.findViewById(R.id.ivTitleError);
                                                                if (ivTitleError != null) {
                                                                    id = R.id.layoutMoreTap;
                                                                    // layoutMoreTap must be a RelativeLayout. If the id
                                                                    // belongs to a LinearLayout, this assignment throws
                                                                    // ClassCastException and no NullPointerException
                                                                    // message is built.
                                                                    RelativeLayout layoutMoreTap = rootView.findViewById(R.id.layoutMoreTap);
                                                                    if (layoutMoreTap != null) {
                                                                        id = R.id.layoutSignin;
                                                                        RelativeLayout layoutSignin = rootView.findViewById(R.id.layoutSignin);
                                                                        if (layoutSignin != null) {
                                                                            id = R.id.layoutSpecialAssistance;
                                                                            RelativeLayout layoutSpecialAssistance = rootView.findViewById(R.id.layoutSpecialAssistance);
                                                                            if (layoutSpecialAssistance != null) {
                                                                                id = R.id.more_options_image;
                                                                                ImageView moreOptionsImage = rootView.findViewById(R.id.more_options_image);
                                                                                if (moreOptionsImage != null) {
                                                                                    id = R.id.more_options_layout;
                                                                                    // This and the root are both LinearLayouts. If the
                                                                                    // root itself carried more_options_layout,
                                                                                    // findViewById would return the root, since the
                                                                                    // search includes the view it is called on.
                                                                                    LinearLayout moreOptionsLayout = rootView.findViewById(R.id.more_options_layout);
                                                                                    if (moreOptionsLayout != null) {
                                                                                        id = R.id.more_options_tv;
                                                                                        TextView moreOptionsTv = rootView.findViewById(R.id.more_options_tv);
                                                                                        if (moreOptionsTv != null) {
                                                                                            id = R.id.spinner_suffix;
                                                                                            Spinner spinnerSuffix = rootView.findViewById(R.id.spinner_suffix);
                                                                                            if (spinnerSuffix != null) {
                                                                                                id = R.id.spinner_title;
                                                                                                Spinner spinnerTitle = rootView.findViewById(R.id.spinner_title);
                                                                                                if (spinnerTitle != null) {
                                                                                                    id = R.id.switch_military_personnel;
                                                                                                    // A SwitchCompat or SwitchMaterial with this id
                                                                                                    // would fail the implicit cast, since neither
                                                                                                    // extends android.widget.Switch.
                                                                                                    Switch switchMilitaryPersonnel = rootView.findViewById(R.id.switch_military_personnel);
                                                                                                    if (switchMilitaryPersonnel != null) {
                                                                                                        id = R.id.switch_the_car_seat;
                                                                                                        Switch switchTheCarSeat = rootView.findViewById(R.id.switch_the_car_seat);
                                                                                                        if (switchTheCarSeat != null) {
                                                                                                            id = R.id.text_input_free_spirit_number;
                                                                                                            TextInputLayout textInputFreeSpiritNumber = rootView.findViewById(R.id.text_input_free_spirit_number);
                                                                                                            if (textInputFreeSpiritNumber != null) {
                                                                                                                id = R.id.text_input_ktn;
                                                                                                                // Tried only if text_input_free_spirit_number was
                                                                                                                // found, and only after both switches succeeded, so
                                                                                                                // an absent text_input_ktn can hide later absences
                                                                                                                // such as tv_dob.
                                                                                                                TextInputLayout textInputKtn = rootView.findViewById(R.id.text_input_ktn);
                                                                                                                if (textInputKtn != null) {
                                                                                                                    id = R.id.text_input_redress;
                                                                                                                    TextInputLayout textInputRedress = rootView.findViewById(R.id.text_input_redress);
                                                                                                                    if (textInputRedress != null) {
                                                                                                                        id = R.id.tvCarSeat;
                                                                                                                        TextView tvCarSeat = rootView.findViewById(R.id.tvCarSeat);
                                                                                                                        if (tvCarSeat != null) {
                                                                                                                            id = R.id.tv_dob;
                                                                                                                            TextView tvDob = rootView.findViewById(R.id.tv_dob);
                                                                                                                            if (tvDob != null) {
                                                                                                                                id = R.id.tv_free_spirit_sigin;
                                                                                                                                TextView tvFreeSpiritSigin = rootView.findViewById(R.id.tv_free_spirit_sigin);
                                                                                                                                if (tvFreeSpiritSigin != null) {
                                                                                                                                    id = R.id.tv_special_assistance;
                                                                                                                                    // Final lookup: failing here gives the message for
                                                                                                                                    // tv_special_assistance, and passing it means all
                                                                                                                                    // thirty-two finds succeeded.
                                                                                                                                    TextView tvSpecialAssistance = rootView.findViewById(R.id.tv_special_assistance);
                                                                                                                                    if (tvSpecialAssistance != null) {
                                                                                                                                        // The root cast comes after every child lookup, so a
                                                                                                                                        // root that is not a LinearLayout passes all of them
                                                                                                                                        // and only then throws ClassCastException.
                                                                                                                                        return new EditPassengerDetailBinding((LinearLayout)rootView, editPassengerDetailsPassengerInfoTv, editPassengerDetailsScroll, etFirstName, etFreeSpiritNumber, etKnownTravellerNumber, etLastName, etMiddleName, etRedressNumber, freeSpiritSigninImage, ivDOBError, ivFirstNameError, ivLastNameError, ivMiddleNameError, ivSuffixError, ivTitleError, layoutMoreTap, layoutSignin, layoutSpecialAssistance, moreOptionsImage, moreOptionsLayout, moreOptionsTv, spinnerSuffix, spinnerTitle, switchMilitaryPersonnel, switchTheCarSeat, textInputFreeSpiritNumber, textInputKtn, textInputRedress, tvCarSeat, tvDob, tvFreeSpiritSigin, tvSpecialAssistance);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. getResourceName renders id as
        // package:type/entry, so the message ends in id/tv_dob when tv_dob is the first absent
        // view, and the failure is thrown rather than returned as null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
