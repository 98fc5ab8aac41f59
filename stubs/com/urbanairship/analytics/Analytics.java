// Stands in for com.urbanairship.analytics.Analytics of the Urban Airship SDK (not served by the registry): events are kept for the session, not uploaded.
package com.urbanairship.analytics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** Records valid events in a bounded in-memory list (the newest 100). */
public class Analytics {
  private static final int MAX_EVENTS = 100;

  private final ArrayDeque<Event> events = new ArrayDeque<>();

  public synchronized void addEvent(Event event) {
    if (event == null || !event.isValid()) {
      return;
    }
    if (events.size() == MAX_EVENTS) {
      events.removeFirst();
    }
    events.addLast(event);
  }

  public synchronized List<Event> getEvents() {
    return new ArrayList<>(events);
  }
}
