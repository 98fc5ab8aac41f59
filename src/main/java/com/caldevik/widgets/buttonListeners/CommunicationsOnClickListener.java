/*
 * Handles clicks on a communication item. When any of three SessionService checks allows
 * communication, the click routes the response's view mode; otherwise it opens the subscription
 * flow. routeRequest matches the view mode against the string constants and records a tracking
 * event for most modes. Where the target screen needs it, it parses the response's cached JSON
 * into a typed response, then builds an Intent carrying that response and the profile and starts
 * it for result with request code 7. Some read modes also delete locally stored answers for the
 * profile. The wait-to-open mode shows a dialog instead and, since it builds no Intent, also
 * reaches the unknown-mode log line.
 */
package com.caldevik.widgets.buttonListeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.caldevik.model.Profile;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.ceq.ClosedEndedQuestionResponse;
import com.caldevik.service.communication.ceq.ClosedEndedQuestionResponseParser;
import com.caldevik.service.communication.mhcs.MustHavesCantStandsResponse;
import com.caldevik.service.communication.mhcs.MustHavesCantStandsResponseParser;
import com.caldevik.service.communication.oeq.OpenEndedQuestionResponse;
import com.caldevik.service.communication.oeq.OpenEndedQuestionResponseParser;
import com.caldevik.service.communication.open.OpenCommunicationResponse;
import com.caldevik.service.communication.open.OpenCommunicationResponseParser;
import com.caldevik.service.communication.safety.SafetyMessageParser;
import com.caldevik.service.communication.safety.SafetyMessageResponse;
import com.caldevik.service.store.CloseEndedAnswersStore;
import com.caldevik.service.store.MustHavesCantStandsStore;
import com.caldevik.service.store.OpenEndedAnswerStore;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.subscribe.CallToSubscribeService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.fasttrack.FastTrackDeclinedActivity;
import com.caldevik.ui.guidedcomm.AnswerOpenEndedQuestionsActivity;
import com.caldevik.ui.guidedcomm.AnswerQuestionsActivity;
import com.caldevik.ui.guidedcomm.ChooseMustHavesCantStandsActivity;
import com.caldevik.ui.guidedcomm.ChooseOpenEndedQuestionsActivity;
import com.caldevik.ui.guidedcomm.QuestionPickerActivity;
import com.caldevik.ui.guidedcomm.ReadOpenEndedQuestionsActivity;
import com.caldevik.ui.guidedcomm.SafetyMessageActivity;
import com.caldevik.ui.guidedcomm.ViewAnswersActivity;
import com.caldevik.ui.opencomm.ViewMessagesActivity;
import com.caldevik.widgets.Alerts;

