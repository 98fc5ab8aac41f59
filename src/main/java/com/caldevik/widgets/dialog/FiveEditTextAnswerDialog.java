/*
 * Shows a dialog of five QuestionEditText fields, prefilled from defaultValue, and on Save copies
 * their texts into response as the five cantLiveWithout answers. Submission runs on a new thread
 * through EditProfileService while an indeterminate progress dialog is shown. On success the
 * hosting activity rebuilds its questions at the gallery's selected position, and in every case
 * the progress dialog is cancelled on the UI thread. The context must be an
 * EditInMyOwnWordsActivity, since the background code casts it, and the constructor shows the
 * dialog itself.
 */
package com.caldevik.widgets.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ScrollView;

import com.caldevik.service.editprofile.EditProfileInMyOwnWordsResponse;
import com.caldevik.service.editprofile.EditProfileService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.profileedit.EditInMyOwnWordsActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.QuestionEditText;

import java.io.IOException;

import org.obtebex.mobile.util.text.Text;

public class FiveEditTextAnswerDialog extends AnswerDialog {

	Context context;
	QuestionEditText editText1;
	QuestionEditText editText2;
	QuestionEditText editText3;
	QuestionEditText editText4;
	QuestionEditText editText5;
	
	/**
	 * defaultValue must hold at least five entries, one per field, or the indexing below throws;
	 * every field gets the same maxChars.
	 */
	public FiveEditTextAnswerDialog(final Context context, int maxChars, String[] defaultValue, final EditProfileInMyOwnWordsResponse response) {
		super(context);
		this.context = context;
		
		setTitle("Edit");
		FlurryTracker.setTracker("userprofile.ownwords.q.access", "q", "5", true, getContext());
		
		// Initialize the views
		editText1 = new QuestionEditText(context, maxChars, null);
		// An entry that Text.isNull flags leaves its field empty instead of filled.
		if (!Text.isNull(defaultValue[0])) {
			editText1.setText(defaultValue[0]);
		}
		editText2 = new QuestionEditText(context, maxChars, null);
		if (!Text.isNull(defaultValue[1])) {
			editText2.setText(defaultValue[1]);
		}
		editText3 = new QuestionEditText(context, maxChars, null);
		if (!Text.isNull(defaultValue[2])) {
			editText3.setText(defaultValue[2]);
		}
		editText4 = new QuestionEditText(context, maxChars, null);
		if (!Text.isNull(defaultValue[3])) {
			editText4.setText(defaultValue[3]);
		}
		editText5 = new QuestionEditText(context, maxChars, null);
		if (!Text.isNull(defaultValue[4])) {
			editText5.setText(defaultValue[4]);
		}
		
		// Fields are stacked in index order, so the field in position n feeds answer n on Save.
		getLayout().addView(editText1);
		getLayout().addView(editText2);
		getLayout().addView(editText3);
		getLayout().addView(editText4);
		getLayout().addView(editText5);
		
		setButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				//Save was clicked
				
				// Set the responses
				response.setCantLiveWithout1(editText1.getText().toString());
				response.setCantLiveWithout2(editText2.getText().toString());
				response.setCantLiveWithout3(editText3.getText().toString());
				response.setCantLiveWithout4(editText4.getText().toString());
				response.setCantLiveWithout5(editText5.getText().toString());
				
				FlurryTracker.setTracker("userprofile.ownwords.q.submit", "q", "5", false, getContext());
				
				final ProgressDialog progressDialog = ProgressDialog.show(context, "", "Saving answers..", true);
				// The submit call runs off the UI thread; only the UI updates are posted back with
				// runOnUiThread.
				new Thread(new Runnable() {
					public void run() {
						
						final EditInMyOwnWordsActivity currentActivity = (EditInMyOwnWordsActivity) context;
						EditProfileService service = new EditProfileService(currentActivity);
						try {
							service.submitInMyOwnWords(response);
							// Go ahead and update the question on initialization
							currentActivity.runOnUiThread(
									new Runnable(){
										public void run(){
											currentActivity.initializeQuestions(currentActivity.getQuestionGallery().getSelectedItemPosition());
										}
									}
							);
						} catch (IOException e) {
							// On failure the questions are not reinitialized, but the finally
							// block below still cancels the progress dialog.
							Alerts.error(currentActivity, "Submitting In My Own Words Failed");
						} finally{
							currentActivity.runOnUiThread(new Runnable(){
								public void run(){
									progressDialog.cancel();
								}
							});
						}
					}
				}).start();
			}
		});
		
		// The layout is wrapped in a ScrollView so all five fields stay reachable when they do not
		// fit the dialog height.
		ScrollView dialogScrollView = new ScrollView(context);
		dialogScrollView.addView(getLayout());
		setView( dialogScrollView );
		
		show();
	}
}
