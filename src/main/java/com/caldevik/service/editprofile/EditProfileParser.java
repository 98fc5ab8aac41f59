/*
 * Turns one edit-profile JSON reply into three response objects returned in a fixed-order array.
 * Index 0 holds progress (EditProfileNavResponse), index 1 the basics (EditProfileBasicsResponse),
 * and index 2 the own-words answers (EditProfileInMyOwnWordsResponse). Progress counts use getInt,
 * so any missing count key aborts the whole parse. Basics and own-words values use opt calls and
 * fall back to 0 or an empty string.
 */
package com.caldevik.service.editprofile;

import com.caldevik.service.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileParser {

	/**
	 * Either all three entries are filled or a JSONException is thrown; no partial array is
	 * returned.
	 */
	public static Response[] parse(String response)
            throws JSONException{
		JSONObject json = new JSONObject(response);
		// Elements are typed as the Response base class, so callers must cast each one according
		// to its index.
		Response[] responses = new Response[3];
		
		responses[0] = parseProgress(json.getJSONObject("progress"));
		// "sectionData" is read once and shared by the basics and own-words parsing that follows.
		JSONObject sectionData = json.getJSONObject("sectionData");
		responses[1] = parseBasics(sectionData);
		
		// Both own-words objects are required here even though their individual answers are
		// optional.
		JSONObject ownWords1 = sectionData.getJSONObject("ownWords1");
		JSONObject ownWords2 = sectionData.getJSONObject("ownWords2");
		responses[2] = parseOwnWords(ownWords1, ownWords2);
		
		return responses;
	}
	
	/**
	 * Every section in "sections" must carry integer "completed" and "total" keys, or getInt
	 * throws.
	 */
	private static EditProfileNavResponse parseProgress(JSONObject progressJson) throws JSONException{
		EditProfileNavResponse response = new EditProfileNavResponse();
		
		int progressPercent = progressJson.getInt("percentage");
		response.setPercentComplete(progressPercent);
		
		JSONObject sections = progressJson.getJSONObject("sections");
		
		JSONObject basics = sections.getJSONObject("basics");
		int completed  = basics.getInt("completed");
		int total = basics.getInt("total");
		response.setBasicsComplete(completed, total);

		JSONObject cantStands = sections.getJSONObject("cantStands");
		JSONObject mustHaves = sections.getJSONObject("mustHaves");
		// The two sections are combined before comparing, e.g. 2/3 and 3/3 become 5/6 and the flag
		// is false, while 3/3 and 4/4 become 7/7 and it is true.
		completed = cantStands.getInt("completed") + mustHaves.getInt("completed");
		total = cantStands.getInt("total") + mustHaves.getInt("total");
		response.setMHCSComplete(completed,total);

		JSONObject ownWords1 = sections.getJSONObject("ownWords1");
		JSONObject ownWords2 = sections.getJSONObject("ownWords2");
		// The two own-words halves are summed the same way and reported as one flag.
		completed = ownWords1.getInt("completed") + ownWords2.getInt("completed");
		total = ownWords1.getInt("total") + ownWords2.getInt("total");
		response.setOwnWordsComplete(completed, total);
		
		JSONObject photos = sections.getJSONObject("photos");
		completed = photos.getInt("completed"); 
		total = photos.getInt("total");
		response.setPhotosComplete(completed, total);
		
		JSONObject STTA = sections.getJSONObject("stta");
		completed = STTA.getInt("completed");
		total = STTA.getInt("total");
		response.setSTTAComplete(completed, total);	
		return response;
	}
	
	/**
	 * Only the "basics" object itself is required; each value inside falls back to 0 or an empty
	 * string when absent.
	 */
	private static EditProfileBasicsResponse parseBasics(JSONObject sectionData) throws JSONException{
		EditProfileBasicsResponse response = new EditProfileBasicsResponse();
		JSONObject basics = sectionData.getJSONObject("basics");
		
		response.setAge(basics.optInt("age"));
		response.setCentimeters(basics.optInt("centimeters"));
		response.setDenomination(basics.optInt("denomination"));
		response.setDrinks(basics.optInt("drinks"));
		response.setSmokes(basics.optInt("smokes"));
		response.setEducation(basics.optInt("education"));
		response.setEthnicity(basics.optInt("ethnicity"));
		response.setFeet(basics.optInt("feet"));
		response.setInches(basics.optInt("inches"));
		response.setFirstName(basics.optString("firstName"));
		response.setKids(basics.optInt("kids"));
		response.setLocation(basics.optString("location"));
		response.setOccupation(basics.optString("occupation"));	
		response.setReligion(basics.optString("religion"));
		return response;
	}
	
	/**
	 * Text answers from the first object are set before the arrays and the remaining text from the
	 * second.
	 */
	private static EditProfileInMyOwnWordsResponse parseOwnWords(JSONObject ownWords1Json, JSONObject ownWords2Json) throws JSONException{
		EditProfileInMyOwnWordsResponse response = new EditProfileInMyOwnWordsResponse();
		response.setAdditionalInfo(ownWords1Json.optString("additionalInfo"));
		response.setCantLiveWithout1(ownWords1Json.optString("cantLiveWithout1"));
		response.setCantLiveWithout2(ownWords1Json.optString("cantLiveWithout2"));
		response.setCantLiveWithout3(ownWords1Json.optString("cantLiveWithout3"));
		response.setCantLiveWithout4(ownWords1Json.optString("cantLiveWithout4"));
		response.setCantLiveWithout5(ownWords1Json.optString("cantLiveWithout5"));
		response.setDontNotice(ownWords1Json.optString("dontNotice"));
		response.setFirstThing(ownWords1Json.optString("firstThing"));
		response.setLastBook(ownWords1Json.optString("lastBook"));
		response.setMostImportant(ownWords1Json.optString("mostImportant"));
		response.setMostInfluential(ownWords1Json.optString("mostInfluential"));
		
		JSONArray jsonArray = ownWords2Json.optJSONArray("bestDescriptions");
		// The array is sized to the JSON array, or to 0 when it is absent, so the setter never
		// receives null.
		int[] bestDescriptions = new int[jsonArray != null ? jsonArray.length() : 0];
		if(jsonArray != null){
			for(int i = 0; i < jsonArray.length(); i++){
				// getInt throws JSONException for an element that cannot be read as an integer,
				// aborting the parse.
				bestDescriptions[i] = jsonArray.getInt(i);
			}
		}
		response.setBestDescriptions(bestDescriptions);

		jsonArray = ownWords2Json.optJSONArray("friendsSay");
		// friendsSay follows the same sizing rule, e.g. a three-element JSON array gives an int
		// array of length 3.
		int[] friendsSay = new int[jsonArray != null ? jsonArray.length() : 0];
		if(jsonArray != null){
			for(int i = 0; i < jsonArray.length(); i++){
				friendsSay[i] = jsonArray.getInt(i);
			}
		}

		response.setFriendsSay(friendsSay);
		response.setLeisure(ownWords2Json.optString("leisure"));
		response.setMostPassionate(ownWords2Json.optString("mostPassionate"));
		response.setMostThankful1(ownWords2Json.optString("mostThankful1"));
		response.setMostThankful2(ownWords2Json.optString("mostThankful2"));
		response.setMostThankful3(ownWords2Json.optString("mostThankful3"));
		
		return response;	
	}
}
