/*
 * Builds the alert dialog that shows an InternalInAppMessage. newInstance stores the message in
 * the fragment arguments; onCreateDialog inflates the layout, reads the message back and fills the
 * title, text and buttons. onResume sizes the window to a share of the screen width, and onDismiss
 * broadcasts SMEventWillDismissNotification and posts to the dismissed-message observer. Buttons
 * are grouped into rows whose size computeButtonsPerRow derives from widths measured by
 * ButtonFactory. Errors while building the layout are logged and a dialog is still returned,
 * possibly without the custom content.
 */
package com.melvarel.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * This fragment creates the AlertDialog that displays the push message
 * @see InternalInAppMessage
 */
public class SMDialogFragment extends DialogFragment {

    /**
     * Used both for the dialog width in onResume and for the space given to buttons, so both
     * agree; on a 1080 px wide screen the dialog is 810 px wide.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final float SCREEN_WIDTH_PERCENTAGE = 0.75f;
    private final static String NOTIFICATION_ARGUMENT = "Notification";
    InternalInAppMessage message;
    private ButtonFactory buttonFactory;

    /**
     * The message travels in the arguments bundle, which the framework restores when the fragment
     * is recreated, instead of a constructor parameter.
     */
    public static SMDialogFragment newInstance(InternalInAppMessage message) {
        SMDialogFragment dialog = new SMDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(NOTIFICATION_ARGUMENT, message);
        dialog.setArguments(args);
        return dialog;
    }

