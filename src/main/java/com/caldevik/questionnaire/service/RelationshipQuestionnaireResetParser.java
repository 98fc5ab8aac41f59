package com.caldevik.questionnaire.service;

import android.content.Context;

import com.caldevik.questionnaire.web.WebServiceParser;

import java.text.ParseException;

import org.json.JSONException;

import timber.log.Timber;

/**
 * Ignores the reset reply body apart from logging it, and always returns an empty status response.
 */
public class RelationshipQuestionnaireResetParser implements WebServiceParser<RelationshipQuestionnaireStatusResponse> {

    protected RelationshipQuestionnaireStatusResponse parseResponse(String response) throws JSONException {
        return new RelationshipQuestionnaireStatusResponse();
    }

    @Override
    public RelationshipQuestionnaireStatusResponse parse(Context applicationContext,
            final String response) throws JSONException, ParseException {
        Timber.d(response);
        return parseResponse(response);
    }

}
