/*
 * Drives the closed-ended question exchange with the server for one profile: fetching questions,
 * fetching past question options, sending chosen questions and sending answers. Each method builds
 * a new HttpHelper from the stored context and issues a GET. Most requests carry the Struts form
 * token and the profile id as set in the query. The reply is read through either the question
 * parser or the communication parser.
 */
package com.caldevik.service.communication.ceq;

import android.content.Context;
import android.net.Uri;

import com.caldevik.Settings;
import com.caldevik.model.Profile;
import com.caldevik.model.Question;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.ResponseHandler;
import com.caldevik.service.communication.CommunicationParser;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.widgets.views.AnswerView;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.obtebex.android.util.text.Text;

public class ClosedEndedQuestionService {
	private Context context;
	
	public ClosedEndedQuestionService(Context context) {
		setContext(context);
	}
	
	public ClosedEndedQuestionResponse fetchClosedEndedQuestions(Profile profile) throws ClientProtocolException, IOException {
		HttpHelper helper = new HttpHelper(getContext());
		
		// The path is joined the same way as in CommunicationService: the profile's next-step URL
		// is appended straight after singles/servlet.
		HttpGet get = helper.get(Settings.BASE_URL + "singles/servlet" + profile.getNextStepUrl());
		
		return helper.send(
			get,
			ClosedEndedQuestionResponse.class,
			new ResponseHandler<ClosedEndedQuestionResponse>(
					ClosedEndedQuestionResponseParser.class));
	}

	public ClosedEndedQuestionResponse fetchClosedEndedQuestionOptions(Profile profile,
			String token) throws ClientProtocolException, IOException {
		HttpHelper helper = new HttpHelper(getContext());
		Uri.Builder builder = new Uri.Builder();
		// The base string is taken as already encoded, while appendQueryParameter encodes each
		// name and value.
		builder.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/ceqs/choose/past");
		builder.appendQueryParameter("org.apache.struts.taglib.html.TOKEN",
				token);
		builder.appendQueryParameter("set", String.valueOf(profile.getId()));
		builder.appendQueryParameter("method", "choosePastQuestions");
		builder.appendQueryParameter("editQuestionsContinue", "true");
		
		HttpGet get = helper.get(builder.build().toString());
		
		return helper.send(
			get,
			ClosedEndedQuestionResponse.class,
			new ResponseHandler<ClosedEndedQuestionResponse>(
					ClosedEndedQuestionResponseParser.class));
	}

	public CommunicationResponse chooseClosedEndedQuestions(Profile profile,
			String token, List<Question> questions) throws ClientProtocolException, IOException {
		HttpHelper helper = new HttpHelper(getContext());
		
		// The tracker event is recorded before the request is built, so it is logged even when
		// sending later throws.
		FlurryTracker.setTracker(
				"ceqsent",
				false,
				getContext());
		
		Uri.Builder builder = new Uri.Builder();
		builder.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/ceqs/choose");
		builder.appendQueryParameter("org.apache.struts.taglib.html.TOKEN",
				token);
		builder.appendQueryParameter("set", String.valueOf(profile.getId()));
		builder.appendQueryParameter("method", "chooseQuestions");
		builder.appendQueryParameter("chooseContinue", "true");
		
		// Each chosen question adds another chosenQuestions parameter, so three questions give
		// three parameters of that name, and an empty list sends none.
		for (Question question : questions) {
			builder.appendQueryParameter("chosenQuestions", String.valueOf(question.getId()));
		}

		HttpGet get = helper.get(builder.build().toString());
		
		return helper.send(
			get,
			ClosedEndedQuestionResponse.class,
			new ResponseHandler<CommunicationResponse>(
					CommunicationParser.class));
	}

	public ClosedEndedQuestionResponse fetchClosedEndedQuestionsToAnswer(Profile profile)
			throws ClientProtocolException, IOException {
		// This method differs from fetchClosedEndedQuestions only by this tracker call, which is
		// made before the request.
		FlurryTracker.setTracker(
				"answerceq",
				true,
				getContext());
		return fetchClosedEndedQuestions(profile);
	}

	public CommunicationResponse sendClosedEndedAnswers(Profile profile, String token,
			List<AnswerView> answers) throws ClientProtocolException, IOException {
		HttpHelper helper = new HttpHelper(getContext());
		
		FlurryTracker.setTracker(
				"ceqanswered",
				false,
				getContext());
		
		Uri.Builder builder = new Uri.Builder();
		builder.encodedPath(Settings.BASE_URL + "singles/servlet/mobile/user/comm/ceqs/answer");
		builder.appendQueryParameter("org.apache.struts.taglib.html.TOKEN",
				token);
		builder.appendQueryParameter("set", String.valueOf(profile.getId()));
		builder.appendQueryParameter("method", "answerQuestions");
		builder.appendQueryParameter("answerSubmit", "true");

		for (AnswerView answer : answers) {
			long qId = answer.getQuestion().getId();
			// When Text.isNull reports no custom text, the selected answer's id is sent; otherwise
			// the selected answer is not read.
			if (Text.isNull(answer.getCustom())) {
				builder.appendQueryParameter("value("+qId+")", String.valueOf(answer.getSelected().getId()));
			} else {
				// For question 42 with custom text, this sends value(42)=42custom and
				// value(42text)=the typed text.
				builder.appendQueryParameter("value("+qId+")", qId+"custom");
				builder.appendQueryParameter("value("+qId+"text)", answer.getCustom());
			}
		}
		
		HttpGet get = helper.get(builder.build().toString());
		
		return helper.send(
			get,
			CommunicationResponse.class,
			new ResponseHandler<CommunicationResponse>(
					CommunicationParser.class));
	}
	
	/**
	 * The context is used for every HttpHelper and tracker call, so it must be set before any
	 * request method runs; the constructor sets it.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
