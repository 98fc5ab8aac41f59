/*
 * Parses a body into a plain Response whose error text is built by ErrorParser from the "errors"
 * array.
 */
package com.caldevik.questionnaire.web;

import android.content.Context;

import com.caldevik.dto.Response;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser implements WebServiceParser<Response>
{
  @Override
  public Response parse(Context context, String response) throws JSONException, ParseException
  {
    return parseResponse(response);
  }

  public static Response parseResponse(String response) throws JSONException
  {
    Response resp = new Response();
    // A null body gives a Response with no error set, while a body with no "errors" array throws
    // JSONException.
    if (response != null)
    {
      JSONObject jsonObject = new JSONObject(response);
      String error = ErrorParser.parseErrors(jsonObject.getJSONArray("errors"));

      resp.setError(error);
    }

    return resp;
  }

}
