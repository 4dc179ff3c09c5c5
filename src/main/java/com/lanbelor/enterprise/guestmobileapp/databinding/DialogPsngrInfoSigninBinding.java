/*
 * Holds typed references to the RelativeLayout root of R.layout.dialog_psngr_info_signin and ten
 * views found under it. inflate builds the view tree and hands its root to bind. bind looks each
 * view up by id in a fixed order and constructs the binding only once all ten are found, so every
 * public field is non-null for the binding's life. The first absent id stops the search and is
 * named in a NullPointerException. The references are final and are never refreshed after bind.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class DialogPsngrInfoSigninBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final ImageView imgPassword;
    @NonNull
    public final ImageView imgUsername;
    @NonNull
    public final LinearLayout layoutPassword;
    @NonNull
    public final LinearLayout layoutUsername;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final TextInputLayout tilUsername;

    /**
     * Private, so instances only come from bind after every lookup succeeded; it stores the
     * references without checking them again.
     */
    private DialogPsngrInfoSigninBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin, @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView imgPassword, @NonNull ImageView imgUsername, @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutUsername, @NonNull ProgressBar pb, @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUsername) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.imgPassword = imgPassword;
        this.imgUsername = imgUsername;
        this.layoutPassword = layoutPassword;
        this.layoutUsername = layoutUsername;
        this.pb = pb;
        this.tilPassword = tilPassword;
        this.tilUsername = tilUsername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPsngrInfoSigninBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogPsngrInfoSigninBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPsngrInfoSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself rather than parent,
        // which bind needs, and parent still supplies layout params. The addView below then
        // attaches it, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_psngr_info_signin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogPsngrInfoSigninBinding.bind(root);
    }

    @NonNull
    public static DialogPsngrInfoSigninBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so a failed lookup leaves it naming
        // that view for the throw below. For example, if etPassword and pb are both absent, the
        // search stops at etPassword and only that one is reported.
        int id = R.id.btnLogin;
        // findViewById is generic, so a view with this id but another class fails the implicit
        // cast with ClassCastException instead of reaching the null check.
        Button btnLogin = rootView.findViewById(R.id.btnLogin);
        if (btnLogin != null) {
            id = R.id.etPassword;
            EditText etPassword = rootView.findViewById(R.id.etPassword);
            if (etPassword != null) {
                id = R.id.etUsername;
                EditText etUsername = rootView.findViewById(R.id.etUsername);
                if (etUsername != null) {
                    id = R.id.imgPassword;
                    ImageView imgPassword = rootView.findViewById(R.id.imgPassword);
                    if (imgPassword != null) {
                        id = R.id.imgUsername;
                        ImageView imgUsername = rootView.findViewById(R.id.imgUsername);
                        if (imgUsername != null) {
                            id = R.id.layoutPassword;
                            LinearLayout layoutPassword = rootView.findViewById(R.id.layoutPassword);
                            if (layoutPassword != null) {
                                id = R.id.layoutUsername;
                                LinearLayout layoutUsername = rootView.findViewById(R.id.layoutUsername);
                                if (layoutUsername != null) {
                                    id = R.id.pb;
                                    ProgressBar pb = rootView.findViewById(R.id.pb);
                                    if (pb != null) {
                                        id = R.id.tilPassword;
                                        TextInputLayout tilPassword = rootView.findViewById(R.id.tilPassword);
                                        if (tilPassword != null) {
                                            id = R.id.tilUsername;
                                            TextInputLayout tilUsername = rootView.findViewById(R.id.tilUsername);
                                            if (tilUsername != null) {
                                                // The cast requires the layout root to be a
                                                // RelativeLayout; each lookup above searched
                                                // rootView and its descendants.
                                                return new DialogPsngrInfoSigninBinding((RelativeLayout)rootView, btnLogin, etPassword, etUsername, imgPassword, imgUsername, layoutPassword, layoutUsername, pb, tilPassword, tilUsername);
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
        // Reached only when some lookup returned null. getResourceName renders id in
        // package:type/entry form, so the message ends in id/tilUsername when that view alone is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
