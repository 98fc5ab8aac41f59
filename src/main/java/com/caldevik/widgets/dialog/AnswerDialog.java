/*
 * Base dialog whose body is the inflated answer_dialog LinearLayout. Its Save button does nothing
 * beyond the default dismiss, and its Cancel button cancels; subclasses add views to the layout
 * and may replace Save.
 */
package com.caldevik.widgets.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.caldevik.R;

public class AnswerDialog extends AlertDialog {

    protected LinearLayout layout;

    public AnswerDialog(Context context) {
        super(context);

        // The layout must be stored first, because setView reads it back through getLayout.
        setLayout((LinearLayout) getLayoutInflater().inflate(R.layout.answer_dialog, null));
        setView(getLayout());

        setButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });

        setButton2("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
    }

    protected void setLayout(LinearLayout layout) {
        this.layout = layout;
    }

    protected LinearLayout getLayout() {
        return layout;
    }
}
