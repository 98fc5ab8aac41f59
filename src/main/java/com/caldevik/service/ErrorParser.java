/*
 * Turns a JSON array of error objects into a list of ErrorResponse, keeping the array's order.
 */
package com.caldevik.service;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Utility class for parsing the list of ErrorResponse objects from JSON.
 */
public class ErrorParser {

	public static List<ErrorResponse> parseErrors(JSONArray jsonArray) throws JSONException {
		List<ErrorResponse> errors = new ArrayList<ErrorResponse>();
		// An empty array gives an empty list, never null.
		int errorCount = jsonArray.length();

		for (int i = 0; i < errorCount; ++i) {
			JSONObject error = jsonArray.getJSONObject(i);

			// With org.json, getString throws JSONException when a key is missing, so one bad
			// entry fails the whole list.
			String code = error.getString("code");
			String message = error.getString("message");
			ErrorResponse errorResponse = new ErrorResponse(code, message);
			errors.add(errorResponse);
		}

		return errors;
	}
}
