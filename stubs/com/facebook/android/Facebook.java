// Stands in for com.facebook.android.Facebook of the old Facebook Android SDK (not served by the registry): login is not available; Graph requests with a given token are made for real.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * A Facebook app session: its access token and Graph API requests. The login dialog of the old
 * SDK is not part of this build, so authorize() reports a DialogError and no token is obtained
 * that way; a token set with setAccessToken is used for Graph requests, which go to the network.
 */
public class Facebook {
  public static final String GRAPH_BASE_URL = "https://graph.facebook.com/";
  public static final int LOGIN_UNAVAILABLE = -1;

  /** Hears how the login dialog ended. */
  public interface DialogListener {
    void onComplete(Bundle values);

    void onFacebookError(FacebookError e);

    void onError(DialogError e);

    void onCancel();
  }

  private final String appId;
  private String accessToken;
  private long accessExpires;

  public Facebook(String appId) {
    if (appId == null) {
      throw new IllegalArgumentException("You must specify your application ID when instantiating "
          + "a Facebook object.");
    }
    this.appId = appId;
  }

  public String getAppId() {
    return appId;
  }

  /** Reports that login is unavailable: this build has no Facebook login dialog. */
  public void authorize(Activity activity, String[] permissions, DialogListener listener) {
    listener.onError(new DialogError("Facebook login is not available in this build.",
        LOGIN_UNAVAILABLE, null));
  }

  /** Nothing to finish, since authorize() starts no activity. */
  public void authorizeCallback(int requestCode, int resultCode, Intent data) {
  }

  /** Forgets the session's token; returns the Graph answer text of the old SDK, "true". */
  public String logout(Context context) throws IOException {
    // The old SDK also cleared the web view cookies and called auth.expireSession on the server;
    // this stub only forgets the token locally.
    setAccessToken(null);
    setAccessExpires(0);
    return "true";
  }

  public boolean isSessionValid() {
    return getAccessToken() != null
        && (getAccessExpires() == 0 || System.currentTimeMillis() < getAccessExpires());
  }

  public synchronized String getAccessToken() {
    return accessToken;
  }

  public synchronized void setAccessToken(String token) {
    accessToken = token;
  }

  public synchronized long getAccessExpires() {
    return accessExpires;
  }

  public synchronized void setAccessExpires(long time) {
    accessExpires = time;
  }

  /** GETs graphPath with the parameters (and the session's token) and returns the answer text. */
  public String request(String graphPath, Bundle parameters) throws IOException {
    return request(graphPath, parameters, "GET");
  }

  public String request(String graphPath, Bundle parameters, String httpMethod)
      throws IOException {
    Bundle params = parameters == null ? new Bundle() : new Bundle(parameters);
    params.putString("format", "json");
    String token = getAccessToken();
    if (token != null) {
      params.putString("access_token", token);
    }
    String query = encodeUrl(params);
    String url = GRAPH_BASE_URL + graphPath;
    HttpURLConnection connection;
    if ("GET".equals(httpMethod)) {
      connection = (HttpURLConnection) new URL(url + "?" + query).openConnection();
      connection.setRequestMethod("GET");
    } else {
      // The old SDK sent non-GET requests as a multipart POST with the verb in a "method"
      // parameter; this stub sends the verb as the HTTP method.
      connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setRequestMethod(httpMethod);
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      connection.getOutputStream().write(query.getBytes("UTF-8"));
    }
    connection.setRequestProperty("User-Agent", System.getProperty("http.agent", "Android"));
    try {
      InputStream stream;
      try {
        stream = connection.getInputStream();
      } catch (IOException e) {
        stream = connection.getErrorStream();
        if (stream == null) {
          throw e;
        }
      }
      return read(stream);
    } finally {
      connection.disconnect();
    }
  }

  /** Throws the FacebookError that a Graph answer carries, if it carries one. */
  static void checkForError(String response) throws JSONException {
    JSONObject json = new JSONObject(response);
    if (json.has("error")) {
      JSONObject error = json.optJSONObject("error");
      if (error != null) {
        throw new FacebookError(error.optString("message"), error.optString("type"),
            error.optInt("code", 0));
      }
      throw new FacebookError(json.optString("error"));
    }
  }

  private static String encodeUrl(Bundle parameters) throws UnsupportedEncodingException {
    StringBuilder builder = new StringBuilder();
    for (String key : parameters.keySet()) {
      Object value = parameters.get(key);
      if (value == null) {
        continue;
      }
      if (builder.length() > 0) {
        builder.append('&');
      }
      builder.append(URLEncoder.encode(key, "UTF-8")).append('=')
          .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
    }
    return builder.toString();
  }

  private static String read(InputStream in) throws IOException {
    try (InputStream stream = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int count;
      while ((count = stream.read(buffer)) != -1) {
        out.write(buffer, 0, count);
      }
      return out.toString("UTF-8");
    }
  }
}
