package com.caldevik.service.stta;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.caldevik.Settings;
import com.caldevik.model.registration.MultiSelectQuestion;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.store.SessionService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.obtebex.android.util.io.IOUtility;
import org.obtebex.mobile.util.text.Text;

/**
 * Fetches and submits Something To Talk About questions
 *
 */
public class SomethingToTalkAboutService {
	
	public static String COLLEGE_QUESTION = "t2q12";
	public static String READING_QUESTION = "t2q1";
	public static String SPORTS_QUESTION = "t2q10";
	public static String MUSIC_QUESTION = "t2q2";
	public static String MOVIE_QUESTION = "t2q6";
	public static String TV_QUESTION = "t2q7";
	
	/**
	 * Fetching question using stta servlet
	 * @param questionId	the id of the question to fetch
	 * @param context		the context
	 * @return	the parsed question response
	 * @throws JSONException
	 * @throws IllegalStateException
	 * @throws IOException
	 */
	public static SomethingToTalkAboutResponse fetchQuestion(String questionId, Context context) throws JSONException, IllegalStateException, IOException {
		HttpHelper helper = new HttpHelper(context);
		HttpGet get = helper.get(Settings.BASE_URL + "singles/servlet/user/aboutme/profile-wizard/stta/json/" + questionId);
		DefaultHttpClient httpClient = new DefaultHttpClient();

		SomethingToTalkAboutResponse sttaResponse = new SomethingToTalkAboutResponse();

		HttpResponse response = httpClient.execute(get);
		// If there is no response, an empty response object with no question is returned.
		if (response != null) {
			sttaResponse = SomethingToTalkAboutParser.parse(IOUtility.getInputStreamAsString(response.getEntity().getContent(), "UTF-8"));
		}
		return sttaResponse;
	}
	
