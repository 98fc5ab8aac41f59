// Stands in for com.google.firebase.auth.FirebaseUser of firebase-auth (not served by the registry).
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

/** A signed-in user as the auth service describes it. */
public abstract class FirebaseUser {
  public abstract String getUid();

  public abstract String getProviderId();

  public abstract String getEmail();

  public abstract Uri getPhotoUrl();

  public abstract String getDisplayName();

  /** The user's ID token; forceRefresh asks the service for a new one. */
  public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
