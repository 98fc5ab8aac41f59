/*
 * Lists the messages carried by the response extra, grouped under section headers, and opens
 * ViewMessageActivity to compose. Before super.onCreate it registers a receiver for
 * UPDATE_MAIL_EVENT. When that broadcast arrives, the receiver fetches the view mode from the
 * profile's next-step URL. If the mode is "opencomm_waitToOpen" the screen closes with RESULT_OK;
 * otherwise the cached response is reparsed and the list is rebuilt on the UI thread.
 */
package com.caldevik.ui.opencomm;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.caldevik.R;
import com.caldevik.model.Message;
import com.caldevik.model.MessageHeader;
import com.caldevik.model.Profile;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.CommunicationService;
import com.caldevik.service.communication.open.OpenCommunicationResponse;
import com.caldevik.service.communication.open.OpenCommunicationResponseParser;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.util.groupers.CaldeVikMessageGrouper;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.CommunicationsProfileView;
import com.caldevik.widgets.views.MessageSummaryView;
import com.caldevik.widgets.views.SectionHeader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.obtebex.android.ArrayAdapter;
import org.obtebex.android.util.IntentListenerBroadcastReceiver;
import org.obtebex.android.util.intent.IntentListener;

public class ViewMessagesActivity extends FlurryActivity {

	private OpenCommunicationResponse response;
	private Profile profile;

	/**
	 * Action shared with ViewMessageActivity, which broadcasts it after a successful post.
	 */
	public static final String UPDATE_MAIL_EVENT = "updateMail";

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sets RESULT_OK and finishes, yet the event is still passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_OK);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onCreate(Bundle savedInstance) {
		// The IntentFilter decides which broadcasts reach the receiver; it is constructed with a
		// null listener and action.
		addBroadcastReceiver(new UpdateEhmailReceiver(null, null), new IntentFilter(UPDATE_MAIL_EVENT));
		super.onCreate(savedInstance);

		setContentView(R.layout.view_messages);

		FlurryTracker.setTracker("opencommlist", true, this);

		// Both fields must be set before the profile view and the message history are built below.
		setResponse((OpenCommunicationResponse) getIntent().getSerializableExtra("response"));
		setProfile((Profile) getIntent().getSerializableExtra("profile"));

		LinearLayout messagesLayout = (LinearLayout) getView(R.id.caldevik_mail_layout);

		ActivityHeader headerLayout = new ActivityHeader(this,null);
		headerLayout.setHeader(ViewMessagesActivity.this, "Communication - caldeVik Mail", 0);
		messagesLayout.addView(headerLayout, 0);

		CommunicationsProfileView profileView = new CommunicationsProfileView(this);
		profileView.initializeLayout(profile);
		messagesLayout.addView(profileView, 1);

		initializeMessageHistory();

		RelativeLayout bottomLayout = (RelativeLayout) getView(R.id.messageBottomLayout);
		bottomLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_textured_header));

		Button compose = (Button) getView(R.id.compose_open_message);

		compose.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				compose();
			}
		});

	}

	/**
	 * Replaces the list's adapter from the current response, so calling it again after an update
	 * redraws the whole list.
	 */
	private void initializeMessageHistory() {
		ListView list = (ListView) getView(R.id.open_messages);

		// A null message list leaves the ListView as it was.
		List<Message> messagesByRecent = getResponse().getMessages();

		if (messagesByRecent != null) {
			// Index of the last element; an empty list gives -1, so the loop does not run and the
			// adapter gets an empty list.
			int messagesCount = messagesByRecent.size() - 1;

			final List<Message> messages = new ArrayList<Message>();

			// reverse the order of the received messages
			for (int i = messagesCount; i >= 0; i--) {
				// Copies in reverse order, for example [A, B, C] becomes [C, B, A], before
				// grouping.
				messages.add(messagesByRecent.get(i));
			}

			// The grouped list mixes MessageHeader entries with messages, and getView tells them
			// apart with instanceof.
			List<Message> groupedMessages = CaldeVikMessageGrouper.group(messages, "Sent");

			ArrayAdapter<Message> messageAdapter = new ArrayAdapter<Message>(this, groupedMessages) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					View view = null;
					Object o = getItem(position);
					if (convertView == null) {
						if (o instanceof MessageHeader) {
							SectionHeader sectionHeader = new SectionHeader(ViewMessagesActivity.this,
									((MessageHeader) o).getHeader());
							sectionHeader.setMinimumWidth(parent.getWidth());
							view = sectionHeader;
						} else {
							MessageSummaryView messageSummary = new MessageSummaryView((Message) o, profile, getResponse());
							view = messageSummary.getView(ViewMessagesActivity.this);
						}
					} else {
						if (o instanceof MessageHeader) {
							SectionHeader sectionHeader = new SectionHeader(ViewMessagesActivity.this,
									((MessageHeader) o).getHeader());
							sectionHeader.setMinimumWidth(parent.getWidth());
							view = sectionHeader;
						} else {
							MessageSummaryView messageSummary = new MessageSummaryView((Message) o, profile, getResponse());
							view = messageSummary.getView(ViewMessagesActivity.this);
						}
					}
					return view;
				}
			};

			list.setAdapter(messageAdapter);

		}
	}

	private void updateMessageHistory(CommunicationResponse response) {
		try {
			// A response that reports errors keeps the old response and list.
			final OpenCommunicationResponse openResponse = OpenCommunicationResponseParser.parse(response.getCachedResponse());
			if (!openResponse.hasErrors()) {
				setResponse(openResponse);
				// The rebuild is posted with runOnUiThread because it touches the ListView.
				runOnUiThread(new Runnable() {
					public void run() {
						initializeMessageHistory();
					}
				});
			}
		} catch (JSONException e) {
			// A parse failure is only logged, and the current list stays.
			Log.e("ViewMessagesActivity", "Failed to update message history.");
		}
	}

	private void compose() {
		// No "message" extra is added, so ViewMessageActivity opens editable and blank.
		Intent intent = new Intent(this, ViewMessageActivity.class);
		intent.putExtra("response", getResponse());
		intent.putExtra("profile", getProfile());
		startActivityForResult(intent, 7);
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setResponse(OpenCommunicationResponse response) {
		this.response = response;
	}

	public OpenCommunicationResponse getResponse() {
		return response;
	}

	private class UpdateEhmailReceiver extends IntentListenerBroadcastReceiver {
		public UpdateEhmailReceiver(IntentListener intentListener, String intentAction) {
			super(intentListener, intentAction);
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// Any exception here, including one from the fetch or a missing profile, shows a
				// generic alert.
				CommunicationResponse response = CommunicationService.fetchCommunicationViewMode(getProfile().getNextStepUrl(),
						ViewMessagesActivity.this);
				if (response.getViewMode().equals("opencomm_waitToOpen")) {
					ViewMessagesActivity.this.setResult(RESULT_OK);
					finish();
				} else {
					updateMessageHistory(response);
				}

			} catch (Exception e) {
				Alerts.error(ViewMessagesActivity.this, "Error while contacting server");
			}
		}
	}
}
