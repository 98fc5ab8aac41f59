// Stands in for m.org.apache.log4j.Layout, the J2ME log4j port that org.obtebex uses (not served by the registry).
package m.org.apache.log4j;

import m.org.apache.log4j.spi.LoggingEvent;

/** Formats events into text. */
public abstract class Layout {
  public static final String LINE_SEP = System.getProperty("line.separator", "\n");

  public abstract String format(LoggingEvent event);

  /** Whether format() leaves the throwable out, so that appenders add it. */
  public boolean ignoresThrowable() {
    return true;
  }
}
