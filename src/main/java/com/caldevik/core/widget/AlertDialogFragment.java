/*
 * Builds a support-library AlertDialog inside a DialogFragment from settings gathered by the
 * nested Builder. The Builder stores texts, a layout id and flags in a Bundle that becomes the
 * fragment's arguments, while the click listeners and a custom View are copied into fields by
 * newInstance. onCreateDialog reads that Bundle to assemble the dialog, wraps each button listener
 * so that a missing or throwing listener is only logged, and keeps the result in alertDialog.
 * togglePositiveButton and forceValidation read that field, so they depend on onCreateDialog
 * having run first.
 */
package com.caldevik.core.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.caldevik.authentication.R;
import com.caldevik.core.CoreApp;

import timber.log.Timber;

public class AlertDialogFragment extends DialogFragment {
    /**
     * Bundle keys shared by Builder and onCreateDialog; onCreateDialog mostly tests them with
     * containsKey, so for most keys it matters whether the key was put at all, not what value it
     * holds.
     */
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String SECONDARY_MESSAGE = "altMessage";
    public static final String POSITIVE_BUTTON_TEXT = "positiveButtonText";
    public static final String NEGATIVE_BUTTON_TEXT = "negativeButtonText";
    public static final String NEUTRAL_BUTTON_TEXT = "neutralButtonText";
    public static final String VIEW_ID = "viewId";
    public static final String CANCELABLE_DIALOG = "cancelableDialog";
    public static final String SHOW_KEYBOARD = "showKeyboard";
    public static final String VALIDATION_NEEDED = "validationNeeded";
    /**
     * Set through Builder.setView(View); when non-null it takes priority over a layout id stored
     * under VIEW_ID.
     */
    private View customView;
    private DialogInterface.OnClickListener onPositiveClickListener;
    private DialogInterface.OnClickListener onNeutralClickListener;
    private DialogInterface.OnClickListener onNegativeClickListener;
    /**
     * Package-visible; when non-null, onShow and forceValidation put it on the positive button in
     * place of the dialog's own click handling.
     */
    View.OnClickListener onPositiveClickValidationListener;
    private boolean validationNeeded;
    /**
     * Holds the dialog made by onCreateDialog and is null before that call, so any method reading
     * it must run afterwards.
     */
    public AlertDialog alertDialog;

