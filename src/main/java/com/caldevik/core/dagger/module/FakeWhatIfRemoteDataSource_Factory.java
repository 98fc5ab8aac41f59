/*
 * Builds FakeWhatIfRemoteDataSource instances for the injector; create() always returns the one
 * shared factory, whose get() constructs a new data source on every call.
 */
package com.caldevik.core.dagger.module;

import dagger.internal.Factory;

public final class FakeWhatIfRemoteDataSource_Factory implements Factory<FakeWhatIfRemoteDataSource> {
  private static final FakeWhatIfRemoteDataSource_Factory INSTANCE = new FakeWhatIfRemoteDataSource_Factory();

  @Override
  public FakeWhatIfRemoteDataSource get() {
    return new FakeWhatIfRemoteDataSource();
  }

  public static Factory<FakeWhatIfRemoteDataSource> create() {
    return INSTANCE;
  }
}
