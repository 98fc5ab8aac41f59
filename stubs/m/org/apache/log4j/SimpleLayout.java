// Stands in for m.org.apache.log4j.SimpleLayout, the J2ME log4j port that org.obtebex uses (not served by the registry).
package m.org.apache.log4j;

import m.org.apache.log4j.spi.LoggingEvent;

/** "LEVEL - message" and a line break. */
public class SimpleLayout extends Layout {
  @Override
  public String format(LoggingEvent event) {
    return event.priority + " - " + event.getRenderedMessage() + LINE_SEP;
  }
}
