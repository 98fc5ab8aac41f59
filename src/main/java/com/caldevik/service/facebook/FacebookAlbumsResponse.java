package com.caldevik.service.facebook;

import com.caldevik.model.facebook.FacebookAlbum;

import java.util.Vector;

/**
 * One page of a member's Facebook albums with the links to the next and previous pages, filled by
 * FacebookAlbumsParser.
 */
public class FacebookAlbumsResponse 
{
   /**
    * Null until set; the Vector is stored as given and shared with whoever set it.
    */
   private Vector<FacebookAlbum> fbAlbums;
   /**
    * Null until the parser sets it. Callers paging on must check for null before loading the link.
    */
   private String nextPageURL;
   private String previousPageURL;

   public Vector<FacebookAlbum> getFbAlbums() {
      return fbAlbums;
   }
   public void setFbAlbums(Vector<FacebookAlbum> fbAlbums) {
      this.fbAlbums = fbAlbums;
   }
   public String getNextPageURL() {
      return nextPageURL;
   }
   public void setNextPageURL(String nextPageURL) {
      this.nextPageURL = nextPageURL;
   }
   public String getPreviousPageURL() {
      return previousPageURL;
   }
   public void setPreviousPageURL(String previousPageURL) {
      this.previousPageURL = previousPageURL;
   }
}
