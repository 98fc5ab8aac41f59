/*
 * Converts the questionnaire JSON into a RelationshipQuestionnaireResponse. The root supplies the
 * locale, the version, a "questions" array and a "sections" array. Questions are parsed first into
 * a map keyed by id; then each section becomes a Chapter whose question list is looked up in that
 * map by the ids it names. Each question's answer "type" picks a ChapterQuestion subclass and a
 * numeric type code, and dependent questions go recursively through the same routine. A missing
 * required key raises JSONException and aborts the whole parse.
 */
package com.caldevik.questionnaire.service;

import android.content.Context;

import com.caldevik.R;
import com.caldevik.questionnaire.dto.BooleanQuestion;
import com.caldevik.questionnaire.dto.Chapter;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.caldevik.questionnaire.dto.DependencyChoices;
import com.caldevik.questionnaire.dto.DependentQuestions;
import com.caldevik.questionnaire.dto.MultiSelectQuestion;
import com.caldevik.questionnaire.dto.MultiTextQuestion;
import com.caldevik.questionnaire.dto.RangeQuestion;
import com.caldevik.questionnaire.dto.SingleTextQuestion;
import com.caldevik.questionnaire.dto.UserDefinedRangeQuestion;
import com.caldevik.questionnaire.web.WebServiceParser;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class RelationshipQuestionnaireParser implements WebServiceParser<RelationshipQuestionnaireResponse> {

    /**
     * Answer type strings from the reply, each mapped to a numeric code below: RANGE 0,
     * MULTISELECT 1, BOOLEAN_TYPE 2, SINGLE_TEXT 3, MULTI_TEXT 4, USER_DEFINED_RANGE 5, DATE_TYPE
     * 6.
     */
    public static final String DATE_TYPE = "DATE_TYPE";
    public static final String BOOLEAN_TYPE = "BOOLEAN_TYPE";
    public static final String USER_DEFINED_RANGE = "USER_DEFINED_RANGE";
    public static final String MULTI_TEXT = "MULTI_TEXT";
    public static final String SINGLE_TEXT = "SINGLE_TEXT";
    public static final String RANGE = "RANGE";
    public static final String MULTISELECT = "MULTISELECT";

    /**
     * Entry point for a raw body; throws JSONException if the text is not a JSON object.
     */
    public static RelationshipQuestionnaireResponse parseResponse(Context context, final String response) throws JSONException {
        JSONObject rootObject = new JSONObject(response);

        RelationshipQuestionnaireResponse relationshipQuestionResponse = new RelationshipQuestionnaireResponse();
        return parse(context, rootObject, relationshipQuestionResponse);
    }

    /**
     * Generic, so a subclass of RelationshipQuestionnaireResponse can be filled in place and
     * returned as its own type.
     */
    public static <T extends RelationshipQuestionnaireResponse> T parse(Context context, JSONObject rootObject, T questionnaireResponse) throws
            JSONException {
        //get chapters JSONArray
        JSONArray chapters = rootObject.getJSONArray("sections");
        questionnaireResponse.setLocale(rootObject.getString("locale"));

        //parse questions
        JSONArray questionsArray = rootObject.getJSONArray("questions");
        // This must run before setChapters below, because parseChapters resolves chapter question
        // ids through getQuestions(), which is still null until this call.
        questionnaireResponse.setQuestions(parseQuestions(context, questionsArray));

        //parse chapters
        questionnaireResponse.setChapters(parseChapters(chapters, questionnaireResponse));

        questionnaireResponse.setVersion(rootObject.getInt("version"));

        return questionnaireResponse;
    }

    /**
     * Builds the id-to-question map. A repeated id replaces the earlier entry, since HashMap.put
     * keeps the last value.
     */
    private static Map<Long, ChapterQuestion> parseQuestions(Context context, JSONArray questionsArray) throws JSONException {
        Map<Long, ChapterQuestion> questions = new HashMap<>();
        for (int i = 0; i < questionsArray.length(); i++) {
            JSONObject object = questionsArray.getJSONObject(i);
            ChapterQuestion question = parseChapterQuestion(object);
            // Question 40007 has its server text replaced with the app's what_is_your_gender
            // string resource; the long id is narrowed to int before the comparison.
            if ((int) question.getId() == 40007) {
                String whatIsYourGender = context.getString(R.string.what_is_your_gender);
                question.setQuestion(whatIsYourGender);
            }

            questions.put(question.getId(), question);
        }
        return questions;
    }

    /**
     * Builds one question from its JSON. "answer.type" selects the subclass and numeric type code,
     * then the shared fields are set on the result: dependent questions, id, metadata and text.
     */
    private static ChapterQuestion parseChapterQuestion(JSONObject object) throws JSONException {
        ChapterQuestion question = null;
        JSONObject answer = object.getJSONObject("answer");
        String questionType = answer.getString("type");
        long id = object.getLong("id");
        // getString needs the key to exist, so a question without "metadata" throws JSONException.
        String metadata = object.getString("metadata");

        //determine the type
        if (MULTI_TEXT.equals(questionType)) {
            MultiTextQuestion temp = new MultiTextQuestion();
            question = temp;
            question.setType(4);
            temp.setMaxSize(answer.getInt("maxSize"));
            temp.setNumberOfAnswers(answer.getInt("numberOfResponses"));
        } else if (RANGE.equals(questionType)) {
            RangeQuestion temp = new RangeQuestion();
            question = temp;
            question.setType(0);
            temp.setMin(answer.getInt("min"));
            temp.setMax(answer.getInt("max"));

            // A range question takes its instruction from the outer "text" and its question from
            // the answer's "text"; either one that reads "null" is stored as an empty string.
            if (object.getString("text").equals("null")) {
                temp.setInstruction("");
            } else {
                temp.setInstruction(object.getString("text"));
            }
            if (answer.getString("text").equals("null")) {
                temp.setQuestion("");
            } else {
                temp.setQuestion(answer.getString("text"));
            }

            // Descriptor keys "1", "4" and "7" become the min, mid and max labels; a key that is
            // absent leaves that label unset.
            JSONObject labels = answer.optJSONObject("valueDescriptors");
            if (labels.length() != 0) {
                if (labels.has("1")) {
                    temp.setMinLabel(labels.getString("1"));
                }
                if (labels.has("4")) {
                    temp.setMidLabel(labels.getString("4"));
                }
                if (labels.has("7")) {
                    temp.setMaxLabel(labels.getString("7"));
                }
            }

        } else if (SINGLE_TEXT.equals(questionType)) {
            SingleTextQuestion temp = new SingleTextQuestion();
            question = temp;
            question.setType(3);
            temp.setMaxSize(answer.getInt("maxSize"));
            temp.setSampleText(answer.getString("sampleText"));
        } else if (DATE_TYPE.equals(questionType)) {
            question = new ChapterQuestion();
            question.setType(6);
        } else if (BOOLEAN_TYPE.equals(questionType)) {
            BooleanQuestion temp = new BooleanQuestion();
            question = temp;
            question.setType(2);
            temp.setNegative(answer.getString("negative"));
            temp.setPositive(answer.getString("positive"));
        } else if (USER_DEFINED_RANGE.equals(questionType)) {
            UserDefinedRangeQuestion temp = new UserDefinedRangeQuestion();
            question = temp;
            question.setType(5);
            temp.setLowerBound(answer.getInt("lowerBound"));
            temp.setUpperBound(answer.getInt("upperBound"));
        } else if (MULTISELECT.equals(questionType)) {
            MultiSelectQuestion temp = new MultiSelectQuestion();
            question = temp;
            question.setType(1);
            temp.setMinSelection(answer.getInt("minSelection"));
            temp.setMaxSelection(answer.getInt("maxSelection"));

            //set choices
            RelationshipQuestionnaireParser.parseAnswerChoices(answer.getJSONArray("choices"), temp);
        }

        //set any dependent questions
        question.setDependentQuestions(parseDependentQuestions(object.optJSONObject("dependentQuestions")));

        question.setId(id);
        question.setMetadata(metadata);
        // Range questions keep the answer text set above; every other type takes the outer "text".
        if (!(question instanceof RangeQuestion)) {
            question.setQuestion(object.getString("text"));
        }

        return question;
    }

    /**
     * Returns null when there are no dependencies. Otherwise each "valueMap" entry becomes a
     * DependencyChoices stored under its key, and each "questions" entry becomes a ChapterQuestion
     * under its key. Those questions are parsed through parseChapterQuestion, so nesting goes as
     * deep as the JSON does.
     */
    private static DependentQuestions parseDependentQuestions(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }

        DependentQuestions dependentQuestions = new DependentQuestions();

        //parse answers
        JSONObject valueMapObject = jsonObject.getJSONObject("valueMap");
        if (valueMapObject != null) {
            for (Iterator<?> iterator = valueMapObject.keys(); iterator.hasNext(); ) {
                String relEntity = iterator.next().toString();
                JSONObject valueMapChildObject = valueMapObject.getJSONObject(relEntity);
                DependencyChoices choice = new DependencyChoices();
                choice.setId(valueMapChildObject.getString("id"));
                List<String> choices = new ArrayList<>();
                // getJSONArray throws when "choices" is absent or not an array; catching it keeps
                // an empty list, so one such entry does not abort the whole parse.
                try {
                    JSONArray jsonArray = valueMapChildObject.getJSONArray("choices");
                    for (int j = 0; j < jsonArray.length(); j++) {
                        choices.add(jsonArray.getString(j));
                    }
                } catch (JSONException ignore) {
                    //choices can be null
                }

                choice.setChoices(choices);
                dependentQuestions.getValueMap().put(relEntity, choice);
            }
        }

        //parse questions
        JSONObject questionsObject = jsonObject.getJSONObject("questions");
        if (questionsObject != null) {
            for (Iterator<?> iterator = questionsObject.keys(); iterator.hasNext(); ) {
                String relEntity = iterator.next().toString();
                JSONObject questionChildObject = questionsObject.getJSONObject(relEntity);
                ChapterQuestion temp = parseChapterQuestion(questionChildObject);
                dependentQuestions.getQuestions().put(relEntity, temp);
            }
        }

        return dependentQuestions;
    }

    /**
     * Maps each of the question's answer ids to its text through denominations, keeping the id
     * order; an id with no entry adds null. Example: ids [3, 7] with {3:"A", 7:"B"} gives ["A",
     * "B"].
     */
    private static List<String> setAnswerChoices(HashMap<Integer, String> denominations, MultiSelectQuestion question) {
        List<String> checkedItems = new ArrayList<>();

        List<Long> answerIds = question.getAnswerIds();

        for (Long id : answerIds) {
            checkedItems.add(denominations.get(id.intValue()));
        }

        return checkedItems;
    }

    /**
     * Builds an id-to-text map from an optional "choices" array, and returns null when that array
     * is absent.
     */
    private static HashMap<Integer, String> parseDenominations(JSONObject answerQObject) throws JSONException {
        JSONArray choices = answerQObject.optJSONArray("choices");
        if (choices != null) {
            HashMap<Integer, String> denominations = new HashMap<Integer, String>();
            //store the choices

            for (int j = 0; j < choices.length(); j++) {
                JSONObject temp = choices.getJSONObject(j);
                denominations.put(temp.getInt("id"), temp.getString("text"));
            }
            return denominations;
        }
        return null;
    }

    /**
     * parses choices for a given selection question
     *
     * @param choices  JSONArray containing the choices of answers for the selection question
     * @param question a MultiSelectQuestion
     * @throws JSONException
     */
    public static void parseAnswerChoices(JSONArray choices, MultiSelectQuestion question) throws JSONException {
        // The two lists are filled in lockstep, so answerChoices.get(j) is the text for
        // answerIds.get(j).
        List<String> answerChoices = new ArrayList<>();
        List<Long> answerIds = new ArrayList<>();

        //now we can store each of the choices
        for (int j = 0; j < choices.length(); j++) {
            JSONObject temp = choices.getJSONObject(j);
            answerChoices.add(temp.getString("text"));
            answerIds.add(temp.getLong("id"));
        }
        question.setAnswerChoices(answerChoices);
        question.setAnswerIds(answerIds);
    }

    /**
     * Makes one Chapter per section, in array order; each section element must be a JSON object or
     * the cast throws.
     */
    private static List<Chapter> parseChapters(JSONArray chapters, RelationshipQuestionnaireResponse questionnaireResponse) throws JSONException {
        List<Chapter> parsedChapters = new ArrayList<>();

        for (int i = 0; i < chapters.length(); i++) {
            JSONObject temp = (JSONObject) chapters.get(i);

            Chapter chapter = new Chapter();
            // The chapter number comes from "id", the name from "title", the overview from
            // "heading" and the completion tip from "ending".
            chapter.setChapterNum(temp.getInt("id"));
            chapter.setChapterName(temp.getString("title"));
            chapter.setChapterOverview(temp.getString("heading"));
            chapter.setChapterCompletionTip(temp.getString("ending"));

            //setup questions for that chapter
            chapter.setQuestions(extractQuestionsFromMap(temp.getJSONArray("questionIds"), questionnaireResponse));
            parsedChapters.add(chapter);
        }

        return parsedChapters;
    }

    /**
     * Resolves the ids in order against the question map. An id not in the map is logged and
     * skipped, so a chapter can hold fewer questions than it lists. Example: ids [1, 2, 9] with
     * only 1 and 2 parsed yields two questions.
     */
    private static List<ChapterQuestion> extractQuestionsFromMap(JSONArray questionIds, RelationshipQuestionnaireResponse questionnaireResponse) throws JSONException {
        List<ChapterQuestion> questions = new ArrayList<>();

        Map<Long, ChapterQuestion> tQuestions = questionnaireResponse.getQuestions();

        for (int i = 0; i < questionIds.length(); i++) {
            long key = questionIds.getLong(i);
            ChapterQuestion sq = tQuestions.get(key);
            if (sq == null) {
                Timber.d("key is: " + key);
            } else {
                questions.add(sq);
            }

        }

        return questions;
    }

    @Override
    public RelationshipQuestionnaireResponse parse(Context applicationContext, final String response) throws JSONException, ParseException {
        Timber.d("Parsing the questionnaire now....");
        return parseResponse(applicationContext, response);
    }

}
