/*
 * Loads the match updates feed on a background thread behind a progress dialog, then draws it as
 * section headers and update rows. The worker calls MatchUpdatesService. An error reply shows an
 * alert; otherwise the response is passed to updateFeed on the UI thread. The finally block posts
 * the dialog cancel to the UI thread, so the dialog closes after success, error reply or exception
 * alike.
 */
package com.caldevik.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.model.Update;
import com.caldevik.model.UpdateHeader;
import com.caldevik.service.updates.MatchUpdatesResponse;
import com.caldevik.service.updates.MatchUpdatesService;
import com.caldevik.util.groupers.MatchUpdateGrouper;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.MatchUpdateView;
import com.caldevik.widgets.views.SectionHeader;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows the activity feed of match updates.
 */
public class MatchUpdatesActivity extends FlurryActivity {
	
	private static final Logger log = LoggerFactory.getLogger(MatchUpdatesActivity.class);

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
                
        setContentView(R.layout.match_updates);
        
        LinearLayout matchUpdatesLayout = (LinearLayout) getView(R.id.match_updates_header);
        
        ActivityHeader headerLayout = new ActivityHeader(this, null);			        
        headerLayout.setHeader(MatchUpdatesActivity.this, "Activity Feed", R.drawable.match_updates_header_icon);
        matchUpdatesLayout.addView(headerLayout, 0);
        
        final ProgressDialog dialog = ProgressDialog.show(MatchUpdatesActivity.this, "", "Loading Activity Feed..", true);
		
		Thread matchUpdatesThread = new Thread(new Runnable() {

			@Override
			public void run() {
				
				try {
					
					// The fetch runs on the worker thread so the network call stays off the UI
					// thread.
					final MatchUpdatesResponse response = MatchUpdatesService.fetchMatchUpdates(MatchUpdatesActivity.this);
					
					if (response.hasErrors()) {
						Alerts.error(MatchUpdatesActivity.this, response);
					} else {
						
						MatchUpdatesActivity.this.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								
								// updateFeed creates and adds views, so it is posted to the UI
								// thread rather than called from the worker.
								updateFeed(response);
							}});	
						
					}
										
				} catch (Exception e) {
					
					log.error("Error fetching update feed", e);
					
					// Any exception gives the same generic alert, and the details go only to the
					// log.
					Alerts.error(MatchUpdatesActivity.this, "Error contacting server");
					
				} finally {

		    		MatchUpdatesActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							dialog.cancel();
						}
		    		});
				}
			}});
				
		matchUpdatesThread.start();
    }
    
    private void updateFeed(MatchUpdatesResponse response) {
    	
    	LinearLayout  layout = (LinearLayout) getView(R.id.match_updates);
    	
    	// The grouper returns one flat list in which UpdateHeader items sit among the regular
    	// updates. The list is drawn strictly in that order.
    	List<Update> updates = MatchUpdateGrouper.group(response.getUpdates(), "");
    	
    	for(Update update : updates) {
    		
    		if(update instanceof UpdateHeader) {
    			
    			SectionHeader header = new SectionHeader(MatchUpdatesActivity.this, ((UpdateHeader) update).getHeader());
				header.setMinimumWidth(layout.getWidth());
    			layout.addView(header);
    			
    		} else {
    			
    			MatchUpdateView view = new MatchUpdateView(this, update);
    			// The view added to the layout is the one getMain returns, not the MatchUpdateView
    			// object itself.
    			layout.addView(view.getMain());
    		}
    	}
    }
}
