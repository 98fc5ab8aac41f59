// Stands in for com.google.firebase.auth.AuthResult of firebase-auth (not served by the registry).
package com.google.firebase.auth;

/** The outcome of a successful sign-in. */
public interface AuthResult {
  FirebaseUser getUser();
}