	/*
	 * Posting the college answer as a single text value
	 * 
	 */
	public static void submitCollegeAnswer(Context context, String submissionVal) throws IOException {
		HttpHelper helper = new HttpHelper(context);
		// post answers to Something To Talk About
		List<NameValuePair> p = new ArrayList<NameValuePair>();
		p.add(new BasicNameValuePair("ups_" + COLLEGE_QUESTION, submissionVal));
		UrlEncodedFormEntity ent = new UrlEncodedFormEntity(p, "UTF-8");
		SessionService sessionService = new SessionService(context);
		HttpPost post = helper.post(Settings.BASE_URL + "singles/prism/v1/ups/" + sessionService.getUserId() + "/answers", ent);
		
		// execute the request
		DefaultHttpClient httpClient = new DefaultHttpClient();

		HttpResponse httpResponse = httpClient.execute(post);
		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			Log.e("SomethingToTalkAboutService#submitAnswer", "Failed to submit answers. Status line: " + httpResponse.getStatusLine());
			throw new IOException("Failed to submit answers. Status line: " + httpResponse.getStatusLine());
		} else {
			String response = IOUtility.getInputStreamAsString(httpResponse.getEntity().getContent());
			Log.d("SomethingToTalkAboutService#submitAnswer", "Response: " + response);
		}
	}
	/**
	 * Posting answers with title to stta servlet
	 * @param context
	 * @param answerChoices
	 * @throws IOException 
	 */
	public static void submitMultiSelectAnswerWithTitle(Context context, ArrayList<String> answerChoices, ArrayList<String> answerTitles, MultiSelectQuestion question, String totQuestionId) throws IOException {
		HttpHelper helper = new HttpHelper(context);
		
		// adds the set of answers to the query
		List<NameValuePair> p = new ArrayList<NameValuePair>();
		
		// Choices that match no known text go through unchanged as the raw string, so custom
		// entries still post.
		ArrayList<String> answerIds = convertAnswersToIds(answerChoices, question);
		
		// Form keys are numbered from 1, while list access uses the 0-based i.
		int index = 1;
		for(int i=0; i < answerIds.size(); i++) {
			// add title
			if(answerTitles.size() >= index && Text.hasContent(answerTitles.get(i))) {
				p.add(new BasicNameValuePair("ups_"+totQuestionId+"_title_" + index, answerTitles.get(i)));
			}
			p.add(new BasicNameValuePair("ups_"+totQuestionId+"_category_" + index, answerIds.get(i)));
			index++;
		}
		p.add(new BasicNameValuePair("ups_current_question", totQuestionId));
		p.add(new BasicNameValuePair("section", getSectionParam(totQuestionId)));

		UrlEncodedFormEntity ent = new UrlEncodedFormEntity(p, "UTF-8");
		SessionService sessionService = new SessionService(context);
		HttpPost post = helper.post(Settings.BASE_URL + "singles/prism/v1/ups/" + sessionService.getUserId() + "/answers", ent);
		
		// execute the request
		DefaultHttpClient httpClient = new DefaultHttpClient();

		HttpResponse httpResponse = httpClient.execute(post);
		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			Log.e("SomethingToTalkAboutService#submitAnswer", "Failed to submit answers. Status line: " + httpResponse.getStatusLine());
			throw new IOException("Failed to submit answers. Status line: " + httpResponse.getStatusLine());
		} else {
			String response = IOUtility.getInputStreamAsString(httpResponse.getEntity().getContent());
			Log.d("SomethingToTalkAboutService#submitAnswer", "Response: " + response);
		}
	}


	/**
	 * Posts a set of answers to the STTA servlet
	 * @param context		the context
	 * @param answerChoices	the list of answers
	 * @param question		the question we're answering
	 * @throws IOException
	 */
	public static void submitMultiSelectWithoutTitle(Context context, ArrayList<String> answerChoices, ArrayList<String> answerTitles, MultiSelectQuestion question, String totQuestionId) throws IOException {
		HttpHelper helper = new HttpHelper(context);
		// Creates the results in multi select question format
		Uri.Builder uri = new Uri.Builder();
		SessionService sessionService = new SessionService(context);
		// The full base URL goes in as an encoded path, so the builder keeps it as is, and the
		// answers travel as query parameters on a GET.
		uri.encodedPath(Settings.BASE_URL + "singles/prism/v1/ups/" + sessionService.getUserId() + "/answers");
		// adds the other and dont like parameters
		long[] otherAndDontLikeArray = getOtherAndDontLikeIds(question);
		uri.appendQueryParameter("other", String.valueOf(otherAndDontLikeArray[0]));
		uri.appendQueryParameter("dontlike", String.valueOf(otherAndDontLikeArray[1]));

		// adds the set of answers to the query
		ArrayList<String> answerIds = convertAnswersToIds(answerChoices, question);
		// The same key is repeated once per chosen answer.
		for(String answerId : answerIds) {
			uri.appendQueryParameter("ups_"+totQuestionId, answerId.toString());
		}
		
		// adds custom answers
		for(String answerTitle : answerTitles) {
			uri.appendQueryParameter("ups_"+totQuestionId+"_other", answerTitle);
		}
		uri.appendQueryParameter("ups_current_question", totQuestionId);
		uri.appendQueryParameter("section", getSectionParam(totQuestionId));

		// creates get request
		String target = uri.build().toString();
		HttpGet get = helper.get(target);

		// execute the request
		DefaultHttpClient httpClient = new DefaultHttpClient();

		HttpResponse httpResponse = httpClient.execute(get);
		if (httpResponse.getStatusLine().getStatusCode() != 200) {
			Log.e("SomethingToTalkAboutService#submitAnswer", "Failed to submit answers. Status line: " + httpResponse.getStatusLine());
			throw new IOException("Failed to submit answers. Status line: " + httpResponse.getStatusLine());
		} else {
			String response = IOUtility.getInputStreamAsString(httpResponse.getEntity().getContent());
			Log.d("SomethingToTalkAboutService#submitAnswer", "Response: " + response);
		}
	}
	
	public static SomethingToTalkAboutFlagResponse isOnboardingOnline(Context context) throws IllegalStateException, JSONException, IOException{
		SomethingToTalkAboutFlagResponse flagResponse = new SomethingToTalkAboutFlagResponse();
		HttpHelper helper = new HttpHelper(context);
		// This config is fetched without the session user id; the parser throws if any expected
		// flag key is absent.
		HttpGet get = helper.get(Settings.BASE_URL + "assets/mobileapp/android-config.php");
		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpResponse response = httpClient.execute(get);
		if (response != null) {
			flagResponse = SomethingToTalkAboutFlagParser.parse(IOUtility.getInputStreamAsString(response.getEntity().getContent(), "UTF-8"));
		}
		return flagResponse;
	}

	/**
	 * Returns an array of [otherID, dontLikeID] the id's listed for the 'other' and 'dont like' options that need
	 * to be adding to the question response
	 * @return	the 'other' and 'dont like' ids, 0 where the option is missing
	 */
	private static long[] getOtherAndDontLikeIds(MultiSelectQuestion question) {
		long[] otherAndDontLikeArray = new long[2];
		List<String> answerChoices = question.getAnswerChoices();
		List<Long> answerIds = question.getAnswerIds();
		for(int i=0; i < answerChoices.size(); i++) {
			String answer = answerChoices.get(i);
			if(answer.equals("Other"))
				otherAndDontLikeArray[0] = answerIds.get(i);
			if(answer.contains("I don't like"))
				otherAndDontLikeArray[1] = answerIds.get(i);
		}
		return otherAndDontLikeArray;
	}
	
	/**
	 * Converts an array of answers (string values) into id's using the given multiselect question
	 * @param answers	the array of answers to convert to id's
	 * @return	the corresponding id's to the array of answers (array has the same size)
	 */
	private static ArrayList<String> convertAnswersToIds(ArrayList<String> answers, MultiSelectQuestion question) {
		ArrayList<String> chosenAnswerIds = new ArrayList<String>(answers.size());
		// -1 marks an answer with no matching choice text; the first matching choice wins.
		int[] answerIndex = new int[answers.size()];
		for(int i=0; i < answerIndex.length; i++)
			answerIndex[i] = -1;

		List<String> answerChoices = question.getAnswerChoices();
		List<Long> answerIds = question.getAnswerIds();

		for(int j=0; j < answers.size(); j++) { 
			String answer = answers.get(j);
			for(int i=0; i<answerChoices.size(); i++) {
				if(answer.equals(answerChoices.get(i))) {
					answerIndex[j] = i;
					break;
				}
			}
		}

		// The output keeps input order and size. For example, answers ["Jazz","Polka"] with
		// choices ["Rock","Jazz"] and ids [5,7] give ["7","Polka"].
		for(int i=0; i<answerIndex.length; i++) {
			if(answerIndex[i] == -1)
				chosenAnswerIds.add(answers.get(i));
			else
				chosenAnswerIds.add(answerIds.get(answerIndex[i]).toString());
		}
		return chosenAnswerIds;
	}
	
	/**
	 * section param that the stta service requires
	 * @param questionId	the question being answered
	 * @return	the section name, "stta-books" by default
	 */
	private static String getSectionParam(String questionId) {
		// Any question id not listed here, including college and reading, maps to "stta-books".
		return questionId.equals(MUSIC_QUESTION) ? "stta-music" :
				(questionId.equals(MOVIE_QUESTION) ? "stta-movies" : 
					(questionId.equals(SPORTS_QUESTION) ? "stta-sports" :
						(questionId.equals(TV_QUESTION) ? "stta-television" : "stta-books")));
	}
}