    @SuppressWarnings("deprecation")
    float getScreenWidth() {
        Point size = new Point();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        }
        return size.x;
    }

    SMLocalBroadcastManager createLocalBroadcastManager() {
        return new SMLocalBroadcastManager();
    }

    StyleHelper createStyleHelper() {
        return new StyleHelper();
    }

    /**
     * Create an empty linear layout used as a row of buttons
     */
    LinearLayout createButtonRow() {
        return new LinearLayout(getActivity(), null);
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder dialogBuilder = createAlertDialogBuilder();
        if (getActivity() != null) {

            // Create an layout inflater for the dialog layout :
            // get the inflater then build the dialog with fragment_smdialog_material.xml as content
            LayoutInflater inflater = getActivity().getLayoutInflater();

            View dialogView = null;
            View decorView = null;

            try {
                // Inflated without a parent; if this fails the error is logged and the dialog is
                // built without the custom view.
                dialogView = inflater.inflate(R.layout.fragment_smdialog_material, null);
                dialogBuilder.setView(dialogView);
            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred while creating the layout of a message" ,e);
            }

            // This create() only provides a window whose decor view padding is read below; the
            // dialog actually returned is created again from the builder afterwards.
            Window window = dialogBuilder.create().getWindow();
            if(window != null) {
                decorView = window.getDecorView();
            }

            // Set Rules for the dialog
            Bundle args = getArguments();
            if (args != null) {
                // Get the displayed notification from the dialog fragment obtained using newInstance method
                message = (InternalInAppMessage)args.getSerializable(NOTIFICATION_ARGUMENT);

                if(dialogView != null) {
                    try {
                        setTitleText(dialogView, message);
                        setMessageText(dialogView, message);
                        if(decorView != null) {
                            // Example: 1080 px screen gives 810 px, minus left and right decor
                            // padding of 24 px each, leaves 762 px for buttons. Buttons are added
                            // only when a decor view was found.
                            float maximumSpaceForButtons = getScreenWidth() * SCREEN_WIDTH_PERCENTAGE - decorView.getPaddingLeft() - decorView.getPaddingRight();
                            addButtons(dialogView, message, maximumSpaceForButtons);
                        }
                    } catch (Exception e) {
                        SMLog.e("SM_SDK", "An error occurred while creating the layout of a message" ,e);
                    }
                }
            }

            // Create the AlertDialog object
        }
        Dialog dialog = dialogBuilder.create();

        if(getContext() != null) {
            // The drawable is looked up by name at run time, so an app providing
            // sm_dialog_rounded_corner gets it as the background; id 0 means no such resource and
            // the default background stays.
            int id = getContext().getResources().getIdentifier("sm_dialog_rounded_corner", "drawable", getContext().getPackageName());

            if (id != 0) {
                dialog.getWindow().setBackgroundDrawableResource(id);
            }
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intent intent = new Intent("SMEventWillDismissNotification");
        SMLog.i("SM_SDK", "Sending broadcast SMEventWillDismissNotification");
        createLocalBroadcastManager().sendBroadcast(getActivity(), intent);

        // Posts null to the dismissed-message event, in addition to the local broadcast.
        SMManager.getInstance().getObserverManager().getDismissedMessageEvent().postValue(null);

        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        if(getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Width is fixed to the screen share, height wraps the content; this is applied in
                // onResume, when the dialog window exists.
                window.setLayout((int) (getScreenWidth() * SCREEN_WIDTH_PERCENTAGE), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        super.onResume();
    }

    void addButtons(View dialogView, InternalInAppMessage message, float maximumSpaceForButtons) {
        final Resources resources = getResources();

        ButtonFactory buttonFactory = getButtonFactory();

        Activity activity = getActivity();

        if (activity != null) {
            SMNotificationButton[] notificationButtons = message.buttons;
            // With no buttons in the message, a single button is made with the simple action, id
            // "#" and the button_ok string as label.
            if (notificationButtons == null || notificationButtons.length == 0) {
                notificationButtons = new SMNotificationButton[1];
                notificationButtons[0] = new SMNotificationButton();
                notificationButtons[0].action = SMLinkAction.simple;
                notificationButtons[0].id = "#";
                notificationButtons[0].label = resources.getString(R.string.button_ok);
            }

            LinearLayout buttonContainer = dialogView.findViewById(R.id.sm_dialog_button_container);

            // Row width comes from layout_width of the Melvarel_Dialog_ButtonRow style, defaulting
            // to WRAP_CONTENT; weight 1 lets rows share the container's space.
            LinearLayout.LayoutParams rowWrapperParams = new LinearLayout.LayoutParams(createStyleHelper().getLayoutDimension(activity, android.R.attr.layout_width, R.style.Melvarel_Dialog_ButtonRow, ViewGroup.LayoutParams.WRAP_CONTENT), ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout buttonWrapper = null;

            // One params object is shared by every button, so the margins set in the loop apply to
            // all of them.
            ViewGroup.MarginLayoutParams buttonParams = createButtonLayoutParams();
            rowWrapperParams.weight = 1;

            int buttonsPerRow = computeButtonsPerRow(buttonFactory, notificationButtons, maximumSpaceForButtons);

            // A linear layout, horizontally positioned, containing each dialog buttons
            for (int i = 0; i < notificationButtons.length; i++) {
                // Add a new buttons row as needed
                if (i % buttonsPerRow == 0 && buttonsPerRow > 1) {
                    buttonWrapper = createButtonRow();
                    buttonWrapper.setLayoutParams(rowWrapperParams);
                    buttonWrapper.setOrientation(LinearLayout.HORIZONTAL);
                    buttonWrapper.setGravity(Gravity.BOTTOM);
                    buttonContainer.addView(buttonWrapper);
                }

                Button button = buttonFactory.createButton(activity, R.layout.sm_dialog_button, activity.getLayoutInflater(), notificationButtons[i], message, this);

                // Apply the margins defined in the button style
                // And add the button to the layout
                StyleHelper styleHelper = createStyleHelper();
                // A uniform layout_margin wins; otherwise start falls back to left and end to
                // right, and margins are set only if at least one side is non-zero.
                int margin = styleHelper.getDimensionPixelSize(activity, android.R.attr.layout_margin, R.style.Melvarel_Dialog_Button, 0);
                if (margin != 0) {
                    buttonParams.setMargins(margin, margin, margin, margin);
                } else {
                    int marginStart = styleHelper.getDimensionPixelSize(activity, android.R.attr.layout_marginStart, R.style.Melvarel_Dialog_Button, 0);
                    if (marginStart == 0) {
                        marginStart = styleHelper.getDimensionPixelSize(activity, android.R.attr.layout_marginLeft, R.style.Melvarel_Dialog_Button, 0);
                    }
                    int marginEnd = styleHelper.getDimensionPixelSize(activity, android.R.attr.layout_marginEnd, R.style.Melvarel_Dialog_Button, 0);
                    if (marginEnd == 0) {
                        marginEnd = styleHelper.getDimensionPixelSize(activity, android.R.attr.layout_marginRight, R.style.Melvarel_Dialog_Button, 0);
                    }
                    int marginTop = styleHelper.getDimensionPixelSize(activity, android.R.attr.layout_marginTop, R.style.Melvarel_Dialog_Button, 0);
                    int marginBottom = styleHelper.getDimensionPixelSize(activity, android.R.attr.layout_marginBottom, R.style.Melvarel_Dialog_Button, 0);

                    if (marginStart != 0 || marginTop != 0 || marginEnd != 0 || marginBottom != 0) {
                        buttonParams.setMargins(marginStart, marginTop, marginEnd, marginBottom);
                    }
                }
                button.setLayoutParams(buttonParams);
                button.setMaxLines(2);

                if (buttonWrapper != null) {
                    buttonWrapper.addView(button);
                } else {
                    buttonContainer.addView(button);
                }
            }
        }
    }

    void setMessageText(View dialogView, InternalInAppMessage message) {
        final TextView messageView = dialogView.findViewById(R.id.sm_dialog_message);

        // The body text comes from messageName and scrolls vertically when it is longer than the
        // view.
        messageView.setText(message.messageName);
        messageView.setVerticalScrollBarEnabled(true);
        messageView.setMovementMethod(new ScrollingMovementMethod());
    }

    void setTitleText(View dialogView, InternalInAppMessage message) {
        final TextView titleView = dialogView.findViewById(R.id.sm_dialog_title);

        String title = message.messageId;

        // A null or empty title hides both the title view and the divider under it.
        if (title == null || title.equals(""))
        {
            titleView.setVisibility(View.GONE);
            dialogView.findViewById(R.id.sm_dialog_upper_divider).setVisibility(View.GONE);
        }
        else
        {
            titleView.setText(message.messageId);
        }
    }
    
    AlertDialog.Builder createAlertDialogBuilder() {
        return new AlertDialog.Builder(getActivity());
    }

    ButtonFactory getButtonFactory() {
        if(buttonFactory == null) {
            buttonFactory = new ButtonFactory();
        }
        return buttonFactory;
    }

    LinearLayout.LayoutParams createButtonLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * getButtonMaxWidths returns an array whose index 0 is used as the minimal width and index 1
     * as the recommended width. If the recommended width exceeds the minimal, one button per row
     * is used; otherwise the floor of available space over recommended width, e.g. 762 / 200 gives
     * 3. Without an activity it returns 0.
     */
    int computeButtonsPerRow(ButtonFactory buttonFactory, SMNotificationButton[] notificationButtons, float maximumSpaceForButtons) {
        if(getActivity() != null) {
            float[] buttonRequiredSpace = buttonFactory.getButtonMaxWidths(getActivity(), R.layout.sm_dialog_button, getActivity().getLayoutInflater(), maximumSpaceForButtons, notificationButtons, R.style.Melvarel_Dialog_ButtonContainer, R.style.Melvarel_Dialog_Button);

            float recommendedButtonWidth = buttonRequiredSpace[1];
            float minimalButtonWidth = buttonRequiredSpace[0];
            if (recommendedButtonWidth > minimalButtonWidth) {
                return 1;
            } else {
                return (int) Math.floor(maximumSpaceForButtons / recommendedButtonWidth);
            }

        }
        else {
            return 0;
        }

    }

}
