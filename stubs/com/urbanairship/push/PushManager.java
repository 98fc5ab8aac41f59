// Stands in for com.urbanairship.push.PushManager of the Urban Airship SDK (not served by the registry): tags and settings are kept locally; no channel is registered.
package com.urbanairship.push;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The push settings of the device. There is no Airship server here, so no channel is created and
 * getChannelId() stays null; tags, the notification switch and the last push are kept locally.
 */
public class PushManager {
  private final Set<String> tags = new HashSet<>();
  private boolean userNotificationsEnabled;
  private PushMessage lastReceivedMessage;
  private int tokenRefreshCount;

  /** The Airship channel id; null, since no channel is registered. */
  public String getChannelId() {
    return null;
  }

  public synchronized void setUserNotificationsEnabled(boolean enabled) {
    userNotificationsEnabled = enabled;
  }

  public synchronized boolean getUserNotificationsEnabled() {
    return userNotificationsEnabled;
  }

  /** Replaces all tags. */
  public synchronized void setTags(Set<String> newTags) {
    tags.clear();
    if (newTags != null) {
      for (String tag : newTags) {
        if (tag != null && !tag.trim().isEmpty()) {
          tags.add(tag.trim());
        }
      }
    }
  }

  public synchronized Set<String> getTags() {
    return Collections.unmodifiableSet(new HashSet<>(tags));
  }

  public TagEditor editTags() {
    return new TagEditor(this);
  }

  synchronized void applyTagChanges(boolean clear, Set<String> toAdd, Set<String> toRemove) {
    if (clear) {
      tags.clear();
    }
    tags.addAll(toAdd);
    tags.removeAll(toRemove);
  }

  /** Keeps the push as the last one received. */
  public synchronized void onPushReceived(PushMessage message) {
    lastReceivedMessage = message;
  }

  public synchronized PushMessage getLastReceivedMessage() {
    return lastReceivedMessage;
  }

  /** Notes that the messaging token changed, so a registration would be due. */
  public synchronized void onTokenRefresh() {
    tokenRefreshCount++;
  }

  public synchronized int getTokenRefreshCount() {
    return tokenRefreshCount;
  }
}
