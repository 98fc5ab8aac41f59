/*
 * Tells the user that the other member declined the offer, then continues into whichever guided
 * step the server names. The notice combines the profile's first name with a possessive word
 * chosen from its gender. Submit starts a worker thread that calls continueFromDecline with the
 * profile id and reads the view mode from the reply. It parses the cached reply with the parser
 * for that mode and opens the matching screen, passing the parsed response and the profile as
 * extras. A mode that matches none of the three known values just closes this screen with
 * RESULT_OK.
 */
package com.caldevik.ui.fasttrack;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Profile;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.ceq.ClosedEndedQuestionResponse;
import com.caldevik.service.communication.ceq.ClosedEndedQuestionResponseParser;
import com.caldevik.service.communication.mhcs.MustHavesCantStandsResponse;
import com.caldevik.service.communication.mhcs.MustHavesCantStandsResponseParser;
import com.caldevik.service.communication.oeq.OpenEndedQuestionResponse;
import com.caldevik.service.communication.oeq.OpenEndedQuestionResponseParser;
import com.caldevik.service.fasttrack.FastTrackService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.guidedcomm.ChooseMustHavesCantStandsActivity;
import com.caldevik.ui.guidedcomm.ReadOpenEndedQuestionsActivity;
import com.caldevik.ui.guidedcomm.ViewAnswersActivity;
import com.caldevik.util.PronounFactory;
import com.caldevik.widgets.Alerts;

/**
 * Shown when the other member has declined caldeVik Mail; the submit button continues into the
 * Guided Communication step the server names.
 */
public class FastTrackDeclinedActivity extends FlurryActivity {
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.fast_track_declined);

        // The "profile" extra is required; its gender, first name and id are all read without null
        // checks.
        final Profile profile = (Profile) getIntent().getSerializableExtra("profile");
        PronounFactory pronounFactory = new PronounFactory(profile.getGender());
        // The notice is assembled as first name, fixed text, possessive word, then more fixed
        // text.
        StringBuffer fastTrackMessage = new StringBuffer();
        fastTrackMessage.append(profile.getFirstName());

        fastTrackMessage.append(" has declined your caldeVik Mail offer. You should not make any judgements based on ");
        fastTrackMessage.append(pronounFactory.possessiveDeterminer());
        fastTrackMessage.append(" desire to get to know you through the Guided Communication process. Many of our members prefer this process of communication as a better way to get to know each other.");
        final TextView text = (TextView) getView(R.id.declined);
        text.setText(fastTrackMessage.toString());

        final Button submit = (Button) getView(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The service call runs on its own thread rather than on the UI thread.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            FastTrackService service = new FastTrackService(FastTrackDeclinedActivity.this);
                            CommunicationResponse response = service
                                    .continueFromDecline(String.valueOf(profile.getId()));

                            // When the server reports errors, only the first one is shown, and the
                            // screen stays open.
                            if (response.hasErrors()) {
                                Alerts.error(FastTrackDeclinedActivity.this, "Request Failed: " + response.getErrors().get(0).toString());
                            } else {
                                // Stays null when the mode matches none of the three strings,
                                // which sends control to the plain finish branch.
                                Intent startActivity = null;
                                String mode = response.getViewMode();
                                // The constant-first equals call lets a null mode fall through
                                // every branch without throwing.
                                if ("ceqs_readAnswers".equals(mode)) {
                                    FlurryTracker.setTracker("readceq", true, FastTrackDeclinedActivity.this);
                                    startActivity = new Intent(FastTrackDeclinedActivity.this, ViewAnswersActivity.class);
                                    // The raw cached reply is turned into the typed response that
                                    // the answers screen reads from its "response" extra.
                                    ClosedEndedQuestionResponse ceqResponse = ClosedEndedQuestionResponseParser.parse(response.getCachedResponse());
                                    startActivity.putExtra("response", ceqResponse);
                                    startActivity.putExtra("profile", profile);
                                } else if ("viewOtherMhcs".equals(mode)) {
                                    FlurryTracker.setTracker("mhcsread", true, FastTrackDeclinedActivity.this);
                                    startActivity = new Intent(FastTrackDeclinedActivity.this, ChooseMustHavesCantStandsActivity.class);
                                    MustHavesCantStandsResponse mhcsResponse = MustHavesCantStandsResponseParser.parse(response.getCachedResponse());
                                    // Of the three targets, only the must-haves screen gets the
                                    // "readOnly" flag.
                                    startActivity.putExtra("readOnly", true);
                                    startActivity.putExtra("response", mhcsResponse);
                                    startActivity.putExtra("profile", profile);
                                } else if ("oeqs_readAnswers".equals(mode)) {
                                    FlurryTracker.setTracker("readoeq", true, FastTrackDeclinedActivity.this);
                                    startActivity = new Intent(FastTrackDeclinedActivity.this, ReadOpenEndedQuestionsActivity.class);
                                    OpenEndedQuestionResponse oeqResponse = OpenEndedQuestionResponseParser.parse(response
                                            .getCachedResponse());
                                    startActivity.putExtra("response", oeqResponse);
                                    startActivity.putExtra("profile", profile);
                                }

                                // Both branches set RESULT_OK and finish; only this one also
                                // launches the chosen screen, with request code 7.
                                if (startActivity != null) {
                                    FastTrackDeclinedActivity.this.setResult(RESULT_OK);
                                    FastTrackDeclinedActivity.this.finish();
                                    FastTrackDeclinedActivity.this.startActivityForResult(startActivity, 7);
                                } else {
                                    FastTrackDeclinedActivity.this.setResult(RESULT_OK);
                                    FastTrackDeclinedActivity.this.finish();
                                }
                            }
                        } catch (Exception e) {
                            // Failures are only logged here: no alert is shown, and the screen
                            // stays open, so submit can be pressed again.
                            Log.e("FastTrackDeclinedActivity", "FastTrack decline failed.");
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });

    }
}
