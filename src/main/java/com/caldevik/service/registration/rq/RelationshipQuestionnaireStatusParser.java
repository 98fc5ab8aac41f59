/*
 * Reads only the integer "section" field of the status reply into a status response; if that field
 * is missing or not a number, JSONException is thrown.
 */
package com.caldevik.service.registration.rq;

import org.json.JSONException;
import org.json.JSONObject;

public class RelationshipQuestionnaireStatusParser {
	public static RelationshipQuestionnaireStatusResponse parse(final String response) throws JSONException {
		RelationshipQuestionnaireStatusResponse statusResponse = new RelationshipQuestionnaireStatusResponse();
		
		statusResponse.setCurrentSection(new JSONObject(response).getInt("section"));

		return statusResponse;
	}
}
