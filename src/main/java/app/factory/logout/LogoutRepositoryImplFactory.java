/*
 * Builds LogoutRepositoryImpl on top of a LogoutRepository2: get() resolves that dependency from
 * its provider and newInstance passes it to a new implementation object.
 */
package app.factory.logout;

import app.logout.data.LogoutRepository2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutRepositoryImplFactory implements Factory<LogoutRepositoryImpl> {
  /**
   * Source of the LogoutRepository2 handed to the constructor; queried on every get(), so nothing
   * is cached here.
   */
  private final Provider<LogoutRepository2> logoutRepositoryProvider;

  public LogoutRepositoryImplFactory(Provider<LogoutRepository2> logoutRepositoryProvider) {
    this.logoutRepositoryProvider = logoutRepositoryProvider;
  }

  @Override
  public LogoutRepositoryImpl get() {
    return newInstance(logoutRepositoryProvider.get());
  }

  public static LogoutRepositoryImplFactory create(Provider<LogoutRepository2> logoutRepositoryProvider) {
    return new LogoutRepositoryImplFactory(logoutRepositoryProvider);
  }

  public static LogoutRepositoryImpl newInstance(LogoutRepository2 logoutRepository) {
    return new LogoutRepositoryImpl(logoutRepository);
  }
}
