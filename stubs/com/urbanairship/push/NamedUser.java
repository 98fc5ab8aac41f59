// Stands in for com.urbanairship.push.NamedUser of the Urban Airship SDK (not served by the registry).
package com.urbanairship.push;

/** The app's own user id that the channel is associated with. */
public class NamedUser {
  private static final int MAX_NAMED_USER_ID_LENGTH = 128;

  private String id;

  /** Sets the id; null or blank removes the association. */
  public synchronized void setId(String namedUserId) {
    if (namedUserId != null) {
      namedUserId = namedUserId.trim();
      if (namedUserId.isEmpty() || namedUserId.length() > MAX_NAMED_USER_ID_LENGTH) {
        return;
      }
    }
    id = namedUserId;
  }

  public synchronized String getId() {
    return id;
  }
}
