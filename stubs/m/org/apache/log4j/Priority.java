// Stands in for m.org.apache.log4j.Priority, the J2ME log4j port that org.obtebex uses (not served by the registry).
package m.org.apache.log4j;

/** A logging level: DEBUG, INFO, WARN, ERROR or FATAL, ordered by their log4j integers. */
public class Priority {
  public static final int OFF_INT = Integer.MAX_VALUE;
  public static final int FATAL_INT = 50000;
  public static final int ERROR_INT = 40000;
  public static final int WARN_INT = 30000;
  public static final int INFO_INT = 20000;
  public static final int DEBUG_INT = 10000;
  public static final int ALL_INT = Integer.MIN_VALUE;

  public static final Priority FATAL = new Priority(FATAL_INT, "FATAL", 0);
  public static final Priority ERROR = new Priority(ERROR_INT, "ERROR", 3);
  public static final Priority WARN = new Priority(WARN_INT, "WARN", 4);
  public static final Priority INFO = new Priority(INFO_INT, "INFO", 6);
  public static final Priority DEBUG = new Priority(DEBUG_INT, "DEBUG", 7);

  final int level;
  final String levelStr;
  final int syslogEquivalent;

  protected Priority(int level, String levelStr, int syslogEquivalent) {
    this.level = level;
    this.levelStr = levelStr;
    this.syslogEquivalent = syslogEquivalent;
  }

  public final int toInt() {
    return level;
  }

  public final int getSyslogEquivalent() {
    return syslogEquivalent;
  }

  /** Whether this level is at least as severe as r. */
  public boolean isGreaterOrEqual(Priority r) {
    return level >= r.level;
  }

  @Override
  public final String toString() {
    return levelStr;
  }
}
