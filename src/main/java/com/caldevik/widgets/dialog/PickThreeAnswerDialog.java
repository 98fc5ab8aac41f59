/*
 * Shows a grid of checkable life-skill labels, holds the user to exactly three checked, and on
 * Save submits the chosen ids through EditProfileService. The row click and the checkbox each get
 * an OnSelectionChangedListener, and those listeners keep the shared checkedCount in step. The
 * Save handler reads that count, and dismiss reads validationFailed so that a rejected Save leaves
 * the dialog open. The submit runs on a worker thread, then refreshes the hosting
 * EditInMyOwnWordsActivity's questions and closes the progress dialog on the UI thread, so the
 * context passed in must be that activity.
 */
package com.caldevik.widgets.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;

import com.caldevik.service.editprofile.EditProfileInMyOwnWordsResponse;
import com.caldevik.service.editprofile.EditProfileService;
import com.caldevik.service.editprofile.MappingResponse;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.profileedit.EditInMyOwnWordsActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.adapters.AnswerChoiceAdapter;
import com.caldevik.widgets.views.AnswerChoiceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * The PickThreeAnswerDialog for in my own words questions pick three options for answer
 */
public class PickThreeAnswerDialog extends AnswerDialog {

		/**
		 * Number of checkboxes now checked; only the selection listener changes it, and Save
		 * accepts only when it equals 3.
		 */
		private int checkedCount = 0; 
		private Context context;
		/**
		 * Save sets this when the count is wrong, and a valid Save or Cancel clears it; dismiss
		 * checks it before closing.
		 */
		private boolean validationFailed = false;
		
		public PickThreeAnswerDialog(final Context context,
    			MappingResponse mapResponse, int[] defaultChoices, final EditProfileInMyOwnWordsResponse response) {
			super(context);
			this.context = context;
			
			setTitle("Select three things");
			FlurryTracker.setTracker("userprofile.ownwords.q.access", "q", "11", true, getContext());

		    final HashMap<Integer, String> lifeSkillsMap = mapResponse.getLifeSkillsMap();
		    
		    // Labels come from the map's values, so the grid follows the HashMap's iteration
		    // order, not the order of the ids.
		    Object[] keySet = lifeSkillsMap.values().toArray();
		    String[] listItems = new String[keySet.length];
		    for(int i = 0; i<keySet.length; i++){
		    	listItems[i] = (String) keySet[i];
		    }
	        
	        GridView answerList = new GridView(context);
	        final List<AnswerChoiceView> answerViews = new ArrayList<AnswerChoiceView>(listItems.length);
	        for (String strang : listItems) {
	        	AnswerChoiceView answer = (AnswerChoiceView) new AnswerChoiceView(strang, context, false).getView(context);
	        	answer.setOnClickListener(new OnSelectionChangedListener(answer, context));
				answer.getCheckbox().setOnCheckedChangeListener(new OnSelectionChangedListener(answer, context));
				// Preselection happens only when at least three default ids are given. The
				// checkbox listener is already attached, so each preselected label raises
				// checkedCount, and three matching defaults let Save pass with no further changes.
				if(defaultChoices.length >= 3 && (strang.equals(lifeSkillsMap.get(defaultChoices[0])) || strang.equals(lifeSkillsMap.get(defaultChoices[1]))
						|| strang.equals(lifeSkillsMap.get(defaultChoices[2])) )) {
					answer.getCheckbox().setChecked(true);
					answer.setSelected(true);
				}
				answerViews.add(answer);
			}
	        
	        answerList.setAdapter(new AnswerChoiceAdapter(context, answerViews));
	        getLayout().addView(answerList);
	                
	        // add dialog button listeners and map checked items to ids
	        setButton("Save", new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int whichButton) {
	        	if(checkedCount != 3) {
	        		// DIALOG SHOWN TELLING USER TO SELECT THREE
	        		Alerts.error((Activity)context, "You must select three choices.");
	        		setValidationFailed(true);
	        	} else {
	        		setValidationFailed(false);
	        		// Passes the views and the label map to PickFourAnswerDialog.getIds, and its
	        		// result becomes the best descriptions sent in the request.
	        		response.setBestDescriptions(PickFourAnswerDialog.getIds(answerViews, lifeSkillsMap));
	        		FlurryTracker.setTracker("userprofile.ownwords.q.submit","q", "11", false, getContext());
		      
		    		final ProgressDialog progressDialog = ProgressDialog.show(context, "", "Saving answers..", true);
		    		Thread thread = new Thread(new Runnable() {
		    			public void run() {			
		    				final EditInMyOwnWordsActivity currentActivity = (EditInMyOwnWordsActivity)context;
		    				try {
		    					new EditProfileService(currentActivity).submitInMyOwnWords(response);
		    					
		    					
		    					currentActivity.runOnUiThread(new Runnable() {
		    						public void run() {
		    							// Rebuilds the activity's questions and keeps the gallery
		    							// at the position that was selected.
		    							currentActivity.initializeQuestions(currentActivity.getQuestionGallery().getSelectedItemPosition());
		    						}
		    					});
		    				} catch (IOException ioe) {
		    					Alerts.error(currentActivity, "Submitting In My Own Words Failed");
		    					return;
		    				} finally {
		    					// The finally block runs even after the catch returns, so the
		    					// progress dialog is cancelled whether the submit succeeds or
		    					// throws IOException.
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
	          }
	        });
	        
	        setButton2("Cancel", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
	            	setValidationFailed(false);
	            	dialog.cancel();
	            }
	        });
	        
	        show();
		}
		
		public void setValidationFailed(boolean validationFailed) {
			this.validationFailed = validationFailed;
		}
		
		public boolean isValidationFailed() {
			return validationFailed;
		}
		
		/**
		 * Skips the close that follows a button click while validationFailed is true, so after a
		 * rejected Save the dialog stays up and the user can fix the selection.
		 */
		@Override
		public void dismiss() {
			if(!isValidationFailed()) {
				super.dismiss();
			}			
		}
		
		/**
		 * One instance serves the row click and another serves its checkbox. A click only flips
		 * the checkbox, and onCheckedChanged then updates the selection state and the shared
		 * count.
		 */
		private class OnSelectionChangedListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
			private AnswerChoiceView choiceView;
			private Context context;
			public OnSelectionChangedListener(AnswerChoiceView choiceView, Context context) {
				this.choiceView = choiceView;
				this.context = context;
				if(choiceView.isSelected()) {
					this.choiceView.setSelected(true);
				}
			}

			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				choiceView.setSelected(isChecked);
				if(isChecked) {
					checkedCount++;
					// A fourth check is rolled back at once. For example, the count goes from 3 to
					// 4, the forced uncheck brings it back to 3, and the user is told only three
					// are allowed.
					if(checkedCount == 4) {
						// unchecking calls back into this listener, which decrements the count
						choiceView.getCheckbox().setChecked(false);
						Alerts.error((Activity)context, "You may only select three.");
					}
				} else {
					checkedCount--;
				}
			}

			public void onClick(View v) {
				if(choiceView.isSelected()) {
					choiceView.getCheckbox().setChecked(false);
				} else {
					choiceView.getCheckbox().setChecked(true);
				}
			}
		}

}
