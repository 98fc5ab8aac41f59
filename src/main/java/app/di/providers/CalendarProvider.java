/*
 * Supplies VisitorEntityToVisitorMapper objects through the Dagger Factory interface; getInstance
 * returns one shared factory, and each get or newInstance call builds a new mapper.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class CalendarProvider implements Factory<VisitorEntityToVisitorMapper> {
  @Override
  public VisitorEntityToVisitorMapper get() {
    return newInstance();
  }

  public static CalendarProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static VisitorEntityToVisitorMapper newInstance() {
    return new VisitorEntityToVisitorMapper();
  }

  private static final class SingletonHolder {
    static final CalendarProvider INSTANCE = new CalendarProvider();
  }
}
