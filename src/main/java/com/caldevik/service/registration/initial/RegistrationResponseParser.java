/*
 * Parses a registration reply into a RegistrationResponse with its errors and, when there are
 * none, the next URL and user id from fields.
 */
package com.caldevik.service.registration.initial;

import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationResponseParser {
	public static RegistrationResponse parse(String jsonResponse) throws JSONException {
		RegistrationResponse registrationResponse = new RegistrationResponse();
		JSONObject jsonObject = new JSONObject(jsonResponse);

		List<ErrorResponse> errorResponses = ErrorParser.parseErrors(jsonObject.getJSONArray("errors"));
		// The fields object is read before the error check, so a reply lacking it throws
		// JSONException even when it carries errors.
		JSONObject fields = jsonObject.getJSONObject("fields");

		registrationResponse.setErrors(errorResponses);

		if (!registrationResponse.hasErrors()) {
			registrationResponse.setNextUrl(fields.getString("url"));
			registrationResponse.setUserId(fields.getLong("userId"));
		}

		return registrationResponse;
	}
}
