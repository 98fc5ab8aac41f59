/*
 * Builds a POST request whose body is the request's parameters, form-encoded again on every
 * getData call instead of being read from stored data.
 */
package org.obtebex.mobile.net;

import m.org.apache.log4j.Logger;

public class HttpFormPostRequest extends HttpPostRequest {
  public HttpFormPostRequest() {
    super();
  }

  public HttpFormPostRequest(String url) {
    super(url, "application/x-www-form-urlencoded", new byte[0]);
  }

  @Override
  public String getMethod() {
    return "POST";
  }

  @Override
  public String getContentType() {
    return "application/x-www-form-urlencoded";
  }

  @Override
  public byte[] getData() {
    try {
      // With encoded=false, getParameters adds no leading '?', so the body reads like a=1&b=2. The
      // bytes use the platform default charset.
      return Http.getParameters(this, false).getBytes();
    } catch (Throwable t) {
      Logger log = Logger.getLogger(HttpFormPostRequest.class);
      log.warn("", t);
      throw new IllegalStateException("Unable to encode parameters as Url due to " + t.getClass().getName() + ". " + t.getMessage());
    }
  }

  @Override
  public boolean isParametersInURL() {
    // The parameters travel in the body, so they are kept out of the URL.
    return false;
  }
}
