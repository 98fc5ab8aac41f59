// Stands in for m.org.apache.log4j.spi.LoggingEvent, the J2ME log4j port that org.obtebex uses (not served by the registry).
package m.org.apache.log4j.spi;

import m.org.apache.log4j.Logger;
import m.org.apache.log4j.Priority;

import java.io.PrintWriter;
import java.io.StringWriter;

/** One log call: logger, level, message, throwable and time. */
public class LoggingEvent {
  public final String categoryName;
  public final transient Priority priority;
  public final long timeStamp;
  private final transient Logger logger;
  private final transient Object message;
  private final Throwable throwable;
  private String renderedMessage;

  public LoggingEvent(String categoryName, Logger logger, Priority priority, Object message,
      Throwable throwable) {
    this.categoryName = categoryName;
    this.logger = logger;
    this.priority = priority;
    this.message = message;
    this.throwable = throwable;
    this.timeStamp = System.currentTimeMillis();
  }

  public String getLoggerName() {
    return categoryName;
  }

  public Logger getLogger() {
    return logger;
  }

  public Object getMessage() {
    return message;
  }

  public String getRenderedMessage() {
    if (renderedMessage == null) {
      renderedMessage = String.valueOf(message);
    }
    return renderedMessage;
  }

  public Throwable getThrowable() {
    return throwable;
  }

  /** The throwable's stack trace as text, or null when there is none. */
  public String getThrowableStr() {
    if (throwable == null) {
      return null;
    }
    StringWriter writer = new StringWriter();
    throwable.printStackTrace(new PrintWriter(writer));
    return writer.toString();
  }
}
