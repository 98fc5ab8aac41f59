package org.obtebex.mobile.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.HttpConnection;

import m.java.net.URLEncoder;

import org.obtebex.mobile.util.io.IOUtility;
import org.obtebex.mobile.util.text.Text;

public class Http {
  private final static char[] hexDigits = new char[16];

  /**
   * Private c'tor
   */
  private Http() {
    super();
  }

  static {
    // Fills hexDigits with '0'-'9' at indexes 0-9 and 'A'-'F' at 10-15, so a nibble value indexes
    // its uppercase hex character.
    int i = '0';
    int c = '9';
    for (int j = 0; i <= c; j++, i++) {
      hexDigits[j] = (char) i;
    }

    i = 'A';
    c = 'F';

    for (int j = 10; i <= c; j++, i++) {
      hexDigits[j] = (char) i;
    }
  }

  /**
   * Gets the value of the JSESSIONID cookie for sending as a request parameter.
   * 
   * @param connection
   *          connection whose headers contain cookie values
   * @return String cookie value
   */
  public String readCookie(HttpConnection connection) throws IOException {
    // Header keys are read by index until the first null key, which ends the list.
    for (int i = 0;; i++) {
      String key = connection.getHeaderFieldKey(i);

      if (key == null)
        break;

      if (key.toLowerCase().equals("set-cookie")) {
        // A Set-Cookie value may hold several ';'-separated parts; each pass peels off the first
        // part and keeps the rest, stopping when nothing remains.
        for (String cookie = connection.getHeaderField(i); cookie != null;) {
          String[] keyValue = Http.split(cookie, ';');

          // Only the first part beginning "JSESSIONID=" is returned, name included, e.g.
          // "JSESSIONID=abc"; null if no header has one.
          if (keyValue[0].startsWith("JSESSIONID=")) {
            return keyValue[0];
          }

          cookie = keyValue[1];
        }
      }
    }

    return null;
  }

  /**
   * Answers true/false based on whether or not this request is using the HTTPS
   * protocol.
   * 
   * @param request
   *          the request to check
   * @return boolean if the given request is secure
   */
  public static boolean isHttpSecure(HttpRequest request) {
    return request != null && request.getUrl() != null && request.getUrl().startsWith("https://");
  }

  /**
   * Answers true if the given http status code signifies a redirect of any
   * kind.
   * 
   * @param statusCode
   *          the status code to check
   * @return whether or not this status code indicates a redirect
   */
  public static boolean isRedirect(int statusCode) {
    // 301 is permanent redirect. Meh.
    return statusCode == 301 || statusCode == 302;
  }

  /**
   * Splits at the first delim only, trimming both sides, e.g. "a; b; c" gives ["a", "b; c"]. With
   * no delim the second slot is null, which ends the loop in readCookie.
   */
  public static String[] split(String input, char delim) {
    String[] result = new String[2];
    int index = input.indexOf(delim);

    if (index != -1) {
      result[0] = input.substring(0, index).trim();
      result[1] = input.substring(index + 1).trim();
    } else {
      result[0] = input.trim();
    }

    return result;
  }

  /**
   * Answers a URL-encoded String that is appropriate for passing as a request
   * parameter.
   * 
   * @param src
   *          The String to be URL Encoded
   * @return The URL Encoded String
   */
  public static String encodeURL(String src) {
    int b;
    char c;

    StringBuffer rtn = new StringBuffer();
    ByteArrayOutputStream buf = new ByteArrayOutputStream(10);
    OutputStreamWriter osw;
    try {
      osw = new OutputStreamWriter(buf, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      osw = new OutputStreamWriter(buf);
    }

    int length = src.length();
    for (int i = 0; i < length; i++) {
      c = src.charAt(i);

      // These characters are passed through unchanged and a space becomes '+'; everything else is
      // percent-encoded byte by byte.
      if (((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z')) || ((c >= '0') && (c <= '9')) || (c == '.') || (c == '_') || (c == '-') || (c == '*')) {
        rtn.append(c);
      } else if (c == ' ') {
        rtn.append('+');
      } else {
        try {
          // Each character is written and flushed alone so buf holds exactly its encoded bytes,
          // which are reset after use.
          osw.write(c);
          osw.flush();
        }

        catch (IOException e) {
          // A character that cannot be encoded is dropped from the output.
          buf.reset();
          continue;
        }
        byte[] bytes = buf.toByteArray();
        for (int j = 0; j < bytes.length; j++) {

          b = bytes[j];

          rtn.append('%');
          // b is a sign-extended byte, but masking keeps both indexes in 0-15; e.g. 0xC3 gives
          // "%C3".
          rtn.append(hexDigits[(b & 0xf0) >> 4]);
          rtn.append(hexDigits[b & 0x0f]);
        }
        buf.reset();
      }
    }
    IOUtility.safeClose(buf);
    return rtn.toString();
  }

  public static String getParameters(HttpRequest request) throws UnsupportedEncodingException {
    return getParameters(request, true);
  }

  public static String getParameters(HttpRequest request, boolean encoded) throws UnsupportedEncodingException {
    return getParameters(request, encoded, null);
  }

  /**
   * Builds "key=value" pairs joined by '&'; a String[] value repeats the key, e.g. {"k":
   * ["a","b"]} gives "k=a&k=b". Hashtable order decides the pair order.
   */
  public static String getParameters(HttpRequest request, boolean encoded, Vector maskableParamKeys) throws UnsupportedEncodingException {
    String parameters = "";
    Hashtable map = request.getParameters();
    if (map != null && map.size() > 0) {
      Enumeration enum1 = map.keys();
      int count = 0;
      while (enum1.hasMoreElements()) {
        count++;
        String key = (String) enum1.nextElement();

        String encodedKey = URLEncoder.encode(key, "UTF-8");
        String value = "";
        if (!(map.get(key).getClass().isArray())) {
          value = URLEncoder.encode((String) map.get(key), "UTF-8");
        } else {
          String[] values = (String[]) map.get(key);
          for (int i = 0; i < values.length; i++) {
            if (i != 0) {
              value += encodedKey + "=";
            }

            value += URLEncoder.encode(values[i], "UTF-8");

            if (i + 1 != values.length) {
              value += "&";
            }

          }

        }

        // When encoded, the first pair starts with '?', or with '&' if the URL already has a
        // query. When not encoded (a form body) the first pair has no prefix.
        if (count > 1 || encoded) {
          if (count > 1 || Text.contains(request.getUrl(), "?")) {
            parameters += "&";
          } else {
            parameters += "?";
          }
        }

        // Masked keys are written without their value so the result can go to a log.
        if (maskableParamKeys != null && maskableParamKeys.contains(key)) {
          parameters += encodedKey + "[redacted]";
          
        } else {
          parameters += encodedKey + "=" + value;
        }

      }
    }
    return parameters;
  }
}
