// Stands in for com.google.firebase.auth.GetTokenResult of firebase-auth (not served by the registry).
package com.google.firebase.auth;

/** An ID token of the signed-in user. */
public class GetTokenResult {
  private final String token;

  public GetTokenResult(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }
}
