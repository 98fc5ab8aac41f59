/*
 * Parses the reply to an answer submission into per-question error messages. Every top-level key
 * must be a numeric question id, or Long.parseLong throws NumberFormatException. The string
 * overload wraps the generic one, so a caller can also fill a subclass of the response.
 */
package com.caldevik.service.registration.rq;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RelationshipQuestionnaireSubmissionParser {
	public static RelationshipQuestionnaireSubmissionResponse parse(final String response) throws JSONException {
		return parse(new JSONObject(response), new RelationshipQuestionnaireSubmissionResponse());
	}

	// The response maps each erroneous question id to its error message;
	// an empty object leaves no erroneous questions.
	public static <T extends RelationshipQuestionnaireSubmissionResponse> T parse(final JSONObject json, T response)
			throws JSONException {

		HashMap<Long, String> erroneousQuestions = new HashMap<Long, String>();

		if (json.length() > 0) {

			Iterator<?> iter = json.keys();

			while (iter.hasNext()) {
				String nextKey = (String) iter.next();
				erroneousQuestions.put(Long.parseLong(nextKey), json.getString(nextKey));
			}
		}

		response.setErroneousQuestions(erroneousQuestions);

		return response;
	}
}
