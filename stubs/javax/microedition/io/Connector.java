// Stands in for javax.microedition.io.Connector of the J2ME Generic Connection Framework (CLDC/MIDP; not served by the registry).
package javax.microedition.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Opens connections by URL. http and https URLs are served through HttpURLConnection; other
 * schemes (sms, socket, datagram, ...) have no connection on this platform and fail with
 * ConnectionNotFoundException. Parameters after ';' (such as ConnectionTimeout=ms) are read, and
 * not sent as part of the URL.
 */
public class Connector {
  public static final int READ = 1;
  public static final int WRITE = 2;
  public static final int READ_WRITE = READ | WRITE;

  private Connector() {
  }

  public static Connection open(String name) throws IOException {
    return open(name, READ_WRITE, false);
  }

  public static Connection open(String name, int mode) throws IOException {
    return open(name, mode, false);
  }

  /**
   * The mode is not checked here, while the J2ME Connector throws IllegalArgumentException for a
   * value other than READ, WRITE or READ_WRITE.
   */
  public static Connection open(String name, int mode, boolean timeouts) throws IOException {
    if (name == null) {
      throw new IllegalArgumentException("Null URL");
    }
    String[] parts = name.split(";");
    String url = parts[0];
    int timeout = 0;
    for (int i = 1; i < parts.length; i++) {
      int eq = parts[i].indexOf('=');
      if (eq > 0 && parts[i].substring(0, eq).trim().equalsIgnoreCase("ConnectionTimeout")) {
        try {
          timeout = Integer.parseInt(parts[i].substring(eq + 1).trim());
        } catch (NumberFormatException e) {
          throw new IllegalArgumentException("Bad ConnectionTimeout: " + parts[i]);
        }
      }
    }
    String lower = url.toLowerCase();
    if (lower.startsWith("http://") || lower.startsWith("https://")) {
      return new UrlHttpConnection(url, mode, timeouts ? timeout : 0);
    }
    throw new ConnectionNotFoundException("The requested protocol does not exist " + url);
  }

  public static InputStream openInputStream(String name) throws IOException {
    return ((InputConnection) open(name, READ)).openInputStream();
  }

  public static DataInputStream openDataInputStream(String name) throws IOException {
    return new DataInputStream(openInputStream(name));
  }

  public static OutputStream openOutputStream(String name) throws IOException {
    return ((OutputConnection) open(name, WRITE)).openOutputStream();
  }

  public static DataOutputStream openDataOutputStream(String name) throws IOException {
    return new DataOutputStream(openOutputStream(name));
  }

  /** An HttpConnection over java.net.HttpURLConnection. */
  static final class UrlHttpConnection implements HttpConnection {
    private final URL url;
    private final HttpURLConnection connection;
    private List<String[]> headers;

    UrlHttpConnection(String url, int mode, int timeoutMillis) throws IOException {
      this.url = new URL(url);
      this.connection = (HttpURLConnection) this.url.openConnection();
      this.connection.setDoInput((mode & READ) != 0);
      if (timeoutMillis > 0) {
        this.connection.setConnectTimeout(timeoutMillis);
        this.connection.setReadTimeout(timeoutMillis);
      }
    }

    @Override
    public String getURL() {
      return url.toString();
    }

    @Override
    public String getProtocol() {
      return url.getProtocol();
    }

    @Override
    public String getHost() {
      return url.getHost();
    }

    @Override
    public String getFile() {
      // A URL with no path gives an empty string here, while MIDP returns null when the URL has no
      // file part.
      return url.getPath();
    }

    @Override
    public String getQuery() {
      return url.getQuery();
    }

    @Override
    public int getPort() {
      return url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
    }

    @Override
    public String getRequestMethod() {
      return connection.getRequestMethod();
    }

    @Override
    public void setRequestMethod(String method) throws IOException {
      connection.setRequestMethod(method);
      if (POST.equals(method)) {
        connection.setDoOutput(true);
      }
    }

    @Override
    public String getRequestProperty(String key) {
      return connection.getRequestProperty(key);
    }

    @Override
    public void setRequestProperty(String key, String value) {
      connection.setRequestProperty(key, value);
    }

    @Override
    public int getResponseCode() throws IOException {
      return connection.getResponseCode();
    }

    @Override
    public String getResponseMessage() throws IOException {
      return connection.getResponseMessage();
    }

    @Override
    public long getDate() {
      return connection.getDate();
    }

    @Override
    public long getLastModified() {
      return connection.getLastModified();
    }

    @Override
    public long getExpiration() {
      return connection.getExpiration();
    }

    @Override
    public String getHeaderField(String name) {
      return connection.getHeaderField(name);
    }

    @Override
    public int getHeaderFieldInt(String name, int def) {
      return connection.getHeaderFieldInt(name, def);
    }

    @Override
    public long getHeaderFieldDate(String name, long def) {
      return connection.getHeaderFieldDate(name, def);
    }

    /** The response headers in order, without the status line, one entry per value. */
    private List<String[]> headers() {
      if (headers == null) {
        List<String[]> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
          if (entry.getKey() == null) {
            continue;
          }
          for (String value : entry.getValue()) {
            list.add(new String[] {entry.getKey(), value});
          }
        }
        headers = list;
      }
      return headers;
    }

    @Override
    public String getHeaderField(int n) {
      List<String[]> list = headers();
      return n >= 0 && n < list.size() ? list.get(n)[1] : null;
    }

    @Override
    public String getHeaderFieldKey(int n) {
      List<String[]> list = headers();
      return n >= 0 && n < list.size() ? list.get(n)[0] : null;
    }

    @Override
    public String getType() {
      return connection.getContentType();
    }

    @Override
    public String getEncoding() {
      return connection.getContentEncoding();
    }

    @Override
    public long getLength() {
      return connection.getContentLengthLong();
    }

    @Override
    public InputStream openInputStream() throws IOException {
      try {
        return connection.getInputStream();
      } catch (IOException e) {
        InputStream error = connection.getErrorStream();
        if (error == null) {
          throw e;
        }
        return error;
      }
    }

    @Override
    public DataInputStream openDataInputStream() throws IOException {
      return new DataInputStream(openInputStream());
    }

    @Override
    public OutputStream openOutputStream() throws IOException {
      connection.setDoOutput(true);
      return connection.getOutputStream();
    }

    @Override
    public DataOutputStream openDataOutputStream() throws IOException {
      return new DataOutputStream(openOutputStream());
    }

    @Override
    public void close() {
      connection.disconnect();
    }
  }
}
