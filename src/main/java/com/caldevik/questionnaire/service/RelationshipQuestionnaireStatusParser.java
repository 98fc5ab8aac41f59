package com.caldevik.questionnaire.service;

import android.content.Context;

import com.caldevik.questionnaire.web.WebServiceParser;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Parses the response from the REST web service for the questionnaire status check. Throws an error if
 * the response fails to parse into a RelationshipQuestionnaireStatusResponse model <br>
 * <br>
 */
public class RelationshipQuestionnaireStatusParser implements WebServiceParser<RelationshipQuestionnaireStatusResponse>
{
  @Override
  public RelationshipQuestionnaireStatusResponse parse(Context context, String response)
      throws JSONException, ParseException
  {
    // The raw body is logged before parsing, so a malformed body still shows up in the debug log.
    Timber.d(response);
    return parseResponse(response);
  }

  protected RelationshipQuestionnaireStatusResponse parseResponse(String response) throws JSONException
  {
    RelationshipQuestionnaireStatusResponse resp = new RelationshipQuestionnaireStatusResponse();
    JSONObject jsonObject = new JSONObject(response);
    // Both keys are required: getInt/getLong throw JSONException when "section" or
    // "questionnaireId" is absent or not numeric.
    resp.setCurrentSection(jsonObject.getInt("section"));
    resp.setQuestionnaireId(jsonObject.getLong("questionnaireId"));
    return resp;
  }
}
