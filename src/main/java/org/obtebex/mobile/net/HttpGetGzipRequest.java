/*
 * Builds a GET request that adds gzip to the accept-encoding header when constructed. Its static
 * helpers work on any HttpRequest.
 */
package org.obtebex.mobile.net;

import org.obtebex.mobile.util.text.Text;

public class HttpGetGzipRequest extends HttpGetRequest {

  private static final String ACCEPT_ENCODING_HEADER = "accept-encoding";
  private static final String GZIP_ENCODING = "gzip";

  public HttpGetGzipRequest() {
    super();
    applyHeader(this);
  }

  public HttpGetGzipRequest(String url) {
    super(url);
    applyHeader(this);
  }

  public final static void applyHeader(HttpRequest request) {
    String value = (String) request.getHeaders().get(ACCEPT_ENCODING_HEADER);
    // An existing value is extended, so "deflate" becomes "deflate,gzip". Calling this twice
    // appends gzip a second time.
    request.addHeader(ACCEPT_ENCODING_HEADER, Text.isNull(value) ? GZIP_ENCODING : value + "," + GZIP_ENCODING);
  }

  public final static boolean isGzipped(HttpRequest request) {
    String value = (String) request.getHeaders().get(ACCEPT_ENCODING_HEADER);
    // This is a substring test, so any value that contains "gzip" counts.
    return value != null && Text.contains(value, GZIP_ENCODING);
  }
}
