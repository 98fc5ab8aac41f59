/*
 * Declares session storage: listener registration, a synchronous token read, credential saves that
 * may throw IOException, and a Task-based token lookup.
 */
package app.auth.session;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public interface SessionStore {
  void addListener(SessionListener listener);

  String getToken();

  void saveCredentials(String email, String token) throws IOException;

  Task<String> observeToken();

  interface SessionListener {}
}
