/*
 * Parses the JSON reply of the safety primer step into a SafetyMessageResponse. The String
 * overload builds the JSON object and a fresh response, then delegates to the generic overload.
 * That overload fills whatever SafetyMessageResponse subtype it is given and returns that same
 * instance.
 */
package com.caldevik.service.communication.safety;

import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SafetyMessageParser {

	public static SafetyMessageResponse parse(String response)
			throws JSONException {

		JSONObject json = new JSONObject(response);

		SafetyMessageResponse result = new SafetyMessageResponse();
		return parse(json, result);
	}

	/**
	 * Errors are read first, and "fields" is only touched when there are none; the passed-in
	 * result is returned.
	 */
	public static <T extends SafetyMessageResponse> T parse(JSONObject json, T result)
			throws JSONException {
		
		List<ErrorResponse> errors = ErrorParser.parseErrors(json
				.getJSONArray("errors"));
		
		result.setErrors(errors);

		if (!result.hasErrors()) {
			JSONObject fields = json.getJSONObject("fields");

			// Only the exact string "true" sets the flag; a missing key or any other value gives
			// false.
			String showOptOut = fields.optString("showOptOut", "false");
			if (showOptOut.equals("true"))
				result.setShowOptOut(true);
			else
				result.setShowOptOut(false);
			// These three keys are required, so a missing one throws JSONException.
			result.setMatchFirstName(fields.getString("matchFirstname"));
			result.setSet(fields.getInt("set"));
			result.setToken(fields.getString("org.apache.struts.taglib.html.TOKEN"));

		}
		
		return result;

	}

}
