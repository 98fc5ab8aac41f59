// Stands in for com.urbanairship.analytics.CustomEvent of the Urban Airship SDK (not served by the registry).
package com.urbanairship.analytics;

import java.math.BigDecimal;

/** A named event, optionally with a value. */
public class CustomEvent extends Event {
  public static final int MAX_CHARACTER_LENGTH = 255;

  private final String eventName;
  private final BigDecimal eventValue;

  private CustomEvent(Builder builder) {
    eventName = builder.eventName;
    eventValue = builder.eventValue;
  }

  @Override
  public String getType() {
    return "custom_event";
  }

  public String getEventName() {
    return eventName;
  }

  public BigDecimal getEventValue() {
    return eventValue;
  }

  @Override
  public boolean isValid() {
    return eventName != null && !eventName.isEmpty() && eventName.length() <= MAX_CHARACTER_LENGTH;
  }

  public static class Builder {
    private final String eventName;
    private BigDecimal eventValue;

    public Builder(String eventName) {
      this.eventName = eventName;
    }

    public Builder setEventValue(double value) {
      eventValue = BigDecimal.valueOf(value);
      return this;
    }

    public CustomEvent create() {
      return new CustomEvent(this);
    }
  }
}
