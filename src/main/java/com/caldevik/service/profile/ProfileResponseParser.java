/*
 * Turns the JSON text of a match detail reply into a ProfileResponse. The errors array is always
 * read first, and fields.matchProfile is mapped into a Profile only when no errors are reported.
 * parseProfile copies each key directly or through small helpers for heights, photo arrays,
 * descriptor arrays and string arrays. Keys read with opt methods fall back to defaults when
 * absent. Keys read with get methods must be present, so a reply lacking one fails with
 * JSONException instead of producing a partial profile.
 */
package com.caldevik.service.profile;

import com.caldevik.model.Descriptor;
import com.caldevik.model.Height;
import com.caldevik.model.Photo;
import com.caldevik.model.Profile;
import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;
import com.caldevik.service.photo.PhotoParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parse the answer of a match detail request.
 */
public class ProfileResponseParser {

	/**
	 * Throws JSONException if the text is not a JSON object or has no errors array, even when the
	 * request otherwise succeeded.
	 */
	public static ProfileResponse parse(String jsonResponse) throws JSONException {
		ProfileResponse profileResponse = new ProfileResponse();
		JSONObject jsonObject = new JSONObject(jsonResponse);

		// Errors are stored before the check below because hasErrors reads them; on an error reply
		// the profile stays unset and fields is never touched.
		List<ErrorResponse> errorResponses = ErrorParser.parseErrors(jsonObject.getJSONArray("errors"));
		profileResponse.setErrors(errorResponses);

		if (!profileResponse.hasErrors()) {
			// Both fields and its nested matchProfile object are required here; if either is
			// missing, a JSONException is thrown.
			JSONObject matchProfile = jsonObject.getJSONObject("fields").getJSONObject("matchProfile");
			Profile profile = parseProfile(matchProfile);
			profileResponse.setProfile(profile);
		}

		return profileResponse;
	}

	/**
	 * Missing optional keys leave the org.json defaults: empty strings, false for booleans and 0
	 * for the birthdate, while the list and height helpers may pass null to their setters.
	 */
	private static Profile parseProfile(JSONObject matchProfile) throws JSONException {
		Profile profile = new Profile();
		profile.setAdditionalInfo(matchProfile.optString("additionalInfo"));
		profile.setArchivable(matchProfile.optBoolean("archivable"));
		profile.setInFastTrack(matchProfile.optBoolean("inMailRequest"));
		profile.setBirthdate(matchProfile.optLong("birthdate"));
		profile.setCantLiveWithouts(parseStringList(matchProfile, "cantLiveWithouts"));
		profile.setDontNotice(matchProfile.optString("dontNotice"));
		profile.setDrinkingLevel(matchProfile.optString("drinkingLevel"));
		profile.setEthnicity(matchProfile.optString("ethnicity"));
		profile.setEmailRequestMessage(matchProfile.optString("emailRequestMessage"));
		profile.setEmailRequestUrl(matchProfile.optString("emailRequestUrl"));
		profile.setFirstName(matchProfile.optString("firstName"));
		profile.setFirstThing(matchProfile.optString("firstThing"));
		profile.setGender(matchProfile.optString("gender"));
		profile.setHasChildren(matchProfile.optString("hasChildren"));
		profile.setHeight(parseHeight(matchProfile.optJSONObject("height")));
		profile.setLastBook(matchProfile.optString("lastBook"));
		profile.setLeisure(matchProfile.optString("leisure"));
		profile.setLifeSkills(parseStringList(matchProfile, "lifeSkills"));
		// Unlike its neighbours, matchId is required, and so are the three nextStep strings,
		// photos, commSectionCode and the three mail request flags below; if any one is absent,
		// the whole parse fails.
		profile.setId(matchProfile.getLong("matchId"));
		profile.setMostImportant(matchProfile.optString("mostImportant"));
		profile.setMostInfluential(matchProfile.optString("mostInfluential"));
		profile.setMostPassionate(matchProfile.optString("mostPassionate"));
		profile.setMostThankfulFor(parseStringList(matchProfile, "mostThankfulFor"));
		profile.setNextStepCaption(matchProfile.getString("nextStepCaption"));
		profile.setNextStepMessage(matchProfile.getString("nextStepMessage"));
		profile.setNextStepUrl(matchProfile.getString("nextStepUrl"));
		profile.setOccupation(matchProfile.optString("occupation"));
		profile.setPersonalDescriptors(parseStringList(matchProfile, "personalDescriptors"));
		profile.setReligion(matchProfile.optString("religion"));
		profile.setShortLocation(matchProfile.optString("shortLocation"));
		profile.setSmokingLevel(matchProfile.optString("smokingLevel"));
		profile.setSpirituality(matchProfile.optString("spirituality"));
		profile.setSimilarities(parseDescriptors(matchProfile, "upsIntersections"));
		profile.setWantsChildren(matchProfile.optString("wantsChildren"));
		profile.setPhotos(parsePhotos(matchProfile.getJSONArray("photos")));
		profile.setCommSectionCode(matchProfile.getInt("commSectionCode"));
		profile.setMailRequestAvailableToOwner(matchProfile.getBoolean("mailRequestAvailableToOwner"));
		profile.setMailRequestedByOther(matchProfile.getBoolean("mailRequestedByOther"));
		profile.setMailRequestedByOwner(matchProfile.getBoolean("mailRequestedByOwner"));

		return profile;
	}

