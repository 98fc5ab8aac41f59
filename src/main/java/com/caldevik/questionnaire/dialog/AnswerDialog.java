package com.caldevik.questionnaire.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.caldevik.R;

/**
 * Base class for building dialogs that contain an answer that user can pick from a list.
 */
public class AnswerDialog extends AlertDialog {

    protected LinearLayout layout = null;

    /**
     * Creates AlertDialog with custom list of answers and defaults.
     *
     * @param context Activity context that is associated with the dialog.
     */
    public AnswerDialog(Context context) {
        super(context);
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with no parent, so the root's own layout params are dropped; subclasses add
        // their pickers to this layout before the dialog is shown.
        this.setLayout((LinearLayout) inflater.inflate(R.layout.answer_dialog, null));
        this.setView(this.getLayout());
        //Setup the buttons
        this.setButton("Save", new OnClickListener() {
            // Save does nothing by default; the button still dismisses the dialog, and subclasses
            // replace it with their own listener.
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Cancel only cancels the dialog; any exception from cancel is swallowed so the click
        // never crashes.
        this.setButton2("Cancel", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.cancel();
                } catch (Exception e) {}
            }
        });
    }

    /**
     * Set the dialog's layout.
     * @param layout The layout of the dialog.
     */
    protected void setLayout(LinearLayout layout) { this.layout = layout; }

    /**
     * Get the dialog's layout.
     * @return LinearLayout - The dialog's layout.
     */
    protected LinearLayout getLayout() { return this.layout; }

}
