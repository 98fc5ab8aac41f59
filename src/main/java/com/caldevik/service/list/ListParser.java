/*
 * Extracts the "text" value of each object in the fields array named by key, keeping array order.
 * Returns null when ErrorParser finds any error and an empty list when the array is empty, so
 * callers must tell the two cases apart.
 */
package com.caldevik.service.list;

import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListParser {
	
	public static List<String> parse(String response, String key) throws JSONException {
		final JSONObject json = new JSONObject(response);
		final List<ErrorResponse> errors = ErrorParser.parseErrors(json.getJSONArray("errors"));
		List<String> list = null;
		
		if (errors.isEmpty()) {
			final JSONObject fields = json.getJSONObject("fields");
			final JSONArray jsonList = fields.getJSONArray(key);
			final int size = jsonList.length();
			List<String> listItems = new ArrayList<String>(size);
			
			for(int i = 0; i < size; i++) {
				String quantity = jsonList.getJSONObject(i).getString("text");
				listItems.add(quantity);
			}
			
			list = listItems;
		}
		
		return list;
	}
	
}
