/*
 * Reads a stored-answer reply, which is a JSON array, into a
 * RelationshipQuestionnaireAnswerResponse. The first element is taken as the user age text. The
 * interface parse method ignores the Context and delegates to parseResponse.
 */
package com.caldevik.questionnaire.service;

import android.content.Context;

import com.caldevik.questionnaire.web.WebServiceParser;

import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONException;

import timber.log.Timber;

public class RelationshipQuestionnaireAnswerParser implements
        WebServiceParser<RelationshipQuestionnaireAnswerResponse> {

    protected RelationshipQuestionnaireAnswerResponse parseResponse(final String response)
            throws JSONException {

        RelationshipQuestionnaireAnswerResponse answerResponse = new RelationshipQuestionnaireAnswerResponse();
        // Throws JSONException when the body is not a JSON array.
        JSONArray responseArray = new JSONArray(response);

        // An empty array leaves the age unset, and any elements after the first are ignored.
        if (responseArray.length() > 0) {
            String userAge = responseArray.getString(0);
            answerResponse.setUserAge(userAge);
            Timber.d("What is users age in string format for long:" + answerResponse);
        }

        return answerResponse;
    }

    @Override
    public RelationshipQuestionnaireAnswerResponse parse(Context applicationContext,
            final String response) throws JSONException, ParseException {
        return parseResponse(response);
    }

}
