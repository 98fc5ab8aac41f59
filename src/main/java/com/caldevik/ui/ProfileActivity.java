/*
 * Shows one match's profile, loaded by the "id" long extra. update() fetches the profile and, when
 * the profile has a next-step URL, its communication view mode on a background thread, stores the
 * view mode in viewModeResponse, then posts DisplayProfileRunnable to the UI thread. That runnable
 * rebuilds the ProfileTable sections and wires the message, fast-track, icebreaker and
 * archive/close buttons from the profile, the session flags and the shared view mode. After the
 * profile is shown, checkDrafts offers any saved draft. Child screens started with
 * COMMUNICATION_CALLBACK trigger a full reload when they return anything but RESULT_CANCELED.
 */
package com.caldevik.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Descriptor;
import com.caldevik.model.Icebreaker;
import com.caldevik.model.Message;
import com.caldevik.model.Profile;
import com.caldevik.service.Response;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.CommunicationService;
import com.caldevik.service.communication.close.CloseMatchService;
import com.caldevik.service.communication.open.OpenCommunicationResponse;
import com.caldevik.service.communication.open.OpenCommunicationResponseParser;
import com.caldevik.service.icebreaker.IcebreakerParser;
import com.caldevik.service.icebreaker.IcebreakerResponse;
import com.caldevik.service.icebreaker.IcebreakerService;
import com.caldevik.service.list.ListService;
import com.caldevik.service.match.MatchService;
import com.caldevik.service.profile.ProfileResponse;
import com.caldevik.service.profile.ProfileService;
import com.caldevik.service.store.CloseEndedAnswersStore;
import com.caldevik.service.store.EHMailDraftStore;
import com.caldevik.service.store.MustHavesCantStandsStore;
import com.caldevik.service.store.OpenEndedAnswerStore;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.subscribe.CallToSubscribeService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.opencomm.ViewMessageActivity;
import com.caldevik.util.PronounFactory;
import com.caldevik.util.UPSImageUtility;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.SwipeGallery;
import com.caldevik.widgets.adapters.ProfileImageAdapter;
import com.caldevik.widgets.buttonListeners.CommunicationsOnClickListener;
import com.caldevik.widgets.buttonListeners.FastTrackOnClickListener;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.SectionHeader;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.obtebex.android.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfileActivity extends FlurryActivity {

	/**
	 * Request code used by compose() and both icebreaker click paths, so onActivityResult can tell
	 * when to reload the profile.
	 */
	public static final int COMMUNICATION_CALLBACK = 7;
	
	private static final Logger log = LoggerFactory.getLogger(ProfileActivity.class);
	/**
	 * NAVY and LIGHT_BLUE alternate as row backgrounds, driven by DisplayProfileRunnable.isNavy;
	 * BACKGROUND_COLOR fills the header block.
	 */
	private static final int NAVY = Color.rgb(1, 37, 63);
  	private static final int LIGHT_BLUE = Color.rgb(9, 51, 83);
  	private static final int BACKGROUND_COLOR = Color.rgb(23, 78, 144);
  	
	/**
	 * Set on the UI thread by showLoadingSpinner. It is cancelled in update()'s finally block and
	 * again by the table's hierarchy listener when the first section is added.
	 */
	private ProgressDialog spinner;
	/**
	 * Written by update() on its worker thread and read by DisplayProfileRunnable and the button
	 * listeners. loadAnswersFromCache also rewrites its cached response and view mode in place.
	 */
	private CommunicationResponse viewModeResponse;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reloads only for this screen's own request code, and only when the child returned
		// something other than RESULT_CANCELED, for example RESULT_OK.
		if (requestCode == COMMUNICATION_CALLBACK) {
			if (resultCode != Activity.RESULT_CANCELED) {
				update();
			}
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.profile);
		// addHeader inserts at index 0 of the outer shell, so the header sits above the layout's
		// own children; update() then loads asynchronously.
		addHeader();
		update();
	}

	/**
	 * Loads the saved draft for this profile id and asks only when both subject and body have
	 * content; otherwise nothing is launched. Each dialog button opens its own store, which is why
	 * the outer store can be closed straight after show().
	 */
	private void checkDrafts(final Profile profile) {
	    final EHMailDraftStore draftStore = new EHMailDraftStore(this);
	    Message message = draftStore.load(profile.getId());
	    if (Text.hasContent(message.getSubject()) && Text.hasContent(message.getMessage())) {
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setTitle("caldeVik Has Recovered a Draft of Your Last Message");
	        builder.setMessage("Do you want to continue with the draft or write a new message?");
	        builder.setPositiveButton("Use Draft", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int id) {
	                // Use Draft reloads the same draft and hands it to compose, so the message
	                // screen opens prefilled.
	                dialog.cancel();
	                EHMailDraftStore draftStore = new EHMailDraftStore(ProfileActivity.this);
	                Message message = draftStore.load(profile.getId());
	                draftStore.close();
	                compose(profile,message);
	            }
	        });
	        builder.setNegativeButton("Write New", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int id) {
	                dialog.cancel();
	                // Write New deletes the stored draft before composing with a null message, so
	                // the same dialog does not come back on the next visit.
	                EHMailDraftStore draftStore = new EHMailDraftStore(ProfileActivity.this);
	                draftStore.destroy(profile.getId());
	                draftStore.close();
	                compose(profile,null);
	            }
	        });
	        
	        builder.show();
	    }
	    draftStore.close();
	}
	
	private void compose(final Profile profile, final Message message) {
        // Fetches the view mode from the next-step URL and parses its cached body off the UI
        // thread. If anything throws, openResponse stays null and ViewMessageActivity is still
        // started, with a null "response" extra.
        final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading message...", true );
        new Thread(new Runnable() {
            public void run() {
                OpenCommunicationResponse openResponse = null;
                try{
                    CommunicationResponse response = CommunicationService.fetchCommunicationViewMode(profile.getNextStepUrl(), ProfileActivity.this);
                    openResponse = OpenCommunicationResponseParser.parse(response.getCachedResponse());
                } catch(Exception e){
                    Log.e("ProfileActivity", "Error loading profile in CommunicationsResponse.");
                } finally {
                    // The dialog is cancelled in finally so it closes whether or not parsing
                    // succeeded; this is posted before the launch below, so it runs first on the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dialog.cancel();
                        }
                    });
                }
                // Copied into a final local because the anonymous Runnable can only capture
                // effectively final variables.
                final OpenCommunicationResponse responseSender = openResponse;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(ProfileActivity.this, ViewMessageActivity.class);
                        // isReply is always true on this path, and the result returns through
                        // COMMUNICATION_CALLBACK, which triggers a reload.
                        intent.putExtra("isReply", true);
                        intent.putExtra("response", responseSender);
                        intent.putExtra("profile", profile);
                        intent.putExtra("message", message);
                        startActivityForResult(intent, COMMUNICATION_CALLBACK);
                    }
                });
            }
        }).start();
	}
	
	/**
	 * Each call shows a new loading spinner and refetches everything, and retry calls this method
	 * again. The profile id comes from the "id" extra, with -1 when it is absent.
	 */
	private void update() {
		showLoadingSpinner();
		
		new Thread(new Runnable() {
			
			public void run() {
				long  id = getIntent().getLongExtra("id", -1);
				
				try {
					ProfileResponse response = ProfileService.fetchProfile(id, ProfileActivity.this);
						// An error response only raises an alert; no profile is drawn, and the
						// finally block still cancels the spinner.
						if (response.hasErrors()) {
							Alerts.error(ProfileActivity.this, response);
						} else {
							final Profile profile = response.getProfile();
							// The "isNew" flag comes from the launching intent, not from the
							// server, and defaults to false.
							profile.setNew(getIntent().getBooleanExtra("isNew", false));

							// The view mode is fetched only when a next-step URL exists. Otherwise
							// viewModeResponse keeps its previous value, which is null on the
							// first load.
							if (Text.hasContent(profile.getNextStepUrl())) {
								setViewModeResponse(CommunicationService.fetchCommunicationViewMode(profile.getNextStepUrl(), ProfileActivity.this));
							
								// Errors are only logged here; DisplayProfileRunnable.run later
								// marks the match unavailable when the stored response has errors.
								if (getViewModeResponse() != null && getViewModeResponse().hasErrors()) {
									Log.e("ProfileActivity", "getViewModeResponse has errors.");
								} 
							}
   							// Both posts are queued to the UI thread in this order, so the draft
   							// dialog appears after the profile views are built.
   							displayProfile(profile);
   							runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    checkDrafts(profile);
                                }
                            });
						}
				} catch (Exception e) {
					Log.e("ProfileActivity", "Profile failed to load.");
					// Any exception during loading offers a retry that re-enters update().
					Alerts.ask("User Profile failed to load. Would you like to retry?", new Runnable() { public void run() { update(); } }, null);
				}finally {
					// Cancels whichever spinner showLoadingSpinner last stored.
					getSpinner().cancel();
				}
			}
		}).start();
	}
	
	private void addHeader() {
		LinearLayout profileLayout = (LinearLayout) getView(R.id.profile_outer_shell);
		ActivityHeader headerLayout = new ActivityHeader(this, null);
		headerLayout.setHeader(this, "Match Profile", R.drawable.profile_header_icon);
		profileLayout.addView(headerLayout, 0);
	}
	
		
	/**
	 * Safe to call from a worker thread because the work is posted with runOnUiThread.
	 */
	protected void displayProfile(final Profile profile) {
		runOnUiThread(new DisplayProfileRunnable(profile));
	}

	/**
	 * ProgressDialog.show must run on the UI thread. The dialog reaches the spinner field only
	 * when this posted Runnable runs.
	 */
	private void showLoadingSpinner() {
		runOnUiThread(new Runnable() {
			public void run() {
				ProgressDialog spinner = ProgressDialog.show(ProfileActivity.this, "", "Loading Match", true);
				setSpinner(spinner);
			}
		});
	}
	
	public void setSpinner(ProgressDialog spinner) {
		this. spinner = spinner;
	}

	public ProgressDialog getSpinner() {
		return spinner;
	}
	
	/**
	 * Returns a fresh bordered, padded, full-width table for one profile section; callers add a
	 * header and rows, then append it to ProfileTable.
	 */
	private TableLayout getSectionLayout() {
		TableLayout layout = new TableLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
		layout.setLayoutParams(margins);
		layout.setPadding(5, 5, 5, 5);
		layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_border));
		return layout;
	}
	
	public void setViewModeResponse(CommunicationResponse viewModeResponse) {
		this.viewModeResponse = viewModeResponse;
	}

	public CommunicationResponse getViewModeResponse() {
		return viewModeResponse;
	}

	/**
	 * Renders one profile on the UI thread. The pronoun factory is built once from the profile's
	 * gender. isNavy alternates row colours: every row builder flips it and createHeader resets it
	 * to true.
	 */
	private final class DisplayProfileRunnable implements Runnable {

		/**
		 * Used both as the button label and as the next-step message that selects a final close.
		 */
		private static final String CLOSE_MATCH_TEXT = "Close Match";
		private boolean isNavy = true;
		private final Profile profile;
		private final PronounFactory pronounFactory;

		private DisplayProfileRunnable(Profile profile) {
			this.profile = profile;
			this.pronounFactory = new PronounFactory(profile.getGender());
		}

		@SuppressWarnings("deprecation")
		public void run() {
			// The listener cancels the loading spinner as soon as any section is added to the
			// table, so the spinner closes when content starts appearing.
			LinearLayout table =  (LinearLayout)getView(R.id.ProfileTable);
			table.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
				public void onChildViewRemoved(View parent, View child) {}
				
				public void onChildViewAdded(View parent, View child) {
					getSpinner().cancel();
				}
			});
			// Clears the previous rendering so a reload after onActivityResult does not duplicate
			// sections.
			table.removeAllViewsInLayout();
			
			// The call order is the on-screen section order: fixed header views, basic info,
			// shared interests, own-words and interests, friend descriptors, footer buttons, then
			// photos.
			initializeProfileHeader(getProfile());
			initializeBasicInfo(getProfile());
			initializeInterestsContent(getProfile());
			initializeInOwnWordsContent(getProfile());
			initializePersonalDescriptors(getProfile());
			initializeProfileFooter();
			initializeProfilePictures(getProfile());
			
			// With no view mode, the buttons stay as wired. An error response, or the view mode
			// "invalid_match", greys out every action.
			if (getViewModeResponse() != null) {
				if (!getViewModeResponse().hasErrors()) {
					if (getViewModeResponse().getViewMode().equals("invalid_match")) {
						setMatchToUnavailable();
					}
				} else {
					setMatchToUnavailable();
				}
			}	
		}

		/**
		 * Does the icebreaker fetch on the calling thread and posts the view update. Error and
		 * "initiate" leave both texts empty; "senderView" fills the sent text, "receiverView" the
		 * received text and "complete" both. "unavailable" or a null mode passes the UNAVAILABLE
		 * marker. Any other mode changes nothing.
		 */
		public void setIcebreakersView()throws JSONException {
			IcebreakerService iceBreakerService = new IcebreakerService(ProfileActivity.this);
			final IcebreakerResponse response = iceBreakerService.fetchIcebreakers(String.valueOf(profile.getId()));
			runOnUiThread(new Runnable() {
				public void run() {
					if (response.hasErrors()) {
						setIcebreakerTextViews("", "");
					} else {
						try {
							String viewMode = response.getViewMode();
							if ("initiate".equals(viewMode)) {
								setIcebreakerTextViews("", "");
							} else if ("senderView".equals(viewMode)) {
							    // Each viewed state records its own tracking event before the
							    // texts are built.
							    FlurryTracker.setTracker("viewicebreakerssent", true, ProfileActivity.this);
								IcebreakerResponse confirmationResponse = IcebreakerParser.parseSendConfirmation(response.getCachedResponse());
								setIcebreakerTextViews(setConfirmationText(confirmationResponse).toString(), "");
							} else if ("receiverView".equals(viewMode)) {
                                FlurryTracker.setTracker("viewicebreakersreceived", true, ProfileActivity.this);
								IcebreakerResponse confirmationResponse = IcebreakerParser.parseSendConfirmation(response.getCachedResponse());
								setIcebreakerTextViews("", setReceivedText(confirmationResponse, false).toString());
							} else if ("complete".equals(viewMode)) {
                                FlurryTracker.setTracker("viewicebreakerscompleted", true, ProfileActivity.this);
								IcebreakerResponse completionResponse = IcebreakerParser.parseCompletion(response.getCachedResponse());
								setIcebreakerTextViews(setConfirmationText(completionResponse).toString(), setReceivedText(completionResponse, true).toString());
							} else if ("unavailable".equals(viewMode) || viewMode == null) {
							    setIcebreakerTextViews("UNAVAILABLE","");
							}
						} catch (JSONException e) {
							log.debug("JSONException from known issue with old user data");
						}
					}
				}});
		}
		
		/**
		 * Shows the unavailable notice and disables archive, fast track, icebreaker and both send
		 * buttons. They are greyed with the same rgb(139,167,200) used for a disabled send button
		 * elsewhere.
		 */
		private void setMatchToUnavailable() {
			runOnUiThread(new Runnable() {
				public void run() {
					TextView unavailableText = (TextView) getView(R.id.unavailable_match_text);
					unavailableText.setVisibility(View.VISIBLE);
		
					Button archive = (Button) getView(R.id.ArchiveMatchSecond);
					Button fastTrack = (Button) getView(R.id.FastTrack);
					Button icebreaker = (Button) getView(R.id.Icebreaker);
					Button sendMessage = (Button) getView(R.id.ProfileSendMessage);
			
					archive.setEnabled(false);
					archive.setTextColor(Color.rgb(139, 167,200));
					
					fastTrack.setEnabled(false);
					fastTrack.setTextColor(Color.rgb(139,167,200));
					
					icebreaker.setEnabled(false);
					icebreaker.setTextColor(Color.rgb(139, 167,200));
					
					sendMessage.setEnabled(false);
					sendMessage.setBackgroundDrawable(getResources().getDrawable(R.drawable.waiting_border));
					sendMessage.setTextColor(Color.rgb(139, 167,200));
					
					Button sendMessage1 = (Button) getView(R.id.ProfileSendMessageSecond);
					sendMessage1.setEnabled(false);
					sendMessage1.setBackgroundDrawable(getResources().getDrawable(R.drawable.waiting_border));
					sendMessage1.setTextColor(Color.rgb(139, 167, 200));
					
				}
			});
		}
		private void initializePersonalDescriptors(Profile profile){
			LinearLayout table =  (LinearLayout)getView(R.id.ProfileTable);
			// The section is skipped entirely when there are no friend descriptors; otherwise all
			// descriptors appear as bullets in one row.
			if (profile.getPersonalDescriptors().size() != 0) {
				TableLayout layout = getSectionLayout();
				layout.addView(createHeader("According To My Friends"));
				layout.addView(createSingleRow(profile.getFirstName() + "'s friends describe " + getPronounFactory().objective() + " as", profile.getPersonalDescriptors()));
				table.addView(layout);
			}	
		}
		
		@SuppressLint("ResourceAsColor")
		private void initializeProfileHeader(Profile profile){
			LinearLayout topRight = (LinearLayout) getView(R.id.profile_layout);
			topRight.setBackgroundColor(BACKGROUND_COLOR);
			
			ScrollView scrollView = (ScrollView) getView(R.id.scrollview);
			scrollView.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_border));
			TextView name = (TextView) getView(R.id.ProfileFirstName);
			name.setText(profile.getFirstName());
			name.setTextColor(getResources().getColor(R.color.white));
			TextView location = (TextView) getView(R.id.ProfileLocation);
			location.setText(profile.getShortLocation());
			location.setTextColor(getResources().getColor(R.color.white));
			TextView stage = (TextView) getView(R.id.ProfileStage);
			stage.setVisibility(View.VISIBLE);
			// Codes below 5 show their number, for example 3 gives "Stage 3"; 5 or higher shows
			// the fixed "eH Mail" label.
			if (profile.getCommSectionCode() < 5) {
				stage.setText("Stage " + profile.getCommSectionCode());
				stage.setPadding(9, 4, 9, 4);
			} else {
				stage.setText("eH Mail");
				stage.setPadding(9, 4, 9, 4);
			}
			stage.setTextColor(getResources().getColor(R.color.white));		
			
			setFastTrackButton(profile);
			setupArchiveButton((Button) getView(R.id.ArchiveMatchSecond));
			setGuidedCommButton(profile);
						
			// This method runs on the UI thread, so the icebreaker fetch goes to its own thread;
			// setIcebreakersView posts its view changes back.
			new Thread( new Runnable() {
				public void run() {
					try {
						setIcebreakersView();
					} catch (JSONException e) {
						log.debug("JSONException from known issue with old user data");
					}
				} } ).start();		
		}
		
		/**
		 * Treats the first icebreaker (index 0) as the one the user sent. Its date is formatted
		 * MM/dd/yyyy from the createdOn millis. The message view is filled and sized to 75% of the
		 * display width, e.g. 720 px gives 540. Returns only the heading line, ending in a
		 * newline.
		 */
		private StringBuffer setConfirmationText(IcebreakerResponse response) {
			Display display = ((WindowManager) ProfileActivity.this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); 
			int width = display.getWidth();
			
			StringBuffer sb = new StringBuffer();
			sb.append("You sent ");
			sb.append(pronounFactory.objective());
			sb.append(" an Icebreaker on ");
			
			sb.append(DateFormat.format("MM/dd/yyyy",new Date(response.getIcebreakers().get(0).getCreatedOn())));
			sb.append("\n");
			TextView myIcebreakerMessage = (TextView) getView(R.id.my_icebreaker_message);
			myIcebreakerMessage.setText(response.getIcebreakers().get(0).getMessage());
			myIcebreakerMessage.setWidth( (int)(width * 0.75));
			return sb;
		}
		
		/**
		 * Uses index 0 for a received-only response and index 1 when complete, where index 0 holds
		 * the user's own icebreaker. The heading uses "He " only when the subjective pronoun is
		 * exactly "he", otherwise "She ".
		 */
		private StringBuffer setReceivedText(IcebreakerResponse response, boolean complete) {
			Display display = ((WindowManager) ProfileActivity.this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); 
			int width = display.getWidth();
			
			Icebreaker chosenIcebreaker = response.getIcebreakers().get(0);
			if (complete) {
				chosenIcebreaker = response.getIcebreakers().get(1);
			}
			
			StringBuffer sb = new StringBuffer();
			sb.append(pronounFactory.subjective().equals("he") ? "He " : "She ");
			sb.append("sent you an Icebreaker on ");
			sb.append(DateFormat.format("MM/dd/yyyy", new Date(chosenIcebreaker.getCreatedOn())));
			sb.append("\n");					
			TextView yourIcebreakerMessage = (TextView) getView(R.id.your_icebreaker_message);
			yourIcebreakerMessage.setText(chosenIcebreaker.getMessage());
			yourIcebreakerMessage.setWidth((int)(width * 0.75));
			return sb;
		}
		
		/**
		 * An empty string means "nothing to show" for that side; the first-side text "UNAVAILABLE"
		 * is a marker, not display text. Both texts and their labels are sized to 75% of the
		 * display width.
		 */
		private void setIcebreakerTextViews(String textForFirst, String textForSecond) {

			Display display = ((WindowManager) ProfileActivity.this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); 
			int width = display.getWidth();
			
			LinearLayout icebreakerLayout = (LinearLayout) getView(R.id.icebreakers_layout);
			LinearLayout yourMessageLayout = (LinearLayout) getView(R.id.your_message_layout);
			LinearLayout myMessageLayout = (LinearLayout) getView(R.id.my_icebreaker_layout);
			
			TextView myIcebreaker = (TextView) getView(R.id.my_icebreaker);
			myIcebreaker.setWidth((int)(width * 0.75));
			TextView yourIcebreaker = (TextView) getView(R.id.your_icebreaker);
			yourIcebreaker.setWidth((int)(width * 0.75));
			
			// Received text only: shows the other person's message, hides the user's own, and
			// turns on the reply variant of the button.
			if (Text.hasContent(textForSecond)) {
				icebreakerLayout.setVisibility(View.VISIBLE);
				yourMessageLayout.setVisibility(View.VISIBLE);
				myMessageLayout.setVisibility(View.GONE);
				yourIcebreaker.setText(textForSecond);
				log.info("Set received text for icebreaker" );
				setIcebreakerButton(true, true);
			} 
			
			// Sent text present: shows the user's message and hides the button. If both texts are
			// present, this runs second, so the button ends up hidden.
			if (Text.hasContent(textForFirst)) {
				icebreakerLayout.setVisibility(View.VISIBLE);
				myMessageLayout.setVisibility(View.VISIBLE);
				yourMessageLayout.setVisibility(View.GONE);
				if(!textForFirst.equals("UNAVAILABLE")) {
					myIcebreaker.setText(textForFirst);
					log.info("Set sent text for icebreaker");
				}
				setIcebreakerButton(false, false);
			} 

			// Both present: the two message layouts are forced visible again, because each block
			// above hid the other's layout.
			if (Text.hasContent(textForFirst) && Text.hasContent(textForSecond)) {
				myMessageLayout.setVisibility(View.VISIBLE);
				yourMessageLayout.setVisibility(View.VISIBLE);
			} else if (!Text.hasContent(textForFirst) && !Text.hasContent(textForSecond)) {
				// Neither present: the icebreaker can still be started, so the non-reply button is
				// shown and the empty panel hidden.
				setIcebreakerButton(true, false);
				icebreakerLayout.setVisibility(View.GONE);
			}  else if (textForFirst.equals("UNAVAILABLE")) {
			    icebreakerLayout.setVisibility(View.GONE);    
			}
		}
		
		/**
		 * turnOn=false only hides the button. With turnOn=true, isReply chooses between the
		 * service's reply() call and a plain fetch; both parse the cached body with
		 * parsefetchResponse and open IcebreakerActivity for COMMUNICATION_CALLBACK.
		 */
		private void setIcebreakerButton(boolean turnOn, boolean isReply){
            Button icebreaker = (Button) getView(R.id.Icebreaker);
            if (turnOn) {
                if (isReply) {
                	icebreaker.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            final ProgressDialog dialog = ProgressDialog.show(ProfileActivity.this, "", "Loading Icebreakers..", true);
                            
                            new Thread(new Runnable() {
                                public void run() {
                                    
                                    try { 
                                   
                                        IcebreakerService iceBreakerService = new IcebreakerService(ProfileActivity.this);
                                        // The reply path uses reply(), so the fetched set is for
                                        // answering a received icebreaker.
                                        IcebreakerResponse replyResponse = iceBreakerService.reply(String.valueOf(profile.getId()));
                                        IcebreakerResponse fetchResponse = IcebreakerParser.parsefetchResponse(replyResponse.getCachedResponse());
                                     
                                        Intent intent = new Intent(ProfileActivity.this, IcebreakerActivity.class);
                                        intent.putExtra("profile", profile);
                                        intent.putExtra("response", fetchResponse);
                                        startActivityForResult(intent, COMMUNICATION_CALLBACK);
                                    } catch (Exception e){
                                        Log.e("ProfileActivity", "Icebreakers failed to load.");
                                    } finally {
                                        runOnUiThread(new Runnable() {
                                            public void run() { 
                                                dialog.cancel(); 
                                            }
                                        });
                                    }
                                }
                            }).start();
                        }
                    });
                } else {
                	icebreaker.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            final ProgressDialog dialog = ProgressDialog.show(ProfileActivity.this, "", "Loading Icebreakers..", true);
                            
                            new Thread(new Runnable() {
                                public void run() {
                                    
                                    try { 
                                   
                                        IcebreakerService iceBreakerService = new IcebreakerService(ProfileActivity.this);
                                        // The start path uses fetchIcebreakers for a new
                                        // icebreaker to this profile.
                                        IcebreakerResponse response = iceBreakerService.fetchIcebreakers(String.valueOf(profile.getId()));
                                        IcebreakerResponse fetchResponse = IcebreakerParser.parsefetchResponse(response.getCachedResponse());

                                     
                                        Intent intent = new Intent(ProfileActivity.this, IcebreakerActivity.class);
                                        intent.putExtra("profile", profile);
                                        intent.putExtra("response", fetchResponse);
                                        startActivityForResult(intent, COMMUNICATION_CALLBACK);
                                    } catch (Exception e){
                                        Log.e("ProfileActivity", "Icebreakers failed to load.");
                                    } finally {
                                        runOnUiThread(new Runnable() {
                                            public void run() { 
                                                dialog.cancel(); 
                                            }
                                        });
                                    }
                                }
                            }).start();
                        }
                    });
                }
                icebreaker.setVisibility(View.VISIBLE);
            } else {
                icebreaker.setVisibility(View.GONE);
            }
        }
		
		/**
		 * Wires the top send button; initializeProfileFooter wires the second one through the same
		 * helper.
		 */
		private void setGuidedCommButton(Profile profile){
			Button sendMessage = (Button) getView(R.id.ProfileSendMessage);
			setOnClickListenerForGuidedCommButton(profile, sendMessage);
		}

		/**
		 * Used for both send buttons, so the second call sees viewModeResponse as the first call
		 * left it. The label is the next-step message. A null next-step URL gives the disabled
		 * look, but the listener is still chosen below.
		 */
		private void setOnClickListenerForGuidedCommButton(final Profile profile, Button sendMessage) {
			sendMessage.setText(profile.getNextStepMessage());
			sendMessage.setShadowLayer(.5f, .4f, .4f, Color.BLACK);
			sendMessage.setTextColor(getResources().getColor(R.color.white));
			sendMessage.setVisibility(View.VISIBLE);

			SessionService sessionService = new SessionService(ProfileActivity.this);
			 
			if (Text.isNull(profile.getNextStepUrl())) {
				sendMessage.setEnabled(false);
				sendMessage.setBackgroundDrawable(getResources().getDrawable(R.drawable.waiting_border));
				sendMessage.setTextColor(Color.rgb(139, 167, 200));
			} 
			
			// Fast-track mail requested by either side: a label ending in "Mail" opens the
			// subscription flow unless the session is free-comm or subscriber; otherwise the
			// fast-track listener is used.
			if (profile.isInFastTrack() && (profile.isMailRequestedByOther() || profile.isMailRequestedByOwner())) {
				boolean isCaldevikMail = profile.getNextStepMessage().endsWith("Mail");
				if (isCaldevikMail && !sessionService.isFreeCommOrSubscriber()) {
					sendMessage.setOnClickListener(new View.OnClickListener(){
						public void onClick(View v) {
							new CallToSubscribeService(ProfileActivity.this).goToSubscription();
						}
						
					});
				} 
				else {	
					sendMessage.setOnClickListener(new FastTrackOnClickListener(profile, ProfileActivity.this));
				}
			} else if (profile.getNextStepUrl() != null && profile.getNextStepUrl().startsWith("/mobile/user/comm/closedreason")) {
			    sendMessage.setVisibility(View.GONE);
			}else {
                boolean isCaldevikMail = profile.getNextStepMessage().endsWith("Mail");
				// Outside fast track, a label ending in "Mail" opens the subscription flow only
				// for free guided-comm sessions.
				if (isCaldevikMail && sessionService.isFreeGuidedComm()) {
					sendMessage.setOnClickListener(new View.OnClickListener(){
						public void onClick(View v) {
							new CallToSubscribeService(ProfileActivity.this).goToSubscription();
						}
						
					});
				} else {
    				CommunicationResponse viewModeResponse = getViewModeResponse();
    				// Without a view-mode response this branch attaches no listener, so the button
    				// keeps only its label and look.
    				if (viewModeResponse != null) {
    					CloseEndedAnswersStore ceqStore = new CloseEndedAnswersStore(ProfileActivity.this);
    					MustHavesCantStandsStore mhcsStore = new MustHavesCantStandsStore(ProfileActivity.this);
    					OpenEndedAnswerStore oeqStore = new OpenEndedAnswerStore(ProfileActivity.this);
    					
    					// Saves the current answer payload to the store matching its view mode, so
    					// it can be served from cache on later visits.
    					if ("ceqs_readAnswers".equals(viewModeResponse.getViewMode())) {
    						ceqStore.store(profile, viewModeResponse.getCachedResponse());
    					} else if ("viewOtherMhcs".equals(viewModeResponse.getViewMode())) {
    						mhcsStore.store(profile, viewModeResponse.getCachedResponse());
    					} else if ("oeqs_readAnswers".equals(viewModeResponse.getViewMode())) {
    						oeqStore.store(profile, viewModeResponse.getCachedResponse());
    					} 
    					
    					// Cached answers may replace the view mode before the listener is built,
    					// so the listener receives the possibly rewritten response.
    					loadAnswersFromCache(profile, sendMessage, sessionService, ceqStore, mhcsStore, oeqStore);
    					sendMessage.setOnClickListener(new CommunicationsOnClickListener(profile, ProfileActivity.this, getViewModeResponse()));
    				}
				}
			}
		}

		/**
		 * Checks the caches in fixed priority: close-ended answers, then must-haves/can't-stands,
		 * then open-ended answers. The first with content rewrites the shared response's body and
		 * view mode and relabels the button. All three stores are closed here, so callers must not
		 * use them afterwards.
		 */
		private void loadAnswersFromCache(final Profile profile, Button sendMessage,
				SessionService sessionService, CloseEndedAnswersStore ceqStore,
				MustHavesCantStandsStore mhcsStore, OpenEndedAnswerStore oeqStore) {
			String ceqResponse = ceqStore.load(getProfile());
			String mhcsResponse = mhcsStore.load(getProfile());
			String oeqResponse = oeqStore.load(getProfile());
			
			CommunicationResponse viewModeResponse = getViewModeResponse();
			
			// The pronoun follows the session's gender preference, for example male gives "Read
			// his Answers".
			String readAnswersString = (new StringBuilder()).append("Read ").append(sessionService.isGenderPreferenceMale() ? "his" : "her").append(" Answers").toString();
			if (Text.hasContent(ceqResponse)) {
				sendMessage.setText(readAnswersString);
				viewModeResponse.setCachedResponse(ceqResponse);
				viewModeResponse.setViewMode("ceqs_readAnswers");
			} else if (Text.hasContent(mhcsResponse)) {
				sendMessage.setText("Read Must Haves & Can't Stands");
				viewModeResponse.setCachedResponse(mhcsResponse);
				viewModeResponse.setViewMode("viewOtherMhcs");
			} else if (Text.hasContent(oeqResponse)) {
				sendMessage.setText(readAnswersString);
				viewModeResponse.setCachedResponse(oeqResponse);
				viewModeResponse.setViewMode("oeqs_readAnswers");
			} 
			ceqStore.close();
			mhcsStore.close();
			oeqStore.close();
		}

		private void setFastTrackButton(Profile profile) {
			Button fastTrack = (Button) getView(R.id.FastTrack);

			// The button is hidden only when both the email-request message and URL are empty;
			// either one alone shows it.
			if (!Text.hasContent(profile.getEmailRequestMessage()) && !Text.hasContent(profile.getEmailRequestUrl()) ) {
				fastTrack.setVisibility(View.GONE);
			} else {
				fastTrack.setVisibility(View.VISIBLE);

				SessionService sessionService = new SessionService(ProfileActivity.this);
				boolean nonSubscriber = sessionService.isFreeGuidedComm();
				boolean limitedSubscriber = sessionService.isSubscriber();
				
				
   				// Free guided-comm sessions and non-subscribers are sent to the subscription flow.
   				// Reaching the else means isSubscriber returned true.
   				if (nonSubscriber || !limitedSubscriber) {
					fastTrack.setOnClickListener(new View.OnClickListener(){
						public void onClick(View v) {
							new CallToSubscribeService(ProfileActivity.this).goToSubscription();
						}
						
					});
				} else {
				    if(sessionService.isSubscriber()){
				        fastTrack.setOnClickListener(new FastTrackOnClickListener(profile, ProfileActivity.this));
				    }else{
				        fastTrack.setOnClickListener(new CommunicationsOnClickListener(profile, ProfileActivity.this, getViewModeResponse()));
				    }
				}
			}
		}
		
		@SuppressWarnings("deprecation")
		private void closeMatch(final Profile profile) throws ClientProtocolException,IOException {
			runOnUiThread(new Runnable() {
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
					builder.setIcon(android.R.drawable.ic_dialog_alert);			            
					builder.setMessage("Match Closed Successfully");
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							setResult(RESULT_OK);
							Intent intent = new Intent("matchMoved");
							intent.putExtra("matchId", ProfileActivity.this.getIntent().getLongExtra("id", 0));
							sendBroadcast(intent);
							finish();
				        }
					}).show();

				}
			});
		}
		
		private void initializeProfileFooter() {
		  
			Button sendMessage = (Button) getView(R.id.ProfileSendMessageSecond);
			// The footer send button gets the same label, look and listener rules as the header
			// one, through the same helper.
			setOnClickListenerForGuidedCommButton(profile, sendMessage);
			
			TextView newJerseyRule = (TextView) getView(R.id.NewJerseyRule);
			SessionService sessionService = new SessionService(ProfileActivity.this);
			// The notice is only ever made visible here, so when the session flag is false its
			// layout default applies.
			if(sessionService.isDisplayCriminalWarning()){
			    newJerseyRule.setVisibility(View.VISIBLE);
			}
			
		}
		
		@SuppressWarnings("deprecation")
 		private void setupArchiveButton(Button archiveMatch) {
			archiveMatch.setVisibility(View.VISIBLE);
			if (profile.isArchivable()) {
				archiveMatch.setText("Archive Match");
				archiveMatch.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Runnable askAndRun = new Runnable() {
							private ProgressDialog dialog;

							// The progress dialog is shown through runOnUiThread, so this body can
							// run on any thread.
							public void run() {
								runOnUiThread(new Runnable() {
									public void run() {
										ProgressDialog dialog1 = ProgressDialog.show(ProfileActivity.this, "", "Archiving Match", true);
										dialog = dialog1;
									}
								});
								
								try {
									MatchService matchService = new MatchService(ProfileActivity.this);
									Response archiveResponse = matchService.archiveMatch(String.valueOf(profile.getId()));

									// On success the user gets the same OK flow as closeMatch: set
									// the result, broadcast "matchMoved", then finish.
									if (!archiveResponse.hasErrors()) {
										runOnUiThread(new Runnable() {
											public void run() {
												AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
												builder.setIcon(android.R.drawable.ic_dialog_alert);			            
												builder.setMessage("Match Archived Successfully");
												builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog, int which) {
														setResult(RESULT_OK);
														Intent intent = new Intent("matchMoved");
														intent.putExtra("matchId", ProfileActivity.this.getIntent().getLongExtra("id", 0));
														sendBroadcast(intent);
														finish();
											        }
												}).show();
											}
										});
									} else {
										// Server errors are shown as the error list's toString
										// text.
										Alerts.error(ProfileActivity.this, archiveResponse.getErrors().toString());
									}
								} catch (Exception e) {
									Alerts.error(ProfileActivity.this, "Match archiving failed, please try again.");
								} finally {
									runOnUiThread(new Runnable() {
										public void run() {
											dialog.cancel();
										}
									});
								}
							}
						};

						Alerts.ask("Are you sure you would like to archive " + getProfile().getFirstName() + "?", askAndRun, null, ProfileActivity.this);
					}
				});
			} else {
				archiveMatch.setText(DisplayProfileRunnable.CLOSE_MATCH_TEXT);
				archiveMatch.setOnClickListener(new CloseMatchClickListener(profile.getNextStepMessage().equals(DisplayProfileRunnable.CLOSE_MATCH_TEXT)));
			}
		}

		/**
		 * Builds the Basic Information section. Optional rows are skipped when empty; Age, Height
		 * and Religion rows are added every time except as noted. Lookups from ListService fill
		 * the smoking, drinking and children rows.
		 */
		private void initializeBasicInfo(Profile profile) {
			LinearLayout table = (LinearLayout) getView(R.id.ProfileTable);
			TableLayout layout = getSectionLayout();
			layout.addView(createHeader("Basic Information"));

			if (Text.hasContent(profile.getMostPassionate())) {
				layout.addView(createSingleRow("The one thing " + profile.getFirstName() + " is most passionate about:", profile.getMostPassionate()));
			}
			if (Text.hasContent(profile.getMostImportant())) {
				layout.addView(createSingleRow("The most important thing " + profile.getFirstName() + " is looking for in a person is", profile.getMostImportant()));
			}

			if (Text.hasContent(profile.getOccupation())) {
				layout.addView(createRow("Occupation", profile.getOccupation()));
			}
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(profile.getBirthdate());
			Calendar c2 = Calendar.getInstance();
			// Birthdates not before now add no Age row. Otherwise the age is the year difference,
			// minus one if this year's birthday is still ahead: 10 years apart with the birthday
			// later this year gives 9.
			if ( c.before(c2) )
            {
              int birthYear = c.get(Calendar.YEAR);
              int currentYear = c2.get(Calendar.YEAR);
              int years = currentYear - birthYear;
              c.set(Calendar.YEAR, currentYear);
              if (c.after(c2) ) 
                  years--;
              layout.addView(createRow("Age", String.valueOf(years)));
            }
			// Example: 5 feet, 10 inches and 178 cm shows as 5' 10" (178 cm).
			layout.addView(createRow("Height", profile.getHeight().getFeet() + "' " + profile.getHeight().getInches()+ "\" (" + profile.getHeight().getCentimeters() + " cm)"));
  
      if (Text.hasContent(profile.getEthnicity())) {
        layout.addView(createRow("Ethnicity", profile.getEthnicity()));
      }

      // Falls back to spirituality, so a Religion row is added either way.
      if (Text.hasContent(profile.getReligion())) {
        layout.addView(createRow("Religion", profile.getReligion()));
      } else {
        layout.addView(createRow("Religion", profile.getSpirituality()));
      }
	
			
			try{
                ListService listService = new ListService(ProfileActivity.this);
                List<String> drugLevel = listService.fetchDrugQuantities();
                List<String> wantsKids = listService.fetchWantsKids();

                setDrugQuantityLevel(profile, layout, drugLevel);
                setChildrenWants(profile, layout, wantsKids);
           } catch (IOException e) {
               e.printStackTrace();
           }
			
			table.addView(layout);
			table.addView(new TextView(ProfileActivity.this)); //to add space between sections
		
		}
        
		/**
		 * Has Kids and Wants Kids are mapped through the same fetched list and added only when the
		 * profile value has content.
		 */
		private void setChildrenWants(Profile profile, TableLayout layout, List<String> kids) {
		    String hasChildren = profile.getHasChildren();
		    if(Text.hasContent(hasChildren)){
	            setChildPreferenceLayout(layout, kids, hasChildren, "Has Kids");
		    }
		    
		    String wantsChildren = profile.getWantsChildren();
		    if(Text.hasContent(wantsChildren)){
		        setChildPreferenceLayout(layout, kids, wantsChildren, "Wants Kids");
		    }
            
        }

        /**
         * Maps YES, MAYBE and NO to list indices 0, 1 and 2, e.g. "MAYBE" shows kids.get(1). Any
         * other value adds no row.
         */
        private void setChildPreferenceLayout(TableLayout layout, List<String> kids, String children, String left) {
            if(children.equals("YES")){
                layout.addView(createRow(left, kids.get(0)));
            }else if(children.equals("MAYBE")){
                layout.addView(createRow(left, kids.get(1)));
            }else if(children.equals("NO")){
                layout.addView(createRow(left, kids.get(2)));
            }
        }

        /**
         * Smokes and Drinks share the same fetched level list.
         */
        private void setDrugQuantityLevel(Profile profile, TableLayout layout, List<String> drugQuantity) {
            String smokingLevel = profile.getSmokingLevel();
            if(Text.hasContent(smokingLevel)){
                setDrugPreferenceLayout(layout, drugQuantity, smokingLevel, "Smokes");
            }
            
            String drinkingLevel = profile.getDrinkingLevel();
            if(Text.hasContent(drinkingLevel)){
                setDrugPreferenceLayout(layout, drugQuantity, drinkingLevel, "Drinks");
            }

        }

        /**
         * The level string, passed in the parameter named children, maps NEVER through HEAVILY to
         * indices 0 to 4, e.g. "REGULARLY" shows drugs.get(3); unknown values add no row.
         */
        private void setDrugPreferenceLayout(TableLayout layout, List<String> drugs, String children, String left) {
            if(children.equals("NEVER")){
                layout.addView(createRow(left, drugs.get(0)));
            }else if(children.equals("RARELY")){
                layout.addView(createRow(left, drugs.get(1)));
            }else if(children.equals("OCCASIONALLY")){
                    layout.addView(createRow(left, drugs.get(2)));
            }else if(children.equals("REGULARLY")){
                layout.addView(createRow(left, drugs.get(3)));
            }else if(children.equals("HEAVILY")){
                layout.addView(createRow(left, drugs.get(4)));
            }
        }

		/**
		 * Every candidate row is built before filtering, and each build flips isNavy. Row colours
		 * are therefore fixed by creation order, even for rows that end up unused. The later
		 * createHeader call does not recolour rows already built.
		 */
		private void initializeInOwnWordsContent(Profile profile) {
			LinearLayout table =  (LinearLayout)getView(R.id.ProfileTable);
			List<View> inOwnWordsContent = new ArrayList<View>();
			
			View mostInfluentialView = createSingleRow("The most influential person in " + profile.getFirstName() + "'s life has been:", profile.getMostInfluential());
			View mostThankfulForView = createSingleRow("The three things which " + profile.getFirstName() + " is most thankful for:", profile.getMostThankfulFor());
			View lifeSkillsView = createSingleRow("Three of " + profile.getFirstName() + "'s best life-skills are:", profile.getLifeSkills());
			View dontNoticeView = createSingleRow("The one thing " + profile.getFirstName() + " wishes MORE people would notice about " + getPronounFactory().objective() + " is: ", profile.getDontNotice());
			View cantLiveWithoutsView = createSingleRow("The things " + profile.getFirstName() + " can't live without are:", profile.getCantLiveWithouts());
			View firstThingView = createSingleRow("The first thing people notice about  " + profile.getFirstName() + " is:", profile.getFirstThing());
			View additionalInfoView = createSingleRow("Some additional information  " + profile.getFirstName() + " wanted you to know is:", profile.getAdditionalInfo());
		
			
			if (Text.hasContent(profile.getMostInfluential())) {
				inOwnWordsContent.add(mostInfluentialView);
			}
			if(profile.getMostThankfulFor().size() != 0) {
				inOwnWordsContent.add(mostThankfulForView);
			}
			if(profile.getLifeSkills().size() != 0) {
				inOwnWordsContent.add(lifeSkillsView);
			}
			if(Text.hasContent(profile.getDontNotice())) {
				inOwnWordsContent.add(dontNoticeView);
			}
			if(profile.getCantLiveWithouts().size() != 0) {
				inOwnWordsContent.add(cantLiveWithoutsView);
			}
			if(Text.hasContent(profile.getFirstThing())) {
				inOwnWordsContent.add(firstThingView);
			}
			if (Text.hasContent(profile.getAdditionalInfo())) {
				inOwnWordsContent.add(additionalInfoView);
			}
			// The section and its spacer are added only if at least one row survived.
			if (!inOwnWordsContent.isEmpty()) {
				TableLayout layout = getSectionLayout();
				layout.addView(createHeader("In My Own Words"));
				for (View view: inOwnWordsContent) {
					layout.addView(view);
				}
				table.addView(layout);
				table.addView(new TextView(ProfileActivity.this)); // add space
			}
			
			List<View> interestsContent = new ArrayList<View>();
			
			// The same build-then-filter pattern forms the My Interests section from leisure and
			// last book.
			View liesureView =  createSingleRow(profile.getFirstName() + " typically spends " +  getPronounFactory().possessiveDeterminer() + " leisure time:", profile.getLeisure());
			View lastBookView = createSingleRow("The last book " + profile.getFirstName() + " read is:", profile.getLastBook());
			
			if (Text.hasContent(profile.getLeisure())) {
				interestsContent.add(liesureView);
			}
			if (Text.hasContent(profile.getLastBook())) {
				interestsContent.add(lastBookView);
			}
			
			if (!interestsContent.isEmpty()) {
				LinearLayout interestsLayout = getSectionLayout();
				interestsLayout.addView(createHeader("My Interests"));
				for (View view: interestsContent) {
					interestsLayout.addView(view);
				}
				table.addView(interestsLayout);
				table.addView(new TextView(ProfileActivity.this));
			}
		}

		/**
		 * Builds a bold title with one bullet line per string. isNavy flips once per row, not per
		 * bullet.
		 */
		private View createSingleRow(String top, List<String> strings) {
			int white = getResources().getColor(R.color.white);
			LinearLayout rowLayout = new LinearLayout(ProfileActivity.this); 
			rowLayout.setOrientation(LinearLayout.VERTICAL);
			rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			rowLayout.setBackgroundColor(isNavy() ? NAVY : LIGHT_BLUE);
			rowLayout.setPadding(10, 10, 10, 10);
			
			TextView category = new TextView(ProfileActivity.this);
			category.setTextColor(white);
			category.setText(top);
			category.setTypeface(Typeface.DEFAULT_BOLD);
			rowLayout.addView(category);
			
			for (String s: strings) {
				LinearLayout bulletLayout = new LinearLayout(ProfileActivity.this);
				bulletLayout.setOrientation(LinearLayout.HORIZONTAL);
				bulletLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				
				TextView bullet = new TextView(ProfileActivity.this);
				bullet.setText("\u2022");
				bullet.setTextColor(white);
				bullet.setPadding(0, 0, 5, 0);
				bulletLayout.addView(bullet);
				
				TextView item = new TextView(ProfileActivity.this);
				item.setTextColor(white);
				String breakTag = "<br/>";
				// A leading "<br/>" removes every break tag, e.g. "<br/>a<br/>b" becomes "ab".
				// Otherwise each tag becomes a newline, so "a<br/>b" becomes "a\nb".
				if (s.indexOf(breakTag) == 0) {
				    s = s.replaceAll(breakTag, ""); 
				} 
				s = s.replaceAll("<br/>", "\n");
				item.setText(s);
				bulletLayout.addView(item);
				
				rowLayout.addView(bulletLayout);
			}
			setNavy(!isNavy());
			return rowLayout;
		}

		/**
		 * With empty text this gives a title-only row with even padding, used as the "Like you"
		 * and "More things" subheadings. Break tags are handled as in the list version.
		 */
		private View createSingleRow(String top, String bottom) {
			int white = getResources().getColor(R.color.white);
			LinearLayout rowLayout = new LinearLayout(ProfileActivity.this); 
			rowLayout.setOrientation(LinearLayout.VERTICAL);
			rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			rowLayout.setBackgroundColor(isNavy() ? NAVY : LIGHT_BLUE);
			

			TextView category = new TextView(ProfileActivity.this);
			category.setTextColor(white);
			category.setText(top);
			category.setTypeface(Typeface.DEFAULT_BOLD);
			rowLayout.addView(category);
			if (Text.hasContent(bottom)) {
				category.setPadding(10, 10, 10, 0);
				TextView content = new TextView(ProfileActivity.this);
				content.setTextColor(white);
				String breakTag = "<br/>";
                if (bottom.indexOf(breakTag) == 0) {
                    bottom = bottom.replaceAll(breakTag, ""); 
                } 
				bottom = bottom.replaceAll("<br/>", "\n");				
				content.setText(bottom);
				content.setPadding(10, 3, 10, 13);
				rowLayout.addView(content);
			} else {
				category.setPadding(10, 10, 10, 10);
			}
			
			setNavy(!isNavy());
			return rowLayout;
		}
		
		/**
		 * With no photos, a placeholder chosen by the session's gender preference replaces the
		 * gallery, and non-subscribers tapping it go to subscription. Otherwise the gallery
		 * adapter is sized from the gallery's current width.
		 */
		private void initializeProfilePictures(final Profile profile) {

			SwipeGallery gallery = (SwipeGallery) ProfileActivity.this.getView(R.id.ProfileImageGallery);
			if (profile.getPhotos().isEmpty()) {
				gallery.setVisibility(View.GONE);
				SessionService sessionService = new SessionService(ProfileActivity.this);
				int i = sessionService.isGenderPreferenceMale() ? R.drawable.placeholder_male : R.drawable.placeholder_female;
				
				ImageView profileImage = (ImageView) getView(R.id.ProfileImageView);
				profileImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), i));
				profileImage.setVisibility(View.VISIBLE);
	

				if (!sessionService.isSubscriber()) {
					profileImage.setOnClickListener(new View.OnClickListener(){
						public void onClick(View v) {
							new CallToSubscribeService(ProfileActivity.this).goToSubscription();
						}
						
					});
				}
				
			} else {
				gallery.setAdapter(new ProfileImageAdapter(ProfileActivity.this, profile.getPhotos(), gallery.getWidth()));
				gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Tapping a photo opens GalleryActivity with the photo array, the profile
						// and the tapped position as the start index.
						Intent intent = new Intent(ProfileActivity.this, GalleryActivity.class);
						intent.putExtra("photos", (Serializable)profile.getPhotos().toArray());
						intent.putExtra("profile", profile);
						intent.putExtra("index", position);
						startActivity(intent);
					}
				});
			}

		}

		
		/**
		 * Sorts the profile's own similarities list in place by the drawable id mapped from each
		 * category key. Non-college items get one icon row each. College items are gathered into a
		 * single row shown last under a "More things to talk about" subheading.
		 */
		private void initializeInterestsContent(Profile profile) {
			List<Descriptor> interests = profile.getSimilarities();
			if (interests != null && interests.size() !=0) {
			
				Collections.sort(interests, new Comparator<Descriptor>() {

					public int compare(Descriptor first, Descriptor second) {
						int id1 = UPSImageUtility.drawableIdFromCategoryKey(first.getCategoryKey());
						int id2 = UPSImageUtility.drawableIdFromCategoryKey(second.getCategoryKey());
						return id1-id2;
					}

				});

				LinearLayout table = (LinearLayout) getView(R.id.ProfileTable);
				TableLayout layout = getSectionLayout();
				layout.addView(createHeader("Something To Talk About..."));

				// The "Like you" subheading is added for one non-college item, or for more than
				// one item of any kind.
				if(interests.size() == 1 && !interests.get(0).getCategoryKey().equals("college")){
					layout.addView(createSingleRow("Like you, " + profile.getFirstName() + "...", ""));
				} else if (interests.size() > 1){
					layout.addView(createSingleRow("Like you, " + profile.getFirstName() + "...", ""));
				}
				
				Descriptor college = null;
				StringBuffer collegeContent = new StringBuffer();
				StringBuffer content = new StringBuffer();
				for (int i = 0; i < interests.size(); i++) {
					Descriptor d = interests.get(i); 
   					// College descriptors are appended one after another into one buffer; the icon
   					// comes from the last college descriptor seen.
   					if (d.getCategoryKey().equals("college")) {
						college = interests.get(i);
						appendContent(collegeContent,d);
					} else {
						appendContent(content,d);
						layout.addView(createUPSRow(d.getCategoryKey(), content.toString()));
						// The buffer is cleared after each row so every non-college row holds
						// exactly one descriptor.
						content.setLength(0);
					}
				} 
				
				if(college != null) {
					layout.addView(createSingleRow("More things to talk about...", ""));
					layout.addView(createUPSRow(college.getCategoryKey(), collegeContent.toString()));	
				}
				table.addView(layout);
				table.addView(new TextView(ProfileActivity.this) );
			}
		}

		/**
		 * Appends the title, a newline and the bulleted values. When supplements exist it adds the
		 * optional supplement title, then the bulleted supplements. Title "T" with values [a, b]
		 * gives "T\n• a\n• b".
		 */
		private void appendContent(StringBuffer content, Descriptor d) {
			content.append(d.getTitle());
			content.append("\n" + stringify(d.getValues()));
			if (d.getSupplements() != null && !d.getSupplements().isEmpty()) {
				if(Text.hasContent(d.getSupplementTitle())) {
					content.append("\n" + d.getSupplementTitle());
				}
				content.append("\n" + stringify(d.getSupplements()));
			}
		}

		/**
		 * Joins items as bullet lines with no trailing newline, e.g. ["a", "b"] gives "• a\n• b";
		 * an empty list gives "".
		 */
		private String stringify(List<String> strings) {
			String accum = "";
			for (String s: strings) {
				accum += "\u2022 " + s;
				if (s != strings.get(strings.size() -1)) {
					accum += "\n";
				}
			}
			return accum;
		}

		/**
		 * Icon row: the category icon, capped at 50 px high and scaled to fit, beside text up to
		 * 70% of the display width. The row colour alternates like the others.
		 */
		private View createUPSRow(String categoryKey, String content) {
		    Display display = ((WindowManager) ProfileActivity.this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); 
            int width = display.getWidth();
			int white = getResources().getColor(R.color.white);
			
			TableRow row = new TableRow(ProfileActivity.this);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setBackgroundColor(isNavy() ? NAVY : LIGHT_BLUE);

			ImageView image = new ImageView(ProfileActivity.this);
			image.setImageBitmap(UPSImageUtility.get(categoryKey, ProfileActivity.this.getResources()));
			image.setPadding(10, 10, 10, 5);
			
			image.setMaxHeight(50);
			image.setAdjustViewBounds(true);
			image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			row.addView(image);
			
			TextView title = new TextView(ProfileActivity.this);
			title.setTextColor(white);
			// "&amp;" is shown as a new bullet line, so server text joined with an ampersand is
			// split into separate bullet points.
			title.setText(content.replaceAll("<br/>", "\n").replaceAll("&amp;", "\n\u2022"));
			title.setPadding(10, 10, 10, 10);
			title.setMaxWidth((int) (width*0.7));
			row.addView(title);

			setNavy(!isNavy());
			return row;
		}

		/**
		 * Label/value row: bold label right-aligned up to 40% of the display width, value up to
		 * 50%. The value's break tags are handled as in createSingleRow.
		 */
		private TableRow createRow(String left, String right) {
			Display display = ((WindowManager) ProfileActivity.this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); 
            int width = display.getWidth();
            int white = getResources().getColor(R.color.white);
			TableRow row = new TableRow(ProfileActivity.this);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setBackgroundColor(isNavy() ? NAVY : LIGHT_BLUE);

			TextView category = new TextView(ProfileActivity.this);
			category.setTextColor(white);
			category.setText(left);
			category.setPadding(15, 10, 10, 10);
			category.setMaxWidth((int)(width*0.4));
			category.setTypeface(Typeface.DEFAULT_BOLD);
			category.setGravity(Gravity.RIGHT);
			row.addView(category);
			
			TextView title = new TextView(ProfileActivity.this);
			title.setTextColor(white);
			String breakTag = "<br/>";
			if (right.indexOf(breakTag) == 0) {
			    right = right.replaceAll(breakTag, ""); 
			} 
			right = right.replaceAll("<br/>", "\n");
			title.setText(right);
			title.setPadding(10, 10, 10, 10);
			title.setMaxWidth((int)(width*0.5));
			row.addView(title);

			setNavy(!isNavy());
			return row;
		}

		private View createHeader(String title) {
			// Resets the colour so the first row after every section header is navy.
			setNavy(true);
			return new SectionHeader(ProfileActivity.this, title);
		}

		public Profile getProfile() {
			return profile;
		}
		
		private void setNavy(boolean isNavy) {
			this.isNavy = isNavy;
		
		}

		private boolean isNavy() {
			return isNavy;
		}
		
		public PronounFactory getPronounFactory(){
			return pronounFactory;
		}
		
		/**
		 * finalClose selects the service's finalCloseMatch call instead of closeMatch. Only an
		 * error-free response shows the success dialog; an error response just closes the progress
		 * dialog, and an exception raises an alert.
		 */
		private class CloseMatchClickListener implements View.OnClickListener {
			boolean finalClose;
			
			CloseMatchClickListener(boolean finalClose) {
				this.finalClose = finalClose;
			}
			
			public void onClick(View v) {
				Runnable askAndRun = new Runnable() {
					private ProgressDialog dialog;

					public void run() {
						runOnUiThread(new Runnable() {
							public void run() {
								ProgressDialog dialog1 = ProgressDialog.show(ProfileActivity.this, "", "Closing Match", true);
								dialog = dialog1;
							}
						});
						
						try {
						    CloseMatchService closeMatchService = new CloseMatchService(ProfileActivity.this);
							if (finalClose) {
							    if (!(closeMatchService.finalCloseMatch(profile)).hasErrors()) {
                                    closeMatch(profile);
							    }
							} else {
							    if (!(closeMatchService.closeMatch(profile)).hasErrors()) {
							        closeMatch(profile);
                                }
							}
						} catch(Exception e) {
							Alerts.error(ProfileActivity.this, "Match closing failed.");
						} finally {
							runOnUiThread(new Runnable() {
								public void run() {
									dialog.cancel();
								}
							});
						}
						
					}
				};

				// Nothing is sent until the user confirms; askAndRun holds the whole close flow.
				Alerts.ask("Are you sure you would like to close " + getProfile().getFirstName() + "?", askAndRun, null, ProfileActivity.this);
			}
		}

	}

}
