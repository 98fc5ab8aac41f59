/*
 * Builds one StrongOpinion for each object in the fields array named by key. The "heading"
 * sub-object supplies the header text, id and nameKey, and the outer object supplies the id, the
 * question (stored as the opinion) and the subject. Like ListParser, it checks the "errors" array
 * first and returns null when any error is present, and returns an empty list for an empty array.
 * A missing required key throws JSONException.
 */
package com.caldevik.service.list;

import com.caldevik.model.StrongOpinion;
import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StrongOpinionListParser {

	public static List<StrongOpinion> parse(String response, String key) throws JSONException {
		final JSONObject json = new JSONObject(response);
		final List<ErrorResponse> errors = ErrorParser.parseErrors(json.getJSONArray("errors"));
		List<StrongOpinion> list = null;
		
		if (errors.isEmpty()) {
			final JSONObject fields = json.getJSONObject("fields");
			final JSONArray jsonList = fields.getJSONArray(key);
			final int size = jsonList.length();
			List<StrongOpinion> strongOpinionList = new ArrayList<StrongOpinion>(size);
			
			for(int i = 0; i < size; i++) {
				JSONObject result = jsonList.getJSONObject(i);
				JSONObject headerJSON = result.getJSONObject("heading");
				StrongOpinion topic = new StrongOpinion();
				topic.setHeader(headerJSON.getString("text"));
				// The heading and the item carry separate ids: headerId comes from "heading", and
				// id from the item itself.
				topic.setHeaderId(headerJSON.getInt("id"));
				topic.setHeaderKey(headerJSON.getString("nameKey"));
				topic.setId(result.getInt("id"));
				topic.setOpinion(result.getString("question"));
				topic.setSubject(result.getString("subject"));
				strongOpinionList.add(topic);
			}
			
			list = strongOpinionList;
		}
		
		return list;
	}
	
}
