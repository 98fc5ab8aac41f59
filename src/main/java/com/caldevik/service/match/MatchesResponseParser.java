/*
 * Turns the JSON body of a match-list reply into a MatchResponse. Errors are read first, and only
 * when none are reported does it read total_matches, total_pages and the matches array under
 * fields. Each array entry is mapped to a Match in array order. Required keys use the throwing
 * getters, so a single missing field in any entry fails the whole page with JSONException.
 */
package com.caldevik.service.match;

import com.caldevik.model.Match;
import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;
import com.caldevik.service.photo.PhotoParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchesResponseParser {

    public static MatchResponse parse(String response) throws JSONException {
        MatchResponse matchResponse = new MatchResponse();
        JSONObject json = new JSONObject(response);

        List<ErrorResponse> errors = ErrorParser.parseErrors(json.getJSONArray("errors"));
        matchResponse.setErrors(errors);

        if (!matchResponse.hasErrors()) {
            JSONObject fields = json.getJSONObject("fields");
            int totalMatches = fields.getInt("total_matches");
            int totalPages = fields.getInt("total_pages");
            List<Match> matches = parseMatches(fields.getJSONArray("matches"));
            
            matchResponse.setTotalMatches(totalMatches);
            matchResponse.setTotalPages(totalPages);
            matchResponse.setMatches(matches);
        }
        
        return matchResponse;
    }

    /**
     * Presizes the list to the array length, so an empty array yields an empty list.
     */
    private static List<Match> parseMatches(JSONArray matchesJson) throws JSONException {
        int size = matchesJson.length();
        List<Match> matches = new ArrayList<Match>(size);

        for (int i = 0; i < size; i++) {
            JSONObject matchJson = matchesJson.getJSONObject(i);

            Match match = new Match();
            match.setCommSectionCode(matchJson.getInt("commSectionCode"));
            match.setFirstName(matchJson.getString("firstName"));
            // lastCommDate may not always be available. Use the -1 default to
            // signify
            // this.
            match.setLastCommDate(matchJson.optLong("lastCommDate", -1));
            match.setMatchDeliveryDate(matchJson.getLong("matchDeliveryDate"));
            match.setId(matchJson.getLong("matchId"));
            match.setMatchingCity(matchJson.getString("matchingCity"));
            match.setMatchingCountryNameKey(matchJson.getString("matchingCountryNameKey"));
            match.setMatchingPostalCode(matchJson.getString("matchingPostalCode"));
            match.setMatchingStateCode(matchJson.getString("matchingStateCode"));
            match.setMatchingStateName(matchJson.getString("matchingStateName"));
            match.setOtherUserId(matchJson.getLong("otherUserId"));
            // primaryPhoto is optional: optJSONObject yields null when the key is absent or not an
            // object, and that null is passed to PhotoParser.
            match.setPhoto(PhotoParser.parsePhoto(matchJson.optJSONObject("primaryPhoto")));
            // openOwnerTurn and viewed must be present and are read as strings. Boolean.valueOf
            // returns true only for "true" in any letter case, so "TRUE" gives true while "1" or
            // "yes" give false.
            match.setOpenOwnerTurn(Boolean.valueOf(matchJson.getString("openOwnerTurn")));
            match.setMatchesViewed(Boolean.valueOf(matchJson.getString("viewed")));
            // archivable may be missing, and a missing key ends up as false through optString and
            // Boolean.valueOf.
            match.setArchivable(Boolean.valueOf(matchJson.optString("archivable")));

            matches.add(match);
        }

        return matches;
        
    }
}
