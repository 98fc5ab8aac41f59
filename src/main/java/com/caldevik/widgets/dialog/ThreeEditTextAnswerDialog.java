/*
 * Shows three text fields prefilled from defaultValue and, on Save, copies their text into the
 * response's three most-thankful slots. It then submits the response through EditProfileService on
 * a worker thread. On success it refreshes the hosting EditInMyOwnWordsActivity's questions on the
 * UI thread, and the progress dialog is closed there in every case. The context must be that
 * activity, because the worker casts it.
 */
package com.caldevik.widgets.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.caldevik.service.editprofile.EditProfileInMyOwnWordsResponse;
import com.caldevik.service.editprofile.EditProfileService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.profileedit.EditInMyOwnWordsActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.QuestionEditText;

import java.io.IOException;

import org.obtebex.mobile.util.text.Text;

public class ThreeEditTextAnswerDialog extends AnswerDialog {
	Context context;
	QuestionEditText editText1;
	QuestionEditText editText2;
	QuestionEditText editText3;
	
	/***
	 * Constructor with three text boxes for use in inMyOwnWords
	 * @param c The context
	 */
	public ThreeEditTextAnswerDialog(final Context c, int maxLength, String[] defaultValue, final EditProfileInMyOwnWordsResponse response) {
		super(c);
		context = c;
		setTitle("Edit");
		
		FlurryTracker.setTracker("userprofile.ownwords.q.access", "q", "9", true, getContext());
		
		// defaultValue must hold at least three entries, one per field. An entry is written into
		// its field only when Text.isNull rejects it as null; otherwise the field starts blank.
		QuestionEditText et1 = new QuestionEditText(c, maxLength, null);
		if(!Text.isNull(defaultValue[0])) {
			et1.setText(defaultValue[0]);
		}
		editText1 = et1;
		QuestionEditText et2 = new QuestionEditText(c, maxLength, null);
		if(!Text.isNull(defaultValue[1])) {
			et2.setText(defaultValue[1]);
		}
		editText2 = et2;
		QuestionEditText et3 = new QuestionEditText(c, maxLength, null);
		if(!Text.isNull(defaultValue[2])) {
			et3.setText(defaultValue[2]);
		}
		editText3 = et3;
		
		getLayout().addView(editText1);
		getLayout().addView(editText2);
		getLayout().addView(editText3);
		
		setButton("Save", new DialogInterface.OnClickListener() {
			
			// Save does no checking, so blank fields are sent as empty strings.
			public void onClick(DialogInterface dialog, int which) {
				response.setMostThankful1(editText1.getText().toString());
				response.setMostThankful2(editText2.getText().toString());
				response.setMostThankful3(editText3.getText().toString());
				
				FlurryTracker.setTracker("userprofile.ownwords.q.submit", "q", "9", false, getContext());
	      
	    		final ProgressDialog progressDialog = ProgressDialog.show(context, "", "Saving answers..", true);
	    		// The network call stays off the UI thread; the refresh and the progress-dialog
	    		// close go back through runOnUiThread.
	    		Thread thread = new Thread(new Runnable() {
	    			public void run() {			
	    				final EditInMyOwnWordsActivity currentActivity = (EditInMyOwnWordsActivity)context;
	    				try {
	    					new EditProfileService(currentActivity).submitInMyOwnWords(response);
	    					
	    					
	    					
	    					// Refresh the gallery items
	    					currentActivity.runOnUiThread(new Runnable() {
	    						public void run() {
	    							currentActivity.initializeQuestions(currentActivity.getQuestionGallery().getSelectedItemPosition());
	    						}
	    					});
	    				} catch (IOException ioe) {
	    					Alerts.error(currentActivity, "Submitting In My Own Words Failed");
	    					return;
	    				} finally {
	    					// Runs even when the catch block returns after an IOException, so the
	    					// progress indicator is always closed.
	    					currentActivity.runOnUiThread(new Runnable() {
	    						public void run() {
	    							progressDialog.cancel();
	    						}
	    					});
	    				}
	    			}
	    		});
	    		thread.start();
			}
		});
		
		show();
	}
}
