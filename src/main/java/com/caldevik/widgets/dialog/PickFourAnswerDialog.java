/*
 * Shows the personal-descriptor choices from a MappingResponse as a grid of checkable views,
 * pre-checks defaults, and on Save stores the ids of exactly four checked choices as the
 * response's friendsSay answer before submitting it in the background. Every check change goes
 * through OnSelectionChangedListener, which keeps checkedCount and undoes a fifth check. A failed
 * validation sets validationFailed, and the overridden dismiss then keeps the dialog open; Cancel
 * clears the flag first so it can close.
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

public class PickFourAnswerDialog extends AnswerDialog {

	Context context;
	/**
	 * Number of currently checked choices, changed only by onCheckedChanged; Save requires it to
	 * be exactly 4.
	 */
	int checkedCount = 0;
	private boolean validationFailed = false;
	
	
	public PickFourAnswerDialog(final Context context, MappingResponse mapResponse, int[] defaultChoices, final EditProfileInMyOwnWordsResponse response) {
		super(context);
		this.context = context;
		
		setTitle("Select four things");
		FlurryTracker.setTracker("userprofile.ownwords.q.access", "q", "10", true, getContext());
		
		// Build list of multi select items
		final HashMap<Integer, String> personalDescriptorsMap = mapResponse.getPersonalDescriptorsMap();
		// Choices follow the map's value iteration order, which getIds later relies on to pair
		// keys with the checked values.
		final Object[] valuesArray = personalDescriptorsMap.values().toArray();
		final String[] choices = new String[valuesArray.length];
		
		for (int i = 0; i < valuesArray.length; i++)
			choices[i] = (String) valuesArray[i];

		GridView answerGrid = new GridView(context);
		final List<AnswerChoiceView> answerViews = new ArrayList<AnswerChoiceView>(choices.length);
		for (String choice : choices){
				AnswerChoiceView answerCheckbox = (AnswerChoiceView) new AnswerChoiceView(choice, context, true).getView(context);
				answerCheckbox.setOnClickListener(new OnSelectionChangedListener(answerCheckbox, context));
				answerCheckbox.getCheckbox().setOnCheckedChangeListener(new OnSelectionChangedListener(answerCheckbox, context));
					
				// Check the items
				if(defaultChoices.length >= 4){
					if( choice.equals(personalDescriptorsMap.get(defaultChoices[0])) || 
						choice.equals(personalDescriptorsMap.get(defaultChoices[1])) || 
						choice.equals(personalDescriptorsMap.get(defaultChoices[2])) || 
						choice.equals(personalDescriptorsMap.get(defaultChoices[3]))){
							// The check listener is already attached, so this pre-check also
							// increments checkedCount, letting four defaults pass Save without
							// changes.
							answerCheckbox.getCheckbox().setChecked(true);
							answerCheckbox.setSelected(true);
					}
				}
				
			// Add the answer view
			answerViews.add(answerCheckbox);
		}
		
		answerGrid.setAdapter(new AnswerChoiceAdapter(context, answerViews));
		getLayout().addView(answerGrid);
			    
		setButton("Save", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {
		    	if(checkedCount != 4){
		    		Alerts.error((Activity)context, "You must select four choices.");
		    		// Set the validation to failed
		    		setValidationFailed(true);
		    	} else {
		    		// Set the validation to passed
		    		setValidationFailed(false);
		    		response.setFriendsSay(getIds(answerViews, personalDescriptorsMap));
		    		
		    		FlurryTracker.setTracker("userprofile.ownwords.q.submit", "q", "10", false, getContext());
		    		
		    		final ProgressDialog progressDialog = ProgressDialog.show(context, "", "Saving answers..", true);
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
	
	/**
	 * Collects checked choice strings in view order, then walks the map's keys in keySet order and
	 * matches them against those strings one after another. Because the views were built from
	 * values() of the same map, both orders agree. With fewer than four checked, the remaining
	 * slots stay null, nothing matches them, and their results stay 0.
	 */
	public static int[] getIds(List<AnswerChoiceView> views, HashMap<Integer, String> map){
		String[] values = new String[4];
		// Get the values
		for(int i=0, index = 0; i<views.size(); i++){
			if(views.get(i).getCheckbox().isChecked()){
				values[index++] = views.get(i).getChoice();
			}
		}
		
		// Get the keys
		Object[] keysArray = map.keySet().toArray();
		Integer[] keys = new Integer[map.size()];
		for(int i=0; i<keysArray.length; i++){
			keys[i] = (Integer) keysArray[i];
		}
		
		// Map and return the items
		int[] results = new int[4];
		// j advances only on a match, so the loop stops after the fourth id or at the end of the
		// keys.
		for (int j = 0, i = 0; i < map.size() && j!=4 ; i++) {
			Integer key = keys[i];
			String value = map.get(key);
			if (value != null && value.equals(values[j])) {
				results[j] = key;
				j++;
			}
		}
		return results;
	}

	private class OnSelectionChangedListener implements android.view.View.OnClickListener, CompoundButton.OnCheckedChangeListener{
		private AnswerChoiceView choiceView;
		private Context context;

		public OnSelectionChangedListener(AnswerChoiceView choiceView, Context context){
			this.choiceView = choiceView;
			this.context = context;
			if(choiceView.isSelected()){
				choiceView.setSelected(true);
			}
		}
				
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			choiceView.setSelected(isChecked);
			if (isChecked) {
				checkedCount++;
				// A fifth check is reverted at once and reported, so checkedCount settles back at
				// 4.
				if (checkedCount == 5) {
					// Unchecking calls back here and decrements the count
					choiceView.getCheckbox().setChecked(false);
					Alerts.error((Activity) context, "You may only select four.");
				}
			} else {
				checkedCount--;
			}
		}

		/**
		 * Clicking the whole view toggles its checkbox from the selected state, which
		 * onCheckedChanged keeps equal to the checked state, so counting stays in one place.
		 */
		public void onClick(View v) {
			if (choiceView.isSelected()) {
				choiceView.getCheckbox().setChecked(false);
			} else {
				choiceView.getCheckbox().setChecked(true);
			}

		}
	}
	
	/**
	 * Ignores dismiss while validation has failed, so a Save with the wrong count leaves the
	 * dialog open for correction.
	 */
	@Override
	public void dismiss() {
		if(!isValidationFailed())
			super.dismiss();
	}

	public void setValidationFailed(boolean validationFailed) {
		this.validationFailed = validationFailed;
	}

	public boolean isValidationFailed() {
		return validationFailed;
	}
}
