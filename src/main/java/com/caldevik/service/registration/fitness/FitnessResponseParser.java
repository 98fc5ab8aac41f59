/*
 * Parses a fitness reply: the errors array is always read, while fields.userFitness is read only
 * when there are no errors.
 */
package com.caldevik.service.registration.fitness;

import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FitnessResponseParser {
	public static FitnessResponse parse(String jsonResponse) throws JSONException {
		JSONObject jsonObject = new JSONObject(jsonResponse);

		// A missing errors array makes getJSONArray throw JSONException, which the caller
		// receives.
		List<ErrorResponse> errorResponses = ErrorParser.parseErrors(jsonObject.getJSONArray("errors"));

		FitnessResponse fitnessResponse = new FitnessResponse();
		fitnessResponse.setErrors(errorResponses);

		if (!fitnessResponse.hasErrors()) {
			JSONObject fields = jsonObject.getJSONObject("fields");
			fitnessResponse.setUserFitness(fields.getString("userFitness"));
		}

		return fitnessResponse;
	}
}
