// Stands in for m.java.net.URLEncoder of the J2ME back-port that org.obtebex uses (not served by the registry); it encodes as java.net.URLEncoder does.
package m.java.net;

import java.io.UnsupportedEncodingException;

/** application/x-www-form-urlencoded encoding. */
public final class URLEncoder {
  private URLEncoder() {
  }

  public static String encode(String s, String enc) throws UnsupportedEncodingException {
    return java.net.URLEncoder.encode(s, enc);
  }

  public static String encode(String s) {
    try {
      return java.net.URLEncoder.encode(s, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }
}
