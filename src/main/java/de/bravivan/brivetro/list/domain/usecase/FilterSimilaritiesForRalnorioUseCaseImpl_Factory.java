/*
 * Supplies FilterSimilaritiesForRalnorioUseCaseImpl, which takes no constructor arguments, so
 * create() hands out one stateless shared factory.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;

public final class FilterSimilaritiesForRalnorioUseCaseImpl_Factory implements Factory<FilterSimilaritiesForRalnorioUseCaseImpl> {
  @Override
  public FilterSimilaritiesForRalnorioUseCaseImpl get() {
    return newInstance();
  }

  public static FilterSimilaritiesForRalnorioUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterSimilaritiesForRalnorioUseCaseImpl newInstance() {
    return new FilterSimilaritiesForRalnorioUseCaseImpl();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization runs once, so this single instance is built lazily and without
     * extra locking, even with concurrent create() calls.
     */
    static final FilterSimilaritiesForRalnorioUseCaseImpl_Factory INSTANCE = new FilterSimilaritiesForRalnorioUseCaseImpl_Factory();
  }
}
