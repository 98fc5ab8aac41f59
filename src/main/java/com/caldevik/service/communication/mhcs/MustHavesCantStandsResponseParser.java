/*
 * Turns a JSON reply into a MustHavesCantStandsResponse. CommunicationParser fills the shared
 * fields, and the two id arrays are read from the "fields" object only when no errors were found.
 */
package com.caldevik.service.communication.mhcs;

import com.caldevik.service.communication.CommunicationParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MustHavesCantStandsResponseParser {

    public static MustHavesCantStandsResponse parse(String json) throws JSONException {
        JSONObject response = new JSONObject(json);
        MustHavesCantStandsResponse parsed = CommunicationParser.parse(response, new MustHavesCantStandsResponse());

        if (!parsed.hasErrors()) {
            // Throws JSONException if an error-free reply has no "fields" object.
            JSONObject fields = response.getJSONObject("fields");
            List<Integer> cantStands = parseIds(fields.optJSONArray("cantStands"));
            parsed.setCantStandIds(cantStands);
            // The key is lower-case "musthaves", unlike "cantStands"; a key that does not match
            // yields an empty list, not an error.
            List<Integer> mustHaves = parseIds(fields.optJSONArray("musthaves"));
            parsed.setMustHaveIds(mustHaves);
        }

        return parsed;
    }

    private static List<Integer> parseIds(JSONArray ids) throws JSONException {
        if (ids == null) {
            return new ArrayList<Integer>();
        }

        int count = ids.length();
        List<Integer> parsed = new ArrayList<Integer>(count);
        for (int i = 0; i < count; i++) {
            // Throws JSONException on an element that is not numeric.
            parsed.add(ids.getInt(i));
        }

        return parsed;
    }

}
