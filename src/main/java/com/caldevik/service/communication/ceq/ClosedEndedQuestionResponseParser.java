/*
 * Reads a closed-ended question reply. Errors are read first; only on success does it read the
 * question list with each question's answers, plus the form token and view mode. parse drives
 * parseQuestions, which calls parseAnswers for each question's answers array. Any missing required
 * key aborts the whole parse with a JSONException.
 */
package com.caldevik.service.communication.ceq;

import com.caldevik.model.Answer;
import com.caldevik.model.Question;
import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClosedEndedQuestionResponseParser {
	public static ClosedEndedQuestionResponse parse(String response) throws JSONException {
		ClosedEndedQuestionResponse questionResponse = new ClosedEndedQuestionResponse();
		JSONObject jsonObject = new JSONObject(response);
		List<ErrorResponse> errors =
				ErrorParser.parseErrors(jsonObject.getJSONArray("errors"));
		questionResponse.setErrors(errors);
		if (!questionResponse.hasErrors()) {
			JSONObject fields = jsonObject.getJSONObject("fields");
			JSONArray questionArray = fields.optJSONArray("allQuestions");
			// fall back to "questionAndAnswers" when "allQuestions" is absent
			if (questionArray == null) {
				// getJSONArray throws if neither key is present.
				questionArray = fields.getJSONArray("questionAndAnswers");
			}
			List<Question> questions = parseQuestions(questionArray);
			questionResponse.setQuestions(questions);
			
			// Unlike CommunicationParser, token and view mode are required here: getString throws
			// when either is absent.
			String token = fields.getString("org.apache.struts.taglib.html.TOKEN");
			questionResponse.setToken(token);
			
			String viewMode = fields.getString("viewMode");
			questionResponse.setViewMode(viewMode);
		}
		
		return questionResponse;
	}

	private static List<Question> parseQuestions(JSONArray questionsJson) throws JSONException {
		List<Question> questions = new ArrayList<Question>();
		// The length is read once, and questions keep the order of the JSON array.
		for(int i=0, l=questionsJson.length(); i<l;i++) {
			Question question = new Question();
			JSONObject questionJson = questionsJson.getJSONObject(i);
			question.setId(questionJson.getLong("id"));
			question.setQuestion(questionJson.getString("question"));
			question.setAnswers(parseAnswers(questionJson.getJSONArray("answers")));
			question.setAllowsCustom(questionJson.getBoolean("allowsCustom"));
			// A missing or non-numeric selectedAnswer becomes -1.
			question.setSelectedAnswer(questionJson.optInt("selectedAnswer", -1));
			questions.add(question);
		}
		return questions;
	}
	
	private static List<Answer> parseAnswers(JSONArray jsons) throws JSONException {
		List<Answer> answers = new ArrayList<Answer>();
		for (int i=0, size = jsons.length(); i<size; i++) {
			Answer answer = new Answer();
			JSONObject answerJson = jsons.getJSONObject(i);
			// Answer ids are read as int while question ids are long, and the text key fills the
			// answer's answer field.
			answer.setId(answerJson.getInt("id"));
			answer.setAnswer(answerJson.getString("text"));
			answer.setSequenceNumber(answerJson.getInt("sequenceNumber"));
			answers.add(answer);
		}
		return answers;
	}
}
