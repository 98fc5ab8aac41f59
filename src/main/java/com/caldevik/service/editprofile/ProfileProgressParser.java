/*
 * Turns a JSON string into an EditProfileNavResponse whose only value is the integer "percentage"
 * field of its "progress" object.
 */
package com.caldevik.service.editprofile;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileProgressParser {

	/**
	 * Parses the JSON and pull off the "progress" object
	 *
	 * @param jsonString
	 * @return EditProfileNavResponse
	 * @throws JSONException
	 */
	public static EditProfileNavResponse parse(String jsonString) throws JSONException {
		JSONObject root = new JSONObject(jsonString);

		JSONObject next = root.getJSONObject("progress");
		EditProfileNavResponse profileResponse = new EditProfileNavResponse();

		profileResponse = parseProgress(next);

		return profileResponse;
	}

	private static EditProfileNavResponse parseProgress(JSONObject next)
			throws JSONException {
		EditProfileNavResponse response = new EditProfileNavResponse();

		// getInt throws JSONException if "percentage" is missing or not numeric, accepts a numeric
		// string such as "40", and truncates a double such as 40.7 to 40.
		int progressPercent = next.getInt("percentage");

		response.setPercentComplete(progressPercent);

		return response;
	}
}
