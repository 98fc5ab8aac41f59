/*
 * Shows a one-button dialog that is set up through its Builder. build() copies the builder's flag,
 * resource ids and strings into the fragment's argument Bundle and puts the click listener
 * straight onto the instance. onCreate reads the arguments back into fields. onCreateDialog then
 * builds the window from the layout, applies each value and connects the button to the listener.
 * show adds the fragment only when the manager has none under the same tag.
 */
package com.caldevik.core.widget;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;

public class ErrorDialog extends DialogFragment {

    /**
     * Bundle keys that newInstance writes and onCreate reads back, so each key must match in both
     * places.
     */
    private static final String DISMISS_OUTSIDE_KEY = "dismissOutsideKey";
    private static final String OVERLAY_BACKGROUND_KEY = "dialogOverlayBackgroundKey";
    private static final String ICON_KEY = "IconKey";
    private static final String TITLE_KEY = "titleKey";
    private static final String BODY_KEY = "bodyKey";
    private static final String BUTTON_TEXT_KEY = "buttonTextKey";

    private boolean dismissOnTouchOutside;
    private int overlayBackground;
    private int dialogIcon;
    private String titleText;
    private String bodyText;
    private String buttonText;
    private OnBlueButtonClickListener incognitoClickListener;

    public interface OnBlueButtonClickListener {
        void onClick(ErrorDialog incognitoDialog);
    }

    /**
     * Private, so instances come only from Builder.build(), which guarantees that the argument
     * Bundle exists when onCreate runs.
     */
    private static ErrorDialog newInstance(Builder builder) {
        ErrorDialog errorDialog = new ErrorDialog();
        final Bundle args = new Bundle();
        args.putBoolean(DISMISS_OUTSIDE_KEY, builder.dismissOnTouchOutside);
        args.putInt(OVERLAY_BACKGROUND_KEY, builder.overlayBackground);
        args.putInt(ICON_KEY, builder.dialogIcon);
        args.putString(TITLE_KEY, builder.titleText);
        args.putString(BODY_KEY, builder.bodyText);
        args.putString(BUTTON_TEXT_KEY, builder.buttonText);
        // The listener is kept as an instance field rather than in the Bundle.
        errorDialog.setIncognitoClickListener(builder.incognitoClickListener);
        errorDialog.setArguments(args);
        return errorDialog;
    }

    public void setIncognitoClickListener(final OnBlueButtonClickListener incognitoClickListener) {
        this.incognitoClickListener = incognitoClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment was created through newInstance, because args is used without
        // a null check.
        Bundle args = getArguments();
        // A missing key falls back to the Bundle defaults of false, 0 or null.
        dismissOnTouchOutside = args.getBoolean(DISMISS_OUTSIDE_KEY);
        overlayBackground = args.getInt(OVERLAY_BACKGROUND_KEY);
        dialogIcon = args.getInt(ICON_KEY);
        titleText = args.getString(TITLE_KEY);
        bodyText = args.getString(BODY_KEY);
        buttonText = args.getString(BUTTON_TEXT_KEY);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_dialog);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent fill, so only the layout's own backgrounds show around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Uses the builder value, which is true unless dismissOnTouchOutside(false) was called.
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);

        RelativeLayout dialogOverlay = (RelativeLayout) dialog.findViewById(R.id.dialog_overlay_background);
        ImageView dialogIconView = (ImageView) dialog.findViewById(R.id.dialog_icon);
        TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView bodyTextView = (TextView) dialog.findViewById(R.id.dialog_body_text);
        Button blueButton = (Button) dialog.findViewById(R.id.dialog_blue_button);

        // When the builder never set a background this is 0, and setBackgroundResource(0) removes
        // the background.
        dialogOverlay.setBackgroundResource(overlayBackground);

        // Only a positive id is applied. The unset value 0 leaves whatever image the layout
        // defines.
        if (dialogIcon > 0) {
            dialogIconView.setImageResource(dialogIcon);
        }

        // Null or empty text leaves the layout's default text in place. The Georgia typeface is
        // applied only when a title is actually supplied.
        if (!TextUtils.isEmpty(titleText)) {
            titleTextView.setText(titleText);
            Typeface typeface = TypefaceService.INSTANCE.get(CaldeVikApplication.get(), FontCatalog.GEORGIA);
            titleTextView.setTypeface(typeface);
        }

        if (!TextUtils.isEmpty(bodyText)) {
            bodyTextView.setText(bodyText);
        }

        if (!TextUtils.isEmpty(buttonText)) {
            blueButton.setText(buttonText);
        }

        // With no listener a click does nothing, and the dialog never dismisses itself. The
        // listener receives this dialog so that it can dismiss it.
        blueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (incognitoClickListener != null) {
                    incognitoClickListener.onClick(ErrorDialog.this);
                }
            }
        });

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // When a fragment with this tag is already in the manager, the call is ignored instead of
        // adding a second dialog.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }

    /**
     * Holds values until build(). Each setter returns this so calls can be chained.
     */
    public static class Builder {

        private boolean dismissOnTouchOutside;
        private int overlayBackground;
        private int dialogIcon;
        private String titleText;
        private String bodyText;
        private String buttonText;
        private OnBlueButtonClickListener incognitoClickListener;

        /**
         * The only non-zero default: touching outside dismisses the dialog. Every other field
         * starts at 0 or null.
         */
        public Builder() {
            dismissOnTouchOutside = true;
        }

        public Builder dismissOnTouchOutside(final boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder setOverlayBackground(int overlayBackground) {
            this.overlayBackground = overlayBackground;
            return this;
        }

        public Builder setDialogIcon(int dialogIcon) {
            this.dialogIcon = dialogIcon;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setBodyText(String bodyText) {
            this.bodyText = bodyText;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        /**
         * Replaces any earlier listener, because only one is kept.
         */
        public Builder addBlueButtonClickListener(final OnBlueButtonClickListener incognitoClickListener) {
            this.incognitoClickListener = incognitoClickListener;
            return this;
        }

        /**
         * Each call creates a new dialog from the builder's current values, so one builder can
         * produce several dialogs.
         */
        public ErrorDialog build() {
            return ErrorDialog.newInstance(this);
        }

    }
}
