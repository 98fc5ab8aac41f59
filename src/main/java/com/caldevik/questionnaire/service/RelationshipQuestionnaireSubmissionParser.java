/*
 * Turns a submission response body into a RelationshipQuestionnaireSubmissionResponse whose map
 * holds one error message per question. parse and parseResponse build the JSON object and hand it
 * to the generic static parse, which fills whatever subclass instance the caller supplies.
 */
package com.caldevik.questionnaire.service;

import android.content.Context;

import com.caldevik.questionnaire.web.WebServiceParser;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RelationshipQuestionnaireSubmissionParser
      implements WebServiceParser<RelationshipQuestionnaireSubmissionResponse>
{
  @Override
  public RelationshipQuestionnaireSubmissionResponse parse(Context context, String response)
        throws JSONException, ParseException
  {
    return parseResponse(response);
  }

  public static RelationshipQuestionnaireSubmissionResponse parseResponse(String response) throws JSONException
  {
    JSONObject jsonObject = new JSONObject(response);

    return parse(jsonObject, new RelationshipQuestionnaireSubmissionResponse());
  }

  /**
   * Each top-level key must be a decimal question id; a key that Long.parseLong rejects throws
   * NumberFormatException rather than JSONException. Example: {"123":"Required"} yields a map of
   * 123 to "Required".
   */
  public static <T extends RelationshipQuestionnaireSubmissionResponse> T parse(JSONObject jsonObject, T resp)
        throws JSONException
  {
    HashMap<Long, String> errorMap = new HashMap<>();

    // An empty object skips the loop, so the response still gets an empty map, not null.
    if (jsonObject.length() > 0)
    {
      Iterator<?> keys = jsonObject.keys();

      while (keys.hasNext())
      {
        String key = (String) keys.next();
        errorMap.put(Long.parseLong(key), jsonObject.getString(key));
      }
    }

    resp.setErroneousQuestions(errorMap);

    return resp;
  }
}
