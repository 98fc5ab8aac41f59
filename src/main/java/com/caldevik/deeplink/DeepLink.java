/*
 * Enumerates deep-link destinations, each with a host string and up to two section strings; the
 * shorter constructors pad missing sections with empty strings, and fromHost turns a URI host back
 * into a constant.
 */
package com.caldevik.deeplink;

public enum DeepLink {
  MATCH_PROFILE("match_profile"),
  ACTIVITY_FEED("newsfeed"),
  MATCHES("matches"),
  RQ("rq", "resume"),
  HOME,
  COMM_INBOX("comm"),
  MY_PROFILE("profile", "me"),
  BILLING("billing"),
  SUBSCRIPTION("subscription", "plans", "billing"),
  UNKNOWN,
  PHOTO_UPLOAD("photoupload"),
  ROUTE("route"),
  TRACKING("tracking"),
  RQCF("rqcf"),
  CQCF("cqcf"),
  ERROR("error"),
  APP("app"),
  LOGOUT("logout");
  
  
  private final String deepLink;
  private final String sectionOne;
  private final String sectionTwo;

  DeepLink(String deepLink, String sectionOne, String sectionTwo)
  {
    this.deepLink = deepLink;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
  }
  
  DeepLink(String deeplink, String sectionOne)
  {
    this(deeplink, sectionOne, "");
  }
  
  DeepLink(String deeplink)
  {
    this(deeplink, "", "");
  }
  
  DeepLink()
  {
    this("");
  }
  
  public String getDeepLink()
  {
    return deepLink;
  }
  
  public String getSectionOne()
  {
    return sectionOne;
  }
  
  public String getSectionTwo()
  {
    return sectionTwo;
  }
  
  /**
   * Compares each constant's host string case-insensitively in declaration order and returns the
   * first match, falling back to HOME when none matches; for example "Comm" yields COMM_INBOX,
   * while an unknown host such as "promo" yields HOME, as does null, since equalsIgnoreCase(null)
   * is false.
   */
  public static DeepLink fromHost(String host)
  {
    DeepLink deepLink = HOME;
    
    for(DeepLink deepLinkenumInstance : DeepLink.values())
    {
      if(deepLinkenumInstance.deepLink.equalsIgnoreCase(host))
      {
        deepLink = deepLinkenumInstance;
        break;
      }
    }
    
    return deepLink;
  }
}
