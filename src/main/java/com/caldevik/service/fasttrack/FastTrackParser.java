/*
 * Parses a fast-track JSON reply into a FastTrackResponse. The "errors" array is read through
 * ErrorParser and stored first, and the "fields" values are copied only when that list reports no
 * errors. The generic overload fills a response object supplied by the caller, so a subclass of
 * FastTrackResponse can be populated; the string overload creates a plain one.
 */
package com.caldevik.service.fasttrack;

import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FastTrackParser
{
   public static FastTrackResponse parse(String response) throws JSONException
   {
      return parse(new JSONObject(response), new FastTrackResponse());
   }
   
   // We only want to parse the fields object if there were no errors!
   public static <T extends FastTrackResponse> T parse(JSONObject json, T response) throws JSONException
   {
      // getJSONArray throws when "errors" is absent, so every reply must carry the array, even
      // when it is empty.
      List <ErrorResponse> errors = ErrorParser.parseErrors(json.getJSONArray("errors"));
      response.setErrors(errors);

      if (!response.hasErrors())
      {
         // getJSONObject makes "fields" mandatory whenever there are no errors.
         JSONObject fields = json.getJSONObject("fields");
         response.setToken(fields.optString("org.apache.struts.taglib.html.TOKEN"));
         response.setViewMode(fields.optString("viewMode"));
         response.setAllowedMessageLength(fields.optInt("allowedMessageLength"));
         response.setAllowedSubjectLength(fields.optInt("allowedSubjectLength"));
         // "set" is the only field read with getInt, so if it is missing or not a number a
         // JSONException is thrown, where the other fields fall back to "" or 0.
         response.setSet(fields.getInt("set"));
         response.setMatchFirstName(fields.optString("matchFirstName"));
      }

      return response;
   }
}
