/*
 * Turns the questionnaire JSON into one response object holding the locale, a map of question
 * objects keyed by id, and an ordered list of chapters. The top-level "questions" array is parsed
 * first into that map. The "sections" are parsed afterwards and look their question ids up in the
 * map through the response, so the questions must be set before the chapters. Each answer "type"
 * string picks a question subclass and a numeric type code. Every non-range question also gets a
 * map of dependent questions keyed by the integer keys of its "valueMap".
 */
package com.caldevik.service.registration.rq;

import android.util.Log;

import com.caldevik.model.registration.BooleanQuestion;
import com.caldevik.model.registration.Chapter;
import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.model.registration.MultiSelectQuestion;
import com.caldevik.model.registration.MultiTextQuestion;
import com.caldevik.model.registration.RangeQuestion;
import com.caldevik.model.registration.SingleTextQuestion;
import com.caldevik.model.registration.UserDefinedRangeQuestion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelationshipQuestionnaireParser {
	/**
	 * These values match the "type" field of each question's answer object; an unrecognised type
	 * leaves the question null, so it is dropped and never reaches the map.
	 */
	public static final String SINGLE_TEXT = "SINGLE_TEXT";
	public static final String MULTI_TEXT = "MULTI_TEXT";
	public static final String RANGE = "RANGE";
	public static final String MULTISELECT = "MULTISELECT";
	public static final String BOOLEAN_TYPE = "BOOLEAN_TYPE";
	public static final String USER_DEFINED_RANGE = "USER_DEFINED_RANGE";
	public static final String DATE_TYPE = "DATE_TYPE";

	public static RelationshipQuestionnaireResponse parse(final String response) throws JSONException {
		return parse(new JSONObject(response), new RelationshipQuestionnaireResponse());
	}

	/**
	 * Generic so a caller can pass a subclass of the response and get that same instance back,
	 * filled in; a missing "sections", "locale" or "questions" field throws JSONException before
	 * anything is returned.
	 */
	public static <T extends RelationshipQuestionnaireResponse> T parse(final JSONObject json, T response) throws JSONException {
		JSONArray sections = json.getJSONArray("sections");

		response.setLocale(json.getString("locale"));

		JSONArray questionArray = json.getJSONArray("questions");
		response.setQuestions(parseQuestions(questionArray));
		// Must run after setQuestions, because extractQuestionsFromMap reads the map back through
		// response.getQuestions(); in the reverse order it would read null.
		response.setChapters(parseChapters(sections, response));

		return response;
	}

	/**
	 * Builds the map keyed by each question's "id"; a later entry with a duplicate id replaces the
	 * earlier one.
	 */
	private static HashMap<Long, ChapterQuestion> parseQuestions(JSONArray questionArray) throws JSONException {
		HashMap<Long, ChapterQuestion> questions = new HashMap<Long, ChapterQuestion>();

		for (int i = 0; i < questionArray.length(); i++) {
			JSONObject questionJson = questionArray.getJSONObject(i);
			JSONObject answer = questionJson.getJSONObject("answer");
			String type = answer.getString("type");
			long id = questionJson.getLong("id");

			ChapterQuestion question = null;

			if (MULTI_TEXT.equals(type)) { // Multi_Text type

				MultiTextQuestion multiTextQuestion = new MultiTextQuestion();
				// The type codes set in this method are range 0, multiselect 1, boolean 2, single
				// text 3, multi text 4, user-defined range 5 and date 6.
				multiTextQuestion.setType(4);
				multiTextQuestion.setMaxSize(answer.getInt("maxSize"));
				multiTextQuestion.setNumberOfAnswers(answer.getInt("numberOfResponses"));
				question = multiTextQuestion;

			} else if (RANGE.equals(type)) { // Range type

				RangeQuestion rangeQuestion = new RangeQuestion();
				rangeQuestion.setType(0);
				rangeQuestion.setMin(answer.getInt("min"));
				rangeQuestion.setMax(answer.getInt("max"));

				// A text that reads back as the string "null" is stored as an empty instruction
				// instead.
				if (questionJson.getString("text").equals("null")) {
					rangeQuestion.setInstruction("");
				} else {
					rangeQuestion.setInstruction(questionJson.getString("text"));
				}

				if (answer.getString("text").equals("null")) {
					rangeQuestion.setQuestion("");
				} else {
					rangeQuestion.setQuestion(answer.getString("text"));
				}

				// Labels come only from the keys "1", "4" and "7"; an absent or empty object
				// leaves all three unset, but a non-empty object lacking any of those keys throws
				// JSONException.
				JSONObject valueDescriptors = answer.optJSONObject("valueDescriptors");

				if (valueDescriptors != null && !(valueDescriptors.length() == 0)) {
					rangeQuestion.setMinLabel(valueDescriptors.getString("1"));
					rangeQuestion.setMidLabel(valueDescriptors.getString("4"));
					rangeQuestion.setMaxLabel(valueDescriptors.getString("7"));
				}

				// Range questions are finished and stored here because the shared block below
				// skips them, so they get no dependent questions; their question text comes from
				// the answer's text, while the question's own text becomes the instruction.
				rangeQuestion.setId(id);

				questions.put(id, rangeQuestion);

			} else if (SINGLE_TEXT.equals(type)) { // Single_Text type

				SingleTextQuestion singleTextQuestion = new SingleTextQuestion();
				singleTextQuestion.setType(3);
				singleTextQuestion.setMaxSize(answer.getInt("maxSize"));
				singleTextQuestion.setSampleText(answer.getString("sampleText"));
				question = singleTextQuestion;

			} else if (DATE_TYPE.equals(type)) { // DATE_TYPE

				// Date questions are a plain ChapterQuestion with no fields beyond those set in
				// the shared block below.
				question = new ChapterQuestion();
				question.setType(6);

			} else if (BOOLEAN_TYPE.equals(type)) { // BOOLEAN_TYPE

				BooleanQuestion boolQuestion = new BooleanQuestion();
				boolQuestion.setType(2);
				boolQuestion.setNegative(answer.getString("negative"));
				boolQuestion.setPositive(answer.getString("positive"));

				question = boolQuestion;

			} else if (USER_DEFINED_RANGE.equals(type)) { // USER_DEFINED_RANGE

				UserDefinedRangeQuestion userDefinedQuestion = new UserDefinedRangeQuestion();
				userDefinedQuestion.setType(5);
				userDefinedQuestion.setLowerBound(answer.getInt("lowerBound"));
				userDefinedQuestion.setUpperBound(answer.getInt("upperBound"));

				question = userDefinedQuestion;
			} else if (MULTISELECT.equals(type)) {// MULTISELECT TYPE

				MultiSelectQuestion multiQuestion = new MultiSelectQuestion();
				multiQuestion.setType(1);
				multiQuestion.setMinSelection(answer.getInt("minSelection"));
				multiQuestion.setMaxSelection(answer.getInt("maxSelection"));

				// Fills the choice texts and their ids in matching order.
				parseAnswerChoices(answer.getJSONArray("choices"), multiQuestion);

				question = multiQuestion;

			}

			// At this point we handle all the extra dependant questions.
			JSONObject dependentQuestions = questionJson.optJSONObject("dependentQuestions");

			// A null question (unknown type) is skipped entirely, and range questions were already
			// stored above; every other type gets its dependent questions, its text and its id
			// here.
			if ((question != null) && !(question instanceof RangeQuestion)) {
				question.setDependentQuestions(parseDependentQuestions(dependentQuestions));
				question.setQuestion(questionJson.getString("text"));
				question.setId(id);

				questions.put(id, question);
			}
		}

		return questions;
	}

	/**
	 * Returns an empty map, never null, when the question has no "dependentQuestions" object.
	 */
	private static HashMap<Integer, ChapterQuestion> parseDependentQuestions(JSONObject dependentQuestions) throws JSONException {
		HashMap<Integer, ChapterQuestion> dependentQuestionMap = new HashMap<Integer, ChapterQuestion>();

		if (dependentQuestions != null) {
			// The order matters: the valueMap pass creates the question objects, and the next call
			// only fills objects already in the map; reversed, it would find the map empty and set
			// nothing.
			parseDependentQuestionValueMap(dependentQuestions, dependentQuestionMap);
			parseDependentQuestion(dependentQuestions, dependentQuestionMap);
		}

		return dependentQuestionMap;
	}

	/**
	 * Only the first entry of the "questions" object is read, and its text, choices and bounds are
	 * written into every question in the map. For example, with valueMap keys "1" and "2", both
	 * questions get the same text.
	 */
	private static void parseDependentQuestion(JSONObject dependentQuestions, HashMap<Integer, ChapterQuestion> dependentQuestionMap)
			throws JSONException {
		JSONObject questionsObject = dependentQuestions.getJSONObject("questions");
		Iterator<?> iter = questionsObject.keys();

		if (iter.hasNext()) {
			JSONObject questionJson = questionsObject.getJSONObject((String) iter.next());
			JSONObject answerJson = questionJson.getJSONObject("answer");
			HashMap<Integer, String> denominations = parseDenominations(answerJson);
			Collection<ChapterQuestion> questionCollection = dependentQuestionMap.values();

			for (Iterator<ChapterQuestion> questionIterator = questionCollection.iterator(); questionIterator.hasNext();) {

				ChapterQuestion question = questionIterator.next();

				if (question instanceof MultiSelectQuestion) {
					MultiSelectQuestion multiQuestion = (MultiSelectQuestion) question;
					multiQuestion.setQuestion(questionJson.getString("text"));

					multiQuestion.setAnswerChoices(setAnswerChoices(denominations, multiQuestion));
					multiQuestion.setMinSelection(answerJson.getInt("minSelection"));
					multiQuestion.setMaxSelection(answerJson.getInt("maxSelection"));
					multiQuestion.setType(1);

				} else {
					// Any entry that is not a MultiSelectQuestion is a RangeQuestion, because
					// parseDependentQuestionValueMap creates only those two kinds.
					RangeQuestion rangeQuestion = (RangeQuestion) question;

					rangeQuestion.setInstruction(questionJson.getString("text"));
					rangeQuestion.setMin(answerJson.getInt("min"));
					rangeQuestion.setMax(answerJson.getInt("max"));
					rangeQuestion.setType(0);
				}
			}
		}
	}

	/**
	 * Builds choice texts in the order of the question's answer ids, narrowing each id to int to
	 * match the map's keys. For example, ids [3, 5] with {3: "A", 5: "B"} give ["A", "B"]; an id
	 * with no matching choice adds null.
	 */
	private static List<String> setAnswerChoices(HashMap<Integer, String> denominations, MultiSelectQuestion multiSelectQuestion) {
		List<String> answerChoices = new ArrayList<String>();

		for (Long id : multiSelectQuestion.getAnswerIds()) {
			answerChoices.add(denominations.get(id.intValue()));
		}

		return answerChoices;
	}

	/**
	 * Returns null, not an empty map, when the answer has no "choices" array.
	 */
	private static HashMap<Integer, String> parseDenominations(JSONObject answerJson) throws JSONException {
		JSONArray choicesJson = answerJson.optJSONArray("choices");
		HashMap<Integer, String> denominations = null;

		if (choicesJson != null) {
			denominations = new HashMap<Integer, String>();

			for (int i = 0; i < choicesJson.length(); i++) {
				JSONObject answer = choicesJson.getJSONObject(i);

				denominations.put(answer.getInt("id"), answer.getString("text"));
			}
		}

		return denominations;
	}

	/**
	 * Each valueMap key must parse as an integer, or NumberFormatException is thrown; that integer
	 * keys the dependent question, while the value's "id" becomes the question's own id.
	 */
	private static void parseDependentQuestionValueMap(JSONObject dependentQuestions, HashMap<Integer, ChapterQuestion> dependentQuestionMap)
			throws JSONException {
		JSONObject valueMap = dependentQuestions.getJSONObject("valueMap");
		Iterator<?> iter = valueMap.keys();

		while (iter.hasNext()) {
			String nextKey = (String) iter.next();
			Integer dependentQuestionKey = Integer.parseInt(nextKey);
			JSONObject value = valueMap.getJSONObject(nextKey);

			// Here, we are determining if our dependent question is a multi-select question or a range question;
			// if there are answer IDs, we create a new MultiSelectQuestion, if there are no answer IDs, we create a new RangeQuestion.
			JSONArray choicesJsonArray = value.optJSONArray("choices");

			if (choicesJsonArray == null || choicesJsonArray.length() == 0) {
				RangeQuestion question = new RangeQuestion();
				question.setId(value.getLong("id"));
				question.setType(0);

				dependentQuestionMap.put(dependentQuestionKey, question);
			} else {
				MultiSelectQuestion question = new MultiSelectQuestion();
				question.setId(value.getLong("id"));

				List<Long> answerIds = new ArrayList<Long>();

				for (int i = 0; i < choicesJsonArray.length(); i++) {
					// Each choice is read as a string and then parsed, so both 12 and "12" give
					// 12; non-numeric text throws NumberFormatException.
					answerIds.add(Long.valueOf(choicesJsonArray.getString(i)));
				}

				question.setAnswerIds(answerIds);

				dependentQuestionMap.put(dependentQuestionKey, question);
			}

		}
	}

	/**
	 * The two lists are filled in step, so index i of one and index i of the other describe the
	 * same choice.
	 */
	private static void parseAnswerChoices(JSONArray choiceArray, MultiSelectQuestion question) throws JSONException {
		List<String> choices = new ArrayList<String>();
		List<Long> choiceIds = new ArrayList<Long>();

		for (int i = 0; i < choiceArray.length(); i++) {
			JSONObject choiceObject = choiceArray.getJSONObject(i);

			choices.add(choiceObject.getString("text"));
			choiceIds.add(Long.valueOf(choiceObject.getLong("id")));
		}

		question.setAnswerChoices(choices);
		question.setAnswerIds(choiceIds);
	}

	private static List<Chapter> parseChapters(JSONArray sections, RelationshipQuestionnaireResponse response) throws JSONException {
		List<Chapter> chapters = new ArrayList<Chapter>();

		for (int i = 0; i < sections.length(); i++) {
			// The cast requires every entry in "sections" to be a JSON object; any other value
			// throws ClassCastException.
			JSONObject section = (JSONObject) sections.get(i);
			Chapter chapter = new Chapter();
			chapter.setChapterNum(section.getInt("id"));
			chapter.setChapterName(section.getString("title"));
			chapter.setChapterOverview(section.getString("heading"));
			chapter.setChapterCompletionTip(section.getString("ending"));
			// The chapter holds the same question instances as the response's map, so a change
			// made through one is seen through the other.
			chapter.setQuestions(extractQuestionsFromMap(section.getJSONArray("questionIds"), response));

			chapters.add(chapter);
		}

		return chapters;
	}

	/**
	 * Keeps the order given by questionIds; an id with no entry in the map, for example a question
	 * of unknown type, is logged and skipped, so the chapter comes out shorter instead of failing.
	 */
	private static List<ChapterQuestion> extractQuestionsFromMap(JSONArray questionIds, RelationshipQuestionnaireResponse response)
			throws JSONException {
		List<ChapterQuestion> questions = new ArrayList<ChapterQuestion>();
		HashMap<Long, ChapterQuestion> questionMap = response.getQuestions();

		for (int i = 0; i < questionIds.length(); i++) {

			long keyNotFound = questionIds.getLong(i);
			ChapterQuestion chapterQuestion = questionMap.get(keyNotFound);

			if (chapterQuestion == null) {
				Log.e("THIS IS NULL", "key is: " + keyNotFound);
			} else {
				questions.add(chapterQuestion);
			}
		}

		return questions;
	}
}
