/*
 * On click, starts a background thread that shows a progress dialog and fetches a communication
 * response. The response comes from the profile's email request URL when that has content, or else
 * from its next-step URL. The thread passes the response's view mode to routeRequest, which picks
 * the screen for that mode, attaches the data and the profile, and starts it for a result; the
 * payment mode opens the subscription flow instead. The progress dialog is kept in the dialog
 * field and is shown and cancelled on the UI thread.
 */
package com.caldevik.widgets.buttonListeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.caldevik.model.Profile;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.open.OpenCommunicationResponse;
import com.caldevik.service.communication.open.OpenCommunicationResponseParser;
import com.caldevik.service.communication.safety.SafetyMessageResponse;
import com.caldevik.service.fasttrack.FastTrackParser;
import com.caldevik.service.fasttrack.FastTrackResponse;
import com.caldevik.service.fasttrack.FastTrackService;
import com.caldevik.service.subscribe.CallToSubscribeService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.fasttrack.FastTrackActivity;
import com.caldevik.ui.fasttrack.FastTrackOfferActivity;
import com.caldevik.ui.guidedcomm.SafetyMessageActivity;
import com.caldevik.ui.opencomm.ViewMessagesActivity;
import com.caldevik.widgets.Alerts;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.obtebex.mobile.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FastTrackOnClickListener implements View.OnClickListener {
    
    private static final Logger log = LoggerFactory.getLogger(FastTrackOnClickListener.class);
    
    /**
     * View-mode values the server response is compared against with equals in routeRequest, so a
     * mode differing in case or spelling matches none of them.
     */
    private static final String REQUEST_FASTTRACK = "requestFasttrack";
    private static final String FASTTRACK_OFFER = "fastTrackOffer";
    private static final String OPEN_COMM = "opencomm_readAllMessages";
    private static final String OPEN_COMM_PRIMER = "opencomm_primer";
    private static final String PAYMENT = "payment";
    private static final String OFFER_DECLINED = "declineFastTrack";

    private Profile profile;
    private Activity activity;
    /**
     * Written on the UI thread by showDialog and read by cancelDialog; a later click overwrites it
     * with its own dialog.
     */
    private ProgressDialog dialog;

    /**
     * Static, so each new listener overwrites this value with its own profile's id for every
     * instance.
     */
    private static String MATCH_SET = "";

    public FastTrackOnClickListener(Profile profile, Activity activity) {
        this.profile = profile;
        this.activity = activity;

        MATCH_SET = String.valueOf(profile.getId());
    }

    @Override
    public void onClick(View v) {
        // The fetch and parsing run off the UI thread; the dialog calls reach the UI through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // showDialog only posts to the UI queue, so the fetch can start before the
                    // dialog appears; the cancel posted in finally goes to the same queue and
                    // therefore runs after the show.
                    showDialog();
                    
                    FastTrackService fastTrackService = new FastTrackService(activity);
                    // request Fast Track from proper location depending where we are in the email cycle.
                    if (Text.hasContent(profile.getEmailRequestUrl())) {
                        CommunicationResponse response = fastTrackService.fetchFastTrackViewMode(profile.getEmailRequestUrl());
                        // The view mode is passed together with the response so routeRequest can
                        // choose a screen and reuse the cached body without fetching again.
                        routeRequest(response.getViewMode(), response);
                    } else {
                        CommunicationResponse response = fastTrackService.fetchFastTrackViewMode(profile.getNextStepUrl());
                        routeRequest(response.getViewMode(), response);
                    }
                    
                } catch (Exception e) {
                    // Any exception from fetching, parsing or starting an activity ends up here;
                    // the user sees a generic error, and the finally block still posts the dialog
                    // cancel.
                    log.error("Error while handling response", e);
                    Alerts.error(getActivity(), "Error while contacting server");
                } finally {
                    cancelDialog();
                }
            }
        }).start();
    }

    
    private void showDialog(){
        getActivity().runOnUiThread(new Runnable(){
                @Override
                public void run(){
                    setDialog(ProgressDialog.show(getActivity(),"","Loading Fast Track..",true));
                }
        });                     
    }
    
    private void cancelDialog(){
        getActivity().runOnUiThread(new Runnable(){
                @Override
                public void run(){
                    getDialog().cancel();
                }
            });                     
    }


    /**
     * For the primer, a second request by profile id fetches the safety message; the other screen
     * modes parse response.getCachedResponse() with that mode's parser. Fetch and parse exceptions
     * go back to the caller, where onClick catches them.
     */
    public void routeRequest(String viewMode, CommunicationResponse response) throws JSONException, ClientProtocolException, IOException {
        Intent intent = null;

        if (OPEN_COMM_PRIMER.equals(viewMode)) {
            FlurryTracker.setTracker("readprimer", true,activity);
            SafetyMessageResponse smResponse = new FastTrackService(getActivity()).primerRequest(String.valueOf(getProfile().getId()));

            intent = new Intent(getActivity(), SafetyMessageActivity.class);
            intent.putExtra("response", smResponse);
            intent.putExtra("profile", getProfile());
            intent.putExtra("isFastTrack", true);

        } else if (REQUEST_FASTTRACK.equals(viewMode)) {
            FlurryTracker.setTracker("fasttrackrequest", true,activity);
            FastTrackResponse fastTrackResponse = FastTrackParser.parse(response.getCachedResponse());

            intent = new Intent(getActivity(), FastTrackActivity.class);
            intent.putExtra("response", fastTrackResponse);
            intent.putExtra("profile", getProfile());

        } else if (FASTTRACK_OFFER.equals(viewMode)) {

            FastTrackResponse fastTrackResponse = FastTrackParser.parse(response.getCachedResponse());

            intent = new Intent(getActivity(), FastTrackOfferActivity.class);
            intent.putExtra("response", fastTrackResponse);
            intent.putExtra("profile", getProfile());
            intent.putExtra("isReadOnly", true);

        } else if (OPEN_COMM.equals(viewMode)) {

            OpenCommunicationResponse openResponse = OpenCommunicationResponseParser.parse(response.getCachedResponse());            intent = new Intent(getActivity(), ViewMessagesActivity.class);
            intent.putExtra("response", openResponse);
            intent.putExtra("profile", getProfile());
            
        } else if (PAYMENT.equals(viewMode)) {
            // The subscription screen is opened by CallToSubscribeService rather than an intent,
            // so intent stays null on this path.
            intent = null;
            new CallToSubscribeService(getActivity()).goToSubscription();
        }

        // Null when the mode matched none of the branches above or was payment; only a non-null
        // intent is started.
        if (intent == null) {
            log.error("Unknown viewMode: " + viewMode);
        } else {
            // Request code 7 identifies this launch in the host activity's onActivityResult.
            activity.startActivityForResult(intent,7);
        }
    }

    private Profile getProfile() {
        return profile;
    }

    public Activity getActivity() {
        return activity;
    }

    private void setDialog(ProgressDialog dialog){
        this.dialog = dialog;
    }
                          
    private ProgressDialog getDialog(){
        return dialog;
    }

}
