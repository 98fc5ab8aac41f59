/*
 * Shows one message screen in two modes, chosen by whether a "message" extra is present. With it,
 * the subject, body and sent date appear in read-only text views; without it, editable fields let
 * the user compose a message. The "response" and "profile" extras are stored in fields during
 * onCreate, before any click handler reads them. The profile also fills the view added under the
 * header. Submit builds a Message from the two edit fields and sends it on a worker thread with
 * the profile id and the stored token, closing the screen with RESULT_OK on a 200 reply.
 */
package com.caldevik.ui.fasttrack;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Message;
import com.caldevik.model.Profile;
import com.caldevik.service.fasttrack.FastTrackResponse;
import com.caldevik.service.fasttrack.FastTrackService;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.CommunicationsProfileView;

import java.util.Date;

import org.apache.http.HttpResponse;

/**
 * Screen for composing an caldeVik Mail message to a profile, or for showing an existing one
 * read-only when a "message" extra is passed.
 */
public class FastTrackActivity extends FlurryActivity {
    /**
     * Comes from the "profile" extra; submit reads its id, so a send expects this to be set.
     */
    private Profile profile;
    /**
     * Comes from the "response" extra; its token goes with every submitted message.
     */
    private FastTrackResponse response;
    /**
     * True only when a "message" extra was passed in; it picks which views are visible.
     */
    private boolean readOnly;


    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.view_message);

        // A missing extra leaves this null; submit would then throw inside its try and show the
        // retry alert.
        FastTrackResponse fastTrackResponse = (FastTrackResponse) getIntent().getSerializableExtra("response");
        setResponse(fastTrackResponse);
        Profile profile = (Profile) this.getIntent().getSerializableExtra("profile");
        setProfile(profile);

        LinearLayout messageTopLayout = (LinearLayout) getView(R.id.messageTopLayout);
        ActivityHeader headerLayout = new ActivityHeader(this, null);
        headerLayout.setHeader(this, "Fast Track", 0);
        // Index 0 puts the header above everything already in the top layout.
        messageTopLayout.addView(headerLayout, 0);


        CommunicationsProfileView profileView = new CommunicationsProfileView(this);
        profileView.initializeLayout(getProfile());
        // Index 1 places the profile summary directly under the header just inserted.
        messageTopLayout.addView(profileView, 1);

        final LinearLayout messageLayout = (LinearLayout) getView(R.id.message_contents_layout);
        messageLayout.setVisibility(View.VISIBLE);
        final LinearLayout subjectLayout = (LinearLayout) getView(R.id.subject_layout);
        subjectLayout.setVisibility(View.VISIBLE);

        final Message message = (Message) this.getIntent().getSerializableExtra("message");
        this.setReadOnly(message != null);


        // Empty strings stand in while composing, so the setText calls below need no null checks.
        String subjectString = message == null ? "" : message.getSubject();
        String messageString = message == null ? "" : message.getMessage();
        // The sent date is passed to new Date(long), so it is read as epoch milliseconds; it
        // renders as month/day/year with a 12-hour time.
        String sentDateString = message == null ? "" : DateFormat.format("MM/dd/yyyy hh:mm AA", new Date(message.getSentDate())).toString();

        // LengthFilter drops typed or pasted characters past this count, so the body holds at most
        // 8000 characters.
        int maxLength = 8000;

        final EditText subjectView = (EditText) getView(R.id.open_subject);
        final EditText messageView = (EditText) getView(R.id.open_message);
        final TextView subjectView_Textview = (TextView) getView(R.id.open_subject_Textview);
        final TextView messageView_Textview = (TextView) getView(R.id.open_message_Textview);
        final TextView sentDate_Textview = (TextView) getView(R.id.sentDate);

        // Read-only mode hides both edit fields and shows the text views plus the sent date in
        // their place.
        if (isReadOnly()) {
            subjectView.setVisibility(View.GONE);
            subjectView_Textview.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.GONE);
            messageView_Textview.setVisibility(View.VISIBLE);

            sentDate_Textview.setVisibility(View.VISIBLE);
        } else {
            subjectView.setVisibility(View.VISIBLE);
            // Changes the look of the subject layout on focus.
            subjectView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // -1 is the ARGB int for opaque white, so the subject row and the field
                        // turn solid white while focused.
                        subjectLayout.setBackgroundColor(-1);
                        v.setBackgroundColor(-1);
                    } else {
                        // On losing focus the row gets its drawable background back, and the field
                        // turns fully transparent (0).
                        subjectLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.communication_profile_view_bg));
                        v.setBackgroundColor(0);
                    }
                }
            });
            subjectView_Textview.setVisibility(View.GONE);
            messageView.setVisibility(View.VISIBLE);
            messageView_Textview.setVisibility(View.GONE);

            messageView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // The text views are filled in both modes; while composing they are hidden and hold empty
        // strings.
        subjectView_Textview.setText(subjectString);
        messageView_Textview.setText(messageString);
        sentDate_Textview.setText(sentDateString);

        final Button submit = (Button) getView(R.id.submit_open_message);
        final Button cancel = (Button) getView(R.id.cancel_message);
        // Cancel and reply are hidden here, which leaves submit as the only visible action button.
        cancel.setVisibility(View.GONE);
        final Button reply = (Button) getView(R.id.reply_message);
        reply.setVisibility(View.GONE);

        subjectLayout.setVisibility(View.VISIBLE);
        messageLayout.setVisibility(View.VISIBLE);
        // The same 8000-character filter is applied again, whatever the mode.
        messageView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        messageView.setText("");

        submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The final true makes the dialog indeterminate; it stays up until the finally
                // block below cancels it.
                final ProgressDialog dialog = ProgressDialog.show(FastTrackActivity.this, "", "Sending message...", true);

                // The network send runs on its own thread; only the dialog dismissal is posted
                // back to the UI thread.
                Thread submitMessageThread = new Thread(new Runnable() {

                    public void run() {
                        HttpResponse result = null;
                        // The fields are looked up again when the thread runs, so the message
                        // holds whatever text is there at that moment.
                        final EditText subject = (EditText) getView(R.id.open_subject);
                        final EditText body = (EditText) getView(R.id.open_message);
                        Message message = new Message();
                        message.setMessage(body.getText().toString());
                        message.setSubject(subject.getText().toString());
                        try {
                            // The profile id is sent as a string, along with the token from the
                            // stored response.
                            result = new FastTrackService(FastTrackActivity.this).submitMailRequest(String.valueOf(FastTrackActivity.this.profile.getId()), getResponse().getToken(), message);
                            // Any status other than 200 counts as failure and leaves the screen
                            // open with the typed text.
                            if (result.getStatusLine().getStatusCode() != 200) {
                                Alerts.error(FastTrackActivity.this, "caldeVik Mail Request Failed: " + result.getStatusLine().getStatusCode());
                            } else {
                                // RESULT_OK tells the caller the message went through before this
                                // screen closes.
                                setResult(RESULT_OK);
                                finish();
                            }
                        } catch (Exception e) {
                            // Any exception, including a missing response, token or profile, ends
                            // here with a retry prompt.
                            Alerts.inform("Fast Track message failed to send. Please try again", "Whoops!", FastTrackActivity.this);
                        } finally {
                            // The finally block covers success, failure and exception alike, so
                            // the dialog is always dismissed on the UI thread.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    dialog.cancel();
                                }
                            });

                        }
                    }

                });

                submitMessageThread.start();
            }
        });

        // Only finishes the screen, with no result set; the button itself was hidden above.
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FastTrackActivity.this.finish();
            }
        });
        RelativeLayout bottomLayout = (RelativeLayout) getView(R.id.messageBottomLayout);
        bottomLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_textured_header));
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

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

}
