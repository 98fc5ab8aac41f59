/*
 * Lets the user pick, or just read, ten Must Haves and ten Can't Stands for a profile in a guided
 * communication. onCreate reads the response, profile and read-only flag from the intent and
 * builds the headers and tabs. It then fetches both opinion lists on a background thread, merges
 * them with the response's ids into StrongOpinionView lists held in fields, and adds their views
 * on the UI thread. A broadcast receiver re-runs the header update each time an opinion is toggled
 * and takes back a selection that goes past ten. In edit mode, submitting requires exactly ten of
 * each, then sends Must Haves and Can't Stands one after the other, handing the token from the
 * first reply to the second call.
 */
package com.caldevik.ui.guidedcomm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.caldevik.R;
import com.caldevik.model.Profile;
import com.caldevik.model.StrongOpinion;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.mhcs.MustHavesCantStandsResponse;
import com.caldevik.service.communication.mhcs.MustHavesCantStandsService;
import com.caldevik.service.list.ListService;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.util.StrongOpinions;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.MustHavesCantStandsTabs;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.CommunicationsProfileView;
import com.caldevik.widgets.views.SectionHeader;
import com.caldevik.widgets.views.StrongOpinionView;

import java.util.ArrayList;
import java.util.List;

import org.obtebex.android.util.IntentListenerBroadcastReceiver;
import org.obtebex.android.util.intent.IntentListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChooseMustHavesCantStandsActivity extends FlurryActivity{
	
	private static final Logger log = LoggerFactory.getLogger(ChooseMustHavesCantStandsActivity.class);
	
	/**
	 * Both lists stay null until loadOpinions sets them on the loader thread; the receiver, the
	 * header update and getSelectedStrongOpinions all iterate them.
	 */
	private List<StrongOpinionView> cantStands;
	private List<StrongOpinionView> mustHaves;
	private Profile profile;
	private MustHavesCantStandsResponse response;
	private SectionHeader selectedMustHavesHeader;
	private SectionHeader selectedCantStandsHeader;
	
	/**
	 * Keys for getSelectedStrongOpinions; any other string makes it return an empty list.
	 */
	private static final String MUST_HAVES = "Must Haves";
	private static final String CANT_STANDS = "Can't Stands";
	
	/**
	 * True when showing the other person's choices. It picks the header text, the button
	 * behaviour, and the flag loadOpinions passes to merge and getView.
	 */
	private boolean readOnly;

	private MustHavesCantStandsTabs tabs;

	@Override
	protected void onCreate(Bundle savedInstance) {
		
		
		super.onCreate(savedInstance);

        setContentView(R.layout.strong_opinions);
        
		// Both listener and action are passed as null, so all handling sits in the overridden
		// onReceive of StrongOpinionCheckedReceiver.
		this.addBroadcastReceiver(new StrongOpinionCheckedReceiver(null,null), new IntentFilter("updateStrongOpinionChecked"));
        
		// The response must be present: loadOpinions reads its Must Have and Can't Stand id lists,
		// and the submit action reads its token.
		MustHavesCantStandsResponse response = (MustHavesCantStandsResponse)getIntent().getSerializableExtra("response");
		setResponse(response);
		
		setProfile((Profile)getIntent().getSerializableExtra("profile"));
		setReadOnly(getIntent().getBooleanExtra("readOnly", false));
		
		// The profile view and the activity header below both go into mhcs_header_layout.
		LinearLayout top = (LinearLayout)getView(R.id.mhcs_header_layout);      
        CommunicationsProfileView profileInfo = new CommunicationsProfileView(this);
        profileInfo.initializeLayout(profile);
        top.addView(profileInfo);
		
		LinearLayout mhcsHeaderView = (LinearLayout)getView(R.id.mhcs_header_layout);		
        ActivityHeader headerLayout = new ActivityHeader(this, null);                        
        headerLayout.setHeader(this, "Guided Communication", 0);
        headerLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Index 0 puts the activity header above the profile view added just before it.
        mhcsHeaderView.addView(headerLayout,  0);
		
        // The tabs hold both list layouts so updateSubHeaders can check which one is visible.
        setTabs((MustHavesCantStandsTabs)getView(R.id.mhcs_tabs));
        getTabs().setMustHaveView(getView(R.id.MustHavesLayout));
        getTabs().setCantStandView(getView(R.id.CantStandsLayout));
        
		LinearLayout mhcsScrollViewHeader = (LinearLayout)getView(R.id.mhcs_list_header);
		
		// This first sub header sits at index 0 of mhcs_list_header; each later header update
		// removes index 0 before adding a new one, so exactly one sub header is shown.
		if(!isReadOnly()) {
			updateSubHeaders(mhcsScrollViewHeader, "Select 10 Must Haves", "Select 10 Can't Stands");
		} else {			
			updateSubHeaders(mhcsScrollViewHeader, profile.getFirstName()+"'s Must Haves", profile.getFirstName()+"'s Can't Stands");
		}
		
		// The modal dialog is cancelled in the finally block on the UI thread, so it closes
		// whether the load succeeds or throws.
		final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading Must Haves/Can't Stands..", true);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					ListService listService = new ListService(ChooseMustHavesCantStandsActivity.this);
					
					// Both fetches run here on the new thread rather than on the UI thread.
					List<StrongOpinion> mustHaves = listService.fetchMustHaves();
					List<StrongOpinion> cantStands = listService.fetchCantStands();
					
					loadOpinions(mustHaves, cantStands);
					
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// A null view means no toggled opinion to check: the list scrolls to
							// the top and the counts show whatever views came back selected from
							// the merge.
							updateSelectedOpinionHeaders(null);							
						}
					});
				}
				catch (Exception e) {
					Alerts.error(ChooseMustHavesCantStandsActivity.this, "Error contacting server");
				}
				finally {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							dialog.cancel();							
						}
					});
				}
			}
		}).start();

        Button submit = (Button)getView(R.id.SubmitMHCSButton);
        
        // In read-only mode the button only closes the screen after a confirmation dialog; nothing
        // is submitted.
        if(isReadOnly()) {
        	submit.setText("Continue");
        	submit.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				
    				final AlertDialog.Builder builder = new AlertDialog.Builder(ChooseMustHavesCantStandsActivity.this);
    	    		builder.setTitle("Done Reading Must Haves & Can't Stands");
    	    		// The pronoun comes from the session's gender preference: "his" when it is
    	    		// male, otherwise "her".
    	    		String completeMessage = "Check "+ getProfile().getFirstName()+"'s profile for the next step in communication, and please be patient if it's "+((new SessionService(ChooseMustHavesCantStandsActivity.this).isGenderPreferenceMale()) ? "his" : "her")+" turn to respond.";	    		
    	    		builder.setMessage(completeMessage);
    	    	
    	    		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
    	            	@Override
    	            	public void onClick(DialogInterface dialog, int which) {
    	            		// The tracking event is recorded before RESULT_OK is set and the
    	            		// activity finishes.
    	            		FlurryTracker.setTracker("mhcsread", true, ChooseMustHavesCantStandsActivity.this);
    	            		setResult(Activity.RESULT_OK);
    	    				finish();
    	            	}
    	    		}).show();	
    			}
    		});
        } else {
			submit.setOnClickListener(new SubmitStrongOpinionsAction());
        }
	}
	
	/**
	 * Merges the opinions with the Must Have/Can't Stand ids of the
	 * response into views and adds those views to their layouts.
	 * 
	 * @param mustHaves
	 * @param cantStands
	 */
	protected void loadOpinions(List<StrongOpinion> mustHaves, List<StrongOpinion> cantStands) {		
		
		// Copied into a final local so the UI runnable below uses the same value.
		final boolean readOnly = isReadOnly();
		// The fourth argument is true only in edit mode.
		List<StrongOpinionView> mustHaveViews = StrongOpinions.merge(mustHaves, getResponse().getMustHaveIds(), !readOnly, this);
		setMustHaves(mustHaveViews);
		
		List<StrongOpinionView> cantStandViews = StrongOpinions.merge(cantStands, getResponse().getCantStandIds(), !readOnly, this);
		setCantStands(cantStandViews);
		
		// loadOpinions is called on the loader thread, so the views are added on the UI thread;
		// the lists are set first so the runnable can read them.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
		        LinearLayout layout = (LinearLayout)getView(R.id.MustHavesLayout);
		        for(StrongOpinionView opinion : getMustHaves()) {		        
		            layout.addView(opinion.getView(ChooseMustHavesCantStandsActivity.this, readOnly));
		        }

		        layout = (LinearLayout)getView(R.id.CantStandsLayout);
		        for(StrongOpinionView opinion : getCantStands()) {		        
		             layout.addView(opinion.getView(ChooseMustHavesCantStandsActivity.this, readOnly));
		        }	
			}
		});
	}
	
	/**
	 * A {@link StrongOpinion} has been checked on/off so 
	 * go through all opinions and where the one we just
	 * checked had the same opinion text, we want to determine
	 * how to update the Must Have/Can't Stand headers
	 */
	private class StrongOpinionCheckedReceiver extends IntentListenerBroadcastReceiver {

		/**
		 * Constructor
		 * @param intentListener
		 * @param intentAction
		 */
		public StrongOpinionCheckedReceiver(IntentListener intentListener,String intentAction) {
			super(intentListener, intentAction);
		}

		/* (non-Javadoc)
		 * @see org.obtebex.android.util.IntentListenerBroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			// Opinions are matched by their text, not their id, and the last match wins, so a
			// Can't Stand with the same text as a Must Have is the one chosen. A missing extra or
			// no match leaves this null, which scrolls to the top and only refreshes the counts.
			StrongOpinionView selectedView = null;
			
			StrongOpinion opinion = (StrongOpinion)intent.getSerializableExtra("strongOpinion");
			if(opinion != null) {
				for(StrongOpinionView view : getMustHaves()) {
					if(view.getOpinion().getOpinion().equals(opinion.getOpinion())) {
						selectedView = view;
					}
				}
				for(StrongOpinionView view : getCantStands()) {
					if(view.getOpinion().getOpinion().equals(opinion.getOpinion())) {
						selectedView = view;
					}
				}
			}
			updateSelectedOpinionHeaders(selectedView);
		}
	}
	
	/**
	 * Looks at which opinions we currently have
	 * selected and performs work as needed.
	 * Separates the opinions into groups of must haves/can't stands
	 * and then takes in a view to do work on.  If that view is
	 * null, we don't do specific work on it to determine if
	 * that one opinion being selected causes us to go over
	 * the allowable limit.  Then updates the headers ("(0 of 10)")
	 * 
	 * @param checkBox
	 */
	private void updateSelectedOpinionHeaders(StrongOpinionView checkBox) {
		
		// Scrolling to the top happens only on the initial load or an unmatched broadcast, not
		// when a specific box was toggled.
		if(checkBox == null) {
			ScrollView mhcsScrollView = (ScrollView)getView(R.id.mhcs_scroll_view);
			mhcsScrollView.scrollTo(0, 0);
		}
		
		List<Integer> selectedMustHaves = getSelectedStrongOpinions(MUST_HAVES);
		List<Integer> selectedCantStands = getSelectedStrongOpinions(CANT_STANDS);
	
		LinearLayout mhcsScrollViewHeader = (LinearLayout)getView(R.id.mhcs_list_header);
		
		if(!isReadOnly()) {

			// getSelectedStrongOpinions always returns a new list, so this test always passes.
			if(selectedMustHaves != null) {
				// With eleven Must Haves selected, the toggled view is unselected and unchecked
				// and an alert is shown. The header text below still uses the count taken before
				// that change.
				if(selectedMustHaves.size() > 10) {
					if(checkBox != null) {
						checkBox.setSelected(false);
						checkBox.getCheckbox().setChecked(false);
					}
					Alerts.error(this, "You may only select 10 Must Haves.");
				}
				if(selectedCantStands.size() > 10) {
					if(checkBox != null) {
						checkBox.setSelected(false);
						checkBox.getCheckbox().setChecked(false);
					}
					Alerts.error(this, "You may only select 10 Can't Stands.");
				}			
				// The old sub header is removed before the new one is inserted at the same index.
				mhcsScrollViewHeader.removeViewAt(0);
				updateSubHeaders(mhcsScrollViewHeader, "Select 10 Must Haves ("+selectedMustHaves.size()+" of 10)", "Select 10 Can't Stands ("+selectedCantStands.size()+" of 10)");
			}
		} else {
			mhcsScrollViewHeader.removeViewAt(0);
			updateSubHeaders(mhcsScrollViewHeader, profile.getFirstName()+"'s Must Haves", profile.getFirstName()+"'s Can't Stands");
		}
	}

	/**
	 * Adds the sub header for the currently visible tab
	 * @param mhcsScrollViewHeader
	 * @param mustHavesTitle
	 * @param cantStandsTitle
	 */
	private void updateSubHeaders(LinearLayout mhcsScrollViewHeader, String mustHavesTitle, String cantStandsTitle) {
		// Only the visible tab's title is used; the other title argument is dropped, and only that
		// tab's header field is replaced.
		if(getTabs().getMustHaveView().getVisibility() == View.VISIBLE) {				
			setSelectedMustHavesHeader(new SectionHeader(this, mustHavesTitle));
			mhcsScrollViewHeader.addView(getSelectedMustHavesHeader(), 0);					
		} else {
			setSelectedCantStandsHeader(new SectionHeader(this, cantStandsTitle));
			mhcsScrollViewHeader.addView(getSelectedCantStandsHeader(), 0);
		}
	}
	
	/**
	 * Return a list of all the integer id's corresponding to
	 * all of the selected views
	 * @param type
	 * @return
	 */
	public List<Integer> getSelectedStrongOpinions(String type) {
		// The capacity of 10 is only an initial size; the list grows if more are selected.
		List<Integer> selectedStrongOpinions = new ArrayList<Integer>(10);
		if(type.equals(MUST_HAVES)) {
			for(StrongOpinionView view : getMustHaves()) {
				if(view.isSelected()) {
					selectedStrongOpinions.add(view.getOpinion().getId());
				}
			}
		} else if(type.equals(CANT_STANDS)) {
			for(StrongOpinionView view : getCantStands()) {
				if(view.isSelected()) {
					selectedStrongOpinions.add(view.getOpinion().getId());
				}
			}
		}
		// Ids come out in the order of the view list.
		return selectedStrongOpinions;
	}
	
	/**
	 * Submit the Must Haves/Can't stands
	 */
	private final class SubmitStrongOpinionsAction implements android.view.View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			// Validation and both network calls run on a new thread for each click.
			new Thread(new Runnable() {
				@Override
				public void run() {						
					List<Integer> selectedMustHaves = getSelectedStrongOpinions(MUST_HAVES);
					List<Integer> selectedCantStands = getSelectedStrongOpinions(CANT_STANDS);
					
					// Checks stop at the first failure, Must Haves before Can't Stands. With 10
					// Must Haves and 9 Can't Stands, only "Please select 10 Can't Stands" is
					// shown.
					if(selectedMustHaves.size() < 10) {
						Alerts.error(ChooseMustHavesCantStandsActivity.this, "Please select 10 Must Haves");
					} else if(selectedMustHaves.size() > 10) {
						Alerts.error(ChooseMustHavesCantStandsActivity.this, "Please select only 10 Must Haves");
					} else	if(selectedCantStands.size() < 10) {
						Alerts.error(ChooseMustHavesCantStandsActivity.this, "Please select 10 Can't Stands");
					} else if(selectedCantStands.size() > 10) {
						Alerts.error(ChooseMustHavesCantStandsActivity.this, "Please select only 10 Can't Stands");
					} else {
						// The token from the intent's response is used only for the first
						// submission.
						String token = getResponse().getToken();
						
						try {
							MustHavesCantStandsService mustHavesCantStandsService = new MustHavesCantStandsService(ChooseMustHavesCantStandsActivity.this);
							CommunicationResponse response = mustHavesCantStandsService.submitMustHaves(token, getProfile(), selectedMustHaves);
							
							if(response.hasErrors()) {
								Alerts.error(ChooseMustHavesCantStandsActivity.this, response);
							} else {
								// Can't Stands are sent only after the Must Have submission
								// succeeds, and they use the token returned by that first call.
								response = mustHavesCantStandsService.submitCantStands(response.getToken(), getProfile(), selectedCantStands);							
								if(response.hasErrors()) {
									Alerts.error(ChooseMustHavesCantStandsActivity.this, response);
								} else {
					    			// The success dialog has to be built and shown on the UI
					    			// thread.
					    			runOnUiThread(new Runnable() {
					    				@Override
					    				public void run() {					    		    		
					    		    		final AlertDialog.Builder builder = new AlertDialog.Builder(ChooseMustHavesCantStandsActivity.this);
					    		    		builder.setTitle("Must Haves & Can't Stands Sent");
					    		    		
					    		    		String completeMessage = "Check "+ getProfile().getFirstName()+"'s profile for the next step in communication, and please be patient if it's "+((new SessionService(ChooseMustHavesCantStandsActivity.this).isGenderPreferenceMale()) ? "his" : "her")+" turn to respond.";
					    		    		
					    		    		builder.setMessage(completeMessage);
					    		    	
					    		    		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					    		            	@Override
					    		            	public void onClick(DialogInterface dialog, int which) {
					    		            		setResult(Activity.RESULT_OK);
					    		    				finish();
					    		            	}
					    		    		}).show();
					    				}						    			
					    			});
								}
							}
						} catch(Exception e) {
							// A failure in either submission call is logged and reported the same
							// way, so the user cannot tell which step failed.
							log.error("Error submitting MHCS", e);
							Alerts.error(ChooseMustHavesCantStandsActivity.this, " Error contacting server");
						}
					}
				}
			}).start();			
		}		
	}

	/**
	 * @param response the response to set
	 */
	public void setResponse(MustHavesCantStandsResponse response) {		
		// Set once in onCreate from the intent extra, before the loader thread reads it.
		this.response = response;
	}

	/**
	 * @return the response
	 */
	public MustHavesCantStandsResponse getResponse() {
		return response;
	}

	/**
	 * @param cantStands the cantStands to set
	 */
	public void setCantStands(List<StrongOpinionView> cantStands) {
		this.cantStands = cantStands;
	}

	/**
	 * @return the cantStands
	 */
	public List<StrongOpinionView> getCantStands() {
		return cantStands;
	}

	/**
	 * @param mustHaves the mustHaves to set
	 */
	public void setMustHaves(List<StrongOpinionView> mustHaves) {
		this.mustHaves = mustHaves;
	}

	/**
	 * @return the mustHaves
	 */
	public List<StrongOpinionView> getMustHaves() {
		return mustHaves;
	}

	/**
	 * @param profile the profile to set
	 */
	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	/**
	 * @return the profile
	 */
	public Profile getProfile() {
		return profile;
	}

	/**
	 * @param readOnly the readOnly to set
	 */
	public void setReadOnly(boolean readOnly) {
		// Set in onCreate before any header or button is built, since those read it.
		this.readOnly = readOnly;
	}

	/**
	 * @return the readOnly
	 */
	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * @param selectedMustHavesHeader the selectedMustHavesHeader to set
	 */
	private void setSelectedMustHavesHeader(SectionHeader selectedMustHavesHeader) {
		this.selectedMustHavesHeader = selectedMustHavesHeader;
	}

	/**
	 * @return the selectedMustHavesHeader
	 */
	private SectionHeader getSelectedMustHavesHeader() {
		return selectedMustHavesHeader;
	}

	/**
	 * @param selectedCantStandsHeader the selectedCantStandsHeader to set
	 */
	private void setSelectedCantStandsHeader(SectionHeader selectedCantStandsHeader) {
		this.selectedCantStandsHeader = selectedCantStandsHeader;
	}

	/**
	 * @return the selectedCantStandsHeader
	 */
	private SectionHeader getSelectedCantStandsHeader() {
		return selectedCantStandsHeader;
	}

	/**
	 * @param tabs the tabs to set
	 */
	private void setTabs(MustHavesCantStandsTabs tabs) {
		// Assigned in onCreate before the first updateSubHeaders call, which reads the tab views
		// through it.
		this.tabs = tabs;
	}

	/**
	 * @return the tabs
	 */
	private MustHavesCantStandsTabs getTabs() {
		return tabs;
	}	
}
