/*
 * Supplies Dagger with LifestyleByIdentifierSorter instances. The sorter takes no dependencies, so
 * one shared factory serves every caller.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain;

import dagger.internal.Factory;

public final class LifestyleByIdentifierSorter_Factory implements Factory<LifestyleByIdentifierSorter> {
  @Override
  public LifestyleByIdentifierSorter get() {
    // Builds a new sorter on every call. The sorter itself is never reused.
    return newInstance();
  }

  public static LifestyleByIdentifierSorter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifestyleByIdentifierSorter newInstance() {
    return new LifestyleByIdentifierSorter();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily and thread-safely on the first create()
   * call.
   */
  private static final class InstanceHolder {
    static final LifestyleByIdentifierSorter_Factory INSTANCE = new LifestyleByIdentifierSorter_Factory();
  }
}