	/**
	 * Each element must be a JSON object, which PhotoParser maps to a Photo; order is kept, and an
	 * empty array yields an empty list.
	 */
	private static List<Photo> parsePhotos(JSONArray photosJsonArray) throws JSONException {
		int count = photosJsonArray.length();
		List<Photo> photos = new ArrayList<Photo>(count);
		for (int i = 0; i < count; i++) {
			Photo photo = PhotoParser.parsePhoto(photosJsonArray.getJSONObject(i));
			photos.add(photo);
		}
		return photos;
	}

	/**
	 * Returns null when the key is absent but an empty list when the array is present and empty,
	 * so callers can tell the two apart. Each element must be an object, and every field inside it
	 * is optional.
	 */
	private static List<Descriptor> parseDescriptors(JSONObject matchProfile, final String variableName) throws JSONException {
		List<Descriptor> intersections = null;
		JSONArray intersectionsArray = matchProfile.optJSONArray(variableName);
		if (intersectionsArray != null) {
			int count = intersectionsArray.length();
			intersections = new ArrayList<Descriptor>(count);
			for (int i = 0; i < count; i++) {
				Descriptor intersection = new Descriptor();
				JSONObject intersectionJson = intersectionsArray.getJSONObject(i);
				intersection.setCategoryKey(intersectionJson.optString("categoryKey"));
				intersection.setSupplements(parseStringList(intersectionJson, "supplements"));
				intersection.setSupplementTitle(intersectionJson.optString("supplementTitle"));
				intersection.setTitle(intersectionJson.optString("title"));
				intersection.setValues(parseStringList(intersectionJson, "values"));
				intersections.add(intersection);
			}
		}
		return intersections;
	}

	/**
	 * Returns null when the profile has no height object; inside it each missing unit reads as 0,
	 * so a height given only in centimeters has feet and inches of 0.
	 */
	private static Height parseHeight(JSONObject height) {
		Height h = null;
		if (height != null) {
			h = new Height();
			h.setCentimeters(height.optInt("centimeters"));
			h.setFeet(height.optInt("feet"));
			h.setInches(height.optInt("inches"));
		}
		return h;
	}

	/**
	 * Gives null for an absent key and a list for a present one, as parseDescriptors does. Entries
	 * whose string form is the text null are skipped, so ["a", "null", "b"] yields [a, b].
	 */
	private static List<String> parseStringList(JSONObject matchProfile, final String variableName) throws JSONException {
		List<String> list = null;
		JSONArray array = matchProfile.optJSONArray(variableName);
		if (array != null) {
			int count = array.length();
			list = new ArrayList<String>();
			for (int i = 0; i < count; i++) {
				if (!array.getString(i).equals("null"))
					list.add(array.getString(i));
			}
		}
		return list;
	}
}
