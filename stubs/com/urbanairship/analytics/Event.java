// Stands in for com.urbanairship.analytics.Event of the Urban Airship SDK (not served by the registry).
package com.urbanairship.analytics;

/** An analytics event with its type and time. */
public abstract class Event {
  private final long time = System.currentTimeMillis();

  public abstract String getType();

  public long getTime() {
    return time;
  }

  /** Whether the event may be recorded. */
  public boolean isValid() {
    return true;
  }
}
