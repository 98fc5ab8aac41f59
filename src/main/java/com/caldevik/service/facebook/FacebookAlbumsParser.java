/*
 * Turns a JSON album listing into a FacebookAlbumsResponse. parse builds the root object, then
 * parseAlbumsArray maps each element of "data" through parseAlbum, and parsePagingLinks copies the
 * paging links; both helpers fill the one response object that parse returns. Malformed JSON, or
 * any element of "data" that is not an object, raises JSONException and no partial result is
 * returned.
 */
package com.caldevik.service.facebook;

import com.caldevik.model.facebook.FacebookAlbum;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAlbumsParser 
{
   public static FacebookAlbumsResponse parse(String response) throws JSONException
   {
      FacebookAlbumsResponse facebookAlbumsResponse = new FacebookAlbumsResponse();
      JSONObject albumsResponseObject = new JSONObject(response);
      parseAlbumsArray(facebookAlbumsResponse,albumsResponseObject);      
      // optJSONObject gives null when "paging" is absent, which parsePagingLinks skips.
      parsePagingLinks(facebookAlbumsResponse,albumsResponseObject.optJSONObject("paging"));
      return facebookAlbumsResponse;
   }

   private static void parseAlbumsArray(FacebookAlbumsResponse facebookAlbumsResponse,   JSONObject albumsResponseObject) throws JSONException
   {
      JSONArray albumsDataArray = albumsResponseObject.optJSONArray("data");
      Vector<FacebookAlbum> fbAlbums = new Vector<FacebookAlbum>();
      int numberOfAlbums = albumsDataArray != null ? albumsDataArray.length() : 0;
      // When "data" is missing or has no elements, setFbAlbums is not called, so the response
      // keeps whatever album list it was created with.
      if(albumsDataArray != null && numberOfAlbums > 0)
      {
         for(int k=0; k<numberOfAlbums; ++k)
         {
            // getJSONObject throws JSONException for a non-object element, which aborts the whole
            // parse rather than skipping that entry.
            JSONObject currentAlbum = albumsDataArray.getJSONObject(k);
            fbAlbums.add(parseAlbum(currentAlbum));
         }
         facebookAlbumsResponse.setFbAlbums(fbAlbums);
      }
   }

   private static FacebookAlbum parseAlbum(JSONObject currentAlbum) throws JSONException
   {
      FacebookAlbum facebookAlbum = new FacebookAlbum();
      // optString and optInt fall back to "" and 0 for absent keys, so a sparse album entry still
      // yields an album, just with empty text fields or a count of 0.
      facebookAlbum.setId(currentAlbum.optString("id"));
      facebookAlbum.setCount(currentAlbum.optInt("count"));
      facebookAlbum.setCoverPhotoID(currentAlbum.optString("cover_photo"));
      facebookAlbum.setDesciption(currentAlbum.optString("description"));
      facebookAlbum.setLink(currentAlbum.optString("link"));
      facebookAlbum.setName(currentAlbum.optString("name"));
      facebookAlbum.setCreatedDate(currentAlbum.optString("created_time"));
      facebookAlbum.setUpdatedDate(currentAlbum.optString("updated_time"));
      return facebookAlbum;
   }

   private static void parsePagingLinks(FacebookAlbumsResponse facebookAlbumsResponse, JSONObject pagingObject) throws JSONException
   {
      if(pagingObject != null)
      {
         // "next" and "previous" both fall back to "" when absent.
         facebookAlbumsResponse.setNextPageURL(pagingObject.optString("next"));
         facebookAlbumsResponse.setPreviousPageURL(pagingObject.optString("previous"));
      }
   }
}
