/*
 * Sends HTTP requests through one shared HttpSender and reads the response headers, all through
 * static methods. send starts an ExecutionProfile, attaches any progress listener to the request,
 * lets the sender do the work, then stores the profile on the response and ends it.
 * getConnectionHeaders copies a connection's headers into the response as lowercased Parameter
 * pairs. logResponseDetails, saveCookies and getHeader all read that list, so they find nothing
 * until it has been filled. Set-Cookie values go to the shared CookieStore under the host of the
 * request URL.
 */
package org.obtebex.mobile.net;

import java.io.IOException;

import javax.microedition.io.HttpConnection;

import m.java.util.Iterator;
import m.java.util.LinkedList;
import m.java.util.ListIterator;
import m.org.apache.log4j.Logger;

import org.obtebex.mobile.net.cookies.CookieStore;
import org.obtebex.mobile.rt.net.MobileHttpSender;
import org.obtebex.mobile.util.io.IOProgressListener;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

public class HttpClient {
  public final static int HTTP_EXCEPTION = -1;

  private static Logger log = Logger.getLogger(HttpClient.class);

  /**
   * Every static method and applyCookies use this one sender.
   */
  private static final HttpSender sender = MobileHttpSender.instance();
  
  private HttpClient() {
    
  }

  public static HttpSender getHttpSender() {
    return sender;
  }

  public static HttpResponse send(HttpRequest request) {
    return send(request, (IOProgressListener) null);
  }

  public static HttpResponse send(HttpRequest request, IOProgressListener progressListener) {
    // A fresh ExecutionProfile labelled with the request URL is made for each call, so each
    // request is timed on its own.
    return send(request, new ExecutionProfile(request.getUrl()), progressListener);
  }

  public static HttpResponse send(HttpRequest request, ExecutionProfile profile, IOProgressListener progressListener) {
    profile.start();
    // The sender reads the listener from the request.
    if (progressListener != null) {
      request.setDownloadProgressListener(progressListener);
    }
    HttpResponse response = sender.send(request, profile);
    // The profile is stored on the response before end() is called, so it covers the listener
    // setup and the whole sender call.
    response.setExecutionProfile(profile);
    profile.end();

    return response;
  }

  public static void getConnectionHeaders(HttpResponse response, HttpConnection connection) throws IOException {
    LinkedList headerList = new LinkedList();
    String headerKey, headerValue;

    // Header indexes are read from 0 upward until getHeaderFieldKey returns null, which marks the
    // end of the headers.
    for (int i = 0; true; i++) {
      headerKey = connection.getHeaderFieldKey(i);
      if (headerKey != null) {
        // Keys are stored lowercased, while values keep the text the server sent.
        headerKey = headerKey.toLowerCase();
        headerValue = connection.getHeaderField(i);
        Parameter paramObj = new Parameter(headerKey, headerValue);
        headerList.add(paramObj);
      } else {
        break;
      }

    }
    response.setHeaderList(headerList);
  }

  public static void logResponseDetails(HttpResponse response) {
    if (log.isDebugEnabled()) {
      LinkedList headerList = response.getHeaderList();
      if (headerList != null && headerList.size() > 0) {
        ListIterator it = headerList.listIterator();
        while (it.hasNext()) {
          Parameter parameter = (Parameter) it.next();
          String header = parameter.getName();
          if (log.isDebugEnabled()) {
            log.debug("Header = [" + header + "], Value = [" + parameter.getValue() + "]");
          }
        }
      }
    }
  }

  public static void saveCookies(HttpRequest request, HttpResponse response, ExecutionProfile profile) {
    // This named section is opened and closed even when the response is null, so the profile's
    // sections stay paired.
    profile.startExecutionProfile("Save Cookies");
    if (response != null) {
      if (response.getHeaderList() != null && response.getHeaderList().size() > 0) {
        Parameter parameter;
        Iterator it = response.getHeaderList().iterator();
        while (it.hasNext()) {
          parameter = (Parameter) it.next();

          if (parameter.getName().equalsIgnoreCase("set-cookie")) {
            // Each cookie gets its own nested timing entry, named by the raw header value and
            // closed by endLastStarted.
            profile.start(parameter.getValue());
            // The cookie is stored under the host part of the request URL, so all paths on one
            // host share cookies.
            CookieStore.instance().setCookie(java.net.URI.create(request.getUrl()).getHost(), parameter.getValue(), profile);
            profile.endLastStarted();
          }
        }
      }
    }
    profile.endExecutionProfile("Save Cookies");
  }

  /**
   * Returns the first header whose name matches ignoring case, or null. With repeated headers such
   * as several Set-Cookie lines, only the first value is returned.
   */
  public static String getHeader(HttpResponse response, String searchKey) {
    if (response != null) {
      if (response.getHeaderList() != null && response.getHeaderList().size() > 0) {
        Parameter parameter;
        Iterator it = response.getHeaderList().iterator();
        while (it.hasNext()) {
          parameter = (Parameter) it.next();

          if (parameter.getName().equalsIgnoreCase(searchKey)) {
            return parameter.getValue();
          }
        }
      }
    }
    return null;
  }

  public void applyCookies(HttpRequest request) {
    sender.applyCookies(request);
  }
}
