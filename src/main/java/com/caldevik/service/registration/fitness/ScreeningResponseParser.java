/*
 * Parses a screening reply into a plain Response that holds only its error list; any other keys in
 * the JSON are ignored.
 */
package com.caldevik.service.registration.fitness;

import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;
import com.caldevik.service.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreeningResponseParser {

	public static Response parse(String jsonResponse) throws JSONException {
		JSONObject json = new JSONObject(jsonResponse);
		// The errors key must be present; without it getJSONArray throws JSONException.
		List<ErrorResponse> errors = ErrorParser.parseErrors(json.getJSONArray("errors"));
		Response resp = new Response();
		resp.setErrors(errors);
		return resp;
	}

}
