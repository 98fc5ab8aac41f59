/*
 * Text-entry dialog that adds one EditText, prefilled with the default value, to the base layout
 * and shows itself from the constructor. The four-argument form replaces Save: it writes the text
 * into the response's occupation when the title is Occupation, then submits the response on a
 * background thread. On success it refreshes the host EditBasicsActivity on the UI thread, and the
 * progress dialog is cancelled in every case.
 */
package com.caldevik.widgets.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.caldevik.service.editprofile.EditProfileBasicsResponse;
import com.caldevik.service.editprofile.EditProfileService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.profileedit.EditBasicsActivity;
import com.caldevik.widgets.Alerts;

import java.io.IOException;

public class EditTextAnswerDialog extends AnswerDialog {

    private EditText et;
    Context context;

    /**
     * Keeps the base Save and Cancel buttons, so Save here only dismisses.
     */
    public EditTextAnswerDialog(Context context, String title,
            String defaultValue) {
        super(context);
        this.context = context;
        setTitle(title);
        setEditText(new EditText(context));
        getEditText().setText(defaultValue);
        getLayout().addView(getEditText());

        show();
    }
    
    public EditTextAnswerDialog(final Context context, final String title,
            String defaultValue, final EditProfileBasicsResponse response) {
        super(context);
        this.context = context;
        setTitle(title);
        setEditText(new EditText(context));
        getEditText().setText(defaultValue);
        getLayout().addView(getEditText());
        
        setButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) { // check what kind of
													// information is being
													// passed in.
				if (title.equals("Occupation")) {
					response.setOccupation(getEditText().getText().toString());
				}
				final ProgressDialog progressDialog = ProgressDialog.show(context, "","Saving answer..", true);
				
				new Thread(new Runnable() {
					public void run() {
						// The context must be an EditBasicsActivity, because it is cast to that
						// type for the refresh after a successful submit.
						final Activity currentActivity = (Activity) context;
						try {
								new EditProfileService(currentActivity).submitBasics(response, "");
								FlurryTracker.setTracker("userprofile.basics:submit", false, getContext());
								currentActivity.runOnUiThread(new Runnable() {								
									@Override
									public void run() {
										((EditBasicsActivity) currentActivity).updateBasicsAdapter();
									}
								});

						} catch (IOException e) {
							Alerts.error(currentActivity, "Submitting Basics Failed");
						} finally {
							currentActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									progressDialog.cancel();
								}
							});
						}
					}
				}).start();
			}

		});
        
        
        show();
    }

    /**
     * Replaces the positive button's label and listener.
     */
    public void setOkListener(String okText, DialogInterface.OnClickListener listener) {
        setButton(okText, listener);
    }

    public void setEditText(EditText et) {
        this.et = et;
    }

    public EditText getEditText() {
        return et;
    }
}
