/*
 * Turns a JSON reply into an OpenEndedQuestionResponse. CommunicationParser fills the shared
 * fields, and when there are no errors each entry of the question array becomes a Question holding
 * one Answer.
 */
package com.caldevik.service.communication.oeq;

import com.caldevik.model.Answer;
import com.caldevik.model.Question;
import com.caldevik.service.communication.CommunicationParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenEndedQuestionResponseParser {

    public static OpenEndedQuestionResponse parse(String json) throws JSONException {
        JSONObject response = new JSONObject(json);
        OpenEndedQuestionResponse parsed = CommunicationParser.parse(response, new OpenEndedQuestionResponse());

        if (!parsed.hasErrors()) {
            JSONArray questionsJson = null;
            JSONObject fields = response.getJSONObject("fields");

            // Reads "questions" if present and otherwise falls back to "questionAndAnswers"; if
            // neither is present, getJSONArray throws JSONException.
            if ((questionsJson = fields.optJSONArray("questions")) == null) {
                questionsJson = fields.getJSONArray("questionAndAnswers");
            }

            List<Question> questions = parseQuestions(questionsJson);
            parsed.setQuestions(questions);
        }

        return parsed;
    }

    private static List<Question> parseQuestions(JSONArray jsonQuestions) throws JSONException {
        int size = jsonQuestions.length();
        List<Question> parsed = new ArrayList<Question>(size);
        Question q = null;
        Answer a = null;
        JSONObject jsonQuestion = null;
        String answerStr = null;

        for (int i = 0; i < size; i++) {
            jsonQuestion = jsonQuestions.getJSONObject(i);
            q = new Question();
            // A missing "question", "id" or "answer" key throws JSONException and aborts the whole
            // parse.
            q.setQuestion(jsonQuestion.getString("question"));
            q.setId(jsonQuestion.getLong("id"));

            a = new Answer();
            a.setAnswer(answerStr = jsonQuestion.getString("answer"));

            // Only the exact strings "answer1" to "answer3" get a sequence number, taken from the
            // digit after the six-letter prefix, so "answer2" gives 2; any other answer text
            // leaves the sequence number unset.
            if (answerStr.equals("answer1") || answerStr.equals("answer2") || answerStr.equals("answer3")) {
                int order = Integer.parseInt(answerStr.substring(6));
                a.setSequenceNumber(order);
            }

            // Each question always gets a one-element answer list.
            List<Answer> answers = new ArrayList<Answer>();
            answers.add(a);
            q.setAnswers(answers);

            parsed.add(q);
        }

        return parsed;
    }

}
