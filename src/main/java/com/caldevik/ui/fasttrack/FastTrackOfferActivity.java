/*
 * Presents the other member's offer to switch to freely written messages and sends the user's yes
 * or no. The offer text is built from the profile's first name and gender. Accept and decline
 * first check the session. In free guided-communication mode they close the screen and open the
 * subscription flow instead of answering. Otherwise each starts a worker thread that calls
 * respondToFastTrackRequest with the profile id, the token from the "response" extra and true or
 * false, and closes with RESULT_OK on a 200 reply. Cancel closes without sending anything.
 */
package com.caldevik.ui.fasttrack;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Profile;
import com.caldevik.service.fasttrack.FastTrackResponse;
import com.caldevik.service.fasttrack.FastTrackService;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.subscribe.CallToSubscribeService;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.util.PronounFactory;
import com.caldevik.widgets.Alerts;

import org.apache.http.HttpResponse;

/**
 * Shown when the other member offers caldeVik Mail; the user accepts, declines or cancels, and
 * each answer is sent with the token from the "response" extra.
 */
public class FastTrackOfferActivity extends FlurryActivity {
    /**
     * Comes from the "response" extra; its token goes with both the accept and the decline answer.
     */
    private FastTrackResponse response;
    private Profile profile;
    /**
     * Built once in onCreate from the profile's gender and used only to pick the pronoun in the
     * offer text.
     */
    private PronounFactory pronounFactory;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.fast_track_offer);

        setResponse((FastTrackResponse) getIntent().getSerializableExtra("response"));
        setProfile((Profile) getIntent().getSerializableExtra("profile"));

        // getProfile must already be set here; a missing "profile" extra would fail at this call.
        pronounFactory = new PronounFactory(getProfile().getGender());

        final Button accept = (Button) getView(R.id.accept);
        final Button decline = (Button) getView(R.id.decline);
        final Button cancel = (Button) getView(R.id.cancel);

        StringBuffer fastTrackMessage = new StringBuffer();
        fastTrackMessage.append(profile.getFirstName());
        fastTrackMessage.append(" has a special request for you. ");
        // Only an exact "she" gives "She "; any other value, including one that differs only in
        // case, gives "He ".
        if (pronounFactory.subjective().equals("she")) {
            fastTrackMessage.append("She ");
        } else {
            fastTrackMessage.append("He ");
        }
        fastTrackMessage.append("would like you both to use the caldeVik Mail communication option. If you agree, you will both immediately proceed to the final stage of Guided Communication, where you can exchange freely written messages anonymously for as long as you like. In fact, ");
        // The first name appears again, this time with "'s", to point at the message already
        // waiting.
        fastTrackMessage.append(profile.getFirstName());
        fastTrackMessage.append("'s first caldeVik Mail message is waiting for you.");
        final TextView message = (TextView) getView(R.id.offer);
        message.setText(fastTrackMessage.toString());

        accept.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The session is checked on each click, so a change in subscription state between
                // clicks is picked up.
                SessionService sessionService = new SessionService(FastTrackOfferActivity.this);
                if (sessionService.isFreeGuidedComm()) {
                    // In free mode the screen closes and the subscription flow opens in its place;
                    // no answer reaches the server.
                    finish();
                    CallToSubscribeService subscription = new CallToSubscribeService(FastTrackOfferActivity.this);
                    subscription.goToSubscription();
                } else {
                    Thread submitMessageThread = new Thread(new Runnable() {
                        public void run() {
                            try {
                                FastTrackService service = new FastTrackService(FastTrackOfferActivity.this);
                                // true marks this as an acceptance; the profile id is sent as a
                                // string with the stored token.
                                HttpResponse rsp = service.respondToFastTrackRequest(String.valueOf(profile.getId()),
                                        getResponse().getToken(), true);
                                // A non-200 status leaves the screen open so the user can answer
                                // again.
                                if (rsp.getStatusLine().getStatusCode() != 200) {
                                    Alerts.error(FastTrackOfferActivity.this, "caldeVik Mail Response Failed: "
                                            + rsp.getStatusLine().getStatusCode());
                                } else {
                                    FastTrackOfferActivity.this.setResult(RESULT_OK);
                                    FastTrackOfferActivity.this.finish();
                                }
                            } catch (Exception e) {
                                // Any exception, including a missing response or token, also keeps
                                // the screen open and asks the user to retry.
                                Alerts.error(FastTrackOfferActivity.this, "caldeVik Mail Response Failed. Please try again.");
                                e.printStackTrace();
                            }
                        }
                    });

                    submitMessageThread.start();
                }
            }
        });
        // The label set here in code replaces whatever text the layout gives the decline button.
        decline.setText("No, decline caldeVik Mail");
        decline.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SessionService sessionService = new SessionService(FastTrackOfferActivity.this);
                if (sessionService.isFreeGuidedComm()) {
                    finish();
                    CallToSubscribeService subscription = new CallToSubscribeService(FastTrackOfferActivity.this);
                    subscription.goToSubscription();
                } else {
                    // Like accept, the request runs on its own thread, off the UI thread.
                    new Thread(new Runnable() { public void run() {
                    try {
                        FastTrackService service = new FastTrackService(FastTrackOfferActivity.this);
                        // false marks a decline; the handling of status codes and exceptions
                        // matches the accept path.
                        HttpResponse rsp = service.respondToFastTrackRequest(String.valueOf(profile.getId()), getResponse()
                                .getToken(), false);
                        if (rsp.getStatusLine().getStatusCode() != 200) {
                            Alerts.error(FastTrackOfferActivity.this, "caldeVik Mail Response Failed: "
                                    + rsp.getStatusLine().getStatusCode());
                        } else {
                            FastTrackOfferActivity.this.setResult(RESULT_OK);
                            FastTrackOfferActivity.this.finish();
                        }
                    } catch (Exception e) {
                        Alerts.error(FastTrackOfferActivity.this, "caldeVik Mail Response Failed. Please try again.");
                        e.printStackTrace();
                    }
                    }}).start();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closes without a request or a result code, so the offer stays unanswered.
                FastTrackOfferActivity.this.finish();
            }
        });
    }

    public FastTrackResponse getResponse() {
        return response;
    }

    public void setResponse(FastTrackResponse response) {
        this.response = response;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
