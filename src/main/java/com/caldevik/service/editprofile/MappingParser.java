package com.caldevik.service.editprofile;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the lists servlet JSON into the id-to-text maps held by a MappingResponse.
 */
public class MappingParser {

	/**
	 * Parses the JSON and pull off the "fields" object
	 *
	 * @param jsonString
	 * @return MappingResponse
	 * @throws JSONException
	 */
	public static MappingResponse parse(String jsonString) throws JSONException {
		JSONObject root = new JSONObject(jsonString);

		// Every list sits under "fields"; a missing key or list throws JSONException, so one
		// absent list fails the whole parse.
		JSONObject next = root.getJSONObject("fields");

        MappingResponse mapResponse = new MappingResponse();

		JSONArray religionArray = next.getJSONArray("religions");
		JSONArray spiritArray = next.getJSONArray("spiritualities");

        parseReligion(religionArray, spiritArray, mapResponse);

		// The smoke_quantities list is stored as the drugs map.
		JSONArray drugQuantities = next.getJSONArray("smoke_quantities");

        mapResponse.setDrugsMap(parseArray(drugQuantities));

		JSONArray wantsKids = next.getJSONArray("want_kids");

        mapResponse.setWantsMap(parseArray(wantsKids));

		JSONArray educations = next.getJSONArray("educations");

        mapResponse.setEducationMap(parseArray(educations));

		JSONArray ethnicities = next.getJSONArray("ethnicities");

        mapResponse.setEthnicityMap(parseArray(ethnicities));

		JSONArray personalDescriptors = next.getJSONArray("personal_descriptors");

        mapResponse.setPersonalDescriptorsMap(parseArray(personalDescriptors));

		JSONArray lifeSkills = next.getJSONArray("life_skills");

        mapResponse.setLifeSkillsMap(parseArray(lifeSkills));

		return mapResponse;
	}

    /**
     * Parses a generic JSON array of ID -> text mappings.
     *
     * @param array The JSON array to parse.
     * @return The resulting mappings.
     * @throws JSONException
     */
	private static HashMap<Integer, String> parseArray(JSONArray array) throws JSONException {
		// A repeated id keeps the text of its last occurrence; an empty array gives an empty map.
		HashMap<Integer, String> map = new HashMap<>();

		for (int i = 0; i < array.length(); i++) {
			JSONObject obj = array.getJSONObject(i);
			map.put(obj.getInt("id"), obj.getString("text"));
		}

		return map;
	}

    /**
     * Handles pulling out important religion information.
     * @param religionArray The list of religions.
     * @param spiritArray The list of "spiritualities" or nuances to religion.
     * @param response The response object to build and send back to the reqesting object.
     * @throws JSONException
     */
	public static void parseReligion(JSONArray religionArray, JSONArray spiritArray,
									 MappingResponse response) throws JSONException {
		HashMap<Integer, String> religions = new HashMap<>();
		HashMap<Integer, String> spiritualities = new HashMap<>();
		HashMap<Integer, HashMap<Integer, String>> denominationMap = new HashMap<>();

		HashMap<Integer, String> denominations;
		for (int i = 0; i < religionArray.length(); i++) {
			JSONObject obj = religionArray.getJSONObject(i);
			int religionId = obj.getInt("id");
			religions.put(religionId, obj.getString("text"));

			// Every religion entry must carry a "denominations" array, even an empty one, or
			// getJSONArray throws.
			JSONArray denominationArray = obj.getJSONArray("denominations");
			denominations = parseDenominations(denominationArray);
			denominationMap.put(religionId, denominations);
		}

		for (int j = 0; j < spiritArray.length(); j++) {
			JSONObject spirit = spiritArray.getJSONObject(j);
			int spiritualityID = spirit.getInt("id");
			spiritualities.put(spiritualityID, spirit.getString("text"));

		}

        response.setDenominationMap(denominationMap);
        response.setReligionMap(religions);
        response.setSpiritualitiesMap(spiritualities);
	}

    /**
     * Parses out the different denomination values of a religion.
     *
     * @param denominationArray
     * @return HashMap
     * @throws JSONException
     */
	public static  HashMap<Integer, String> parseDenominations(JSONArray denominationArray) throws JSONException {
		HashMap<Integer, String> denominations = new HashMap<>();

		for (int i = 0; i < denominationArray.length(); i++) {
			JSONObject denomObj = denominationArray.getJSONObject(i);
			denominations.put(denomObj.getInt("id"), denomObj.getString("text"));
		}

		return denominations;
	}

}
