// Stands in for m.org.apache.log4j.appender.AppenderSkeleton, the J2ME log4j port that org.obtebex uses (not served by the registry).
package m.org.apache.log4j.appender;

import m.org.apache.log4j.Appender;
import m.org.apache.log4j.Layout;
import m.org.apache.log4j.Priority;
import m.org.apache.log4j.SimpleLayout;
import m.org.apache.log4j.spi.LoggingEvent;

/** The base of appenders: a name, a layout and a threshold; append() does the writing. */
public abstract class AppenderSkeleton implements Appender {
  protected Layout layout = new SimpleLayout();
  protected String name;
  protected Priority threshold;
  protected volatile boolean closed = false;

  public AppenderSkeleton() {
  }

  /** Called once the appender's options are set. */
  public void activateOptions() {
  }

  protected abstract void append(LoggingEvent event);

  @Override
  public abstract void close();

  public boolean requiresLayout() {
    return true;
  }

  public boolean isAsSevereAsThreshold(Priority priority) {
    return threshold == null || priority.isGreaterOrEqual(threshold);
  }

  /** Appends the event unless the appender is closed or the event is below the threshold. */
  @Override
  public synchronized void doAppend(LoggingEvent event) {
    if (closed || !isAsSevereAsThreshold(event.priority)) {
      return;
    }
    append(event);
  }

  @Override
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public Layout getLayout() {
    return layout;
  }

  @Override
  public void setLayout(Layout layout) {
    this.layout = layout;
  }

  public Priority getThreshold() {
    return threshold;
  }

  public void setThreshold(Priority threshold) {
    this.threshold = threshold;
  }
}
