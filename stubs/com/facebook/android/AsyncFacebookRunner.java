// Stands in for com.facebook.android.AsyncFacebookRunner of the old Facebook Android SDK (not served by the registry).
package com.facebook.android;

import android.os.Bundle;

import org.json.JSONException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/** Runs Graph requests of a Facebook session on a background thread and reports to a listener. */
public class AsyncFacebookRunner {
  /** Hears how a request ended; callbacks come on the background thread. */
  public interface RequestListener {
    void onComplete(String response, Object state);

    void onIOException(IOException e, Object state);

    void onFileNotFoundException(FileNotFoundException e, Object state);

    void onMalformedURLException(MalformedURLException e, Object state);

    void onFacebookError(FacebookError e, Object state);
  }

  private final Facebook facebook;

  public AsyncFacebookRunner(Facebook facebook) {
    this.facebook = facebook;
  }

  public void request(String graphPath, Bundle parameters, RequestListener listener) {
    request(graphPath, parameters, "GET", listener, null);
  }

  public void request(String graphPath, Bundle parameters, RequestListener listener,
      Object state) {
    request(graphPath, parameters, "GET", listener, state);
  }

  public void request(final String graphPath, final Bundle parameters, final String httpMethod,
      final RequestListener listener, final Object state) {
    new Thread("AsyncFacebookRunner") {
      @Override
      public void run() {
        try {
          String response = facebook.request(graphPath, parameters, httpMethod);
          try {
            // Graph error answers go to onFacebookError here, while the old SDK passed every
            // answer to onComplete for the listener to parse.
            Facebook.checkForError(response);
          } catch (JSONException e) {
            // An answer that is not a JSON object carries no error object; it is passed on as it is.
          }
          listener.onComplete(response, state);
        } catch (FacebookError e) {
          listener.onFacebookError(e, state);
        } catch (FileNotFoundException e) {
          listener.onFileNotFoundException(e, state);
        } catch (MalformedURLException e) {
          listener.onMalformedURLException(e, state);
        } catch (IOException e) {
          listener.onIOException(e, state);
        }
      }
    }.start();
  }
}
