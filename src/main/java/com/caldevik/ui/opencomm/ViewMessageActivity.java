/*
 * Shows one message either read-only or as an editable compose or reply form, using the response,
 * profile, message and isReply extras from the launching intent. Read-only mode applies only when
 * a message is passed and isReply is false. In that mode TextViews show the message and a reply
 * button relaunches this activity with a reply template. In edit mode EditTexts take input, and
 * submit checks both fields, then posts on a background thread. Failed posts are saved as a draft;
 * a successful post deletes the draft and broadcasts ViewMessagesActivity.UPDATE_MAIL_EVENT so the
 * list screen reloads.
 */
package com.caldevik.ui.opencomm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Message;
import com.caldevik.model.Profile;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.open.OpenCommunicationResponse;
import com.caldevik.service.communication.open.OpenCommunicationService;
import com.caldevik.service.store.EHMailDraftStore;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.CommunicationsProfileView;

import java.util.Date;

import org.obtebex.mobile.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ViewMessageActivity extends FlurryActivity {

    /**
     * Used only to log an exception thrown while posting.
     */
    private static final Logger log = LoggerFactory.getLogger(ViewMessageActivity.class);
    /**
     * Taken from the intent; its token is required to post, and it is forwarded unchanged when
     * replying.
     */
    private OpenCommunicationResponse response;
    private Profile profile;
    /**
     * Decided once in onCreate and read by every later branch that switches between display and
     * edit widgets.
     */
    private boolean readOnly;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.view_message);

        // Extras must be read before initializeHeader, because the profile view it builds uses
        // getProfile().
        setResponse((OpenCommunicationResponse) getIntent().getSerializableExtra("response"));
        setProfile((Profile) getIntent().getSerializableExtra("profile"));

        boolean isReply = getIntent().getBooleanExtra("isReply", false);

        // The returned subject row is captured by the focus listener below, which recolours it.
        final LinearLayout subjectLayout = initializeHeader();

        final LinearLayout dividerLayout = (LinearLayout) getView(R.id.divider);

        final Message message = (Message) getIntent().getSerializableExtra("message");

        // Three cases: no message (compose from the list) is editable and blank; a message with
        // isReply true is editable with a prefilled subject; a message without isReply is
        // read-only.
        setReadOnly(message != null && !isReply);

        // Records which of the two modes this screen opened in.
        if (isReadOnly())
        {
            FlurryTracker.setTracker("readopencomm", true, this);
        }
        else
        {
            FlurryTracker.setTracker("sendopencomm", true, this);
        }

        // A missing message gives empty strings, so the setText and replace calls below never
        // receive null.
        String defaultSubject = message == null ? "" : message.getSubject();
        String defaultMessage = message == null ? "" : message.getMessage();
        // A sent date of 0 counts as no date and shows an empty string; reply templates set 0 for
        // this reason. Any other value is treated as epoch milliseconds and formatted with the
        // given pattern.
        String defaultSentDate = message == null || message.getSentDate() == 0 ? ""
                : DateFormat.format("MM/dd/yyyy hh:mm AA", new Date(message.getSentDate())).toString();

        // Character cap applied to the body through a length filter, only in edit mode.
        int maxLength = 8000;

        EditText subjectView = (EditText) getView(R.id.open_subject);
        final EditText messageView = (EditText) getView(R.id.open_message);

        TextView subjectView_Textview = (TextView) getView(R.id.open_subject_Textview);
        TextView messageView_Textview = (TextView) getView(R.id.open_message_Textview);

        TextView sentDate_Textview = (TextView) getView(R.id.sentDate);

        // Subject and body each have an EditText and a TextView twin, and only one of each pair is
        // made visible.
        if (isReadOnly())
        {
            subjectView.setVisibility(View.GONE);
            subjectView_Textview.setVisibility(View.VISIBLE);

            messageView.setVisibility(View.GONE);
            messageView_Textview.setVisibility(View.VISIBLE);

            sentDate_Textview.setVisibility(View.VISIBLE);
        }
        else
        {
            subjectView.setVisibility(View.VISIBLE);
            subjectView.setText(defaultSubject);

            messageView.setText(defaultMessage);

            // Enter in the subject moves focus to the body and is consumed, so no newline goes
            // into the subject.
            subjectView.setOnKeyListener(new View.OnKeyListener() {

                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        messageView.requestFocus();
                        return true;
                    }
                    return false;
                }

            });

            // While the subject has focus its row turns white and the divider gets side padding;
            // losing focus restores the textured background and zero padding.
            subjectView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus){
                        subjectLayout.setBackgroundColor(Color.WHITE);
                        v.setBackgroundColor(Color.WHITE);
                        dividerLayout.setPadding(10, 0, 10, 0);
                    }
                    else {
                        subjectLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.communication_profile_view_bg));
                        v.setBackgroundColor(Color.TRANSPARENT);
                        dividerLayout.setPadding(0, 0, 0, 0);
                    }
                }

            });

            subjectView_Textview.setVisibility(View.GONE);

            messageView.setVisibility(View.VISIBLE);

            messageView_Textview.setVisibility(View.GONE);

            // Input past 8000 characters is cut off by the filter, including pasted text.
            messageView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        }

        // The TextViews are filled in both modes but only shown in read-only mode; "<br />" tags
        // in the body become line breaks for display.
        subjectView_Textview.setText(defaultSubject);
        messageView_Textview.setText(defaultMessage.replace("<br />", "\n"));

        sentDate_Textview.setText(defaultSentDate);

        Button submit = (Button) getView(R.id.submit_open_message);
        Button cancel = (Button) getView(R.id.cancel_message);
        // Cancel is hidden in both modes.
        cancel.setVisibility(View.GONE);

        Button reply = (Button) getView(R.id.reply_message);

        if (isReadOnly()) {
            submit.setVisibility(View.GONE);
            reply.setVisibility(View.VISIBLE);

            // Final copy so the click listener can capture the subject.
            final String originalSubject = defaultSubject;

            // The template has subject "RE: " plus the original (for example "Hello" becomes "RE:
            // Hello"), an empty body and sent date 0. Passing it with isReply true makes the new
            // instance editable with no date shown.
            reply.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    Message message = new Message();
                    message.setSubject("RE: " + originalSubject);
                    message.setMessage("");
                    message.setSentDate(0);

                    Intent intent = new Intent(ViewMessageActivity.this, ViewMessageActivity.class);
                    intent.putExtra("response", getResponse());
                    intent.putExtra("profile", getProfile());
                    intent.putExtra("message", message);
                    intent.putExtra("isReply", true);
                    // This instance closes and the reply instance takes its place; request code 7
                    // matches the one used for compose in the list screen.
                    finish();
                    startActivityForResult(intent, 7);
                }

            });
        }
        else {
            reply.setVisibility(View.GONE);

            submit.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    EditText subject = (EditText) getView(R.id.open_subject);
                    EditText body = (EditText) getView(R.id.open_message);

                    String bodyText = body.getText().toString();
                    String subjectText = subject.getText().toString();

                    // The subject is checked before the body, so only the first empty field is
                    // reported and focused.
                    if (!Text.hasContent(subjectText)) {
                        Alerts.error(ViewMessageActivity.this, "Please enter a subject for your eH mail and try again.");
                        subject.requestFocus();
                    } else if (!Text.hasContent(bodyText)) {
                        Alerts.error(ViewMessageActivity.this, "Please enter a message for your eH mail and try again.");
                        body.requestFocus();
                    } else {
                        final Message message = new Message();
                        message.setMessage(bodyText);
                        message.setSubject(subjectText);
                        // The network post is run on a new thread rather than in the click
                        // handler.
                        new Thread(new Runnable() { public void run() {
                        try {
                            OpenCommunicationService communication = new OpenCommunicationService(ViewMessageActivity.this);
                            // The post runs on its own thread, off the click handler, and
                            // needs the token from the response passed in by the intent.
                            CommunicationResponse response = communication.postMessage(
                                    message, getProfile(), getResponse().getToken());

                            // On errors reported by the server, the typed text is kept as a draft
                            // before the error is shown.
                            if (response.hasErrors()) {
                                storeDraft();
                                Alerts.error(ViewMessageActivity.this, response);
                            } else {
                                // Success removes the draft, sets RESULT_OK, and sends the
                                // broadcast that makes ViewMessagesActivity reload its list before
                                // this screen closes.
                                deleteDraft();
                                setResult(RESULT_OK);
                                Intent intent = new Intent(ViewMessagesActivity.UPDATE_MAIL_EVENT);
                                sendBroadcast(intent);
                                finish();
                            }
                        } catch (Exception e) {
                            // Thrown exceptions also keep the draft, but they are only logged,
                            // with no alert.
                            storeDraft();
                            log.error("Error submitting mail", e);
                        }
                        }}).start();
                    }
                }
            });
        }

        RelativeLayout bottomLayout = (RelativeLayout) getView(R.id.messageBottomLayout);
        bottomLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_textured_header));
    }


    /**
     * Builds the top area, with the header at index 0 and the profile view at index 1, then shows
     * the content and subject layouts and returns the subject layout. It requires the profile to
     * be set first.
     */
    private LinearLayout initializeHeader()
    {

        LinearLayout messageTopLayout =  (LinearLayout) getView(R.id.messageTopLayout);
        ActivityHeader headerLayout = new ActivityHeader(this,null);
        headerLayout.setHeader(ViewMessageActivity.this, "Communication - caldeVik Mail", 0);

        messageTopLayout.addView(headerLayout, 0);

        CommunicationsProfileView profileView = new CommunicationsProfileView(this);
        profileView.initializeLayout(getProfile());

        messageTopLayout.addView(profileView, 1);

        LinearLayout messageLayout = (LinearLayout) getView(R.id.message_contents_layout);
        messageLayout.setVisibility(View.VISIBLE);

        LinearLayout subjectLayout = (LinearLayout) getView(R.id.subject_layout);
        subjectLayout.setVisibility(View.VISIBLE);

        return subjectLayout;
    }

    private void deleteDraft()
    {
        // Drafts are keyed by profile id; a store is opened and closed on each call.
        EHMailDraftStore store = new EHMailDraftStore(this);
        store.destroy(getProfile().getId());
        store.close();
    }

    private void storeDraft()
    {
        // Reads whatever is currently in the edit fields, even if empty, and saves it under the
        // profile id.
        EditText subject = (EditText) getView(R.id.open_subject);
        EditText body = (EditText) getView(R.id.open_message);

        EHMailDraftStore store = new EHMailDraftStore(this);
        store.store(getProfile().getId(), subject.getText().toString(), body.getText().toString());
        store.close();
    }

    public OpenCommunicationResponse getResponse() {
        return response;
    }

    public void setResponse(OpenCommunicationResponse response) {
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
