package org.obtebex.mobile.net;

/**
 * <p>
 * Used for simple GET requests with parameters. Nothing funky going on here.
 * 
 */
public class HttpGetRequest extends HttpRequest {
  public HttpGetRequest() {
    super();
  }

  public HttpGetRequest(String url) {
    super(url);
  }

  @Override
  public String getMethod() {
    return "GET";
  }
}
