/*
 * Header names and fixed values for requests. HeaderBuilder uses the device, client, platform,
 * Accept and GDID names; the authorization prefixes, content types, cookie, referer, method and
 * locale names are not used there.
 */
package com.caldevik.retrofit2.header;

public class HeaderKey {
  public static final String HEADER_ACCEPT = "Accept";
  public static final String HEADER_AUTHORIZATION = "Authorization";
  public static final String HEADER_CONTENT_TYPE = "Content-Type";
  public static final String USER_AGENT = "User-Agent";

  public static final String ACCEPT_TYPE_JSON = "application/json";
  public static final String FORM_URL_ENCODED_CONTENT_TYPE = "application/x-www-form-urlencoded";

  public static final String X_CALDEVIK_DEVICE_ID = "X-caldevik-device-id";
  public static final String X_CALDEVIK_DEVICE_OS = "X-caldevik-device-os";
  public static final String X_CALDEVIK_DEVICE_OS_VERSION = "X-caldevik-device-os-version";
  public static final String X_CALDEVIK_DEVICE_TYPE = "X-caldevik-device-type";
  public static final String X_CALDEVIK_CLIENT = "X-caldevik-client";
  public static final String X_CALDEVIK_CLIENT_VERSION = "X-caldevik-client-version";
  public static final String X_CALDEVIK_PLATFORM = "X-caldevik-platform";
  public static final String X_CALDEVIK_REFERER = "X-caldevik-referer";
  public static final String X_CALDEVIK_METHOD = "X-caldevik-method";
  public static final String X_CALDEVIK_USER_LOCALE = "X-caldevik-user-locale";
  public static final String X_CALDEVIK_GDID = "X-caldevik-gdid";
  /**
   * Both prefixes end with a space, so a token or encoded credentials can be appended directly to
   * form the Authorization value.
   */
  public static final String X_BEARER = "Bearer ";
  public static final String X_BASIC = "Basic ";
  public static final String HEADER_COOKIE = "cookie";

  public static final String CALDEVIK = "caldeVik";
  /**
   * HeaderBuilder sends this as-is for the device OS header but lower-cased, "android", for the
   * platform header.
   */
  public static final String ANDROID = "Android";
}
