/*
 * Builds a generic Response whose only content is the errors list parsed from a JSON string.
 */
package com.caldevik.service;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The default parser for generic responses.
 */
public class ResponseParser {

	public static Response parse(String response) throws JSONException { 
		// With org.json, malformed JSON or a missing errors key throws JSONException, so a body
		// without that array gives no Response at all.
		List<ErrorResponse> errors = ErrorParser.parseErrors(new JSONObject(response).getJSONArray("errors"));
		
		Response myResponse = new Response();
		myResponse.setErrors(errors);
				
		return myResponse;
	}
}
