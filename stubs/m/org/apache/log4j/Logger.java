// Stands in for m.org.apache.log4j.Logger, the J2ME log4j port that org.obtebex uses (not served by the registry).
package m.org.apache.log4j;

import android.util.Log;

import m.org.apache.log4j.spi.LoggingEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named logger. Events at or above the effective level (the logger's own, else the root's,
 * DEBUG by default) go to the logger's appenders and the root's; with no appender anywhere they
 * go to logcat.
 */
public class Logger {
  private static final Map<String, Logger> LOGGERS = new ConcurrentHashMap<>();
  private static final Logger ROOT = new Logger("root", Priority.DEBUG);

  private final String name;
  private volatile Priority level;
  private final CopyOnWriteArrayList<Appender> appenders = new CopyOnWriteArrayList<>();

  protected Logger(String name) {
    this(name, null);
  }

  private Logger(String name, Priority level) {
    this.name = name;
    this.level = level;
  }

  public static Logger getLogger(String name) {
    Logger logger = LOGGERS.get(name);
    if (logger == null) {
      Logger created = new Logger(name);
      logger = LOGGERS.putIfAbsent(name, created);
      if (logger == null) {
        logger = created;
      }
    }
    return logger;
  }

  public static Logger getLogger(Class<?> clazz) {
    return getLogger(clazz.getName());
  }

  public static Logger getRootLogger() {
    return ROOT;
  }

  public String getName() {
    return name;
  }

  public void setLevel(Priority level) {
    this.level = level;
  }

  public Priority getLevel() {
    return level;
  }

  /** The logger's level, or the root's when it has none. */
  public Priority getEffectiveLevel() {
    Priority own = level;
    return own != null ? own : ROOT.level != null ? ROOT.level : Priority.DEBUG;
  }

  public void addAppender(Appender appender) {
    if (appender != null && !appenders.contains(appender)) {
      appenders.add(appender);
    }
  }

  public void removeAppender(Appender appender) {
    appenders.remove(appender);
  }

  public void removeAllAppenders() {
    appenders.clear();
  }

  public boolean isEnabledFor(Priority priority) {
    return priority.isGreaterOrEqual(getEffectiveLevel());
  }

  public boolean isDebugEnabled() {
    return isEnabledFor(Priority.DEBUG);
  }

  public boolean isInfoEnabled() {
    return isEnabledFor(Priority.INFO);
  }

  public void debug(Object message) {
    log(Priority.DEBUG, message, null);
  }

  public void debug(Object message, Throwable t) {
    log(Priority.DEBUG, message, t);
  }

  public void info(Object message) {
    log(Priority.INFO, message, null);
  }

  public void info(Object message, Throwable t) {
    log(Priority.INFO, message, t);
  }

  public void warn(Object message) {
    log(Priority.WARN, message, null);
  }

  public void warn(Object message, Throwable t) {
    log(Priority.WARN, message, t);
  }

  public void error(Object message) {
    log(Priority.ERROR, message, null);
  }

  public void error(Object message, Throwable t) {
    log(Priority.ERROR, message, t);
  }

  public void fatal(Object message) {
    log(Priority.FATAL, message, null);
  }

  public void fatal(Object message, Throwable t) {
    log(Priority.FATAL, message, t);
  }

  public void log(Priority priority, Object message, Throwable t) {
    if (!isEnabledFor(priority)) {
      return;
    }
    LoggingEvent event = new LoggingEvent(name, this, priority, message, t);
    boolean appended = false;
    for (Appender appender : appenders) {
      appender.doAppend(event);
      appended = true;
    }
    if (this != ROOT) {
      for (Appender appender : ROOT.appenders) {
        appender.doAppend(event);
        appended = true;
      }
    }
    if (!appended) {
      Log.println(toAndroidPriority(priority), tag(), event.getRenderedMessage()
          + (t == null ? "" : "\n" + Log.getStackTraceString(t)));
    }
  }

  private String tag() {
    int dot = name.lastIndexOf('.');
    String tag = dot >= 0 ? name.substring(dot + 1) : name;
    return tag.length() > 23 ? tag.substring(0, 23) : tag;
  }

  private static int toAndroidPriority(Priority priority) {
    int level = priority.toInt();
    if (level >= Priority.ERROR_INT) {
      return Log.ERROR;
    }
    if (level >= Priority.WARN_INT) {
      return Log.WARN;
    }
    if (level >= Priority.INFO_INT) {
      return Log.INFO;
    }
    return Log.DEBUG;
  }
}
