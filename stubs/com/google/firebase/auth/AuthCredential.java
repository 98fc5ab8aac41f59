// Stands in for com.google.firebase.auth.AuthCredential of firebase-auth (not served by the registry).
package com.google.firebase.auth;

/** A credential from a sign-in provider, handed to FirebaseAuth.signInWithCredential. */
public abstract class AuthCredential {
  /** The provider id, e.g. "facebook.com". */
  public abstract String getProvider();

  /** The kind of sign-in the credential is for; the same as the provider here. */
  public String getSignInMethod() {
    return getProvider();
  }
}
