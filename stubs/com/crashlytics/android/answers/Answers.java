// Stands in for com.crashlytics.android.answers.Answers of the old Fabric Answers SDK (not served by the registry): events are not sent anywhere, only kept for the session.
package com.crashlytics.android.answers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** The analytics kit. Logged events stay in a bounded in-memory list (the newest 100). */
public class Answers {
  private static final int MAX_EVENTS = 100;
  private static final Answers INSTANCE = new Answers();

  private final ArrayDeque<CustomEvent> events = new ArrayDeque<>();

  public static Answers getInstance() {
    return INSTANCE;
  }

  public synchronized void logCustom(CustomEvent event) {
    if (event == null) {
      throw new NullPointerException("event must not be null");
    }
    if (events.size() == MAX_EVENTS) {
      events.removeFirst();
    }
    events.addLast(event);
  }

  /** The logged events, oldest first. */
  public synchronized List<CustomEvent> getLoggedEvents() {
    return new ArrayList<>(events);
  }
}
