// Stands in for com.google.firebase.auth.FacebookAuthProvider of firebase-auth (not served by the registry).
package com.google.firebase.auth;

/** Makes credentials from Facebook access tokens. */
public class FacebookAuthProvider {
  public static final String PROVIDER_ID = "facebook.com";

  private FacebookAuthProvider() {
  }

  public static AuthCredential getCredential(String accessToken) {
    return new FacebookAuthCredential(accessToken);
  }

  static final class FacebookAuthCredential extends AuthCredential {
    final String accessToken;

    FacebookAuthCredential(String accessToken) {
      if (accessToken == null || accessToken.isEmpty()) {
        throw new IllegalArgumentException("Given String is empty or null");
      }
      this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
      return PROVIDER_ID;
    }
  }
}
