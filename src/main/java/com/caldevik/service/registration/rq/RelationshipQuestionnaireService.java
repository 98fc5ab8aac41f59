/*
 * Makes the three questionnaire HTTP calls for the current session. These fetch the questionnaire
 * for the session's locale, fetch the user's current section, and post the user's answers. Each
 * URL is built from the base in Settings plus a locale or user id read from SessionService. The
 * reply is handed to a ResponseHandler constructed with the matching parser class.
 */
package com.caldevik.service.registration.rq;

import android.content.Context;

import com.caldevik.Settings;
import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.model.registration.MultiAnswerQuestion;
import com.caldevik.model.registration.UserDefinedRangeQuestion;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.ResponseHandler;
import com.caldevik.service.store.SessionService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.obtebex.mobile.util.text.Text;

public class RelationshipQuestionnaireService {

	/**
	 * Used on every call to build the HttpHelper and the SessionService, so it must be set before
	 * any request is made.
	 */
	private Context context;
	/**
	 * Separator for several values packed into one answer string.
	 */
	private static final String END_DELIM = "END";

	public RelationshipQuestionnaireService(Context context) {
		this.setContext(context);
	}

	public void setContext(final Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public RelationshipQuestionnaireResponse fetchRelationshipQuestionnaire() throws ClientProtocolException, IOException {
		// A new client is created on every call rather than shared between calls.
		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpHelper httpHelper = new HttpHelper(getContext());
		HttpGet get = httpHelper.get(Settings.RELATIONSHIP_QUESTION_URL + "singles/qaas-v1/questionnaire/site/singles/locale/"
				+ new SessionService(getContext()).getLocale() + "/type/6/version/1");

		return httpClient.execute(get, new ResponseHandler<RelationshipQuestionnaireResponse>(RelationshipQuestionnaireParser.class));
	}

	public RelationshipQuestionnaireStatusResponse fetchUserRelationshipQuestionnaireStatus() throws ClientProtocolException, IOException {
		HttpHelper httpHelper = new HttpHelper(getContext());
		HttpGet get = httpHelper.get(Settings.RELATIONSHIP_QUESTION_URL + "singles/qaas-v1/questionnaire/user/"
				+ new SessionService(getContext()).getUserId() + "/info;type=6");
		DefaultHttpClient httpClient = new DefaultHttpClient();
		return httpClient.execute(get, new ResponseHandler<RelationshipQuestionnaireStatusResponse>(RelationshipQuestionnaireStatusParser.class));
	}

	/**
	 * Turns each question into form pairs keyed by its id, repeating the key when there are
	 * several values. For a MultiAnswerQuestion with chosen ids, one pair is sent per id; for
	 * example, id 42 with [3, 7] sends 42=3 and 42=7. With no chosen ids, an answer containing the
	 * END separator is split and sent piece by piece; otherwise the raw answer is sent. A
	 * UserDefinedRangeQuestion answer is always split on END.
	 */
	@SuppressWarnings("unchecked")
	public RelationshipQuestionnaireSubmissionResponse submitAnswers(List<ChapterQuestion> questions) throws ClientProtocolException,
			IOException, JSONException {
		HttpHelper httpHelper = new HttpHelper(getContext());
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		for (ChapterQuestion question : questions) {
			if (question instanceof MultiAnswerQuestion) {
				List<Long> answers = ((MultiAnswerQuestion) question).getChosenAnswers();

				// The literal "END" here is the same text as END_DELIM.
				if (question.getAnswer().contains("END") && answers.size() == 0) {
					String[] answerArray = Text.split(question.getAnswer(), END_DELIM.toCharArray());
					for (String answer : answerArray) {
						params.add(new BasicNameValuePair(String.valueOf(question.getId()), answer));
					}
				} else if (answers.size() == 0) {
					params.add(new BasicNameValuePair(String.valueOf(question.getId()), question.getAnswer()));
				} else {
					for (Long answerId : answers) {
						params.add(new BasicNameValuePair(String.valueOf(question.getId()), String.valueOf(answerId)));
					}
				}
			} else if (question instanceof UserDefinedRangeQuestion) {
				String[] answerArray = Text.split(question.getAnswer(), END_DELIM.toCharArray());

				for (String answer : answerArray) {
					params.add(new BasicNameValuePair(String.valueOf(question.getId()), answer));
				}
			} else {
				params.add(new BasicNameValuePair(String.valueOf(question.getId()), question.getAnswer()));
			}
		}

		// Encoding the form as UTF-8 keeps non-ASCII text answers intact.
		UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params, "UTF-8");
		HttpPost post = httpHelper.post(Settings.RELATIONSHIP_QUESTION_URL + "singles/qaas-v1/questionnaire/site/singles/user/"
				+ new SessionService(getContext()).getUserId() + "/type/6", ent);
		// Unlike the two fetch methods, this request goes out through httpHelper.send, and the
		// result is cast to the submission type.
		return (RelationshipQuestionnaireSubmissionResponse) httpHelper.send(post, RelationshipQuestionnaireSubmissionResponse.class,
				new ResponseHandler<RelationshipQuestionnaireSubmissionResponse>(RelationshipQuestionnaireSubmissionParser.class));
	}
}