import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommunicationsOnClickListener implements View.OnClickListener {
	/**
	 * View-mode strings are compared with equals against the response's view mode, so matching is
	 * exact and case-sensitive.
	 */
	public static final String READ_ANSWERS_CEQ = "ceqs_readAnswers";
	private static final String CHOOSE_CEQ = "ceqs_choosePastQuestions"; // choose
																		// CEQs
	private static final String CHOOSE_OEQ = "oeqs_chooseQuestions"; // choose
																		// OEQs
	private static final String CHOOSE_CEQ2 = "ceqs_chooseQuestions"; // 1st
																		// time
																		// CEQs
	private static final String ANSWER_CEQ = "ceqs_answerQuestions";
	private static final String ANSWER_OEQ = "oeqs_answerQuestions";
	/**
	 * EDIT_MHCS, EDIT_CS and CHOOSE_MHCS all open the same editable must-haves screen; VIEW_MHCS
	 * opens it read-only.
	 */
	private static final String EDIT_MHCS = "editMustHaves";
	private static final String EDIT_CS = "editCantStands";
	public static final String PAYMENT = "payment";
	public static final String VIEW_MHCS = "viewOtherMhcs";
	private static final String CHOOSE_MHCS = "viewOwnerMhcs";
	public static final String READ_OEQ = "oeqs_readAnswers";
	/**
	 * WRITE_OPEN and READ_OPEN both lead to ViewMessagesActivity with the same extras.
	 */
	private static final String WRITE_OPEN = "opencomm_writeMessage";
	private static final String READ_OPEN = "opencomm_readAllMessages";
	private static final String OPEN_COMMUNICATIONS_PRIMER = "opencomm_primer";
	public static final String WAIT_TO_OPEN = "opencomm_waitToOpen";
	private static final String OFFER_DECLINED = "declineFastTrack";

	private static final Logger log = LoggerFactory
			.getLogger(CommunicationsOnClickListener.class);
	private Profile profile;
	private Activity activity;
	/**
	 * Holds both the view mode used for routing and the cached JSON that the parsers read.
	 */
	private CommunicationResponse response;

	/**
	 * The OnClickListener to handle the logic for the communication item being
	 * clicked. If the user is a subscriber or has free communication, it
	 * redirects the user to the appropriate spot for the communication stage.
	 * Otherwise, the listener takes the user to where they can purchase access
	 * to other communication method.
	 */

	public CommunicationsOnClickListener(Profile profile, Activity activity,
			CommunicationResponse response) {
		super();
		this.profile = profile;
		this.activity = activity;
		this.response = response;
	}

	/**
	 * The three session checks are OR-ed, so any one being true lets the click route. A
	 * JSONException raised while parsing is shown in an error alert, and no screen opens.
	 */
	public void onClick(View v) {
		SessionService sessionService = new SessionService(getActivity());
		if (sessionService.isFreeCommOrSubscriber() || sessionService.isSubscriber() 
        || sessionService.isFreeGuidedComm()) {
			try {
				routeRequest(response.getViewMode(), response);
			} catch (JSONException e) {
				Alerts.error(activity, e.getMessage());
			}
		} else {
			new CallToSubscribeService(this.activity).goToSubscription();
		}
	}

	/**
	 * The response argument shadows the field, so the parsers read the response passed in here,
	 * not the one given to the constructor.
	 */
	public void routeRequest(String viewMode, CommunicationResponse response)
			throws JSONException {
		Intent intent = null;
		if (CHOOSE_CEQ.equals(viewMode)) {
			FlurryTracker.setTracker("sendceq", true, activity);
			intent = new Intent(getActivity(), QuestionPickerActivity.class);
			// Only the two question-picker modes finish the current activity before starting the
			// next one; every other route leaves it in place.
			getActivity().finish();
			intent.putExtra("profile", getProfile());

		} else if (CHOOSE_CEQ2.equals(viewMode)) {
			FlurryTracker.setTracker("sendceq", true, activity);
			intent = new Intent(getActivity(), QuestionPickerActivity.class);
			getActivity().finish();
			intent.putExtra("profile", getProfile());
			// Apart from this firstTime extra, this branch matches the CHOOSE_CEQ branch above.
			intent.putExtra("firstTime", true);
		} else if (ANSWER_CEQ.equals(viewMode)) {
			FlurryTracker
					.setTracker("answerceq", true, activity);
			intent = new Intent(getActivity(), AnswerQuestionsActivity.class);
			intent.putExtra("profile", getProfile());
		} else if (READ_ANSWERS_CEQ.equals(viewMode)) {
			FlurryTracker.setTracker("readceq", true, activity);
			intent = new Intent(getActivity(), ViewAnswersActivity.class);
			// A parse failure throws JSONException before any extra is added or the store is
			// touched, and onClick catches it.
			ClosedEndedQuestionResponse cResponse = ClosedEndedQuestionResponseParser
					.parse(response.getCachedResponse());
			intent.putExtra("response", cResponse);
			intent.putExtra("profile", getProfile());
			// After parsing succeeds, the locally stored closed-ended answers for this profile are
			// deleted and the store is closed. The same pattern follows for must-haves in
			// VIEW_MHCS and for open-ended answers in READ_OEQ.
			CloseEndedAnswersStore store = new CloseEndedAnswersStore(activity);
			store.destroy(getProfile());
			store.close();
		} else if (CHOOSE_MHCS.equals(viewMode)
				|| EDIT_MHCS.equals(viewMode) || EDIT_CS.equals(viewMode)) {
			FlurryTracker.setTracker("sendmhcs", true, activity);
			intent = new Intent(getActivity(),
					ChooseMustHavesCantStandsActivity.class);
			MustHavesCantStandsResponse mResponse = MustHavesCantStandsResponseParser
					.parse(response.getCachedResponse());
			intent.putExtra("response", mResponse);
			intent.putExtra("profile", getProfile());
		} else if (VIEW_MHCS.equals(viewMode)) {
			FlurryTracker.setTracker("mhcsread", true, activity);
			intent = new Intent(getActivity(),
					ChooseMustHavesCantStandsActivity.class);
			MustHavesCantStandsResponse mResponse = MustHavesCantStandsResponseParser
					.parse(response.getCachedResponse());
			// Besides this readOnly flag, this branch differs from the editing branch only in its
			// tracking event name and the store clean-up.
			intent.putExtra("readOnly", true);
			intent.putExtra("response", mResponse);
			intent.putExtra("profile", getProfile());
			MustHavesCantStandsStore store = new MustHavesCantStandsStore(
					activity);
			store.destroy(getProfile());
			store.close();
		} else if (CHOOSE_OEQ.equals(viewMode)) {
			FlurryTracker.setTracker("sendoeq", true, activity);
			intent = new Intent(getActivity(),
					ChooseOpenEndedQuestionsActivity.class);
			OpenEndedQuestionResponse oeqResponse = OpenEndedQuestionResponseParser
					.parse(response.getCachedResponse());
			intent.putExtra("response", oeqResponse);
			intent.putExtra("profile", getProfile());
		} else if (ANSWER_OEQ.equals(viewMode)) {
			FlurryTracker.setTracker("answeroeq", true, activity);
			intent = new Intent(getActivity(),
					AnswerOpenEndedQuestionsActivity.class);
			OpenEndedQuestionResponse oeqResponse = OpenEndedQuestionResponseParser
					.parse(response.getCachedResponse());
			intent.putExtra("response", oeqResponse);
			intent.putExtra("profile", getProfile());
		} else if (READ_OEQ.equals(viewMode)) {
			FlurryTracker.setTracker("readoeq", true, activity);
			intent = new Intent(getActivity(),
					ReadOpenEndedQuestionsActivity.class);
			OpenEndedQuestionResponse oeqResponse = OpenEndedQuestionResponseParser
					.parse(response.getCachedResponse());
			intent.putExtra("response", oeqResponse);
			intent.putExtra("profile", getProfile());
			OpenEndedAnswerStore store = new OpenEndedAnswerStore(activity);
			store.destroy(getProfile());
			store.close();
		} else if (OPEN_COMMUNICATIONS_PRIMER.equals(viewMode)) {
			FlurryTracker.setTracker("readprimer", true, activity);
			SafetyMessageResponse sResponse = SafetyMessageParser
					.parse(response.getCachedResponse());
			intent = new Intent(getActivity(), SafetyMessageActivity.class);
			intent.putExtra("response", sResponse);
			intent.putExtra("profile", getProfile());
			// isFastTrack is always false when the primer is opened from this listener.
			intent.putExtra("isFastTrack", false);
		} else if (READ_OPEN.equals(viewMode) || WRITE_OPEN.equals(viewMode)) {
			OpenCommunicationResponse oResponse = OpenCommunicationResponseParser
					.parse(response.getCachedResponse());
			intent = new Intent(getActivity(), ViewMessagesActivity.class);
			intent.putExtra("response", oResponse);
			intent.putExtra("profile", getProfile());
		} else if (OFFER_DECLINED.equals(viewMode)) {
			intent = new Intent(getActivity(), FastTrackDeclinedActivity.class);
			intent.putExtra("profile", getProfile());
		} else if (WAIT_TO_OPEN.equals(viewMode)) {
			// No buttons are set on this dialog. The message reads profile.getFirstName(), so
			// profile must be non-null for this mode.
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			builder.setMessage("Message has been sent successfully to "
							+ profile.getFirstName()
							+ ". Please be patient while waiting for her reply.");
			builder.show();
		}
		// A null intent means either an unmatched mode or WAIT_TO_OPEN, which has already shown
		// its dialog and is logged here as unknown as well.
		if (intent == null) {
			log.error("Unknown viewMode: " + viewMode);
		} else {
			// Request code 7 is what the calling activity receives in onActivityResult for every
			// route.
			activity.startActivityForResult(intent,
					7);
		}

	}

	private Profile getProfile() {
		return profile;
	}

	public Activity getActivity() {
		return activity;
	}
}