    /**
     * Only the Bundle goes into the fragment arguments; listeners and the custom View are carried
     * over as plain fields.
     */
    private static AlertDialogFragment newInstance(Builder builder) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.onPositiveClickValidationListener = builder.validationClickListener;
        fragment.onPositiveClickListener = builder.onPositiveClickListener;
        fragment.onNeutralClickListener = builder.onNeutralClickListener;
        fragment.onNegativeClickListener = builder.onNegativeClickListener;
        fragment.customView = builder.view;
        fragment.setArguments(builder.args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        if (args.containsKey(TITLE))
            builder.setTitle(args.getString(TITLE));
        // The secondary message is appended on its own line after the main one and is ignored when
        // no MESSAGE was set; for example "Failed" plus "Try later" becomes "Failed\nTry later".
        if (args.containsKey(MESSAGE)) {
           StringBuilder stringBuilder = new StringBuilder(args.getString(MESSAGE));
           if (args.containsKey(SECONDARY_MESSAGE)) {
               stringBuilder.append("\n");
               stringBuilder.append(args.getString(SECONDARY_MESSAGE));
           }
            builder.setMessage(stringBuilder.toString());
        }
        // A View handed to the builder wins; otherwise a layout id is inflated with no parent.
        if (customView != null)
            builder.setView(customView);
        else if(args.containsKey(VIEW_ID))
            builder.setView(getActivity().getLayoutInflater().inflate(args.getInt(VIEW_ID), null));
        if (args.containsKey(POSITIVE_BUTTON_TEXT)) {
            // This branch depends only on the key being present, so
            // setPositiveButtonValidation(false, ...) still takes it. The button gets no
            // DialogInterface listener here, and its click behaviour comes from the validation
            // listener installed in onShow.
            if (args.containsKey(VALIDATION_NEEDED)) {
                validationNeeded = true;
                builder.setPositiveButton(args.getString(POSITIVE_BUTTON_TEXT), null);
            } else {
                // A null onPositiveClickListener makes this call throw NullPointerException, which
                // is logged at debug level; any other exception from the listener is logged as an
                // error, so neither reaches the caller.
                builder.setPositiveButton(args.getString(POSITIVE_BUTTON_TEXT), (di, i) -> {
                    try {
                        onPositiveClickListener.onClick(di, i);
                    } catch (NullPointerException n) {
                        Timber.d(n);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                });
            }
        }
        // Wrapped the same way as the positive button: a missing listener is logged at debug level
        // and other failures are logged as errors.
        if (args.containsKey(NEGATIVE_BUTTON_TEXT)) {
            builder.setNegativeButton(args.getString(NEGATIVE_BUTTON_TEXT), (di, i) -> {
                try {
                    onNegativeClickListener.onClick(di, i);
                } catch (NullPointerException n) {
                    Timber.d(n);
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
        }
        // Same wrapping again, for the neutral button.
        if (args.containsKey(NEUTRAL_BUTTON_TEXT)) {
            builder.setNeutralButton(args.getString(NEUTRAL_BUTTON_TEXT), (di, i) -> {
                try {
                    onNeutralClickListener.onClick(di, i);
                } catch (NullPointerException n) {
                    Timber.d(n);
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
        }
        alertDialog = builder.create();
        if (args.containsKey(SHOW_KEYBOARD))
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The stored boolean drives both back-button and outside-touch cancelling. When it is
        // false, the key listener returns true for KEYCODE_BACK, which consumes that key so back
        // cannot close the dialog; it returns false for other keys, so they behave normally.
        if (args.containsKey(CANCELABLE_DIALOG)) {
            boolean dialogCancelable = args.getBoolean(CANCELABLE_DIALOG);
            builder.setCancelable(dialogCancelable);
            alertDialog.setCancelable(dialogCancelable);
            alertDialog.setCanceledOnTouchOutside(dialogCancelable);
            if(!dialogCancelable) {
                alertDialog.setOnKeyListener((di, i, e) -> i == KeyEvent.KEYCODE_BACK);
            }
        }
        // Dialog buttons can only be fetched once the dialog is shown, hence this listener.
        // Setting a View.OnClickListener directly on the button replaces AlertDialog's default
        // click handling, so a positive click no longer closes the dialog unless the validation
        // listener closes it.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface di) {
                if (onPositiveClickValidationListener != null) {
                    Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    b.setOnClickListener(view -> onPositiveClickValidationListener.onClick(view));
                }
            }
        });
        return alertDialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with the positive button disabled; callers enable it through
        // togglePositiveButton.
        togglePositiveButton(false);
    }

    /**
     * Reads alertDialog, so it must be called after onCreateDialog has created the dialog.
     */
    public void togglePositiveButton(boolean enable) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(enable);
    }

    @Override
    public void show(final FragmentManager fm, String tag) {
        // If the manager already holds a fragment with this tag, the call does nothing, which
        // keeps a second copy from being stacked; Builder.show passes its logTag as this tag.
        Fragment dismissed = fm.findFragmentByTag(tag);
        if (dismissed == null) {
            try {
                // An IllegalStateException from the transaction, such as one raised after the
                // activity has saved its state, is logged at debug level and the dialog is not
                // shown.
                super.show(fm, tag);
            } catch (IllegalStateException e1) {
                // can't display a dialog over current activity
                Timber.d("error while displaying dialog");
            }
        }
    }

    /**
     * Same effect as the onShow step, but callable at any time once the dialog exists; it does
     * nothing when no validation listener was given.
     */
    public void forceValidation() {
        if (onPositiveClickValidationListener != null) {
            Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(view -> onPositiveClickValidationListener.onClick(view));
        }
    }

    /**
     * Collects dialog settings; each int overload resolves a string resource through CoreApp's
     * context and then stores the text like its String twin.
     */
    public static class Builder {
        Bundle args;
        FragmentActivity activity;
        /**
         * Used by show() as the fragment tag, so two builders with the same tag cannot both be on
         * screen.
         */
        String logTag = AlertDialogFragment.class.getSimpleName();
        OnClickListener onPositiveClickListener, onNeutralClickListener, onNegativeClickListener;
        View view;
        View.OnClickListener validationClickListener;
        /**
         * With no activity, build() still returns a fragment but show() does nothing.
         */
        public Builder() {
            this(null);
        }
        public Builder(FragmentActivity activity) {
            this.activity = activity;
            args = new Bundle();
        }
        public Builder setTitle(int title) {
            return setTitle(CoreApp.getContext().getResources().getString(title));
        }
        public Builder setTitle(String title) {
            args.putString(TITLE, title);
            return this;
        }
        public Builder setMessage(int msg) {
            return setMessage(CoreApp.getContext().getResources().getString(msg));
        }

        public Builder setSecondaryMessage(int msg) {
            return setSecondaryMessage(CoreApp.getContext().getResources().getString(msg));
        }

        public Builder setSecondaryMessage(String secondaryMessage) {
            args.putString(SECONDARY_MESSAGE, secondaryMessage);
            return this;
        }

        public Builder setMessage(String message) {
            args.putString(MESSAGE, message);
            return this;
        }
        public Builder setPositiveButton(int positiveButtonText, OnClickListener onPositiveClickListener) {
            return setPositiveButton(CoreApp.getContext().getResources().getString(positiveButtonText), onPositiveClickListener);
        }
        public Builder setPositiveButton(String positiveButtonText, OnClickListener onPositiveClickListener) {
            args.putString(POSITIVE_BUTTON_TEXT, positiveButtonText);
            this.onPositiveClickListener = onPositiveClickListener;
            return this;
        }
        public Builder setNegativeButton(int negativeButtonText, OnClickListener onNegativeClickListener) {
            return setNegativeButton(CoreApp.getContext().getResources().getString(negativeButtonText), onNegativeClickListener);
        }
        public Builder setNegativeButton(String negativeButtonText, OnClickListener onNegativeClickListener) {
            args.putString(NEGATIVE_BUTTON_TEXT, negativeButtonText);
            this.onNegativeClickListener = onNegativeClickListener;
            return this;
        }
        public Builder setNeutralButton(int neutralButtonText, OnClickListener onNeutralClickListener) {
            return setNeutralButton(CoreApp.getContext().getResources().getString(neutralButtonText), onNeutralClickListener);
        }
        public Builder setNeutralButton(String neutralButtonText, OnClickListener onNeutralClickListener) {
            args.putString(NEUTRAL_BUTTON_TEXT, neutralButtonText);
            this.onNeutralClickListener = onNeutralClickListener;
            return this;
        }
        public Builder setView(int resId) {
            args.putInt(VIEW_ID, resId);
            return this;
        }
        public Builder setView(View view) {
            this.view = view;
            return this;
        }
        public Builder setCancelable(boolean cancelable) {
            args.putBoolean(CANCELABLE_DIALOG, cancelable);
            return this;
        }
        public Builder setLogTag(String logTag) {
            this.logTag = logTag;
            return this;
        }
        public Builder setShowKeyboard() {
            args.putBoolean(SHOW_KEYBOARD, true);
            return this;
        }
        public AlertDialogFragment build() {
            return AlertDialogFragment.newInstance(this);
        }
        /**
         * The flag goes into the Bundle and the listener into a field; the flag only affects
         * onCreateDialog when a positive button text is also set.
         */
        public Builder setPositiveButtonValidation(boolean validationNeeded, View.OnClickListener validationClickListener) {
            args.putBoolean(VALIDATION_NEEDED, validationNeeded);
            this.validationClickListener = validationClickListener;
            return this;
        }
        /**
         * If no positive listener was set, an OK button that dismisses the dialog is added,
         * replacing any positive text that was given with a null listener.
         */
        public void show() {
            if(activity != null) {
                if (onPositiveClickListener == null) setPositiveButton(R.string.ok, (di, i) -> di.dismiss());
                AlertDialogFragment.newInstance(this).show(activity.getSupportFragmentManager(), logTag);
            }
        }

    }

}
