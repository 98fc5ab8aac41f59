/*
 * Adapts CommModule.provideDatabaseManager to a Factory: get calls the module on every invocation
 * with no caching here, and a null DatabaseManager throws NullPointerException instead of being
 * returned.
 */
package com.caldevik.module.comm.inbox.di;

import com.caldevik.module.comm.persistence.db.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommModule_ProvideDatabaseManagerFactory
    implements Factory<DatabaseManager> {

  private final CommModule module;

  public CommModule_ProvideDatabaseManagerFactory(final CommModule module) {
    this.module = module;
  }

  @Override
  public DatabaseManager get() {
    return Preconditions.checkNotNull(
        module.provideDatabaseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the static entry point the component calls, and it is equivalent to the public
   * constructor.
   */
  public static Factory<DatabaseManager> create(final CommModule module) {
    return new CommModule_ProvideDatabaseManagerFactory(module);
  }
}
