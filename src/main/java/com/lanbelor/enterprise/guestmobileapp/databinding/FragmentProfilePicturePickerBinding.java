/*
 * Declares the view fields of the profile picture picker layout and the static entry points that
 * build its binding. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_profile_picture_picker. Unless a component is passed, each uses
 * DataBindingUtil.getDefaultComponent(). Since the class is abstract, the object returned is a
 * subclass instance whose fields were filled through the protected constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * The class is abstract, so the static factories below return a concrete subclass for this layout.
 */
public abstract class FragmentProfilePicturePickerBinding extends ViewDataBinding {
    @NonNull
    public final View idBorder1;

    @NonNull
    public final View idBorder2;

    @NonNull
    public final FloatingActionButton idCloseDialog;

    @NonNull
    public final ImageView idGalleryPhoto;

    @NonNull
    public final ImageView idPhoto;

    @NonNull
    public final ImageView idRemove;

    /**
     * A constraint Group, so a visibility change on it applies to all of its referenced views
     * together.
     */
    @NonNull
    public final Group idRemoveGroup;

    @NonNull
    public final TextView idRemoveText;

    @NonNull
    public final TextView idTextGalleryPhoto;

    @NonNull
    public final View idTopHolder;

    @NonNull
    public final TextView takePhoto;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are stored as given and are expected to be non-null, as their annotations state.
     */
    protected FragmentProfilePicturePickerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View idBorder1, View idBorder2, FloatingActionButton idCloseDialog,
            ImageView idGalleryPhoto, ImageView idPhoto, ImageView idRemove, Group idRemoveGroup,
            TextView idRemoveText, TextView idTextGalleryPhoto, View idTopHolder,
            TextView takePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idBorder1 = idBorder1;
        this.idBorder2 = idBorder2;
        this.idCloseDialog = idCloseDialog;
        this.idGalleryPhoto = idGalleryPhoto;
        this.idPhoto = idPhoto;
        this.idRemove = idRemove;
        this.idRemoveGroup = idRemoveGroup;
        this.idRemoveText = idRemoveText;
        this.idTextGalleryPhoto = idTextGalleryPhoto;
        this.idTopHolder = idTopHolder;
        this.takePhoto = takePhoto;
    }

    @NonNull
    public static FragmentProfilePicturePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, which is null if none
        // was ever set.
        return inflate( inflater,  root,  attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfilePicturePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the binding for the new view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_picture_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfilePicturePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfilePicturePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return ViewDataBinding.<FragmentProfilePicturePickerBinding>inflateInternal(inflater, R.layout.fragment_profile_picture_picker, null, false, component);
    }

    @NonNull
    public static FragmentProfilePicturePickerBinding bind(@NonNull View view) {
        return bind( view,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfilePicturePickerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated. The layout id selects the binding class to
        // create, and the cast assumes the view came from this layout.
        return (FragmentProfilePicturePickerBinding)bind(component, view, R.layout.fragment_profile_picture_picker);
    }
}
