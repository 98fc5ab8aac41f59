/*
 * Turns a JSON reply into a PhotoResponse. parse builds the JSONObject and hands it, with a fresh
 * response, to parsePhotos. parsePhotos stores the error list first and reads the "fields" object
 * only when no errors are reported, calling parsePhoto for each entry of its "photos" array. Any
 * missing key or wrong value type ends the parse with a JSONException thrown to the caller,
 * because every read uses the throwing getX accessors.
 */
package com.caldevik.service.photo;

import com.caldevik.model.Photo;
import com.caldevik.service.ErrorParser;
import com.caldevik.service.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoParser {
	
	public static PhotoResponse parse(String response) throws JSONException  {
		JSONObject json = new JSONObject(response);
		return parsePhotos(json, new PhotoResponse());
	}
	
	/**
	 * Fills the response the caller passes in and returns that same instance. The "errors" key
	 * must be present even on success, because getJSONArray throws when it is absent.
	 */
	public static PhotoResponse parsePhotos(JSONObject json, PhotoResponse response) throws JSONException {
			List<ErrorResponse> errors = ErrorParser.parseErrors(json.getJSONArray("errors"));
			response.setErrors(errors);
			// When errors are reported, the upload fields and photos are never read, so they stay
			// null or 0 on the response.
			if(!response.hasErrors()) {
				JSONObject fields = json.getJSONObject("fields");
				response.setUploadUrl(fields.getString("uploadUrl"));		 
				response.setCallbackUrl(fields.getString("callbackUrl"));		 
				response.setAllowedUploadSize(fields.getInt("allowedUploadSize"));		 
				response.setjSessId(fields.getString("jSessId"));		 
				response.setMaxAllowed(fields.getInt("maxAllowed"));		 
				response.setNumberUploaded(fields.getInt("numberUploaded"));		 
				JSONArray photoArray = fields.getJSONArray("photos");		 
				// An empty "photos" array gives an empty list, not null.
				List<Photo> photoList = new ArrayList<Photo>();
				for(int i = 0; i < photoArray.length(); i++) {
					photoList.add(parsePhoto(photoArray.getJSONObject(i)));
				}
				response.setPhotos(photoList);
			}
		return response;		
	}
	
	/**
	 * A null object returns null. Otherwise all sixteen keys are required, and photoId is read as
	 * a long.
	 */
	public static Photo parsePhoto(JSONObject json) throws JSONException {
		Photo photo = null;
		if (json == null) {
			return photo;
		}
		photo = new Photo();
		photo.setCaption(json.getString("caption"));
		photo.setDisplayCaption(json.getBoolean("displayCaption"));
		photo.setIconImageUrl(json.getString("iconImageUrl"));
		photo.setNormalImageUrl(json.getString("normalImageUrl"));
		photo.setPhotoHeight(json.getInt("photoHeight"));
		photo.setPhotoIconHeight(json.getInt("photoIconHeight"));
		photo.setPhotoIconWidth(json.getInt("photoIconWidth"));
		photo.setPhotoId(json.getLong("photoId"));
		photo.setPhotoNormalHeight(json.getInt("photoNormalHeight"));
		photo.setPhotoNormalWidth(json.getInt("photoNormalWidth"));
		photo.setPhotoStatus(json.getString("photoStatus"));
		photo.setPhotoThumbnailHeight(json.getInt("photoThumbnailHeight"));
		photo.setPhotoThumbnailWidth(json.getInt("photoThumbnailWidth"));
		photo.setPhotoWidth(json.getInt("photoWidth"));
		photo.setPrimary(json.getBoolean("primary"));
		photo.setThumbnailImageUrl(json.getString("thumbnailImageUrl"));
		return photo;
	}

}
