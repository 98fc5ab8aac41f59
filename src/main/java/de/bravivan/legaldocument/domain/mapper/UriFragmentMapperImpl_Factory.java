/*
 * Supplies UriFragmentMapperImpl objects, which need no dependencies. create() returns the one
 * factory held in InstanceHolder, created on first use, and each get() builds a fresh mapper.
 */
package de.bravivan.legaldocument.domain.mapper;

import dagger.internal.Factory;

public final class UriFragmentMapperImpl_Factory implements Factory<UriFragmentMapperImpl> {
  @Override
  public UriFragmentMapperImpl get() {
    return newInstance();
  }

  public static UriFragmentMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UriFragmentMapperImpl newInstance() {
    return new UriFragmentMapperImpl();
  }

  private static final class InstanceHolder {
    private static final UriFragmentMapperImpl_Factory INSTANCE = new UriFragmentMapperImpl_Factory();
  }
}
