/*
 * Turns the JSON text of a recent-activity response into a MatchUpdatesResponse holding one Update
 * per element of data.activities. parse finds that array, parseUpdates maps each element through
 * parseUpdate, and parseUpdate copies the text fields, an optional thumbPhoto and an optional
 * photoUrls list, which goes through parsePhotos and parsePhoto. A missing required key throws
 * JSONException, which stops the whole parse, so no partial list is returned.
 */
package com.caldevik.service.updates;

import com.caldevik.model.Photo;
import com.caldevik.model.Update;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obtebex.mobile.util.text.Text;

public class MatchUpdatesResponseParser {

	public static MatchUpdatesResponse parse(String response) throws JSONException {
		MatchUpdatesResponse matchUpdatesResponse = new MatchUpdatesResponse();

		JSONObject jsonObject = new JSONObject(response);

		// Both data and data.activities are required, so a response without them throws rather
		// than giving an empty list.
		JSONArray jArray = jsonObject.getJSONObject("data").getJSONArray("activities");
		List<Update> updates = MatchUpdatesResponseParser.parseUpdates(jArray);
		matchUpdatesResponse.setUpdates(updates);
		return matchUpdatesResponse;
	}

	private static List<Update> parseUpdates(JSONArray jArray) throws JSONException {
		int length = jArray.length();
		// Presized to the array length; an empty array gives an empty list.
		List<Update> updates = new ArrayList<Update>(length);
		for(int x = 0; x < length; x++) {
			JSONObject jUpdate = jArray.getJSONObject(x);
			Update update = parseUpdate(jUpdate);
			updates.add(update);
		}
		return updates;
	}

	private static Update parseUpdate(JSONObject jUpdate) throws JSONException {

		Update update = new Update();
		update.setFirstName(jUpdate.getString("matchFirstName"));
		
		String matchId = jUpdate.getString("matchId");
		// When Text.isNull judges the id null, "0" is used so parseLong has a number; a
		// non-numeric id still makes parseLong throw NumberFormatException.
		if(Text.isNull(matchId)) matchId = "0";
		update.setMatchId(Long.parseLong(matchId));
		update.setMatchLocation(jUpdate.getString("matchLocation"));
		update.setMessage(jUpdate.getString("messageText"));
		update.setCategory(jUpdate.getString("category"));
		update.setDate(jUpdate.getString("timeStamp"));

		Photo photo = new Photo();
		// optJSONObject gives null for an absent key, so a missing thumbPhoto leaves the update's
		// photo null instead of throwing.
		JSONObject jPhoto = jUpdate.optJSONObject("thumbPhoto");
		if(jPhoto != null) {
		    String photoUrl = jPhoto.getString("photoUrl"); 
		    // One URL fills both the normal and thumbnail image; once it has content, height and
		    // width become required keys.
		    if(Text.hasContent(photoUrl)) {
		        photo.setNormalImageUrl(photoUrl);
		        photo.setThumbnailImageUrl(photoUrl);
		        photo.setPhotoIconHeight(jPhoto.getInt("height"));
		        photo.setPhotoIconWidth(jPhoto.getInt("width"));
		        update.setPhoto(photo);
		    }
		    else {
		        update.setPhoto(null);
		    }
		}
		else {
		    update.setPhoto(null);
		}
		
		// Without photoUrls, setUploadedPhotos is not called at all.
		JSONArray jPhotos = jUpdate.optJSONArray("photoUrls");
        if(jPhotos != null) {
        	update.setUploadedPhotos(parsePhotos(jPhotos));
        }
		
		return update;
	}
	
	private static List<Photo> parsePhotos(JSONArray jPhotoArray) throws JSONException {
	    int length = jPhotoArray.length();
	    List<Photo> photos = new ArrayList<Photo>(length);
	    for(int x = 0; x < length; x++) {
	        JSONObject jPhoto = jPhotoArray.getJSONObject(x);
	        Photo photo = parsePhoto(jPhoto);
	        photos.add(photo);
	    }
	    return photos;
	}
	
	/**
	 * An entry without thumbPhoto still yields an empty Photo, so the returned list stays as long
	 * as the array.
	 */
	private static Photo parsePhoto(JSONObject jPhoto) throws JSONException {
        Photo photo = new Photo();
        JSONObject jThumb = jPhoto.optJSONObject("thumbPhoto");
        if(jThumb != null) {
            photo.setNormalImageUrl(jThumb.getString("photoUrl"));
            photo.setThumbnailImageUrl(jThumb.getString("photoUrl"));
            photo.setPhotoIconHeight(jThumb.getInt("height"));
            photo.setPhotoIconWidth(jThumb.getInt("width"));
        }
        return photo;
    }
}
