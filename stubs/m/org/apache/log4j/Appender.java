// Stands in for m.org.apache.log4j.Appender, the J2ME log4j port that org.obtebex uses (not served by the registry).
package m.org.apache.log4j;

import m.org.apache.log4j.spi.LoggingEvent;

/** A destination of log events. */
public interface Appender {
  void doAppend(LoggingEvent event);

  void close();

  String getName();

  void setLayout(Layout layout);

  Layout getLayout();
}
