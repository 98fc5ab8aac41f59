/*
 * Turns a JSON picture listing into a FacebookPicturesResponse, with the same order of steps as
 * the album parser. The root object is built, each element of "data" is mapped through parseAlbum,
 * which despite its name builds a FacebookPicture, and only the "next" paging link is kept. A
 * malformed string or a non-object element in "data" throws JSONException.
 */
package com.caldevik.service.facebook;

import com.caldevik.model.facebook.FacebookPicture;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookPicturesParser 
{
   public static FacebookPicturesResponse parse(String response) throws JSONException
   {
      FacebookPicturesResponse facebookPicutresResponse = new FacebookPicturesResponse();
      JSONObject picturesResponseObject = new JSONObject(response);
      parsePictureArray(facebookPicutresResponse,picturesResponseObject);      
      parsePagingLinks(facebookPicutresResponse,picturesResponseObject.optJSONObject("paging"));
      return facebookPicutresResponse;
   }

   private static void parsePictureArray(FacebookPicturesResponse facebookPicutresResponse,   JSONObject picturesResponseObject) throws JSONException
   {
      JSONArray picturesDataArray = picturesResponseObject.optJSONArray("data");
      Vector<FacebookPicture> fbPictures = new Vector<FacebookPicture>();
      int numberOfPics = picturesDataArray != null ? picturesDataArray.length() : 0;
      // A missing or empty "data" array skips setFbPictures entirely, so no empty list is stored.
      if(picturesDataArray != null && numberOfPics > 0)
      {
         for(int k=0; k<numberOfPics; ++k)
         {
            JSONObject currentAlbum = picturesDataArray.getJSONObject(k);
            fbPictures.add(parseAlbum(currentAlbum));
         }
         facebookPicutresResponse.setFbPictures(fbPictures);
      }
   }

   private static FacebookPicture parseAlbum(JSONObject currentPicture) throws JSONException
   {
      FacebookPicture facebookPicture = new FacebookPicture();
      // Absent keys become "" for text fields and 0 for width, height and position, because
      // optString and optInt default instead of throwing.
      facebookPicture.setId(currentPicture.optString("id"));
      facebookPicture.setWidth(currentPicture.optInt("width"));
      facebookPicture.setHeight(currentPicture.optInt("height"));
      facebookPicture.setPosition(currentPicture.optInt("position"));
      facebookPicture.setSourceLink(currentPicture.optString("source"));
      facebookPicture.setCreatedDate(currentPicture.optString("created_time"));
      facebookPicture.setUpdatedDate(currentPicture.optString("updated_time"));
      return facebookPicture;
   }

   private static void parsePagingLinks(FacebookPicturesResponse facebookPicutresResponse, JSONObject pagingObject) throws JSONException
   {
      // With no "paging" object the next-page URL stays unset; if "paging" exists but has no
      // "next" key, it becomes "".
      if(pagingObject != null)
      {
         facebookPicutresResponse.setNextPageURL(pagingObject.optString("next"));
      }
   }
}
