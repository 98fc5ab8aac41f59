/*
 * Turns a JSON reply into a BadgeResponse; the errors array is always read, and the count under
 * fields is read only when no errors were parsed.
 */
package com.caldevik.service.badge;

import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BadgeResponseParser {
	public static BadgeResponse parse(String response) throws JSONException {
		BadgeResponse badgeResponse = new BadgeResponse();
		JSONObject obj = new JSONObject(response);
		List<ErrorResponse> errors =
				ErrorParser.parseErrors(obj.getJSONArray("errors"));
		badgeResponse.setErrors(errors);
		if (!badgeResponse.hasErrors()) {
			JSONObject fields = obj.getJSONObject("fields");
			
			// getInt throws JSONException if count is missing or not numeric.
			int count = fields.getInt("count");
			badgeResponse.setCount(count);
		}
		return badgeResponse;
	}
}
