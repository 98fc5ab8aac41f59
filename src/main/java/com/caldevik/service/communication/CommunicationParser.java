/*
 * Builds CommunicationResponse objects from JSON. The string entry point wraps the generic one and
 * turns a malformed reply into a response carrying one error instead of throwing. The generic one
 * fills a caller-supplied instance, so subclasses can reuse it.
 */
package com.caldevik.service.communication;

import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunicationParser {
	public static CommunicationResponse parse(String response) {
		CommunicationResponse cr = null;
		try {
			cr = parse(new JSONObject(response), new CommunicationResponse());
		} catch (JSONException e) {
			e.printStackTrace();
			List<ErrorResponse> errors = new ArrayList<ErrorResponse>();
			errors.add(new ErrorResponse("500", "Server sent back wrong response"));
			cr = new CommunicationResponse();
			cr.setErrors(errors);
		}
		return cr;
	}

	public static <T extends CommunicationResponse> T parse(JSONObject object, T communicationResponse) throws JSONException {
		List<ErrorResponse> errors =
				ErrorParser.parseErrors(object.getJSONArray("errors"));
		communicationResponse.setErrors(errors);
		if (!communicationResponse.hasErrors()) {
			JSONObject fields = object.getJSONObject("fields");
			// optString gives an empty string, not an exception, when a key is missing.
			communicationResponse.setToken(fields.optString("org.apache.struts.taglib.html.TOKEN"));
			communicationResponse.setViewMode(fields.optString("viewMode"));
			
			boolean inFreeComm = fields.optBoolean("inFreeComm"); //not currently used
			
			// The whole reply, not just fields, is kept as text, and only when there are no
			// errors.
			communicationResponse.setCachedResponse(object.toString());
		}
		
		return communicationResponse;
	}
}
