/*
 * Holds the fast-track values that FastTrackParser copies from a reply, in addition to the error
 * list inherited from Response. When the reply has errors none of these setters is called, so the
 * strings stay null and the ints stay 0.
 */
package com.caldevik.service.fasttrack;

import com.caldevik.service.Response;

import java.io.Serializable;

@SuppressWarnings("serial")
public class FastTrackResponse extends Response implements Serializable
{
   /**
    * Stores the reply's Struts token field; FastTrackService sends a token back under the same
    * parameter name.
    */
   private String token;
   private String viewMode;
   private String matchFirstName;
   /**
    * Read with getInt by the parser, so a reply without errors must supply it; it is 0 only when
    * errors skipped parsing.
    */
   private int set;
   /**
    * Subject and message limits default to 0 when the reply omits them, since optInt is used.
    */
   private int allowedSubjectLength;
   private int allowedMessageLength;

   public void setToken(String token)
   {
      this.token = token;
   }

   public String getToken()
   {
      return token;
   }

   public void setViewMode(String viewMode)
   {
      this.viewMode = viewMode;
   }

   public String getViewMode()
   {
      return viewMode;
   }

   public void setMatchFirstName(String matchFirstName)
   {
      this.matchFirstName = matchFirstName;
   }

   public String getMatchFirstName()
   {
      return matchFirstName;
   }

   public void setSet(int set)
   {
      this.set = set;
   }

   public int getSet()
   {
      return set;
   }

   public void setAllowedSubjectLength(int allowedSubjectLength)
   {
      this.allowedSubjectLength = allowedSubjectLength;
   }

   public int getAllowedSubjectLength()
   {
      return allowedSubjectLength;
   }

   public void setAllowedMessageLength(int allowedMessageLength)
   {
      this.allowedMessageLength = allowedMessageLength;
   }

   public int getAllowedMessageLength()
   {
      return allowedMessageLength;
   }

   
}
