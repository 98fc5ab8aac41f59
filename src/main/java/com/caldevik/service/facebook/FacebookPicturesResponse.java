/*
 * Carries the pictures and the next-page URL that FacebookPicturesParser fills; fields it never
 * sets, such as the list when "data" is empty, stay null.
 */
package com.caldevik.service.facebook;

import com.caldevik.model.facebook.FacebookPicture;

import java.util.Vector;

public class FacebookPicturesResponse 
{
   private Vector<FacebookPicture> fbPictures;
   private String nextPageURL;

   public Vector<FacebookPicture> getFbPictures() {
      return fbPictures;
   }
   public void setFbPictures(Vector<FacebookPicture> fbPictures) {
      this.fbPictures = fbPictures;
   }
   public String getNextPageURL() {
      return nextPageURL;
   }
   public void setNextPageURL(String nextPageURL) {
      this.nextPageURL = nextPageURL;
   }
}
