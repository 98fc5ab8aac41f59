// Stands in for com.google.firebase.auth.FirebaseAuth of firebase-auth (not served by the registry): sign-in is not available, so every sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * The auth entry point of one FirebaseApp. The authentication service is not part of this build:
 * signInWithCredential answers with a failed task, so no user is ever signed in and currentUser
 * stays null, as for a user who has not signed in.
 */
public class FirebaseAuth {
  public static final String ERROR_UNAVAILABLE = "ERROR_AUTH_SERVICE_UNAVAILABLE";

  private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

  private final FirebaseApp app;
  private FirebaseUser currentUser;

  private FirebaseAuth(FirebaseApp app) {
    this.app = app;
  }

  /** The instance of the default app. */
  public static FirebaseAuth getInstance() {
    return getInstance(FirebaseApp.getInstance());
  }

  /** One instance per app, kept for the life of the process. */
  public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
    FirebaseAuth auth = INSTANCES.get(app.getName());
    if (auth == null) {
      auth = new FirebaseAuth(app);
      INSTANCES.put(app.getName(), auth);
    }
    return auth;
  }

  public FirebaseApp getApp() {
    return app;
  }

  public synchronized FirebaseUser getCurrentUser() {
    return currentUser;
  }

  /** Fails: this build has no authentication service to check the credential with. */
  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    if (credential == null) {
      throw new IllegalArgumentException("credential must not be null");
    }
    // Always a failed task in this stub, unlike firebase-auth, which checks the credential with
    // the service and can sign in.
    return Tasks.forException(new FirebaseAuthException(ERROR_UNAVAILABLE,
        "Sign-in with " + credential.getProvider() + " is not available in this build."));
  }

  public synchronized void signOut() {
    currentUser = null;
  }
}
