/*
 * Carries the result of a caption update as a traceable event: either a status string with an
 * error list, or a Throwable from a failed call.
 */
package com.caldevik.module.photogallery.data.event;

import com.caldevik.core.event.TraceableEvent;

import java.util.List;

public class SetCaptionEvent extends TraceableEvent {
  public static final String FAILURE_EVENT_BUS_TAG = "failureEventBusTag";
  private List<Object> errors;
  private String status;
  private Throwable throwable;

  public SetCaptionEvent(String status, List<Object> errors) {
    this.status = status;
    this.errors = errors;
    this.throwable = null;
  }

  public SetCaptionEvent(Throwable throwable) {
    this.throwable = throwable;
    // Status is left null on this path, so getStatus and getErrors both return null for an event
    // built from a Throwable.
    this.errors = null;
  }

  public List<Object> getErrors() {
    return errors;
  }

  public String getStatus() {
    return status;
  }
}
