package com.caldevik.questionnaire.web;

import android.content.Context;

import com.caldevik.dto.Response;

import java.text.ParseException;

import org.json.JSONException;

/**
 * Converts the body returned from the REST web service to a Response object. <br>
 * <br>
 * 
 * @param <T>
 *          The type of Response to be returned from this parser
 */
public interface WebServiceParser<T extends Response>
{
  /**
   * Converts the body returned from the REST web service to a Response.
   * 
   * @param context
   *          The current application context
   * @param response
   *          The response body returned from the REST web service
   * @return The response that was parsed
   * @throws JSONException
   *           If response didn't parse
   * @throws ParseException
   *           If a value in the response couldn't be parsed
   */
  T parse(Context context, String response) throws JSONException, ParseException;
}
