/*
 * Supplies VisitorResponseToEntityMapper objects through the Dagger Factory interface; getInstance
 * returns one shared factory, and each get or newInstance call constructs a new mapper.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class ProfileProvider implements Factory<VisitorResponseToEntityMapper> {
  @Override
  public VisitorResponseToEntityMapper get() {
    return newInstance();
  }

  public static ProfileProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static VisitorResponseToEntityMapper newInstance() {
    return new VisitorResponseToEntityMapper();
  }

  private static final class SingletonHolder {
    static final ProfileProvider INSTANCE = new ProfileProvider();
  }
}
