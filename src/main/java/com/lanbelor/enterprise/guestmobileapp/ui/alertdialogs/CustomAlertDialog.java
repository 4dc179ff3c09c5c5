/*
 * Builds a dialog whose look is fixed by the type given at construction, while its texts, image
 * and listeners can be set before or after it is shown. Each setter stores its value in a field
 * and updates the views only once onCreate has inflated the binding. onCreate then sets the frames
 * from the type and replays every stored value through the same setters, so values set before
 * show() still appear. The progress helper holds its colour the same way until the wheel exists,
 * and both buttons route their clicks through click.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanbelor.enterprise.guestmobileapp.databinding.AlertDialogBinding;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * The app's alert dialog (layout alert_dialog): a title, a message, a confirm and an optional
 * cancel button, and by its type an error, success, warning, custom image or progress wheel.
 * Setters return the dialog so calls chain; a button without a listener dismisses the dialog.
 */
public class CustomAlertDialog extends Dialog {
    /**
     * onCreate and setCustomImage compare against these; NORMAL_TYPE matches none of the frame
     * checks, so a normal dialog shows only its texts and the confirm button.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;

    /** A button's click handler; it is given the dialog. */
    public interface OnSweetClickListener extends com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.OnSweetClickListener {
    }

    /** Colours the progress wheel of a PROGRESS_TYPE dialog. */
    public static class ProgressHelper {
        private ProgressWheel progressWheel;
        /**
         * Boxed so that null means no colour chosen yet: apply then leaves the wheel's own colour
         * alone, and getBarColor reports 0.
         */
        private Integer barColor;

        public int getBarColor() {
            return barColor == null ? 0 : barColor;
        }

        public void setBarColor(int barColor) {
            this.barColor = barColor;
            apply();
        }

        /**
         * Called from onCreate once the wheel is inflated; apply then pushes any colour set
         * earlier, so setBarColor works before or after show.
         */
        void setProgressWheel(ProgressWheel progressWheel) {
            this.progressWheel = progressWheel;
            apply();
        }

        private void apply() {
            if (progressWheel != null && barColor != null) {
                progressWheel.setBarColor(barColor);
            }
        }
    }

    /**
     * Final because the frame visibilities are set only once, in onCreate, from this value; a
     * dialog keeps its type for its whole life.
     */
    private final int alertType;
    private final ProgressHelper progressHelper = new ProgressHelper();
    /**
     * Null until onCreate; the setters check it to decide whether they only store the value or
     * also update the view.
     */
    private AlertDialogBinding binding;
    private String titleText;
    private String contentText;
    private String confirmText;
    private String cancelText;
    /**
     * 0 means no image: setCustomImage hides the image view for 0, even in a CUSTOM_IMAGE_TYPE
     * dialog.
     */
    private int customImageResource;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    public CustomAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AlertDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.errorFrame.setVisibility(alertType == ERROR_TYPE ? View.VISIBLE : View.GONE);
        binding.successFrame.setVisibility(alertType == SUCCESS_TYPE ? View.VISIBLE : View.GONE);
        binding.warningFrame.setVisibility(alertType == WARNING_TYPE ? View.VISIBLE : View.GONE);
        binding.progressDialog.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        // A progress dialog has no confirm button, and a PROGRESS_TYPE dialog cannot be closed by
        // it.
        binding.confirmButton.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
        progressHelper.setProgressWheel(binding.progressWheel);
        // The lambdas read the listener fields at click time, so a listener set after show() still
        // takes effect.
        binding.confirmButton.setOnClickListener(v -> click(confirmClickListener));
        binding.cancelButton.setOnClickListener(v -> click(cancelClickListener));
        // Replays values stored before the views existed; without these calls, texts and the image
        // set before show() would never reach the layout.
        setTitleText(titleText);
        setContentText(contentText);
        setConfirmText(confirmText);
        setCancelText(cancelText);
        setCustomImage(customImageResource);
    }

    /**
     * A listener takes the button over: it receives the dialog and must dismiss it itself if it
     * should close.
     */
    private void click(OnSweetClickListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    /**
     * Visibility follows null only: setTitleText(null) hides the title, while an empty string
     * leaves the view shown with no text.
     */
    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public int getAlertType() {
        return alertType;
    }

    public ProgressHelper getProgressHelper() {
        return progressHelper;
    }

    public String getTitleText() {
        return titleText;
    }

    public CustomAlertDialog setTitleText(String text) {
        titleText = text;
        if (binding != null) {
            showText(binding.titleText, text);
        }
        return this;
    }

    public String getContentText() {
        return contentText;
    }

    public CustomAlertDialog setContentText(String text) {
        contentText = text;
        if (binding != null) {
            showText(binding.contentText, text);
        }
        return this;
    }

    /**
     * A null confirm text keeps the button's current label and visibility; only the type, in
     * onCreate, hides this button.
     */
    public CustomAlertDialog setConfirmText(String text) {
        confirmText = text;
        if (binding != null && text != null) {
            binding.confirmButton.setText(text);
        }
        return this;
    }

    /** The cancel button shows only once it has a text. */
    public CustomAlertDialog setCancelText(String text) {
        cancelText = text;
        if (binding != null) {
            showText(binding.cancelButton, text);
        }
        return this;
    }

    /** The image shows in a CUSTOM_IMAGE_TYPE dialog. */
    public CustomAlertDialog setCustomImage(int drawableResource) {
        customImageResource = drawableResource;
        if (binding != null) {
            // The image shows only for both conditions: a CUSTOM_IMAGE_TYPE dialog with resource
            // 0, or an ERROR_TYPE dialog with any resource, hides it.
            boolean shown = alertType == CUSTOM_IMAGE_TYPE && drawableResource != 0;
            if (shown) {
                binding.customImage.setImageResource(drawableResource);
            }
            binding.customImage.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Only stores the listener; no view work is needed because the click lambdas read the field.
     */
    public CustomAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public CustomAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }
}
